package com.zentavia.settings;

import com.zentavia.devicereadwrite.ProcessRequestResponse;
import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.ReadDevNameMacAddress;
import com.zentavia.resourcebundle.Messages;

import javax.swing.JOptionPane;

/**
 * Write settings from Transmit values to devices, consisting of two packets each of 64 bytes.
 *
 */
public class WriteSettings {

	ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
	ReadDevNameMacAddress readDevNameMacAddress = new ReadDevNameMacAddress();
	
	/**
	 * Save the settings to device and show dialog box to notify the user
	 * 
	 * Steps: 
	 * 1. Copy the settings bytes into the first frame; bytes beyond 64 go into the second frame after its fixed header.
	 * 2. Send the first frame to the device via processRequestResponse class,
	 * 		a. If the response is 7 then show the lock information, re-read the settings from the device and return.
	 * 		b. If the response is 1 then go to Step 3.
	 * 		c. If the received response is other then invoke error messages from resource bundle
	 * 3. Send the second frame to the device via processRequestResponse class
	 * 		a. If the response is 1 then request the device settings, show the success message and
	 * 		   enable or disable the settings controls depending on the logging state.
	 * 		b. If the response is 3 then invoke error messages from resource bundle.
	 */
	public void writeProcess (){

		int writeFrameIndex = 0;
		
		byte [] writevalues = SettingsOptionPanel.settingsValuesToDevice.getBytes();
		
		try
		{
			// Java zero-fills new arrays, so any index left unwritten is sent as zero.
			byte [] firstFrameTransmitValues = new byte [64];
			byte [] secondFrameTransmitValues = new byte [64];

			byte [] firstFrameReceivedResponse = new byte [64];
			byte [] secondFrameReceivedResponse = new byte [64];

			
			//****************** Header of the second frame of information **************************//
			secondFrameTransmitValues[0] = CommunicationFrameConstants.PERCENTAGE;
			secondFrameTransmitValues[1] = CommunicationFrameConstants.ZERO;
			secondFrameTransmitValues[2] = CommunicationFrameConstants.SPACE;
			secondFrameTransmitValues[3] = CommunicationFrameConstants.ZERO;
			secondFrameTransmitValues[4] = CommunicationFrameConstants.SPACE;
			secondFrameTransmitValues[5] = CommunicationFrameConstants.FIVE;
			secondFrameTransmitValues[6] = CommunicationFrameConstants.ZERO;
			secondFrameTransmitValues[7] = CommunicationFrameConstants.TWO;
			secondFrameTransmitValues[8] = CommunicationFrameConstants.SPACE;
			
			// The second frame's header fills indices 0 to 8, so payload starts at 9. The second
			// frame therefore carries at most 55 settings bytes, and the two frames together carry
			// at most 119.
			int k = 9;
			
			//Update the write received values into transmit bytes
			for( int i=0;i<writevalues.length;i++)
			{
				// The first 64 bytes fill the first frame. The rest continue in the second frame
				// until index 63 is reached, and any bytes after that are skipped. For example, 70
				// settings bytes put 6 bytes at indices 9 to 14 of the second frame.
				if ( writeFrameIndex <= 63)
				{
					firstFrameTransmitValues[writeFrameIndex]= writevalues[i];
					writeFrameIndex++;
					
				}
				else if ( writeFrameIndex > 63 && k <= 63)
				{
					secondFrameTransmitValues[k] = writevalues[i];
					k++;
				}
			}
			
			//Transmit the first frame of information to device
			firstFrameReceivedResponse = processRequestResponse.processReadWriteOperation (firstFrameTransmitValues, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.WRITE_SETTINGS_COMMAND);		
			
			// If the connection dropped during the first send, the method returns without any
			// dialog.
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
			{
				return;
			}
			
			// The status byte of the response is at index 6. The second response is checked at the
			// same index.
			byte firstFrameReceivedResponseResult = firstFrameReceivedResponse[6];//Read status index
			

				// On a lock acknowledgement the second frame is never sent. Instead the screen is
				// refreshed from the device's current settings, so the panel again shows what the
				// device actually holds.
				if (firstFrameReceivedResponseResult == CommunicationFrameConstants.MUTUAL_LOCK_ACK) // Response check
				{
					JOptionPane.showMessageDialog(null,Messages.getString("MutualLockAck.text")
							, "UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
					// The engineering unit selection is reset to index 0 before the settings are
					// read back.
					DeviceSettings.setEngineeringUnitsSelection(0);
				
					ReadSettings.requestSettingsFromDevice();
					// Stop if the connection was lost while reading the settings
					if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
					{
						return;
					}
					
					// The flag is cleared while the device values are re-applied and is set back
					// to true after the device name is refreshed.
					ReadSettings.invokeThermcouplesubTypeFlag = false;

					if(DeviceTypeSelection.deviceType == "Thermocouple")
					{
						ReadSettings.readThermocoupleSettings();
						ReadSettings.setLoggingInterval();
					}
					else if(DeviceTypeSelection.deviceType == "RTD")
					{
						ReadSettings.readRTDSettings();
						ReadSettings.setLoggingInterval();
					}
					
					else if(DeviceTypeSelection.deviceType == "pH")
					{
						ReadSettings.readpHSettings();
						ReadSettings.setLoggingInterval();
					}
					else if(DeviceTypeSelection.deviceType == "RH")
					{
						ReadSettings.readRHSettings();
						ReadSettings.setLoggingInterval();
					}
					
					
					DeviceTypeSelection.setDefaultValue();
					readDevNameMacAddress.readDevNameMacAddress();
					readDevNameMacAddress.setDeviceName();
					ReadSettings.invokeThermcouplesubTypeFlag = true;

				return;  // Lock happens terminate transaction
			}
			else if (firstFrameReceivedResponseResult != CommunicationFrameConstants.RESULT_SUCCESS) // Acceptable response
			{
				JOptionPane.showMessageDialog(null, Messages.getString("WriteSettings.SAVE_NOT_SUCCESS.text") 
						,"UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
				
				return;
			}
			

			//****************** If the first frame is received from device successfully then send second packet of information ********//
			secondFrameReceivedResponse = processRequestResponse.processReadWriteOperation(secondFrameTransmitValues, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.WRITE_SETTINGS_COMMAND);
			
			byte secondFrameReceivedResponseResult = secondFrameReceivedResponse[6];//Read status index
			
			if (secondFrameReceivedResponseResult == CommunicationFrameConstants.RESULT_SUCCESS)
			{
				Thread.sleep(100);
				// The settings are read back from the device so the panel reflects what the device
				// stored.
				ReadSettings.requestSettingsFromDevice();
				
				if(DeviceTypeSelection.deviceType == "Thermocouple")
				{
					ReadSettings.sensorSubtypeReceivedFromDevice();

				}
				else if(DeviceTypeSelection.deviceType == "RTD")
				{
					ReadSettings.rtdTempCoeffReceivedFromDevice();
					ReadSettings.sensorSubtypeReceivedFromDevice();
				}
				
				JOptionPane.showMessageDialog(null,Messages.getString("WriteSettings.SAVE_SUCCESS.text")
						, "UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
				
				// With logging started, the controls that must not change while logging are
				// disabled. With it stopped, they are enabled again. If neither button is
				// selected, the controls keep their current state.
				if(Logging.rdbtnStart.isSelected())
				{
					Logging.cmbBoxLoggingInterval.setEnabled(false);
					Logging.rdbtnOn.setEnabled(false);
					Logging.rdbtnOff.setEnabled(false);
					Logging.separator_1.setEnabled(false);
					DeviceSettings.comboBoxEngineeringUnitConv.setEnabled(false);
					DeviceSettings.lblSetDeviceDateTime.setEnabled(false);
					DeviceSettings.chckbxDateTime.setEnabled(false);
					disableAlarmOption();

					if (DeviceTypeSelection.deviceType == "Thermocouple")
					{
						DeviceSettings.comboboxThermocoupleType.setEnabled(false);
					}
					else if(DeviceTypeSelection.deviceType == "RTD")
					{
						DeviceSettings.rdbtnPt100.setEnabled(false);
						DeviceSettings.rdbtnPt1000.setEnabled(false);
						DeviceSettings.rdbtnAmericanCurve.setEnabled(false);
						DeviceSettings.rdbtnEuropeanCurve.setEnabled(false);

					}
				}
				
				if(Logging.rdbtnStop.isSelected())
				{
					Logging.cmbBoxLoggingInterval.setEnabled(true);
					Logging.rdbtnOn.setEnabled(true);
					Logging.rdbtnOff.setEnabled(true);
					Logging.separator_1.setEnabled(true);
					DeviceSettings.comboBoxEngineeringUnitConv.setEnabled(true);
					DeviceSettings.lblSetDeviceDateTime.setEnabled(true);
					DeviceSettings.chckbxDateTime.setEnabled(true);
					enableAlarmOption();

					
					if (DeviceTypeSelection.deviceType == "Thermocouple"){
						DeviceSettings.comboboxThermocoupleType.setEnabled(true);
					}else if(DeviceTypeSelection.deviceType == "RTD"){
						DeviceSettings.rdbtnPt100.setEnabled(true);
						DeviceSettings.rdbtnPt1000.setEnabled(true);
						DeviceSettings.rdbtnAmericanCurve.setEnabled(true);
						DeviceSettings.rdbtnEuropeanCurve.setEnabled(true);

					}
			}
			
			}
			// Only a success or a fail status produces a dialog. Any other second-frame status
			// ends the method silently.
			if (secondFrameReceivedResponseResult == CommunicationFrameConstants.RESULT_FAIL)
			{
				JOptionPane.showMessageDialog(null,Messages.getString("WriteSettings.SAVE_NOT_SUCCESS.text")
						, "UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
				
				return;
			}
			
		
			}
		catch (Exception e)
		{
			// Exceptions, including an interrupted sleep, are printed only, and no dialog is
			// shown.
			e.printStackTrace(); 
		}
	
	}
	
	
	/**
	 * The temperature alarm fields are always disabled. The RH/pH alarm fields are disabled only
	 * when the device type is pH or RH.
	 */
	static void disableAlarmOption(){
		
		Alarm.frmtdtxtfldTemperatureHighAlarm.setEnabled(false);
		Alarm.lblHighAlarmTempUnit.setEnabled(false);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setEnabled(false);
		Alarm.lblLowAlarmTempUnit.setEnabled(false);
		Alarm.frmtdtxtfldTemperatureDeadBand.setEnabled(false);
		Alarm.lblDeadbandTempUnit.setEnabled(false);
		Alarm.frmtdtxtfldTemperatureOffset.setEnabled(false);
		Alarm.lblOffsetCorUnit.setEnabled(false);
		if(DeviceTypeSelection.deviceType == "pH" || DeviceTypeSelection.deviceType == "RH"){
			Alarm.frmtdtxtfldRHOrpHHighAlarm.setEnabled(false);
			Alarm.lblHighAlarmpHRHUnit.setEnabled(false);
			Alarm.frmtdtxtfldRHOrpHLowAlarm.setEnabled(false);
			Alarm.lblLowAlarmpHRHUnit.setEnabled(false);
			Alarm.frmtdtxtfldRHOrpHDeadBand.setEnabled(false);
			Alarm.lblDeadbandpHRHUnit.setEnabled(false);
			Alarm.frmtdtxtfldRHOrpHOffset.setEnabled(false);
			Alarm.lblOffsetpHRHUnit.setEnabled(false);
		}
	}
	
	/**
	 * This mirrors disableAlarmOption. The RH/pH fields are enabled only for pH or RH devices.
	 */
	public static void enableAlarmOption(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setEnabled(true);
		Alarm.lblHighAlarmTempUnit.setEnabled(true);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setEnabled(true);
		Alarm.lblLowAlarmTempUnit.setEnabled(true);
		Alarm.frmtdtxtfldTemperatureDeadBand.setEnabled(true);
		Alarm.lblDeadbandTempUnit.setEnabled(true);
		Alarm.frmtdtxtfldTemperatureOffset.setEnabled(true);
		Alarm.lblOffsetCorUnit.setEnabled(true);
		if(DeviceTypeSelection.deviceType == "pH" || DeviceTypeSelection.deviceType == "RH"){
			Alarm.frmtdtxtfldRHOrpHHighAlarm.setEnabled(true);
			Alarm.lblHighAlarmpHRHUnit.setEnabled(true);
			Alarm.frmtdtxtfldRHOrpHLowAlarm.setEnabled(true);
			Alarm.lblLowAlarmpHRHUnit.setEnabled(true);
			Alarm.frmtdtxtfldRHOrpHDeadBand.setEnabled(true);
			Alarm.lblDeadbandpHRHUnit.setEnabled(true);
			Alarm.frmtdtxtfldRHOrpHOffset.setEnabled(true);
			Alarm.lblOffsetpHRHUnit.setEnabled(true);
		}
	}
	
}
