package com.ibm.wbi.utils.db;

import java.util.Enumeration;
import java.util.Locale;

/**
 * Class used to lookup the name of a database from the given key,
 * using the given locale. The class uses a resource bundle to do the translation
 * to the local language.
 */
public interface DatabaseNameLookup {

/**
 * Shared instance; every caller using it shares one bundle cache.
 */
public static final DatabaseNameLookup INSTANCE =
		    new DatabaseNameLookupImpl();

/**
 * Base name of the bundle that every lookup in this package reads.
 */
public static final String WBIDBNames_BUNDLE_NAME = "com.ibm.wbi.utils.resources.WBIDBNames";

String getDatabaseName(String key);

String getDatabaseName(String key, Locale locale);

Enumeration getDatabaseNameKeys();

String[] getDatabaseNames();

String[] getDatabaseNames(Locale locale);

String getComponentName(String key, Locale locale);

} // DatabaseNameLookup
