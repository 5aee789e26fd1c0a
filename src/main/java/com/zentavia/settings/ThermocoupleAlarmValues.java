package com.zentavia.settings;

public class ThermocoupleAlarmValues
{
  public enum Thermocoupletype {J, K, T, B, R, S, C, N, E};
  
  public void setAlarmValue(String setDefaultValue, boolean invokeDefaultValueFlag)
  {
    String thermocouplesubtypehighalarm, thermocouplesubtype;
    Thermocoupletype thtype;
    
    if (setDefaultValue.equals("SetCelsiusDefault")) // Thermocouple Default Alarm Values for Celsius Temperature Scale  
     {
      thermocouplesubtype = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
      thtype = Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
      
      switch(thtype)
       {     	
       case J: 
  	    	 if (invokeDefaultValueFlag)
    	     {
    	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(760));
    	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-100));
       	           
              Alarm.setTemperatureHighAlarm(new Double(760));
              Alarm.setTemperatureLowAlarm(new Double(-100));      
    	     }
    	     Alarm.maximumTemperatureAlarmValue = 760;
             Alarm.minimumTemperatureAlarmValue = -100;
  	    	 
         break;
       case K: 
   	    	 if (invokeDefaultValueFlag)
   	         {
       	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1260));
       	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-100));
              	           
              Alarm.setTemperatureHighAlarm(new Double(1260));
              Alarm.setTemperatureLowAlarm(new Double(-100));      
   	         }
             Alarm.maximumTemperatureAlarmValue = 1260;
             Alarm.minimumTemperatureAlarmValue = -100;
 	    	 
           break; 
       case T: 
    	    	 if (invokeDefaultValueFlag)
    	         {
        	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(400));
        	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-200));
               	           
               Alarm.setTemperatureHighAlarm(new Double(400));
               Alarm.setTemperatureLowAlarm(new Double(-200));      
    	         }
                 Alarm.maximumTemperatureAlarmValue = 400;
                 Alarm.minimumTemperatureAlarmValue = -200;
  	    	 
            break; 
       case B: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1820));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(870));
            	           
            Alarm.setTemperatureHighAlarm(new Double(1820));
            Alarm.setTemperatureLowAlarm(new Double(870));      
 	         }
              Alarm.maximumTemperatureAlarmValue = 1820;
              Alarm.minimumTemperatureAlarmValue = 870;
	    	 
         break; 
       case R: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1760));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(260));
            	           
            Alarm.setTemperatureHighAlarm(new Double(1760));
            Alarm.setTemperatureLowAlarm(new Double(260));      
 	         }
              Alarm.maximumTemperatureAlarmValue = 1760;
              Alarm.minimumTemperatureAlarmValue = 260;
	    	 
         break; 
       case S: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1760));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(260));
            	           
            Alarm.setTemperatureHighAlarm(new Double(1760));
            Alarm.setTemperatureLowAlarm(new Double(260));      
 	         }
              Alarm.maximumTemperatureAlarmValue = 1760;
              Alarm.minimumTemperatureAlarmValue = 260;
	    	 
         break;             
       case C: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2315));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(0));
            	           
            Alarm.setTemperatureHighAlarm(new Double(2315));
            Alarm.setTemperatureLowAlarm(new Double(0));      
 	         }
               Alarm.maximumTemperatureAlarmValue = 2315;
               Alarm.minimumTemperatureAlarmValue = 0;
	    	 
         break;
       case N: 
 	    	 if (invokeDefaultValueFlag)
 	         {
         	  Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1260));
              Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-100));
                 	           
              Alarm.setTemperatureHighAlarm(new Double(1260));
              Alarm.setTemperatureLowAlarm(new Double(-100));      
 	         }
               Alarm.maximumTemperatureAlarmValue = 1260;
               Alarm.minimumTemperatureAlarmValue = -100;
	    	 
         break;        
       case E: 
  	    	 if (invokeDefaultValueFlag)
  	         {
      	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1000));
      	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-200));
             	           
             Alarm.setTemperatureHighAlarm(new Double(1000));
             Alarm.setTemperatureLowAlarm(new Double(-200));      
  	         }
               Alarm.maximumTemperatureAlarmValue = 1000;
               Alarm.minimumTemperatureAlarmValue = -200;
   	    	 
          break; 
       }
     } 
    else if (setDefaultValue.equals("setRankineDefault")) // Thermocouple Default Alarm Values for Rankine Temperature Scale  
     {
      thermocouplesubtype = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
      thtype = Thermocoupletype.valueOf(thermocouplesubtype.toUpperCase());
 
      switch(thtype)
       {
       case J: 
  	    	 if (invokeDefaultValueFlag)
    	     {
    	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1860));
    	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(312));
       	           
              Alarm.setTemperatureHighAlarm(new Double(1860));
              Alarm.setTemperatureLowAlarm(new Double(312));      
    	     }
    	     Alarm.maximumTemperatureAlarmValue = 1860;
             Alarm.minimumTemperatureAlarmValue = 312;
  	    	 
         break;
       case K: 
   	    	 if (invokeDefaultValueFlag)
   	         {
       	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2760));
       	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(312));
              	           
              Alarm.setTemperatureHighAlarm(new Double(2760));
              Alarm.setTemperatureLowAlarm(new Double(312));      
   	         }
             Alarm.maximumTemperatureAlarmValue = 2760;
             Alarm.minimumTemperatureAlarmValue = 312;
 	    	 
           break; 
       case T: 
    	    	 if (invokeDefaultValueFlag)
    	         {
        	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1212));
        	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(132));
               	           
               Alarm.setTemperatureHighAlarm(new Double(1212));
               Alarm.setTemperatureLowAlarm(new Double(132));      
    	         }
                 Alarm.maximumTemperatureAlarmValue = 1212;
                 Alarm.minimumTemperatureAlarmValue = 132;
  	    	 
            break; 
       case B: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(3768));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(2058));
            	           
            Alarm.setTemperatureHighAlarm(new Double(3768));
            Alarm.setTemperatureLowAlarm(new Double(2058));      
 	         }
                Alarm.maximumTemperatureAlarmValue = 3768;
                Alarm.minimumTemperatureAlarmValue = 2058;
	    	 
         break; 
       case R: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(3660));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(960));
            	           
            Alarm.setTemperatureHighAlarm(new Double(3660));
            Alarm.setTemperatureLowAlarm(new Double(960));      
 	         }
                Alarm.maximumTemperatureAlarmValue = 3660;
                Alarm.minimumTemperatureAlarmValue = 960;
	    	 
         break; 
       case S: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(3660));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(960));
            	           
            Alarm.setTemperatureHighAlarm(new Double(3660));
            Alarm.setTemperatureLowAlarm(new Double(960));      
 	         }
                Alarm.maximumTemperatureAlarmValue = 3660;
                Alarm.minimumTemperatureAlarmValue = 960;
	    	 
         break;             
       case C: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(4660));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(492));
            	           
            Alarm.setTemperatureHighAlarm(new Double(4660));
            Alarm.setTemperatureLowAlarm(new Double(492));      
 	         }
                Alarm.maximumTemperatureAlarmValue = 4660;
                Alarm.minimumTemperatureAlarmValue = 492;
	    	 
         break;
       case N: 
 	    	 if (invokeDefaultValueFlag)
 	         {
         	  Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2760));
              Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(312));
                 	           
              Alarm.setTemperatureHighAlarm(new Double(2760));
              Alarm.setTemperatureLowAlarm(new Double(312));      
 	         }
                Alarm.maximumTemperatureAlarmValue = 2760;
                Alarm.minimumTemperatureAlarmValue = 312;
	    	 
         break;        
       case E: 
  	    	 if (invokeDefaultValueFlag)
  	         {
      	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2292));
      	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(132));
             	           
             Alarm.setTemperatureHighAlarm(new Double(2292));
             Alarm.setTemperatureLowAlarm(new Double(132));      
  	         }
                Alarm.maximumTemperatureAlarmValue = 2292;
                Alarm.minimumTemperatureAlarmValue = 132;
   	    	 
          break; 
       }
     } 
    else if (setDefaultValue.equals("setFahrenheitDefault")) // Thermocouple Default Alarm Values for Fahrenheit Temperature Scale  
     {
      thermocouplesubtypehighalarm = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
      thtype = Thermocoupletype.valueOf(thermocouplesubtypehighalarm.toUpperCase());

      switch(thtype)
       {
       case J: 
  	    	 if (invokeDefaultValueFlag)
    	     {
    	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1400));
    	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-148));
       	           
              Alarm.setTemperatureHighAlarm(new Double(1400));
              Alarm.setTemperatureLowAlarm(new Double(-148));      
    	     }
    	     Alarm.maximumTemperatureAlarmValue = 1400;
             Alarm.minimumTemperatureAlarmValue = -148;
  	    	 
         break;
       case K: 
   	    	 if (invokeDefaultValueFlag)
   	         {
       	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2300));
       	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-148));
              	           
              Alarm.setTemperatureHighAlarm(new Double(2300));
              Alarm.setTemperatureLowAlarm(new Double(-148));      
   	         }
             Alarm.maximumTemperatureAlarmValue = 2300;
             Alarm.minimumTemperatureAlarmValue = -148;
  	    	 
           break; 
       case T: 
    	    	 if (invokeDefaultValueFlag)
    	         {
        	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(752));
        	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-328));
               	           
               Alarm.setTemperatureHighAlarm(new Double(752));
               Alarm.setTemperatureLowAlarm(new Double(-328));      
    	         }
               Alarm.maximumTemperatureAlarmValue = 752;
               Alarm.minimumTemperatureAlarmValue = -328;
 	    	 
           break; 
       case B: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(3308));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(1598));
            	           
            Alarm.setTemperatureHighAlarm(new Double(3308));
            Alarm.setTemperatureLowAlarm(new Double(1598));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 3308;
                 Alarm.minimumTemperatureAlarmValue = 1598;
	    	 
            break; 
       case R: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(3200));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(500));
            	           
            Alarm.setTemperatureHighAlarm(new Double(3200));
            Alarm.setTemperatureLowAlarm(new Double(500));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 3200;
                 Alarm.minimumTemperatureAlarmValue = 500;
	    	 
            break; 
       case S: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(3200));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(500));
            	           
            Alarm.setTemperatureHighAlarm(new Double(3200));
            Alarm.setTemperatureLowAlarm(new Double(500));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 3200;
                 Alarm.minimumTemperatureAlarmValue = 500;
	    	 
            break;              
       case C: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(4200));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(32));
            	           
            Alarm.setTemperatureHighAlarm(new Double(4200));
            Alarm.setTemperatureLowAlarm(new Double(32));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 4200;
                 Alarm.minimumTemperatureAlarmValue = 32;
	    	 
            break;
       case N: 
 	    	 if (invokeDefaultValueFlag)
 	         {
         	  Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2300));
              Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-148));
                 	           
              Alarm.setTemperatureHighAlarm(new Double(2300));
              Alarm.setTemperatureLowAlarm(new Double(-148));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 2300;
                 Alarm.minimumTemperatureAlarmValue = -148;
	    	 
            break;        
       case E: 
  	    	 if (invokeDefaultValueFlag)
  	         {
      	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1832));
      	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(-328));
             	           
             Alarm.setTemperatureHighAlarm(new Double(1832));
             Alarm.setTemperatureLowAlarm(new Double(-328));      
  	         }
                 Alarm.maximumTemperatureAlarmValue = 1832;
                 Alarm.minimumTemperatureAlarmValue = -328;
   	    	 
              break; 
       }
     }
    else if (setDefaultValue.equals("setKelvinDefault")) // Thermocouple Default Alarm Values for Kelvin Temperature Scale  
     {
      thermocouplesubtypehighalarm = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
      thtype = Thermocoupletype.valueOf(thermocouplesubtypehighalarm.toUpperCase());
 
      switch(thtype)
       {
       case J: 
  	    	 if (invokeDefaultValueFlag)
    	     {
    	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1033));
    	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(173));
       	           
              Alarm.setTemperatureHighAlarm(new Double(1033));
              Alarm.setTemperatureLowAlarm(new Double(173));      
    	     }
    	     Alarm.maximumTemperatureAlarmValue = 1033;
             Alarm.minimumTemperatureAlarmValue = 173;
  	    	 
         break;
       case K: 
   	    	 if (invokeDefaultValueFlag)
   	         {
       	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1533));
       	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(173));
              	           
              Alarm.setTemperatureHighAlarm(new Double(1533));
              Alarm.setTemperatureLowAlarm(new Double(173));      
   	         }
             Alarm.maximumTemperatureAlarmValue = 1533;
             Alarm.minimumTemperatureAlarmValue = 173;
 	    	 
           break; 
       case T: 
    	    	 if (invokeDefaultValueFlag)
    	         {
        	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(673));
        	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(73));
               	           
               Alarm.setTemperatureHighAlarm(new Double(673));
               Alarm.setTemperatureLowAlarm(new Double(73));      
    	         }
                 Alarm.maximumTemperatureAlarmValue = 673;
                 Alarm.minimumTemperatureAlarmValue = 73;
  	    	 
            break; 
       case B: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2093));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(1143));
            	           
            Alarm.setTemperatureHighAlarm(new Double(2093));
            Alarm.setTemperatureLowAlarm(new Double(1143));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 2093;
                 Alarm.minimumTemperatureAlarmValue = 1143;
	    	 
         break; 
       case R: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2033));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(533));
            	           
            Alarm.setTemperatureHighAlarm(new Double(2033));
            Alarm.setTemperatureLowAlarm(new Double(533));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 2033;
                 Alarm.minimumTemperatureAlarmValue = 533;
	    	 
         break; 
       case S: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2033));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(533));
            	           
            Alarm.setTemperatureHighAlarm(new Double(2033));
            Alarm.setTemperatureLowAlarm(new Double(533));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 2033;
                 Alarm.minimumTemperatureAlarmValue = 533;
	    	 
         break;             
       case C: 
 	    	 if (invokeDefaultValueFlag)
 	         {
     	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(2589));
     	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(273));
            	           
            Alarm.setTemperatureHighAlarm(new Double(2589));
            Alarm.setTemperatureLowAlarm(new Double(273));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 2589;
                 Alarm.minimumTemperatureAlarmValue = 273;
	    	 
         break;
       case N: 
 	    	 if (invokeDefaultValueFlag)
 	         {
         	  Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1533));
              Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(173));
                 	           
              Alarm.setTemperatureHighAlarm(new Double(1533));
              Alarm.setTemperatureLowAlarm(new Double(173));      
 	         }
                 Alarm.maximumTemperatureAlarmValue = 1533;
                 Alarm.minimumTemperatureAlarmValue = 173;
	    	 
         break;        
       case E: 
  	    	 if (invokeDefaultValueFlag)
  	         {
      	      Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(new Double(1273));
      	      Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(new Double(73));
             	           
             Alarm.setTemperatureHighAlarm(new Double(1273));
             Alarm.setTemperatureLowAlarm(new Double(73));      
  	         }
                 Alarm.maximumTemperatureAlarmValue = 1273;
                 Alarm.minimumTemperatureAlarmValue = 73;
   	    	 
            break; 
       }
     }
  }
}
