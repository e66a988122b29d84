package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * English message bundle for the profile template validators, picked by ResourceBundle.getBundle
 * for English locales under the base name com.ibm.bpm.profile.templates.BPMPIIMessages. Each entry
 * pairs a lookup key with a java.text.MessageFormat pattern. Keys must match the validator code
 * and the other locale bundles character for character, because lookup is by exact string and case
 * matters. A key absent here is looked up in the parent bundle chained by getBundle; if none has
 * it, getString throws MissingResourceException. The CWMCF message ID at the start of each text
 * stays the same in every language, so a log entry can be matched to its cause whatever locale
 * produced it.
 */
public class BPMPIIMessages_en extends ListResourceBundle {

	/**
	 * {@inheritDoc}
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
		// first lookup, to build its key table, so later changes to the array are not seen by that
		// bundle instance. Every row must hold exactly a String key and a non-null value. A null
		// key or value makes that first load fail with NullPointerException. If a key appears
		// twice, the row read later replaces the earlier one.
		return contents;
	}

	/**
	 * Rows are key and pattern pairs; their order does not matter for lookup. In these patterns a
	 * single quote starts quoted text, so a literal apostrophe must be written as two. For
	 * example, ''{0}'' with the argument BPMDB renders as 'BPMDB'. A lone quote would instead stop
	 * the placeholders after it from being filled in. Placeholders {0}, {1} and so on are filled
	 * by argument position, not by their order in the text. For example, "Only {1} characters"
	 * with the arguments ("MYDATABASE", 8) renders as "Only 8 characters". A translation may move
	 * placeholders within the sentence, but it must keep every index the validator passes. Long
	 * texts are split with + only for line length; the compiler joins them into one constant.
	 */
	private static final Object[][] contents = {

		// IBM Business Process Manager Process Center environment type validator messages

		/**
		 * Invalid value for the environment type parameter
		 * {0} = parameter value
		 */
		{ "environmentTypeValidator.invalidValue",
		  "CWMCF0010E: ''{0}'' is not a valid environment type." },



		// IBM Business Process Manager extensions to common validation messages



		/**
		 * The parameter must not be supplied
		 * {0} = parameter name
		 */
		{ "baseValidator.mustBeDefaulted",
		  "CWMCF0013E: Parameter {0} must not be supplied." },



		// IBM Business Process Manager host name validator messages

		/**
		 * The database host name is not valid
		 * {0} = parameter value
		 */
		{ "DbHostNameValidator.InvalidHostName",
		  "CWMCF0014E: The database host name ''{0}'' is not valid." },

		/**
		 * The database cannot be created on a remote host during profile creation
		 * {0} = host name
		 */
		{ "DbHostNameValidator.NoRemoteDBCreation",
		  "CWMCF0016E: Cannot create the database on remote host ''{0}'' during profile creation." },



		// IBM Business Process Manager server port validator messages

		/**
		 * Server port is not a number
		 * {0} = port number
		 */
		{ "DbServerPortValidator.NotNumeric",
		  "CWMCF0017E: The database server port ''{0}'' is not numeric." }, 



		// IBM Business Process Manager database delay configuration validator messages

		/**
		 * The database cannot be initialized during profile creation for certain database types
		 * {0} = database type
		 */
		{ "DbDelayConfigValidator.NoDBInitialization",
		  "CWMCF0015E: Cannot initialize the database of type ''{0}'' during profile creation." },



		// IBM Business Process Manager create new database validator messages

		/**
		 * Create new database is supported on certain database types only
		 * {0} = database type
		 */
		{ "DbCreateNewValidator.NotSupportedForThisDBType",
		  "CWMCF0018E: Creating a new database is not supported for database type ''{0}''." },



		// IBM Business Process Manager JDBC class path validator messages

		/**
		 * The JDBC class path does not exist
		 * {0} = class path folder name
		 */
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath",
		  "CWMCF0008E: The JDBC driver class path ''{0}'' does not exist." },

		/**
		 * The JDBC class path does not contain all of the required JDBC driver files
		 * {0} = class path folder name
		 * {1} = comma separated list of missing JDBC driver files
		 */
		{ "DbJDBCClasspathValidator.MissingJDBCDriverJars",
		  "CWMCF0019E: The JDBC driver class path ''{0}'' does not contain " +
		  "the following required files: {1}." },



		// IBM Business Process Manager database connector validator messages

		/**
		 * Make sure that the class path is specified correctly in the command line or properties file.
		 */
		{ "DbConnectionValidator.classNotFound",
		  "CWMCF0020E: The JDBC driver is not found." },

		/**
		 * The database already exists
		 * {0} = database name
		 */
		{ "DbConnectionValidator.dbExists",
		  "CWMCF0021E: The database {0} already exists." },

		/**
		 * Cannot connect to database
		 * {0} = database name
		 */
		{ "DbConnectionValidator.dbNotAvailable",
		  "CWMCF0022E: Cannot connect to database {0}." },

		/**
		 * Invalid user or password
		 * {0} = exception message
		 */
		{ "DbConnectionValidator.invalidUserPwd",
		  "CWMCF0023E: ''{0}'' The user or password is not valid." },

		/**
		 * Insufficient parameters to try to connect to this database type
		 * {0} = database type
		 */
		{ "DbConnectionValidator.invalidParams",
		  "CWMCF0024E: The database parameters are not valid for validating " +
		  "the database connection for database {0}." },
		  
		/**
		 * Incorrect service name supplied
		 * {0} = database name
		 */
		{ "DbConnectionValidator.incorrectServiceName",
		  "CWMCF0038E: The database name ''{0}'' is not a valid service name." },



		// IBM Business Process Manager name validator messages

		/**
		 * Invalid characters in a database name or database schema name
		 * {0} = description of name
		 * {1} = name
		 * {2} = invalid characters
		 */
		{ "NameValidator.InvalidCharacters",
		  "CWMCF0025E: {0} value ''{1}'' contains one or more characters " +
		  "that are not valid: ''{2}''." },



		// IBM Business Process Manager database name validator messages

		/**
		 * Database name is too long
		 * {0} = database name
		 * {1} = maximum permitted length
		 */
		{ "DbNameValidator.TooManyCharacters",
		  "CWMCF0026E: Database name ''{0}'' is too long. " +
		  "Only {1} characters are allowed for the selected database type." },



		// IBM Business Process Manager database schema name validator messages

		/**
		 * Database schema name is too long
		 * {0} = database schema name
		 * {1} = maximum permitted length
		 */
		{ "DbSchemaNameValidator.TooManyCharacters",
		  "CWMCF0027E: Database schema name ''{0}'' is too long. " +
		  "Only {1} characters are allowed for the selected database type." },
		  
		/**
		 * Database schema name is not unique
		 */
		{ "DbSchemaNameValidator.NamesMustBeUnique",
		  "CWMCF0037E: Database schema names must be unique for the selected database type." },



		// IBM Business Process Manager database design file validator messages

		/**
		 * No such database design file
		 * {0} = filename
		 */
		{ "BPMDBDesignValidator.InvalidDBDesignFile",
		  "CWMCF0001E: The database design file ''{0}'' does not exist." },
		  
		/**
		 * The pathname is not fully qualified
		 * {0} = filename
		 */
		{ "BPMDBDesignValidator.AmbiguousDBDesignFile",
		  "CWMCF0036E: The database design file ''{0}'' is not a fully qualified path name." },

		/**
		 * Database design file does not have an expected extension
		 * {0} = filename
		 */
		{ "BPMDBDesignValidator.InvalidDBDesignExtension",
		  "CWMCF0029E: The database design file ''{0}'' extension must be ''.dbDesign''." },



		// IBM Business Process Manager database type validator messages

		/**
		 * Invalid database type
		 * {0} = database type
		 * {1} = supported databases
		 */
		{ "DbTypeValidator.InvalidDbType",
		  "CWMCF0009E: The database type ''{0}'' is not valid. " +
		  "Supported values are: {1}." },



		// IBM Business Process Manager augmentation parameter required validator messages

		/**
		 * Missing parameter
		 * {0} = parameter name
		 */
		{ "augmentationParamRequiredValidator.requiredParamMissing",
		  "CWMCF0007E: Required parameter {0} missing." },



		// IBM Business Process Manager augmentation validator messages

		/**
		 * Cannot augment a Process Center profile with Process Server
		 */
		{ "augmentationValidator.cannotAugmentProcCtrWithProcSvr",
		  "CWMCF0005E: A Process Center profile cannot be augmented with " +
		  "Process Server." },

		/**
		 * Cannot augment a Process Server profile with Process Center
		 */
		{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr",
		  "CWMCF0006E: A Process Server profile cannot be augmented with " +
		  "Process Center." },



		// IBM Business Process Manager base validator messages

		/**
		 * Exactly one of {0} and {1} must be supplied
		 */
		{ "baseValidator.exactlyOneParameterRequired",
		  "CWMCF0004E: Exactly one of the {0} and {1} parameters must be set." },


		/**
		 * Required parameter is missing
		 * {0} = parameter name
		 */
		{ "baseValidator.parameterMustNotBeNull",
		  "CWMCF0003E: The {0} parameter cannot be omitted." },



		// IBM Business Process Manager true validator messages

		/**
		 * Parameter must be to 'true'
		 * {0} = parameter name
		 */
		{ "trueValidator.TrueRequired",
		  "CWMCF0002E: Parameter {0} must not be set to ''false''." },



		// IBM Business Process Manager Process Center URL validator messages

		/**
		 * Invalid protocol for Process Center URL
		 * {0} = Process Center URL
		 */
		{ "processCenterURLValidator.InvalidProtocol",
		  "CWMCF0011E: The protocol of Process Center URL ''{0}'' is not valid." },



		// IBM Business Process Manager DB2 for z/OS only validator messages

		/**
		 * Parameter must be defaulted
		 * {0} = parameter name
		 * {1} = database type
		 */
		{ "DB2zOSOnlyValidator.MustNotBeSet",
		  "CWMCF0012E: Parameter {0} must not be set for database type {1}." },



		// IBM Business Process Manager Windows Authentication validator messages

		/**
		 * Windows Authentication is supported on certain database types only
		 * {0} = database type
		 */
		{ "DbWinAuthValidator.NotSupportedForThisDBType",
		  "CWMCF0032E: Windows Authentication is not supported for database type ''{0}''." },



		// IBM Business Process Manager CDB database schema validator messages

		/**
		 * CDB schema must not be supplied
		 */
		{ "CdbSchemaNameValidator.MustBeEmpty",
		  "CWMCF0034E: A database schema name cannot be set for a SQL Server database when Windows Authentication is selected." },



		// IBM Business Process Manager DB driver type validator messages

		/**
		 * Driver type is not supported for database type
		 * {0} = driver type
		 * {1} = database type
		 */
		{ "DbDriverTypeValidator.NotSupported",
		  "CWMCF0031E: Driver type ''{0}'' is not valid for database type {1}." },



		// IBM Business Process Manager database name validator messages (interdependency)

		/**
		 * Database name is the same as another database name parameter
		 * {0} = parameter 1 name
		 * {1} = database name
		 * {2} = parameter 2 name
		 * {3} = database type
		 */
		{ "DbNameValidator.CannotShareDatabase",
		  "CWMCF0030E: {0} cannot be set to the same value ''{1}'' as {2} for database type {3}." },



		// IBM Business Process Manager profile path validator messages

		/**
		 * Specified profile path does not match the actual profile path
		 * {0} = specified profile path
		 * {1} = actual profile path
		 */
		{ "ProfilePathValidator.InvalidPath",
		  "CWMCF0033E: The specified profile path ''{0}'' does not match " +
		  "the actual profile path ''{1}''." },



		// IBM Business Process Manager template path validator messages

		/**
		 * Template cannot be used with profile
		 * {0} = template name
		 */
		{ "TemplatePathValidator.InvalidTemplate",
		  "CWMCF0028E: Profile template {0} is not valid to create or augment profiles." }

	};

}
