package com.zentavia.settings;

/**
 * Class file for engineering units conversion
 */

public class EngineeringUnitConversion     
{
	
	double highalarmfahrenheittocelsius;
	double highalarmfahrenheittorankine;
	double highalarmcelsiustofahrenheit;
	double highalarmrankinetofahrenheit;
	double highalarmfahrenheittokelvin;
	double highalarmcelsiustorankine;
	double highalarmcelsiustokelvin;
	double highalarmrankinetocelsius;
	double highalarmrankinetokelvin;
	double highalarmkelvintofahrenheit;
	double highalarmkelvintocelsius;
	double highalarmkelvintorankine;

	/**
	 * Method for fahrenheit to celsius conversion
	 */
		public double fahrenheitToCelsiusConversion(double highalarmvalue)
		{
			this.highalarmfahrenheittocelsius = ((highalarmvalue - 0x20) * 5) / 9;
			return this.highalarmfahrenheittocelsius;
		}
		
		/**
		 * Method for fahrenheit to rankine conversion
		 */
			public double fahrenheitToRankineConversion(double highalarmvalue)
			{
				this.highalarmfahrenheittorankine = (highalarmvalue + 459.67);
				return this.highalarmfahrenheittorankine;
			}

			/**
			 * Method for fahrenheit to kelvin conversion
			 */
				public double fahrenheitToKelvinConversion(double highalarmvalue)
				{
					this.highalarmfahrenheittokelvin = ((highalarmvalue + 459.67) * 5) / 9;
					return this.highalarmfahrenheittokelvin;
				}

				/**
				 * Method for celsius to fahrenheit conversion
				 */
					public double celsiusToFahrenheitConversion(double highalarmvalue)
					{
						this.highalarmcelsiustofahrenheit = ((highalarmvalue * 9) / 5) + 0x20;
						return this.highalarmcelsiustofahrenheit;
					}
					
					/**
					 * Method for celsius to rankine conversion
					 */

						public double celsiusToRankineConversion(double highalarmvalue)
						{
							this.highalarmcelsiustorankine = ((highalarmvalue + 273.15) * 9) / 5;
							return this.highalarmcelsiustorankine;
						}
						
						/**
						 * Method for celsius to kelvin conversion
						 */

							public double celsiusToKelvinConversion(double highalarmvalue)
							{
								this.highalarmcelsiustokelvin = (highalarmvalue + 273.15);
								return this.highalarmcelsiustokelvin;
							}
							
							/**
							 * Method for rankine to fahrenheit conversion
							 */
							public double rankineToFahrenheitConversion(double highalarmvalue)
							{
								this.highalarmrankinetofahrenheit = (highalarmvalue - 459.67 );
								return this.highalarmrankinetofahrenheit;
							}

							/** 
							 * Method for rankine to celsius conversion
							 */
							public double rankineToCelsiusConversion(double highalarmvalue)
							{
								this.highalarmrankinetocelsius = ((highalarmvalue - 491.67) * 5) / 9 ;
								return this.highalarmrankinetocelsius;
							}
							
							/**
							 * Method for rankine to kelvin conversion
							 */
							public double rankineToKelvinConversion(double highalarmvalue)
							{
								this.highalarmrankinetokelvin = (highalarmvalue * 5 /9);
								return this.highalarmrankinetokelvin;
							}

							/**  
							 * Method for kelvin to fahrenheit conversion
							 */

							public double kelvinToFahrenheitConversion(double highalarmvalue)
							{
								this.highalarmkelvintofahrenheit = (highalarmvalue * 9 / 5 - 459.67);
								return this.highalarmkelvintofahrenheit;
							}

							/**
							 * Method for kelvin to celsius conversion
							 */
							public double kelvinToCelsiusConversion(double highalarmvalue)
							{
								this.highalarmkelvintocelsius = (highalarmvalue - 273.15);
								return this.highalarmkelvintocelsius;
							}
							
							/**
							 * Method for kelvin to rankine conversion
							 */

							public double kelvinToRankineConversion(double highalarmvalue)
							{
								this.highalarmkelvintorankine = (highalarmvalue * 9 / 5);
								return this.highalarmkelvintorankine;
							}
						
						
						
}
