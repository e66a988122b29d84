/*
 * Supplies the message texts for the profile template validators as a
 * java.util.ListResourceBundle, keyed by the same message IDs the validators pass in. The class
 * has no logic of its own. ListResourceBundle calls getContents, builds its lookup table from the
 * returned key/value pairs, and getString or getObject then resolve a key against that table. Each
 * value starts with a CWMCF code ending in E, followed by text whose placeholders such as {0} and
 * {1} the caller fills in. ResourceBundle.getBundle picks this class by the _pt suffix on the
 * shared base name when the requested locale is Portuguese.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * This class contains all the messages used by Process Center and Process Server specific template validators.
 */
public class BPMPIIMessages_pt extends ListResourceBundle {
	/**
	 * This is the only abstract method of ListResourceBundle. The superclass reads the returned
	 * array when it first builds its lookup table. Every row must therefore be a two-element pair:
	 * a String key first and a non-null value second, or that load fails with an exception.
	 * Because the rows end up in a map, two rows that share a key cannot both survive, so each
	 * message ID should appear once.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static table itself rather than a new array, so every instance of
		// this bundle exposes the same rows. The strings are written for java.text.MessageFormat.
		// A doubled apostrophe prints as a single quote and {n} takes the argument at index n. For
		// example, environmentTypeValidator.invalidValue formatted with the argument dev yields
		// CWMCF0010E: 'dev' is not a valid environment type.
		return resources;
	}

	/*
	 * The format of each entry is as follows:
	 * 
	 * { messageId, message }
	 * 
	 * (1) messageId corresponds to the string used in the validator code (for example,
	 * "DB2zOSOnlyValidator.MustNotBeSet") (2) message contains the actual text of the message.
	 */
	private static final Object[][] resources = {
		{"augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: A Process Center profile cannot be augmented with Process Server."},
		{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr",
						"CWMCF0006E: A Process Server profile cannot be augmented with Process Center." },
		{ "baseValidator.exactlyOneParameterRequired",
						"CWMCF0004E: Exactly one of the {0} and {1} parameters must be set." },
		{ "baseValidator.mustBeDefaulted", "CWMCF0013E: Parameter {0} must not be supplied." },
		{ "baseValidator.parameterMustNotBeNull", "CWMCF0003E: The {0} parameter cannot be omitted." },
		{ "trueValidator.TrueRequired", "CWMCF0002E: Parameter {0} must not be set to ''false''." },
		{ "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: Required parameter {0} missing." },
		{ "environmentTypeValidator.invalidValue", "CWMCF0010E: ''{0}'' is not a valid environment type." },
		{ "DbTypeValidator.InvalidDbType", "CWMCF0009E: The database type ''{0}'' is not valid. Supported values are: {1}." },
		{ "DbDriverTypeValidator.NotSupported", "CWMCF0031E: Driver type ''{0}'' is not valid for database type {1}." },
		{ "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: Windows Authentication is not supported for database type ''{0}''." },
		{ "DbHostNameValidator.InvalidHostName",
						"CWMCF0014E: The database host name ''{0}'' is not valid." },
		{ "DbHostNameValidator.NoRemoteDBCreation",
						"CWMCF0016E: Cannot create the database on remote host ''{0}'' during profile creation." },
		{ "DbServerPortValidator.NotNumeric",
						"CWMCF0017E: The database server port ''{0}'' is not numeric." },
		{ "DbNameValidator.TooManyCharacters",
						"CWMCF0026E: Database name ''{0}'' is too long. Only {1} characters are allowed for the selected database type." },
		{ "DbSchemaNameValidator.NamesMustBeUnique",
						"CWMCF0037E: Database schema names must be unique for the selected database type." },
		{ "NameValidator.InvalidCharacters",
						"CWMCF0025E: {0} value ''{1}'' contains one or more characters that are not valid: ''{2}''." },
		{ "ProfilePathValidator.InvalidPath", "CWMCF0033E: The specified profile path ''{0}'' does not match the actual profile path ''{1}''." },
		{ "DbCreateNewValidator.NotSupportedForThisDBType",
						"CWMCF0018E: Creating a new database is not supported for database type ''{0}''." },
		{ "DbDelayConfigValidator.NoDBInitialization",
						"CWMCF0015E: Cannot initialize the database of type ''{0}'' during profile creation." },
		{ "DB2zOSOnlyValidator.MustNotBeSet",
						"CWMCF0012E: Parameter {0} must not be set for database type {1}." },
		{ "CdbSchemaNameValidator.MustBeEmpty",
						"CWMCF0034E: A database schema name cannot be set for a SQL Server database when Windows Authentication is selected." },
		{ "processCenterURLValidator.InvalidProtocol",
						"CWMCF0011E: The protocol of Process Center URL ''{0}'' is not valid." },
		{ "DbNameValidator.CannotShareDatabase",
						"CWMCF0030E: {0} cannot be set to the same value ''{1}'' as {2} for database type {3}." },
		{ "TemplatePathValidator.InvalidTemplate",
						"CWMCF0028E: Profile template {0} is not valid to create or augment profiles." },
		{ "DbSchemaNameValidator.TooManyCharacters",
						"CWMCF0027E: Database schema name ''{0}'' is too long. Only {1} characters are allowed for the selected database type." },
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath",
						"CWMCF0008E: The JDBC driver class path ''{0}'' does not exist." },
		{  "DbConnectionValidator.invalidParams",
						  "CWMCF0024E: The database parameters are not valid for validating the database connection for database {0}." },
		{  "DbConnectionValidator.invalidUserPwd",
						  "CWMCF0023E: ''{0}'' The user or password is not valid." },
		{  "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: Cannot connect to database {0}." },
		{ "DbConnectionValidator.dbExists", "CWMCF0021E: The database {0} already exists." },
		{ "DbConnectionValidator.classNotFound", "CWMCF0020E: The JDBC driver is not found." },
		{ "DbJDBCClasspathValidator.MissingJDBCDriverJars",
						"CWMCF0019E: The JDBC driver class path ''{0}'' does not contain the following required files: {1}." },
		{ "BPMDBDesignValidator.InvalidDBDesignExtension",
			"CWMCF0029E: The database design file ''{0}'' extension must be ''.dbDesign''."},
		{ "BPMDBDesignValidator.AmbiguousDBDesignFile",
					"CWMCF0036E: The database design file ''{0}'' is not a fully qualified path name."},
		{ "BPMDBDesignValidator.InvalidDBDesignFile",
					"CWMCF0001E: The database design file ''{0}'' does not exist."},
		{ "DbConnectionValidator.incorrectServiceName",
						"CWMCF0038E: The database name ''{0}'' is not a valid service name." },

	};

}
