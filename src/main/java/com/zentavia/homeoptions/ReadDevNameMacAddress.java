/*
 * Asks the device for its name and MAC address and shows them in the GUI. readDevNameMacAddress
 * sends DEVICENAME_MACADDRESS_FRAME and copies fixed byte ranges of the reply into the char
 * arrays. setDeviceName and setMacAddress then write those values into the display fields, so they
 * must run after a read. The trimmed name is static and shared across instances, while the MAC
 * characters belong to the instance that did the read.
 */
package com.zentavia.homeoptions;

import com.zentavia.devicereadwrite.ProcessRequestResponse;
import com.zentavia.settings.Alarm;
import com.zentavia.settings.DeviceSettings;
import com.zentavia.settings.Logging;

public class ReadDevNameMacAddress 
{
	/**
	 * Holds reply bytes 6 to 17; until a read fills it, it holds twelve zero characters.
	 */
	char[] macAddress = new char[12];
	
	char[] devName = new char[15];
	
	String devNameString ;
	
	public static String trimmedDeviceName;
		
	ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
	
	/**
	 * Requests the device name and MAC address and reads them from the received message
	 */
	public void readDevNameMacAddress () 
	{
		try
		{
		byte[] requestSlNoMacAddress = new byte[64]; 
	
		byte[] receivedSlNoMacAddress = new byte[64];
		
	 // For retrieving mac address
	 int macAddressIndex = 0;
	 
   // For retrieving device name
	 int deviceNameIndex = 0;
	 
	 StringBuilder deviceNameMacAddRequest = new StringBuilder();
	 deviceNameMacAddRequest.append(CommunicationFrameConstants.DEVICENAME_MACADDRESS_FRAME);
	 
	 String deviceNameMacAddRequestString = deviceNameMacAddRequest.toString();
		
	 requestSlNoMacAddress = deviceNameMacAddRequestString.getBytes();
		
	 // Sends the ASCII request and takes the reply. This call can throw InterruptedException,
	 // which is why that catch exists below.
	 receivedSlNoMacAddress = processRequestResponse.processReadWriteOperation(requestSlNoMacAddress,
						CommunicationFrameConstants.READ_WRITE_WAIT_TIME,CommunicationFrameConstants.READ_DEVNAME_MACADDRESS_COMMAND);
		
	 // Checked after the exchange: if the status reads not connected, the arrays and
	 // trimmedDeviceName keep their previous values.
	 if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) 
	 {
		return;
	 }
		
			 /* Retrieves MAC Address  */
			 for( int i=6; i<=17; i++)
			 {
				 // Each byte is cast straight to a char, so bytes above 0x7F, being negative,
				 // become chars from U+FF80 up. A reply shorter than 38 bytes throws in one of
				 // these loops and is caught below, leaving the arrays partly updated.
				 macAddress[macAddressIndex] = (char) receivedSlNoMacAddress[i];
				 macAddressIndex++;
			 }
			 
			 /* Retrieves device name */
			 
			for( int i=23; i<=37; i++)
			{
				// Indexes 23 to 37 give 15 bytes, exactly filling devName.
				devName[deviceNameIndex] = (char) receivedSlNoMacAddress[i];
				deviceNameIndex++;					
			}
		
			 devNameString = new String(devName);
			
			 // trim drops leading and trailing characters up to U+0020, so padding made of spaces
			 // or zero bytes is removed.
			 trimmedDeviceName = devNameString.trim(); 
			
		} catch (InterruptedException e) {
			e.printStackTrace();
		} 
		catch (Exception e) {
			e.printStackTrace();
		}	 
	}
	
	/** Displays device name */
	public void setDeviceName ()
	{		
		DeviceInformation.txtfldDisplayDeviceName.setText(trimmedDeviceName);		
	    
		DeviceSettings.txtfldDevName.setText(trimmedDeviceName);
		
	    Logging.lblDispSensorName.setText(trimmedDeviceName);
	    
	    Alarm.lblDeviceName.setText(trimmedDeviceName);
		
		// Only the one device slot named by readConnectedDeviceName is updated; if it matches none
		// of the four names, no slot changes.
		if(DeviceTypeSelection.readConnectedDeviceName.equals("FirstDevice"))
		{
			DeviceTypeSelection.txtfldFirstDspDevName.setText(" " + trimmedDeviceName);
		}
		else if(DeviceTypeSelection.readConnectedDeviceName.equals("SecondDevice"))
		{
			DeviceTypeSelection.txtfldSecondDspDevName.setText(" " + trimmedDeviceName);
		}
		else if(DeviceTypeSelection.readConnectedDeviceName.equals("ThirdDevice"))
		{
			DeviceTypeSelection.txtfldThirdDspDevName.setText(" " + trimmedDeviceName);
		}
		else if(DeviceTypeSelection.readConnectedDeviceName.equals("FourthDevice"))
		{
			DeviceTypeSelection.txtfldFourthDspDevName.setText(" " + trimmedDeviceName);
		}
	}
	
	/** Displays MAC Address */
	public void setMacAddress ()
	{
		/* Converting from char array to string */
		String macAddressString = new String(macAddress);
		
		// Shows all 12 characters as one string with no separators, and shows zero characters if
		// no read has filled the array.
		DeviceInformation.txtfldDisplayMacAddress.setText(macAddressString);
	}
}
