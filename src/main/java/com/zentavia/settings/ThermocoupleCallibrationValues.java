/*
 * Resets calibration limits held in static fields of DataPointCalibration to defaults chosen by
 * temperature unit and thermocouple type. A caller passes a unit key string. The matching branch
 * writes that unit's cold-junction range and default. It then reads the type selected in
 * DeviceSettings.comboboxThermocoupleType, maps it onto the nested enum, and writes that type's
 * alarm range. The on-screen cold-junction, high and low set-point fields are overwritten only on
 * request, while the static limits are replaced for every recognised key, so the combo box must
 * hold a selection before such a key is passed.
 */
package com.zentavia.settings;

import com.zentavia.homeoptions.DataPointCalibration;

/**
 * Holds no fields of its own, so every instance behaves the same; all state it touches is static,
 * in DataPointCalibration and DeviceSettings, and a call's effects are visible to every other
 * reader of those fields.
 */
public class ThermocoupleCallibrationValues {
	
	/**
	 * valueOf matches the upper-cased combo text against these nine constant names exactly, so a
	 * combo entry with no matching constant here makes the lookup throw IllegalArgumentException.
	 * Adding a constant also needs a case in each of the four switches, or that type leaves the
	 * alarm limits unchanged.
	 */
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
		
		// Unit keys are compared with case-sensitive equals, and the Celsius key is the only one
		// starting with an upper-case S, so each key must be passed exactly as written. A key
		// matching none of the four leaves every field untouched and never reads the combo box; a
		// null key throws NullPointerException here.
		if(setDefaultValue.equals("SetCelsiusDefault")){
			// The flag guards only the widget write; skipping it keeps whatever is in the
			// cold-junction field while the range below is still replaced.
			if(invokeDefaultValueFlag){
			DataPointCalibration.frmttxtfldColdJunction.setValue(AlarmConstants.CELSIUS_COLD_JUNCTION_TEMPERATURE);
			}
			// The cold-junction range is assigned before the thermocouple lookup, so if the lookup
			// below throws, these fields already hold Celsius values while the alarm limits keep
			// whatever they held before.
			DataPointCalibration.maximumTemperatureColdJunction = AlarmConstants.CELSIUS_CJS_MAXIMUM_VALUE;
			DataPointCalibration.minimumTemperatureColdJunction =	AlarmConstants.CELSIUS_CJS_MINIMUM_VALUE;
			// defaultColdJunction receives the same constant the field is given when the flag is
			// set, so it tracks the unit even when the field is left alone.
			DataPointCalibration.defaultColdJunction = AlarmConstants.CELSIUS_COLD_JUNCTION_TEMPERATURE;
			
			// The type is read from the combo box on each call rather than passed in, so the
			// result depends on the current selection; with nothing selected getSelectedItem
			// returns null and toString throws NullPointerException.
			String thermocouplesubtype=DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
			// Upper-casing lets a lower-case entry resolve: a selected item of "k" becomes "K" and
			// maps to K. Text that is not one of the nine names after upper-casing, such as
			// "K-type" or a name with surrounding spaces, throws IllegalArgumentException.
			Thermocoupletype	thtype =	Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
			
			// All nine constants have a case, so every type that parses sets both alarm limits;
			// each case writes the high field from the MAXIMUM constant and the low field from the
			// MINIMUM constant.
			switch (thtype) {
			// Worked trace: key "SetCelsiusDefault", flag false, selection "J" reaches here; the
			// two set-point fields are skipped and only the static alarm range becomes the Celsius
			// J pair, alongside the Celsius cold-junction range set above.
			case J:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_J);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_J);
				}
				// These assignments sit outside the flag check so the alarm range always follows
				// the selected type, even when the visible set points are kept.
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_J;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_J;
				// Each case ends in break; without it, J would fall through into K and end with
				// K's limits in place.
				break;
			// Nothing but the constant suffix ties a type to its limits, so the suffix letter of
			// every constant in a case must match that case's label.
			case K:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_K);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_K);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_K;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_K;
				break;
			case T:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_T);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_T);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_T;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_T;
				break;
			case B:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_B);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_B);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_B;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_B;
				break;
			case R:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_R);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_R);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_R;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_R;
				break;
			case S:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_S);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_S);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_S;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_S;
				break;
			case C:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_C);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_C);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_C;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_C;
				break;
			case N:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_N);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_N);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_N;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_N;
				break;
			// E is the last case; its break leaves the switch, and no statements follow the
			// if-else chain, so the method then returns.
			case E:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_E);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_E);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_E;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_E;
				break;
			}
		}else if(setDefaultValue.equals("setRankineDefault")){
			// The Rankine branch mirrors the Celsius one step for step, differing only in the
			// RANKINE_ constants; a change to one branch's logic has to be repeated in the other
			// three to keep the units consistent.
			if(invokeDefaultValueFlag){
			DataPointCalibration.frmttxtfldColdJunction.setValue(AlarmConstants.RANKINE_COLD_JUNCTION_TEMPERATURE);
			}
			// As with Celsius, the range and default below are written whether or not the field
			// was reset.
			DataPointCalibration.maximumTemperatureColdJunction = AlarmConstants.RANKINE_CJS_MAXIMUM_VALUE;
			DataPointCalibration.minimumTemperatureColdJunction =	AlarmConstants.RANKINE_CJS_MINIMUM_VALUE;
			DataPointCalibration.defaultColdJunction = AlarmConstants.RANKINE_COLD_JUNCTION_TEMPERATURE;
			
			// The combo read and enum lookup are repeated inside each branch, so a mismatched
			// selection throws only after this branch's cold-junction values are stored.
			String thermocouplesubtype=DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
			Thermocoupletype	thtype =	Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
			
			switch (thtype) {
			case J:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_J);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_J);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_J;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_J;
				break;
			case K:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_K);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_K);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_K;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_K;
				break;
			// Worked trace: key "setRankineDefault", flag true, selection "t" upper-cases to T;
			// both set-point fields show the Rankine T pair and the static alarm range is set to
			// the same pair.
			case T:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_T);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_T);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_T;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_T;
				break;
			case B:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_B);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_B);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_B;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_B;
				break;
			case R:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_R);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_R);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_R;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_R;
				break;
			case S:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_S);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_S);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_S;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_S;
				break;
			case C:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_C);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_C);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_C;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_C;
				break;
			case N:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_N);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_N);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_N;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_N;
				break;
			case E:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_E);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_E);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_E;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_E;
				break;
			}
		}else if(setDefaultValue.equals("setFahrenheitDefault")){
			// In the Fahrenheit branch the flag again controls only the cold-junction field, while
			// the three static cold-junction values below are always replaced.
			if(invokeDefaultValueFlag){
			DataPointCalibration.frmttxtfldColdJunction.setValue(AlarmConstants.FAHRENHEIT_COLD_JUNCTION_TEMPERATURE);
			}
			DataPointCalibration.maximumTemperatureColdJunction = AlarmConstants.FAHRENHEIT_CJS_MAXIMUM_VALUE;
			DataPointCalibration.minimumTemperatureColdJunction =	AlarmConstants.FAHRENHEIT_CJS_MINIMUM_VALUE;
			DataPointCalibration.defaultColdJunction = AlarmConstants.FAHRENHEIT_COLD_JUNCTION_TEMPERATURE;
			
			String thermocouplesubtype=DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
			// Same lookup as in the other branches: an item whose toString is "n" resolves to N,
			// while an unknown name throws before any alarm value in this branch is written.
			Thermocoupletype	thtype =	Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
			
			switch (thtype){
			case J:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_J);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_J);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_J;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_J;
				break;
			case K:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_K);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_K);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_K;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_K;
				break;
			case T:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_T);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_T);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_T;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_T;
				break;
			case B:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_B);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_B);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_B;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_B;
				break;
			case R:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_R);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_R);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_R;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_R;
				break;
			case S:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_S);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_S);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_S;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_S;
				break;
			case C:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_C);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_C);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_C;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_C;
				break;
			case N:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_N);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_N);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_N;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_N;
				break;
			// Worked trace: key "setFahrenheitDefault", flag false, selection "E" lands here; the
			// set-point fields keep their text, while maximumTemperatureAlarmValue and
			// minimumTemperatureAlarmValue become the Fahrenheit E pair.
			case E:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_E);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_E);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_E;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_E;
				break;
			}
		}else if(setDefaultValue.equals("setKelvinDefault")){
			// The Kelvin branch is the last key checked and follows the same order: cold-junction
			// field if flagged, cold-junction range and default, then the type lookup and alarm
			// range.
			if(invokeDefaultValueFlag){
			DataPointCalibration.frmttxtfldColdJunction.setValue(AlarmConstants.KELVIN_COLD_JUNCTION_TEMPERATURE);
			}
			DataPointCalibration.maximumTemperatureColdJunction = AlarmConstants.KELVIN_CJS_MAXIMUM_VALUE;
			DataPointCalibration.minimumTemperatureColdJunction =	AlarmConstants.KELVIN_CJS_MINIMUM_VALUE;
			DataPointCalibration.defaultColdJunction = AlarmConstants.KELVIN_COLD_JUNCTION_TEMPERATURE;
			
			String thermocouplesubtype=DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
			// The lookup result decides which of the nine KELVIN_ pairs is used; a selection such
			// as "b" maps to B.
			Thermocoupletype	thtype =	Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
			
			switch (thtype){
			case J:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_J);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_J);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_J;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_J;
				break;
			case K:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_K);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_K);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_K;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_K;
				break;
			case T:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_T);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_T);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_T;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_T;
				break;
			case B:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_B);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_B);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_B;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_B;
				break;
			case R:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_R);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_R);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_R;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_R;
				break;
			case S:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_S);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_S);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_S;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_S;
				break;
			case C:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_C);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_C);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_C;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_C;
				break;
			case N:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_N);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_N);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_N;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_N;
				break;
			// Every case assigns maximum and minimum together, so after a call that reaches a case
			// the two static alarm values come from the same unit and type pair.
			case E:
				if(invokeDefaultValueFlag){
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_E);
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_E);
				}
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_E;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_E;
				// After this break the method returns; calling it again with the same key, flag
				// and selection writes the same values again.
				break;
			}
		}	
	}
}
