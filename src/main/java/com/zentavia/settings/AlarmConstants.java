/*
 * Holds fixed limits for alarm settings: the minimum and maximum temperature for each sensor type
 * letter (J, K, T, B, R, S, C, N, E), cold junction values, and temperature ranges for RH, RTD and
 * pH inputs. Each of these is written out separately in Celsius, Rankine, Fahrenheit and Kelvin
 * and is not converted at run time. Most of the non-Celsius figures are the Celsius figure
 * converted with the formulas in EngineeringUnitConversion and rounded to a whole number, so a
 * change in one scale has to be repeated by hand in the other three. Deadband, offset and value
 * limits for pH and RH follow, then default temperatures for pH calculation.
 */
package com.zentavia.settings;

/**
 * Settings class for alarm related constants
 */
public class AlarmConstants {
    // Temperature Setting Ranges Related
 // Celsius
    public static final double CELSIUS_MAXIMUM_VALUE_J					= 760.000;
    /**
     * The J range is -100 to 760 Celsius, and the other scales below are derived from it: 760 * 9
     * / 5 + 32 = 1400 F, 760 + 273.15 = 1033.15, rounded to 1033 K, and 1033.15 * 9 / 5 = 1859.67,
     * rounded to 1860 R.
     */
    public static final double CELSIUS_MINIMUM_VALUE_J					= -100.000;
    public static final double CELSIUS_MAXIMUM_VALUE_K					= 1260.000;
    public static final double CELSIUS_MINIMUM_VALUE_K					= -100.000;
    
    /**
     * The T range is -200 to 400 Celsius; its minimum equals E's and the European RTD minimum in
     * every scale, for example -200 C, -328 F, 73 K and 132 R.
     */
    public static final double CELSIUS_MAXIMUM_VALUE_T					= 400.000;
    public static final double CELSIUS_MINIMUM_VALUE_T					= -200.000;
    
    public static final double CELSIUS_MAXIMUM_VALUE_B					= 1820.000;
    public static final double CELSIUS_MINIMUM_VALUE_B					= 870.000;
    
    public static final double CELSIUS_MAXIMUM_VALUE_R					= 1760.000;
    public static final double CELSIUS_MINIMUM_VALUE_R					= 260.000;
    
    /**
     * The S and C pairs are declared interleaved. S has the same limits as R in every scale
     * (1760/260 C, 3200/500 F, 2033/533 K, 3660/960 R), and C starts at the freezing point, 0 C.
     */
    public static final double CELSIUS_MAXIMUM_VALUE_S					= 1760.000;
    public static final double CELSIUS_MAXIMUM_VALUE_C					= 2315.00;
    public static final double CELSIUS_MINIMUM_VALUE_S					= 260.000;
    public static final double CELSIUS_MINIMUM_VALUE_C					= 0.000;
    
    /**
     * N has the same limits as K in every scale, from -100 to 1260 Celsius.
     */
    public static final double CELSIUS_MAXIMUM_VALUE_N					= 1260.000;
    public static final double CELSIUS_MINIMUM_VALUE_N					= -100.000;
    
    public static final double CELSIUS_MAXIMUM_VALUE_E					= 1000.000;
    public static final double CELSIUS_MINIMUM_VALUE_E					= -200.000;
    
    // Cold junction
    public static final double CELSIUS_COLD_JUNCTION_TEMPERATURE			= 22.000; 
    /**
     * The cold junction sensor range is -40 to 51 Celsius, around a nominal junction temperature
     * of 22 Celsius.
     */
    public static final double CELSIUS_CJS_MAXIMUM_VALUE					= 51.000;
    public static final double CELSIUS_CJS_MINIMUM_VALUE					= -40.000;
    
    // Rankine
    public static final double RANKINE_MAXIMUM_VALUE_J					= 1860.000;
    /**
     * Rankine figures are Kelvin figures times 9 / 5; for example, the J minimum is (-100 +
     * 273.15) * 9 / 5 = 311.67, rounded to 312.
     */
    public static final double RANKINE_MINIMUM_VALUE_J					= 312.000;
    public static final double RANKINE_MAXIMUM_VALUE_K					= 2760.000;
    public static final double RANKINE_MINIMUM_VALUE_K					= 312.000;

    public static final double RANKINE_MAXIMUM_VALUE_T					= 1212.000;
    public static final double RANKINE_MINIMUM_VALUE_T					= 132.000;

    public static final double RANKINE_MAXIMUM_VALUE_B					= 3768.000;
    public static final double RANKINE_MINIMUM_VALUE_B					= 2058.000;
    
    public static final double RANKINE_MAXIMUM_VALUE_R					= 3660.000;
    public static final double RANKINE_MINIMUM_VALUE_R					= 960.000;
    
    public static final double RANKINE_MAXIMUM_VALUE_S					= 3660.000;
    public static final double RANKINE_MINIMUM_VALUE_S					= 960.000;
   
    public static final double RANKINE_MAXIMUM_VALUE_C					= 4660.000;
    public static final double RANKINE_MINIMUM_VALUE_C					= 492.000;
    
    public static final double RANKINE_MAXIMUM_VALUE_N					= 2760.000;
    public static final double RANKINE_MINIMUM_VALUE_N					= 312.000;

    public static final double RANKINE_MAXIMUM_VALUE_E					= 2292.000;
    public static final double RANKINE_MINIMUM_VALUE_E		    		= 132.000;
    
    // Cold junction
    public static final double RANKINE_COLD_JUNCTION_TEMPERATURE			= 531.000; 
    public static final double RANKINE_CJS_MAXIMUM_VALUE					= 584.000;
    public static final double RANKINE_CJS_MINIMUM_VALUE					= 419.000;
    
   
    // Fahrenheit
    public static final double FAHRENHEIT_MAXIMUM_VALUE_J				= 1400.000;
    /**
     * The J minimum of -100 Celsius becomes -100 * 9 / 5 + 32 = -148 Fahrenheit, which is shared
     * by K and N and by the American RTD minimum.
     */
    public static final double FAHRENHEIT_MINIMUM_VALUE_J				= -148.000;
    public static final double FAHRENHEIT_MAXIMUM_VALUE_K				= 2300.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_K				= -148.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_T				= 752.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_T				= -328.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_B				= 3308.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_B				= 1598.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_R				= 3200.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_R				= 500.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_S				= 3200.00;
    public static final double FAHRENHEIT_MINIMUM_VALUE_S				= 500.00;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_C				= 4200.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_C				= 32.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_N				= 2300.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_N				= -148.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_E				= 1832.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_E				= -328.000;
    
    // Cold junction
    public static final double FAHRENHEIT_COLD_JUNCTION_TEMPERATURE			= 72.000; 
    public static final double FAHRENHEIT_CJS_MAXIMUM_VALUE					= 125.000;
    /**
     * This equals the Celsius minimum because the Celsius and Fahrenheit scales cross at -40, so
     * no rounding is involved.
     */
    public static final double FAHRENHEIT_CJS_MINIMUM_VALUE					= -40.000;
    
    
    // Kelvin
    public static final double KELVIN_MAXIMUM_VALUE_J					= 1033.000;
    /**
     * Kelvin figures are the Celsius ones plus 273.15, rounded to a whole number; for example,
     * -100 C gives 173.15, rounded to 173.
     */
    public static final double KELVIN_MINIMUM_VALUE_J					= 173.000;
    public static final double KELVIN_MAXIMUM_VALUE_K					= 1533.000;
    public static final double KELVIN_MINIMUM_VALUE_K					= 173.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_T					= 673.000;
    public static final double KELVIN_MINIMUM_VALUE_T					= 73.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_B					= 2093.000;
    public static final double KELVIN_MINIMUM_VALUE_B					= 1143.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_R					= 2033.000;
    public static final double KELVIN_MINIMUM_VALUE_R					= 533.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_S					= 2033.000;
    public static final double KELVIN_MINIMUM_VALUE_S					= 533.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_C					= 2589.000;
    public static final double KELVIN_MINIMUM_VALUE_C					= 273.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_N					= 1533.000;
    public static final double KELVIN_MINIMUM_VALUE_N					= 173.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_E					= 1273.000;
    public static final double KELVIN_MINIMUM_VALUE_E					= 73.000;
    
    // Cold junction
    public static final double KELVIN_COLD_JUNCTION_TEMPERATURE				= 295.000; 
    public static final double KELVIN_CJS_MAXIMUM_VALUE						= 324.000;
    public static final double KELVIN_CJS_MINIMUM_VALUE						= 233.000;
    
    // RH Temperature Ranges Settings
    public static final double CELSIUS_MAXIMUM_VALUE_RH					= 49.000;
    /**
     * The RH temperature maximum of 49 Celsius matches 120 F (49 * 9 / 5 + 32 = 120.2), 322 K and
     * 580 R (322.15 * 9 / 5 = 579.87).
     */
    public static final double CELSIUS_MINIMUM_VALUE_RH					= -17.000;
    
    public static final double RANKINE_MAXIMUM_VALUE_RH					= 580.000;
    public static final double RANKINE_MINIMUM_VALUE_RH					= 462.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_RH					= 322.000;
    public static final double KELVIN_MINIMUM_VALUE_RH					= 256.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_RH				= 120.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_RH				= 2.000;
    
    // RTD Temperature Ranges Settings
    public static final double CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN		= 850.000;
    /**
     * The European RTD range is -200 to 850 Celsius; 850 gives 1562 F, 1123 K and 2022 R.
     */
    public static final double CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN		= -200.000;
    
    public static final double RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN		= 2022.000;
    public static final double RANKINE_MINIMUM_VALUE_RTD_EUROPEAN		= 132.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN		= 1123.000;
    public static final double KELVIN_MINIMUM_VALUE_RTD_EUROPEAN		= 73.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN	= 1562.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN	= -328.000;
    
    /**
     * The American RTD maximum of 457 Celsius gives 730 K and 1314 R (730.15 * 9 / 5 = 1314.27).
     */
    public static final double CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN		= 457.000;
    public static final double CELSIUS_MINIMUM_VALUE_RTD_AMERICAN		= -100.000;
    
    public static final double RANKINE_MAXIMUM_VALUE_RTD_AMERICAN		= 1314.000;
    public static final double RANKINE_MINIMUM_VALUE_RTD_AMERICAN		= 312.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_RTD_AMERICAN		= 730.000;
    public static final double KELVIN_MINIMUM_VALUE_RTD_AMERICAN		= 173.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN	= 854.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN		= -148.000;
    
    // PH Temperature Ranges Settings
    public static final double CELSIUS_MAXIMUM_VALUE_PH					= 100.000;
    /**
     * The pH temperature range runs from 0 to 100 Celsius, which is 32 to 212 F, 273 to 373 K and
     * 492 to 672 R.
     */
    public static final double CELSIUS_MINIMUM_VALUE_PH					= 0.000;
    
    public static final double RANKINE_MAXIMUM_VALUE_PH					= 672.000;
    public static final double RANKINE_MINIMUM_VALUE_PH					= 492.000;
    
    public static final double KELVIN_MAXIMUM_VALUE_PH					= 373.000;
    public static final double KELVIN_MINIMUM_VALUE_PH					= 273.000;
    
    public static final double FAHRENHEIT_MAXIMUM_VALUE_PH				= 212.000;
    public static final double FAHRENHEIT_MINIMUM_VALUE_PH				= 32.000;
    
    /**
     * Deadband is a temperature difference rather than a point, so only the size of the degree
     * matters. Fahrenheit and Rankine degrees are the same size, as are Celsius and Kelvin
     * degrees, so 100 degrees F is 100 * 5 / 9 = 55.56, rounded to 56 degrees C.
     */
    public static final double TEMP_MAXIMUM_DEADBAND_F_R 			    = 100.000;
	public static final double TEMP_MAXIMUM_DEADBAND_C_K	 			= 56.000;

    /**
     * The minimum deadband and the offset limits are single values, applied the same way in
     * whichever scale is selected.
     */
    public static final double TEMP_MINIMUM_DEADBAND	    			= 1.000;
    public static final double TEMP_MAXIMUM_OFFSET	 			        = 100.000;
    public static final double TEMP_MINIMUM_OFFSET	    			    = -100.000;
    
    // PH RH Features settings
    public static final double PH_MAXIMUM_DEADBAND					    = 14.000;
    /**
     * The pH deadband runs from 0.1 up to 14, the full width of the pH value range declared below.
     */
    public static final double PH_MINIMUM_DEADBAND                      = 0.100;
    public static final double RH_MAXIMUM_DEADBAND					    = 98.000;
    public static final double RH_MINIMUM_DEADBAND					    = 1.000;
    
    /**
     * The offset limits are symmetric around zero and equal the top of each value range: ±14 for
     * pH and ±98 for RH.
     */
    public static final double PH_MAXIMUM_OFFSET						= 14.000;
    public static final double PH_MINIMUM_OFFSET						= -14.000;
    public static final double RH_MAXIMUM_OFFSET						= 98.000;
    public static final double RH_MINIMUM_OFFSET						= -98.000;
    
    
    /**
     * Value range of Setting and Principal Values
     */
    public static final double PH_MAXIMUM_VALUE					= 14.000;
    /**
     * The pH value range is 0 to 14, and the RH value range is 2 to 98; the RH maximum deadband
     * and offset use the same 98.
     */
    public static final double PH_MINIMUM_VALUE                 = 0;
    public static final double RH_MAXIMUM_VALUE					= 98.000;
    public static final double RH_MINIMUM_VALUE					= 2.000;
    
    /*
     * Default temp. for ph calculation
     */
    public static final double PH_FAHRENHEIT_TEMP_DEFAULT = 72.000;
    /**
     * The default temperatures for pH calculation of 22 C, 72 F and 295 K are the same figures
     * used for the cold junction temperature (22 * 9 / 5 + 32 = 71.6, rounded to 72).
     */
    public static final double PH_CELSIUS_TEMP_DEFAULT = 22.000;
    public static final double PH_RANKINE_TEMP_DEFAULT = 532.000;
    public static final double PH_KELVIN_TEMP_DEFAULT = 295.000;
    
}
