package com.zentavia.resourcebundle;

import java.beans.Beans;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Naming and Localization System
 * Reads the language of the default locale
 * Reads related property file and loads values
 */

public class Messages {

	/**
	 * Not final, and read by MultiLineSupport. A Japanese default locale, for example, gives
	 * "PropertyFile.ja".
	 */
	public static String BUNDLE_NAME = "PropertyFile."+Locale.getDefault().getLanguage();
	        
        /**
         * Must stay below BUNDLE_NAME, because static fields initialise in order and loadBundle
         * reads it.
         */
        private static final ResourceBundle RESOURCE_BUNDLE = loadBundle();

        private static ResourceBundle loadBundle() {
        	try {
     		/**Loading property file**/
     		return ResourceBundle.getBundle(BUNDLE_NAME);
        	}catch (Exception e) {
        		/**Loading default English property file**/
     			return ResourceBundle.getBundle("PropertyFile.en");
			}
        }

        public static String getString(String key) {
        	try {
            	ResourceBundle bundle = Beans.isDesignTime() ? loadBundle() : RESOURCE_BUNDLE;
                return bundle.getString(key);
            } catch (MissingResourceException e) {
                // A missing key is shown as "!key!" instead of failing.
                return '!' + key + '!';
            }
        }
}
