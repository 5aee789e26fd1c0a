/*
 * Loads default temperature alarm limits for the thermocouple type picked in the device settings
 * combo box, in whichever of four scales the caller names. One method reads the selected item's
 * text and turns it into a constant of the nested enum. It then copies the matching maximum and
 * minimum constants from AlarmConstants into static members of Alarm. The range fields on Alarm
 * are written whenever a scale key matches. The two formatted text fields and the high and low
 * setters are touched only when the caller's flag is true. All state lives in static members of
 * DeviceSettings and Alarm, so the combo box must hold a selection before the method runs.
 */
package com.zentavia.settings;

/**
 * Has no instance state: every call reads and writes static members of DeviceSettings, Alarm and
 * AlarmConstants, so the result does not depend on which instance is used.
 */
public class ThermocoupleAlarmValues
{
  /**
   * These nine names are the only accepted thermocouple types, because valueOf needs the
   * upper-cased combo box text to equal one of them exactly. Adding a type means adding a constant
   * here, a case in each of the four switches, and its eight constants in AlarmConstants, two per
   * scale.
   */
  public enum Thermocoupletype {J, K, T, B, R, S, C, N, E};
  
  /**
   * setDefaultValue picks the scale by an exact, case-sensitive match against four keys.
   * invokeDefaultValueFlag decides whether the defaults are also pushed into the visible fields
   * and setpoints, or only recorded as the permitted range. A null key throws NullPointerException
   * at the first equals. A key matching none of the four returns without reading the combo box or
   * changing anything.
   */
  public void setAlarmValue(String setDefaultValue, boolean invokeDefaultValueFlag)
  {
    // Display text of the current combo box selection, for example "k" or "K"; it is read only
    // after a scale key has matched.
    String thermocouplesubtype;
    // Enum form of that text; since every constant has a case in each switch, a successful
    // conversion leads to exactly one limits update.
    Thermocoupletype thtype;
    
    // equals is case-sensitive, so this branch answers only to "SetCelsiusDefault" with a capital
    // S. The other three keys begin with lowercase "set", and callers must pass each spelling
    // exactly as written.
    if (setDefaultValue.equals("SetCelsiusDefault")) // Thermocouple Default Alarm Values for Celsius Temperature Scale  
     {
      // toString gives the text of the chosen entry; if getSelectedItem yields null, toString
      // throws NullPointerException and Alarm is left as it was.
      thermocouplesubtype = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
      // Upper-casing lets lowercase entries match: "k" becomes "K" and maps to Thermocoupletype.K.
      // Text that is not exactly one of the nine names after upper-casing, such as "Type K" or "K
      // " with a trailing space, makes valueOf throw IllegalArgumentException before any Alarm
      // member changes.
      thtype = Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
      
      // No default branch is needed, because the nine cases cover every constant valueOf can
      // return.
      switch(thtype)
       {     	
       case J: 
  	    	 // With the flag true the defaults become the current settings. With it false only the
  	    	 // permitted range below is updated, and whatever is in the fields and the active
  	    	 // setpoints stays as it was.
  	    	 if (invokeDefaultValueFlag)
    	     {
    	      // Puts the type J Celsius maximum into the high-alarm text field and the minimum
    	      // into the low-alarm field, so the display shows the same pair that the setters
    	      // receive next.
    	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_J);
    	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_J);
       	           
              // Passes the same two constants to Alarm's setters, so the active setpoints equal
              // the numbers now shown. Each case uses one constant for both the field and the
              // setter, which keeps display and setpoint in step.
              Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_J);
              Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_J);      
    	     }
    	     // Runs whatever the flag: these two static fields record the range for the chosen
    	     // type and scale, so they follow the selected type even when the displayed setpoints
    	     // are kept.
    	     Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_J;
             Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_J;
  	    	 
         // Without this break a type J selection would fall through into case K and end with the K
         // limits instead.
         break;
       // Example: "SetCelsiusDefault" with flag true while the combo box shows "K" sets both
       // fields, both setpoints and both range fields from CELSIUS_MAXIMUM_VALUE_K and
       // CELSIUS_MINIMUM_VALUE_K.
       case K: 
   	    	 if (invokeDefaultValueFlag)
   	         {
       	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_K);
       	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_K);
              	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_K);
              Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_K);      
   	         }
             // With flag false and "K" selected, only these two assignments take effect, so the
             // range becomes the K limits while the fields keep their earlier contents.
             Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_K;
             Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_K;
 	    	 
           break; 
       case T: 
    	    	 if (invokeDefaultValueFlag)
    	         {
        	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_T);
        	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_T);
               	           
               Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_T);
               Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_T);      
    	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_T;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_T;
  	    	 
            break; 
       // Type B follows the same three steps as J and K, reading only the two _B constants for the
       // Celsius scale.
       case B: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_B);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_B);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_B);
            Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_B);      
 	         }
              Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_B;
              Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_B;
	    	 
         break; 
       case R: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_R);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_R);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_R);
            Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_R);      
 	         }
              Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_R;
              Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_R;
	    	 
         break; 
       case S: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_S);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_S);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_S);
            Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_S);      
 	         }
              Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_S;
              Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_S;
	    	 
         break;             
       // This C is the thermocouple type from the combo box, not the Celsius scale. The scale was
       // already fixed by the key above, so a Celsius call with "C" selected reads
       // CELSIUS_MAXIMUM_VALUE_C and CELSIUS_MINIMUM_VALUE_C.
       case C: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_C);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_C);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_C);
            Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_C);      
 	         }
               Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_C;
               Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_C;
	    	 
         break;
       case N: 
 	    	 if (invokeDefaultValueFlag)
 	         {
         	  Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_N);
              Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_N);
                 	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_N);
              Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_N);      
 	         }
               Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_N;
               Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_N;
	    	 
         break;        
       // Last Celsius case; its break ends the switch, and since no code follows the if-else
       // chain, the method returns.
       case E: 
  	    	 if (invokeDefaultValueFlag)
  	         {
      	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_E);
      	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_E);
             	           
             Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_E);
             Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_E);      
  	         }
               Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_E;
               Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_E;
   	    	 
          break; 
       }
     } 
    else if (setDefaultValue.equals("setRankineDefault")) // Thermocouple Default Alarm Values for Rankine Temperature Scale  
     {
      // Each scale branch repeats this read and conversion, so the combo box is consulted once per
      // call, inside the branch whose key matched.
      thermocouplesubtype = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
      thtype = Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
 
      // Mirrors the Celsius switch case for case, differing only in the RANKINE_ prefix of the
      // constants. A structural change to one case has to be repeated in all four switches to keep
      // the scales consistent.
      switch(thtype)
       {
       case J: 
  	    	 if (invokeDefaultValueFlag)
    	     {
    	      // Example: "setRankineDefault" with flag true and "j" selected converts to J and
    	      // shows RANKINE_MAXIMUM_VALUE_J and RANKINE_MINIMUM_VALUE_J in the high and low
    	      // fields.
    	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_J);
    	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_J);
       	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_J);
              Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_J);      
    	     }
    	     // The range fields are overwritten on every matching call. Changing the scale key
    	     // between calls replaces the previous scale's range in full, and nothing converts the
    	     // old values.
    	     Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_J;
             Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_J;
  	    	 
         break;
       case K: 
   	    	 if (invokeDefaultValueFlag)
   	         {
       	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_K);
       	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_K);
              	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_K);
              Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_K);      
   	         }
             Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_K;
             Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_K;
 	    	 
           break; 
       case T: 
    	    	 if (invokeDefaultValueFlag)
    	         {
        	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_T);
        	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_T);
               	           
               Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_T);
               Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_T);      
    	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_T;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_T;
  	    	 
            break; 
       case B: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_B);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_B);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_B);
            Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_B);      
 	         }
                Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_B;
                Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_B;
	    	 
         break; 
       // This R is the thermocouple letter; the Rankine scale comes only from setDefaultValue. A
       // Rankine call with "R" selected therefore reads RANKINE_MAXIMUM_VALUE_R and
       // RANKINE_MINIMUM_VALUE_R.
       case R: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_R);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_R);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_R);
            Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_R);      
 	         }
                Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_R;
                Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_R;
	    	 
         break; 
       case S: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_S);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_S);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_S);
            Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_S);      
 	         }
                Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_S;
                Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_S;
	    	 
         break;             
       case C: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_C);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_C);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_C);
            Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_C);      
 	         }
                Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_C;
                Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_C;
	    	 
         break;
       case N: 
 	    	 if (invokeDefaultValueFlag)
 	         {
         	  Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_N);
              Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_N);
                 	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_N);
              Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_N);      
 	         }
                Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_N;
                Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_N;
	    	 
         break;        
       case E: 
  	    	 if (invokeDefaultValueFlag)
  	         {
      	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_E);
      	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_E);
             	           
             Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_E);
             Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_E);      
  	         }
                Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_E;
                Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_E;
   	    	 
          break; 
       }
     } 
    else if (setDefaultValue.equals("setFahrenheitDefault")) // Thermocouple Default Alarm Values for Fahrenheit Temperature Scale  
     {
      // Reached only for the exact key "setFahrenheitDefault", after the Celsius and Rankine
      // comparisons have failed; the three earlier equals calls cost nothing else.
      thermocouplesubtype = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
      thtype = Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());

      // Same nine cases with FAHRENHEIT_ constants; the flag check again guards only the fields
      // and setters, not the range.
      switch(thtype)
       {
       case J: 
  	    	 if (invokeDefaultValueFlag)
    	     {
    	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_J);
    	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_J);
       	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_J);
              Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_J);      
    	     }
    	     Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_J;
             Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_J;
  	    	 
         break;
       // Example: flag false and "K" selected leaves the fields alone and sets only the range to
       // FAHRENHEIT_MAXIMUM_VALUE_K and FAHRENHEIT_MINIMUM_VALUE_K.
       case K: 
   	    	 if (invokeDefaultValueFlag)
   	         {
       	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_K);
       	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_K);
              	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_K);
              Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_K);      
   	         }
             Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_K;
             Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_K;
  	    	 
           break; 
       case T: 
    	    	 if (invokeDefaultValueFlag)
    	         {
        	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_T);
        	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_T);
               	           
               Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_T);
               Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_T);      
    	         }
               // Indentation differs from the neighbouring cases, but these two assignments still
               // sit outside the if block, so they run for both flag values.
               Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_T;
               Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_T;
 	    	 
           break; 
       case B: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_B);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_B);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_B);
            Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_B);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_B;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_B;
	    	 
            break; 
       case R: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_R);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_R);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_R);
            Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_R);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_R;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_R;
	    	 
            break; 
       case S: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_S);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_S);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_S);
            Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_S);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_S;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_S;
	    	 
            break;              
       case C: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_C);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_C);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_C);
            Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_C);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_C;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_C;
	    	 
            break;
       case N: 
 	    	 if (invokeDefaultValueFlag)
 	         {
         	  Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_N);
              Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_N);
                 	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_N);
              Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_N);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_N;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_N;
	    	 
            break;        
       // Final Fahrenheit case; its break leaves the switch, and the remaining else-if is skipped
       // because a key was already matched.
       case E: 
  	    	 if (invokeDefaultValueFlag)
  	         {
      	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_E);
      	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_E);
             	           
             Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_E);
             Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_E);      
  	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_E;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_E;
   	    	 
              break; 
       }
     }
    else if (setDefaultValue.equals("setKelvinDefault")) // Thermocouple Default Alarm Values for Kelvin Temperature Scale  
     {
      // Reached only for the exact key "setKelvinDefault"; if this comparison also fails, the
      // method ends with no effect.
      thermocouplesubtype = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
      thtype = Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
 
      // Last of the four parallel switches, reading KELVIN_ constants.
      switch(thtype)
       {
       case J: 
  	    	 if (invokeDefaultValueFlag)
    	     {
    	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_J);
    	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_J);
       	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_J);
              Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_J);      
    	     }
    	     Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_J;
             Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_J;
  	    	 
         break;
       // Type K under the Kelvin key uses KELVIN_MAXIMUM_VALUE_K and KELVIN_MINIMUM_VALUE_K. The
       // two meanings of the letter never interact, because the scale comes only from the key and
       // the type only from the combo box.
       case K: 
   	    	 if (invokeDefaultValueFlag)
   	         {
       	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_K);
       	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_K);
              	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_K);
              Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_K);      
   	         }
             Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_K;
             Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_K;
 	    	 
           break; 
       case T: 
    	    	 if (invokeDefaultValueFlag)
    	         {
        	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_T);
        	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_T);
               	           
               Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_T);
               Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_T);      
    	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_T;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_T;
  	    	 
            break; 
       case B: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_B);
     	      // High and low are always set as a pair within one case, so after a flag-true call
     	      // the two fields always belong to the same type and scale.
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_B);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_B);
            Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_B);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_B;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_B;
	    	 
         break; 
       case R: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_R);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_R);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_R);
            Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_R);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_R;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_R;
	    	 
         break; 
       case S: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_S);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_S);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_S);
            Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_S);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_S;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_S;
	    	 
         break;             
       case C: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_C);
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_C);
            	           
            Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_C);
            Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_C);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_C;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_C;
	    	 
         break;
       case N: 
 	    	 if (invokeDefaultValueFlag)
 	         {
         	  Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_N);
              Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_N);
                 	           
              Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_N);
              Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_N);      
 	         }
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_N;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_N;
	    	 
         break;        
       // Type E is the last enum constant, so this case closes the full set of nine for the Kelvin
       // scale.
       case E: 
  	    	 if (invokeDefaultValueFlag)
  	         {
      	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_E);
      	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_E);
             	           
             Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_E);
             Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_E);      
  	         }
                 // These final assignments leave the range set to the Kelvin E limits even when
                 // invokeDefaultValueFlag is false.
                 Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_E;
                 Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_E;
   	    	 
            break; 
       }
     }
  }
}
