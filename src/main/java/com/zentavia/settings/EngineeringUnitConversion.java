package com.zentavia.settings;

/**
 * Class file for engineering units conversion
 */

public class EngineeringUnitConversion     
{

	/**
	 * Method for fahrenheit to celsius conversion
	 */
	public double fahrenheitToCelsiusConversion(double temperature)
	{
		// Example: 212 F gives (212 - 32) * 5 / 9 = 100 C.
		return ((temperature - 32) * 5) / 9;
	}

	/**
	 * Method for fahrenheit to rankine conversion
	 */
	public double fahrenheitToRankineConversion(double temperature)
	{
		return temperature + 459.67;
	}

	/**
	 * Method for fahrenheit to kelvin conversion
	 */
	public double fahrenheitToKelvinConversion(double temperature)
	{
		// Adds the Rankine offset first, then scales. For example, 32 F gives 491.67 * 5 / 9 =
		// 273.15 K.
		return ((temperature + 459.67) * 5) / 9;
	}

	/**
	 * Method for celsius to fahrenheit conversion
	 */
	public double celsiusToFahrenheitConversion(double temperature)
	{
		return ((temperature * 9) / 5) + 32;
	}

	/**
	 * Method for celsius to rankine conversion
	 */
	public double celsiusToRankineConversion(double temperature)
	{
		// Example: 0 C gives 273.15 * 9 / 5 = 491.67 R.
		return ((temperature + 273.15) * 9) / 5;
	}

	/**
	 * Method for celsius to kelvin conversion
	 */
	public double celsiusToKelvinConversion(double temperature)
	{
		return temperature + 273.15;
	}

	/**
	 * Method for rankine to fahrenheit conversion
	 */
	public double rankineToFahrenheitConversion(double temperature)
	{
		return temperature - 459.67;
	}

	/**
	 * Method for rankine to celsius conversion
	 */
	public double rankineToCelsiusConversion(double temperature)
	{
		// 491.67 is 459.67 + 32.
		return ((temperature - 491.67) * 5) / 9;
	}

	/**
	 * Method for rankine to kelvin conversion
	 */
	public double rankineToKelvinConversion(double temperature)
	{
		// Both scales start at absolute zero, so only the 5/9 ratio applies.
		return temperature * 5 /9;
	}

	/**
	 * Method for kelvin to fahrenheit conversion
	 */
	public double kelvinToFahrenheitConversion(double temperature)
	{
		return temperature * 9 / 5 - 459.67;
	}

	/**
	 * Method for kelvin to celsius conversion
	 */
	public double kelvinToCelsiusConversion(double temperature)
	{
		return temperature - 273.15;
	}

	/**
	 * Method for kelvin to rankine conversion
	 */
	public double kelvinToRankineConversion(double temperature)
	{
		return temperature * 9 / 5;
	}
}
