package com.zentavia.settings;

import com.zentavia.homeoptions.DataPointCalibration;

public class ThermocoupleCallibrationValues {
	
	public static enum Thermocoupletype {
		J,
		K,
		T,
		B,
		R,
		S,
		C,
		N,
		E;
	}
	
	// Sets cold junction and alarm limits for the chosen temperature unit and the selected thermocouple type;
	// the text fields get the defaults only when invokeDefaultValueFlag is set.
public void setCallibrationDefaultValue(String setDefaultValue,boolean invokeDefaultValueFlag){
		
		if(setDefaultValue.equals("SetCelsiusDefault")){
			if(invokeDefaultValueFlag){
			DataPointCalibration.frmttxtfldColdJunction.setValue(22d);
			}
			DataPointCalibration.maximumTemperatureColdJunction = 51d;
			DataPointCalibration.minimumTemperatureColdJunction =	-40d;
			DataPointCalibration.defaultColdJunction = 22d;
			
			String thermocouplesubtype=DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
			Thermocoupletype	thtype =	Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
			
			switch (thtype) {
			case J:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(760));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-100));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 760d;
				DataPointCalibration.minimumTemperatureAlarmValue = -100d;
				break;
			case K:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1260));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-100));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1260d;
				DataPointCalibration.minimumTemperatureAlarmValue = -100d;
				break;
			case T:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(400));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-200));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 400d;;
				DataPointCalibration.minimumTemperatureAlarmValue = -200d;
				break;
			case B:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1820));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(870));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1820d;
				DataPointCalibration.minimumTemperatureAlarmValue = 870d;
				break;
			case R:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1760));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(260));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1760d;
				DataPointCalibration.minimumTemperatureAlarmValue = 260d;
				break;
			case S:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1760));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(260));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1760d;
				DataPointCalibration.minimumTemperatureAlarmValue = 260d;
				break;
			case C:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2315));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(0));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2315d;
				DataPointCalibration.minimumTemperatureAlarmValue = 0d;
				break;
			case N:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1260));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-100));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1260d;
				DataPointCalibration.minimumTemperatureAlarmValue = -100d;
				break;
			case E:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1000));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-200));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1000d;
				DataPointCalibration.minimumTemperatureAlarmValue = -200d;
				break;
			}
		}else if(setDefaultValue.equals("setRankineDefault")){
			if(invokeDefaultValueFlag){
			DataPointCalibration.frmttxtfldColdJunction.setValue(531d);
			}
			DataPointCalibration.maximumTemperatureColdJunction = 584d;
			DataPointCalibration.minimumTemperatureColdJunction =	419d;
			DataPointCalibration.defaultColdJunction = 531d;
			
			String thermocouplesubtype=DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
			Thermocoupletype	thtype =	Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
			
			switch (thtype) {
			case J:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1860));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(312));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1860d;
				DataPointCalibration.minimumTemperatureAlarmValue = 312d;
				break;
			case K:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2760));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(312));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2760d;
				DataPointCalibration.minimumTemperatureAlarmValue = 312d;
				break;
			case T:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1212));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(132));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1212d;
				DataPointCalibration.minimumTemperatureAlarmValue = 132d;
				break;
			case B:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(3768));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(2058));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 3768d;
				DataPointCalibration.minimumTemperatureAlarmValue = 2058d;
				break;
			case R:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(3660));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(960));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 3660d;
				DataPointCalibration.minimumTemperatureAlarmValue = 960d;
				break;
			case S:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(3660));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(960));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 3660d;
				DataPointCalibration.minimumTemperatureAlarmValue = 960d;
				break;
			case C:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(4660));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(492));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 4660d;
				DataPointCalibration.minimumTemperatureAlarmValue = 492d;
				break;
			case N:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2760));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(312));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2760d;
				DataPointCalibration.minimumTemperatureAlarmValue = 312d;
				break;
			case E:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2292));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(132));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2292d;
				DataPointCalibration.minimumTemperatureAlarmValue = 132d;
				break;
			}
		}else if(setDefaultValue.equals("setFahrenheitDefault")){
			if(invokeDefaultValueFlag){
			DataPointCalibration.frmttxtfldColdJunction.setValue(72d);
			}
			DataPointCalibration.maximumTemperatureColdJunction = 125d;
			DataPointCalibration.minimumTemperatureColdJunction =	-40d;
			DataPointCalibration.defaultColdJunction = 72;
			
			String thermocouplesubtypehighalarm=DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
			Thermocoupletype	thtype =	Thermocoupletype.valueOf(thermocouplesubtypehighalarm.toUpperCase());
			
			switch (thtype){
			case J:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1400d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-148));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1400d;
				DataPointCalibration.minimumTemperatureAlarmValue = -148d;
				break;
			case K:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2300d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-148));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2300d;
				DataPointCalibration.minimumTemperatureAlarmValue = -148d;
				break;
			case T:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(752d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-328));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 752d;
				DataPointCalibration.minimumTemperatureAlarmValue = -328d;
				break;
			case B:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(3308d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(1598));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 3308d;
				DataPointCalibration.minimumTemperatureAlarmValue = 1598d;
				break;
			case R:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(3200d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(500));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 3200d;
				DataPointCalibration.minimumTemperatureAlarmValue = 500d;
				break;
			case S:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(3200d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(500));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 3200d;
				DataPointCalibration.minimumTemperatureAlarmValue = 500d;
				break;
			case C:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(4200d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(32));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 4200d;
				DataPointCalibration.minimumTemperatureAlarmValue = 32d;
				break;
			case N:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2300d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-148));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2300d;
				DataPointCalibration.minimumTemperatureAlarmValue = -148d;
				break;
			case E:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1832d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(-328));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1832d;
				DataPointCalibration.minimumTemperatureAlarmValue = -328d;
				break;
			}
		}else if(setDefaultValue.equals("setKelvinDefault")){
			if(invokeDefaultValueFlag){
			DataPointCalibration.frmttxtfldColdJunction.setValue(295d);
			}
			DataPointCalibration.maximumTemperatureColdJunction = 324d;
			DataPointCalibration.minimumTemperatureColdJunction =	233d;
			DataPointCalibration.defaultColdJunction = 295;
			
			String thermocouplesubtypehighalarm=DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
			Thermocoupletype	thtype =	Thermocoupletype.valueOf(thermocouplesubtypehighalarm.toUpperCase());
			
			switch (thtype){
			case J:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1033d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(173));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1033d;
				DataPointCalibration.minimumTemperatureAlarmValue = 173d;
				break;
			case K:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1533d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(173));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1533d;
				DataPointCalibration.minimumTemperatureAlarmValue = 173d;
				break;
			case T:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(673d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(73));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 673d;
				DataPointCalibration.minimumTemperatureAlarmValue = 73d;
				break;
			case B:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2093d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(1143));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2093d;
				DataPointCalibration.minimumTemperatureAlarmValue = 1143d;
				break;
			case R:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2033d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(533));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2033d;
				DataPointCalibration.minimumTemperatureAlarmValue = 533d;
				break;
			case S:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2033d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(533));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2033d;
				DataPointCalibration.minimumTemperatureAlarmValue = 533d;
				break;
			case C:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(2589d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(273));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 2589d;
				DataPointCalibration.minimumTemperatureAlarmValue = 273d;
				break;
			case N:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1533d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(173));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1533d;
				DataPointCalibration.minimumTemperatureAlarmValue = 173d;
				break;
			case E:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(new Double(1273d));
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(new Double(73));
				}
				DataPointCalibration.maximumTemperatureAlarmValue = 1273d;
				DataPointCalibration.minimumTemperatureAlarmValue = 73d;
				break;
			}
		}	
	}
}
