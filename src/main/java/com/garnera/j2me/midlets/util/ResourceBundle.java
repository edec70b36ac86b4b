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
		ResourceBundle$Locale locale = ResourceBundle$Locale.getDefaultLocale();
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
}
