package com.ibm.wbi.utils.db;

import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class used to lookup the name of a database from the given key,
 * using the given locale. The class uses a resource bundle to do the translation
 * to the local language.
 */
public class DatabaseNameLookupImpl
		    implements DatabaseNameLookup {

// for debug purposes
private final static String SOURCE_CLASS = DatabaseNameLookupImpl.class.getName();
private final static Logger LOGGER =
		    Logger.getLogger(SOURCE_CLASS);

/**
 * Per-locale bundle cache, keyed by Locale; a plain HashMap, guarded by getResourceBundle's lock.
 */
private Map resourceBundleMap = new HashMap();


/**
 * Returns the cached bundle for the locale, loading it on first use.
 */
private synchronized ResourceBundle getResourceBundle(Locale locale) {
ResourceBundle resourceBundle;

// A locale whose bundle failed to load is never stored, so it is retried on each call.
resourceBundle = (ResourceBundle) resourceBundleMap.get(locale);

if (resourceBundle == null) {
	// Throws MissingResourceException when no bundle exists for the base name; callers below catch
	// it.
	resourceBundle = ResourceBundle.getBundle(WBIDBNames_BUNDLE_NAME, locale);
	resourceBundleMap.put(locale, resourceBundle);
}

return resourceBundle;
} // getResourceBundle

/**
 * Gets the database name using the default locale.
 * Return a string that is the database name.  If the key does not retrieve 
 * a valid string from the resource bundles of the default locale, return
 * the key with a "!" character appended to either side.
 *
 * @param key the name of the database to translate
 */
public String getDatabaseName(String key) {
	return getDatabaseName(key, Locale.getDefault());
} // getDatabaseName


/**
 * Gets the database name using the specified locale.
 * Return a string that is the database name.  If the key does not retrieve 
 * a valid string from the resource bundles of the given locale or of the 
 * default locale, return the key with a "!" character appended to either side.
 *
 * @param key the name of the database to translate
 * @param locale specific locale to use for looking up the Database name
 */
public String getDatabaseName(String key, Locale locale) {
final String SOURCE_METHOD = "getDatabaseName";
LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, key);
	String value = null;

	try {
	ResourceBundle resourceBundle;

	resourceBundle = getResourceBundle(locale);

	// Keys are upper-cased by English rules before lookup, whatever the default locale, so the
	// bundle must store upper-case keys; key "db1" reads "DB1". A null key throws
	// NullPointerException, which is not caught.
	value = resourceBundle.getString(key.toUpperCase(Locale.ENGLISH));

	} catch (MissingResourceException e) {
		LOGGER.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, e.getMessage());
		// Fallback marks an untranslated key, e.g. "db1" becomes "!db1!" with its original case.
		value = '!' + key + '!';
		FFDCFilter.processException(e, getClass().getName(), "81", this);
	} 

	LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, value);
	return value;
} // getDatabaseName


// get all the keys
public Enumeration getDatabaseNameKeys() {
// Logs under the name getDatabaseName, not getDatabaseNameKeys.
final String SOURCE_METHOD = "getDatabaseName";
	LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD);
	Enumeration value = null;

	try {
		ResourceBundle resourceBundle;

		// Always uses the default locale, whatever locale other calls used.
		resourceBundle = getResourceBundle(Locale.getDefault());

		value = resourceBundle.getKeys();

		} catch (NoSuchElementException e) {
			LOGGER.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, e.getMessage());
			FFDCFilter.processException(e, getClass().getName(), "104", this);
		}

	LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, value);
	return value;
}


public String[] getDatabaseNames()
{
	return getDatabaseNames(Locale.getDefault());
}


// get all the database names ... as strings
public String[] getDatabaseNames(Locale locale) {
final String SOURCE_METHOD = "getDatabaseNames";
LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD);
	String[] dbs = null;

	try {
	ResourceBundle resourceBundle;
	Object elem;

	resourceBundle = getResourceBundle(locale);

	// Keys include those inherited from parent bundles, so the list covers fallback entries too.
	Enumeration enm = resourceBundle.getKeys();

	List<String> list = new ArrayList<String>();

	// for each key, get the string and append to list
	while (enm.hasMoreElements()) {
		// Each value is cast to String; a non-string bundle entry would throw ClassCastException.
		elem = resourceBundle.getString((String)enm.nextElement());
		list.add((String)elem);
	}

	int i=0;

	// Array is sized to the collected list, so an empty bundle yields a zero-length array, not
	// null.
	dbs = new String[list.size()];

	Iterator iter = list.iterator();
	while (iter.hasNext()) {
		dbs[i] = (String)iter.next();
		i++;
	}
	
	
	} catch (NoSuchElementException e) {
		LOGGER.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, e.getMessage());
		FFDCFilter.processException(e, getClass().getName(), "149", this);
	}

LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD);
	return dbs;
}

// get component name
public String getComponentName(String key, Locale locale) {
final String SOURCE_METHOD = "getComponentName";
LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, key);
	String value = null;

	try {
	ResourceBundle resourceBundle;

	resourceBundle = getResourceBundle(locale);

	// Unlike getDatabaseName, the key is used exactly as given, without upper-casing.
	value = resourceBundle.getString(key);
	} catch (MissingResourceException e) {
		LOGGER.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, e.getMessage());
		FFDCFilter.processException(e, getClass().getName(), "169", this);
		// Falls back to the bare key, with no "!" markers.
		value = key;
	} 
	LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, value);
	return value;
} // getComponentName


} // DatabaseNameLookupImpl
