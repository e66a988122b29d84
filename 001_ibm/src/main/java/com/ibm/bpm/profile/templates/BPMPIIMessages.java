/*
 * Holds the English message table for profile validators as a java.util.ListResourceBundle. Each
 * row pairs a lookup key, whose prefix names a validator, with a message pattern that starts with
 * a CWMCF code and uses numbered {0}, {1} placeholders. TrueValidator, for example, fetches
 * trueValidator.TrueRequired through BPMProfileUtils.getErrorMessage and passes the parameter key
 * as the single argument. The _cs and _de classes in the same package carry the same keys and
 * codes in other languages.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * This is the bundle without a locale suffix, so ResourceBundle.getBundle falls back to it when no
 * class exists for the requested locale, and when a locale class lacks a key. A key found in none
 * of the chained bundles makes getString throw MissingResourceException.
 */
public class BPMPIIMessages extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this lazily, when a key is first looked up, and copies the rows
	 * into its own lookup map. Each row must hold a non-null String key at index 0 and a non-null
	 * value at index 1, or loading fails with an exception.
	 */
	public Object[][] getContents()
	  {
	    // Returns the shared static array directly rather than a copy, so callers must not change
	    // its rows.
	    return resources;
	  }

	/**
	 * The spread-out pieces of each row are constant expressions, so the compiler joins them into
	 * one pattern, and a char such as '.' adds a single character. Under java.text.MessageFormat
	 * rules a doubled quote '' prints one literal quote. With the argument myParam,
	 * trueValidator.TrueRequired becomes: CWMCF0002E: Parameter myParam must not be set to
	 * 'false'. Lookup goes through a map, so the sorted order of the keys has no effect, and a
	 * repeated key would leave only one of its values reachable.
	 */
	private static final Object[][] resources =
	  {
		{"BPMDBDesignValidator.AmbiguousDBDesignFile",   "CWMCF0036E:" +
	    " The database design file " +
																							 "''{0}''" +
																										      " is not a fully qualified path name."},
    {"BPMDBDesignValidator.InvalidDBDesignExtension",   "CWMCF0029E:" +
	    " The database design file " +
																							 "''{0}''" +
																										      " extension must be " +
																														 "''.dbDesign''" +
																																	  "."},
		{"BPMDBDesignValidator.InvalidDBDesignFile",   "CWMCF0001E:" +
	    " The database design file " +
																							 "''{0}''" +
																									  " does not exist."},
	{"CdbSchemaNameValidator.MustBeEmpty",   "CWMCF0034E: A" +
	    " database schema name cannot be set for a SQL Server database when Windows Authentication is selected."},
	  {"DB2zOSOnlyValidator.MustNotBeSet",   "CWMCF0012E: Parameter" +
	    " {0}" +
														" must not be set for " +
																					"database type" +
																						  " {1}" + "."},
	  {"DbConnectionValidator.classNotFound",   "CWMCF0020E: " +
	  "The JDBC driver is not found."},
	  {"DbConnectionValidator.dbExists",   "CWMCF0021E:" +
	    " The database " +
															   "{0}" +
																	" already exists."},
	  {"DbConnectionValidator.dbNotAvailable",   "CWMCF0022E:" +
	    " Cannot connect to database " +
															   "{0}" +
																	"."},
	  {"DbConnectionValidator.incorrectServiceName",   "CWMCF0038E: The database name ''{0}'' is not a valid service name."},
	  {"DbConnectionValidator.invalidParams",   "CWMCF0024E:" +
	    " The database parameters are not valid for validating the database connection for database " +
																  "{0}" + '.'},
	  {"DbConnectionValidator.invalidUserPwd",   "CWMCF0023E: " +
	        "''{0}''" + " The user" + " or password is not valid."},
	  {"DbCreateNewValidator.NotSupportedForThisDBType",   "CWMCF0018E: " +
	  "Creating a new database is not supported for database type ''{0}''."},
	  {"DbDelayConfigValidator.NoDBInitialization",   "CWMCF0015E: " +
	    "Cannot initialize the database of type " +
															   "''{0}''" +
																		    " during profile creation."},
	  {"DbDriverTypeValidator.NotSupported",   "CWMCF0031E:" +
	    " Driver type " +
												   "''{0}''" +
															    " is not valid for database type " +
																											"{1}" + '.'},
	  {"DbHostNameValidator.InvalidHostName",   "CWMCF0014E:" +
	    " The database host name " +
																 "''{0}''" +
																		  " is not valid."},
	  {"DbHostNameValidator.NoRemoteDBCreation",   "CWMCF0016E:" +
	    " Cannot create the database on remote host " +
																			 "''{0}''" +
																					  " during profile creation."},
	  {"DbJDBCClasspathValidator.InvalidJDBCClasspath",   "CWMCF0008E:"
	    +
	    " The JDBC driver class path " +
															"''{0}''" +
																	 " does not exist."},
	  {"DbJDBCClasspathValidator.MissingJDBCDriverJars",   "CWMCF0019E:"
	    +
	    " The JDBC driver class path " +
															"''{0}''" +
																	 " does not contain the following required files: {1}."},

    {"DbNameValidator.CannotShareDatabase",   "CWMCF0030E:" +
	    " {0} cannot be set to the same value " +
	    "''{1}''" + " as {2} for database type {3}."},

    {"DbNameValidator.TooManyCharacters",   "CWMCF0026E:" +
	    " Database name " +
													   "''{0}''" +
															    " is too long. Only {1} characters" +
																				       " are allowed for the selected database type."},
	  
	    {"DbSchemaNameValidator.NamesMustBeUnique",   "CWMCF0037E:" +
	    " Database schema names must be unique for the selected database type."},
	  	  
	    {"DbSchemaNameValidator.TooManyCharacters",   "CWMCF0027E:" +
	    " Database schema name " +
													   "''{0}''" +
															    " is too long. Only {1} characters" +
																				       " are allowed for the selected database type."},

  {"DbServerPortValidator.NotNumeric",   "CWMCF0017E:" +
	    " The database server port " +
																 "''{0}''" +
																		  " is not numeric."},
	  {"DbTypeValidator.InvalidDbType",   "CWMCF0009E:" +
	    " The database type " +
													 "''{0}''" +
															  " is not valid. Supported" +
																							" values are: {1}."},
	  {"DbWinAuthValidator.NotSupportedForThisDBType",   "CWMCF0032E:" +
	    " Windows Authentication is not supported for database type ''{0}''."},
	  {"NameValidator.InvalidCharacters",   "CWMCF0025E: " +
	        "{0} value" + " " + "''{1}''" + " contains one or more" +
																	" characters" +
																		    " that are not valid: " +
																	"''{2}''" + '.'},
	  {"ProfilePathValidator.InvalidPath",   "CWMCF0033E: " +
	        "The specified profile path ''{0}'' does not match the actual profile path ''{1}''." +
	        ""},
	  {"TemplatePathValidator.InvalidTemplate",   "CWMCF0028E:" +
	    " Profile template {0} is not valid to create or augment profiles."},
	  {"augmentationParamRequiredValidator.requiredParamMissing",   "CWMCF0007E:" +
	    " Required parameter {0} missing."},
	  {"augmentationValidator.cannotAugmentProcCtrWithProcSvr",   "CWMCF0005E:" +
	    " A Process Center profile cannot be augmented with Process Server."},
	  {"augmentationValidator.cannotAugmentProcSvrWithProcCtr",   "CWMCF0006E:" +
	    " A Process Server profile cannot be augmented with Process Center."},
	  {"baseValidator.exactlyOneParameterRequired",   "CWMCF0004E:" +
	    " Exactly one of the " +
												    "{0}" +
															 " and " +
																	 "{1}" +
																			  " parameters must be set."},
	  {"baseValidator.mustBeDefaulted",   "CWMCF0013E: " +
	       "Parameter {0}" + " must not be supplied."},
	  {"baseValidator.parameterMustNotBeNull",   "CWMCF0003E:" +
	    " The {0} parameter cannot be omitted."},
	  {"environmentTypeValidator.invalidValue",   "CWMCF0010E: " +
	        "''{0}''" + " is not a valid environment type."},
	  {"processCenterURLValidator.InvalidProtocol",   "CWMCF0011E:" +
	    " The protocol of Process Center URL " +
															       "''{0}''" +
																		" is not valid."},
	  {"trueValidator.TrueRequired",   "CWMCF0002E:" +
	    " Parameter " +
												  "{0}" + " must not be set to " +
								   "''false''" + '.'}
	  };
}
