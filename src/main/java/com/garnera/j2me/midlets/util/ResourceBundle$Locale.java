package com.garnera.j2me.midlets.util;

public class ResourceBundle$Locale {
	
	private String language      = "en";
	private String country    = "US";
	/**
	 * The default is en-US, so loadBundle tries the "_en" and "_en_US" bundles.
	 */
	private static ResourceBundle$Locale defaultLocale = new ResourceBundle$Locale("en-US");

	/** Creates a new instance of Locale from a "language-country" string */
	public ResourceBundle$Locale(String localestring) {
		// A null string keeps the defaults "en" and "US".
		if (localestring !=null){
			int dash = localestring.indexOf('-');
			// A string with no dash is ignored, so "fr" still gives en/US.
			if(dash!=-1){
				language= localestring.substring(0, dash);
				String tempString=localestring.substring(dash + 1);
				// Only the part before a second dash becomes the country, so "en-US-x" gives
				// country "US".
				int old_dash = tempString.indexOf('-');
								
				if ( old_dash== -1)						
					country = tempString;							
				else
					country = tempString.substring(0, old_dash);
			}		
	
			System.out.println("language = " + language);
			System.out.println("country = " + country);
		}
	}
	
	public ResourceBundle$Locale(String language, String country) {
		this.language = language;
		this.country = country;
	}
	
	
	/** get country */
	public String getCountry() {
		return country;
	}
	
	/** get default locale - only used for resource bundles so far */
	public static ResourceBundle$Locale getDefaultLocale() {
		return defaultLocale;
	}
	
	/** get language */
	public String getLanguage() {
		return language;
	}
	
	/** set default locale - only used for resource bundles so far */
	public static void setDefaultLocale(ResourceBundle$Locale defaultLocale) {
		// Only affects bundles that have not been loaded and cached yet.
		ResourceBundle$Locale.defaultLocale = defaultLocale;
	}
}
