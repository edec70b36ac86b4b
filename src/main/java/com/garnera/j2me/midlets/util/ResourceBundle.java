package com.garnera.j2me.midlets.util;

import java.util.Hashtable;

/**
 * Simple resource bundle looked up by class name, with language and
 * language + country specific bundles chained to their parents.
 */
public class ResourceBundle {
	/** all loaded bundles */
	private static Hashtable groups = new Hashtable();
	/** resources in bundle */
	protected Hashtable resources = new Hashtable();
	/** parent group */
	private ResourceBundle parent;

	/** Creates a new instance of ResourceBundle */
	protected ResourceBundle() {
	}

	/** search for an object */
	public static Object getObject(String name, String key) {
		ResourceBundle bundle;
		// Lookup and load share one lock, so two threads cannot load the same bundle at once.
		synchronized (groups) {
			bundle = (ResourceBundle)groups.get(name);
			if (bundle == null) {
				// Only a bundle that was found gets cached. A name with no bundle is loaded again
				// on every lookup.
				bundle = loadBundle( name );
			}
		}
		// If no bundle class exists at all, bundle is null here and this call throws
		// NullPointerException.
		return bundle.getResource(key);
	}// getObject()

	/** search for a resource name. */
	public Object getResource(String name) {
		Object obj = null;
		if (resources != null) {
			obj = resources.get(name);
		}
		// Missing keys fall back along the parent chain, from language-country to language to
		// base.
		if (obj == null && parent != null) {
			obj = parent.getResource(name);
		}
		return obj;
	}// getResource()

	/** search for a resource name. */
	public String getResourceAsString(String name) {
		Object obj = null;
		if (resources != null) {
			obj = resources.get(name);
		}
		if (obj == null && parent != null) {
			obj = parent.getResource(name);
		}
		// Throws ClassCastException if the resource is not a String.
		return (String)obj;
	}// getResourceAsString()
	
	/** get the string value from the named string resource */
	public static String getString(String name, String key) {
		return (String) getObject(name, key);
	}// getString()

    /**
     * load the named bundle and the bundles for the default locale's language
     * and country, chaining each one to the previous as parent, and cache the
     * most specific one found
     */
    public static ResourceBundle loadBundle( String name ) {
		ResourceBundle baseBundle = null, bundle = baseBundle;
		// The locale is read only when a bundle is first loaded. Cached bundles keep the locale
		// they were loaded with.
		Locale locale = Locale.getDefaultLocale();
		String lang = locale.getLanguage();
		String country = locale.getCountry();

		try {
			// The base class is optional; if it fails to load, the language bundle gets no parent.
			baseBundle = (ResourceBundle)Class.forName(name).newInstance();
			bundle = baseBundle;
		} catch( Exception ex ) {
		}

		//select default language bundle
		if (lang != null) {
			try {
				// For name "X" and language "en" this loads "X_en"; with country "US" the next
				// step loads "X_en_US".
				bundle = (ResourceBundle)Class.forName(
					name+'_'+lang).newInstance();
				bundle.setParent(baseBundle);
				baseBundle = bundle;
			} catch( Exception ex ) {
			}
			//select default language + country bundle
			if (country != null) {
				// The country bundle is only tried when a language is set.
				try {
					bundle = (ResourceBundle)Class.forName(
						name+'_'+lang+'_'+country).newInstance();
					bundle.setParent(baseBundle);
					baseBundle = bundle;
				} catch( Exception ex) {
				}
			}
		}//if lang

		if (baseBundle != null) {
		    // Cached under the plain name, but holding the most specific bundle found.
		    groups.put( name, baseBundle );
		}
		return baseBundle;
	}// loadBundle()
	
	/** set parent bundle */
	protected void setParent(ResourceBundle parent) {
		this.parent = parent;
	}// setParent()

	/**
	 * A language and country pair; the default locale picks the bundles that loadBundle tries.
	 */
	public static class Locale {
	
		private String language      = "en";
		private String country    = "US";
		/**
		 * The default is en-US, so loadBundle tries the "_en" and "_en_US" bundles.
		 */
		private static Locale defaultLocale = new Locale("en-US");

		/** Creates a new instance of Locale from a "language-country" string */
		public Locale(String localestring) {
			// A null string keeps the defaults "en" and "US".
			if (localestring !=null){
				int dash = localestring.indexOf('-');
				// A string with no dash is ignored, so "fr" still gives en/US.
				if(dash!=-1){
					language= localestring.substring(0, dash);
					String afterDash=localestring.substring(dash + 1);
					// Only the part before a second dash becomes the country, so "en-US-x" gives
					// country "US".
					int secondDash = afterDash.indexOf('-');
								
					if ( secondDash== -1)						
						country = afterDash;							
					else
						country = afterDash.substring(0, secondDash);
				}		
	
				System.out.println("language = " + language);
				System.out.println("country = " + country);
			}
		}
	
		public Locale(String language, String country) {
			this.language = language;
			this.country = country;
		}
	
	
		/** get country */
		public String getCountry() {
			return country;
		}
	
		/** get default locale - only used for resource bundles so far */
		public static Locale getDefaultLocale() {
			return defaultLocale;
		}
	
		/** get language */
		public String getLanguage() {
			return language;
		}
	
		/** set default locale - only used for resource bundles so far */
		public static void setDefaultLocale(Locale defaultLocale) {
			// Only affects bundles that have not been loaded and cached yet.
			Locale.defaultLocale = defaultLocale;
		}
	}
}
