package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * Japanese message bundle for the profile template validators; ListResourceBundle looks it up by
 * the base name plus the "_ja" suffix, so the class name must keep that suffix and stay in this
 * package. Each key must match a key in the base bundle so the same lookup finds a translated
 * message here.
 */
public class BPMPIIMessages_ja extends ListResourceBundle {
	/**
	 * Returns the shared table itself; ListResourceBundle reads it once and caches the key lookup,
	 * so changes made to the array after loading are not seen by callers.
	 */
	public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = {
		/*
		 * Note that <MessageFormat> does not support single quotes in messages, which needs to be
		 * escaped as double single quotes first. Refer to <MessageFormat> API for details.
		 */
		/*
		 * Default augmentation related validators.
		 */
		// augmentationValidator
        { "augmentationValidator.cannotAugmentProcSvrWithProcCtr", "CWMCF0006E: Process Server \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u3001Process Center \u306b\u3088\u3063\u3066\u62e1\u5f35\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
		{ "augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: Process Center \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u3001Process Server \u306b\u3088\u3063\u3066\u62e1\u5f35\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
		// augmentationParamRequiredValidator
		// {0} missing param name
		{ "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: \u5fc5\u9808\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc {0} \u304c\u3042\u308a\u307e\u305b\u3093\u3002"}, 
		
		/*
		 * The base validator.
		 */
        // {0} the name of the parameter set to null that should not be
		{ "baseValidator.parameterMustNotBeNull", "CWMCF0003E: {0} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306f\u7701\u7565\u3067\u304d\u307e\u305b\u3093\u3002"},
        // {0} one parameter name
        // {1} another parameter name
		{ "baseValidator.exactlyOneParameterRequired",  "CWMCF0004E: {0} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3068 {1} \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u3046\u3061\u306e 1 \u3064\u3060\u3051\u3092\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        // {0} the parameter name
		{ "baseValidator.mustBeDefaulted", "CWMCF0013E: \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc {0} \u306f\u6307\u5b9a\u3057\u306a\u3044\u3067\u304f\u3060\u3055\u3044\u3002"},
		
		/*
		 * Default validators.
		 */
		// TrueValidator
        // {0} the parameter name, which should be defaulted or be set to true
		{ "trueValidator.TrueRequired", "CWMCF0002E: \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc {0} \u3092 ''false'' \u306b\u8a2d\u5b9a\u3057\u306a\u3044\u3067\u304f\u3060\u3055\u3044\u3002"},
        // dbNameValidator
        // {0} the database name, which has more characters than can be used
        // {1} the allowed number of characters for database name
		{ "DbNameValidator.TooManyCharacters", "CWMCF0026E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d ''{0}'' \u306f\u9577\u3059\u304e\u307e\u3059\u3002 \u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u306f\u3001{1} \u6587\u5b57\u307e\u3067\u304c\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002" },
		{ "DbNameValidator.CannotShareDatabase", "CWMCF0030E: {0} \u3092\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7 {3} \u306e {2} \u3068\u540c\u3058\u5024\u3067\u3042\u308b ''{1}'' \u306b\u8a2d\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
        // {0} the database schema name, which has more characters than can be used
        // {1} the allowed number of characters for database schema name
		{ "DbSchemaNameValidator.TooManyCharacters", "CWMCF0027E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u540d ''{0}'' \u304c\u9577\u3059\u304e\u307e\u3059\u3002 \u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u306f\u3001{1} \u6587\u5b57\u307e\u3067\u304c\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002" },
		{ "DbSchemaNameValidator.NamesMustBeUnique", "CWMCF0037E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u540d\u306f\u3001\u9078\u629e\u3055\u308c\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u5bfe\u3057\u3066\u56fa\u6709\u306e\u540d\u524d\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002" },
		// DbCreateNewValidator
        {"DbCreateNewValidator.NotSupportedForThisDBType", "CWMCF0018E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7 ''{0}'' \u306b\u5bfe\u3059\u308b\u65b0\u898f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u4f5c\u6210\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
        // {0} - type of data base
		{ "DbDelayConfigValidator.NoDBInitialization", "CWMCF0015E: \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u4f5c\u6210\u4e2d\u306b\u3001\u30bf\u30a4\u30d7 ''{0}'' \u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u521d\u671f\u5316\u3067\u304d\u307e\u305b\u3093\u3002"},
		// DbHostNameValidator
        { "DbHostNameValidator.NoRemoteDBCreation", "CWMCF0016E: \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u4f5c\u6210\u4e2d\u306b\u3001\u30ea\u30e2\u30fc\u30c8\u30fb\u30db\u30b9\u30c8 ''{0}'' \u306b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002"},
        // {0} the host name which is invalid
		{ "DbHostNameValidator.InvalidHostName", "CWMCF0014E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30db\u30b9\u30c8\u540d ''{0}'' \u304c\u7121\u52b9\u3067\u3059\u3002"},
		// DbJDBCClasspathValidator
        // {0} the class path, which is invalid
		{ "DbJDBCClasspathValidator.InvalidJDBCClasspath", "CWMCF0008E: JDBC \u30c9\u30e9\u30a4\u30d0\u30fc\u306e\u30af\u30e9\u30b9\u30d1\u30b9 ''{0}'' \u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
        // {0} the class path, for which the necessary driver jar files are missing
        // {1} the missing necessary driver jar files
		{ "DbJDBCClasspathValidator.MissingJDBCDriverJars", "CWMCF0019E: JDBC \u30c9\u30e9\u30a4\u30d0\u30fc\u30fb\u30af\u30e9\u30b9\u30d1\u30b9 ''{0}'' \u306b\u3001\u4ee5\u4e0b\u306e\u5fc5\u9808\u30d5\u30a1\u30a4\u30eb\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093: {1}\u3002"},
		// DbDriverTypeValidator
		{ "DbDriverTypeValidator.NotSupported", "CWMCF0031E: \u30c9\u30e9\u30a4\u30d0\u30fc\u30fb\u30bf\u30a4\u30d7 ''{0}'' \u306f\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7 {1} \u3067\u306f\u7121\u52b9\u3067\u3059\u3002" },
		// DbTypeValidator
        // {0} the type of database,which is invalid 
        // {1} the list of supported values holding the type
		{ "DbTypeValidator.InvalidDbType", "CWMCF0009E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7 ''{0}'' \u304c\u7121\u52b9\u3067\u3059\u3002 \u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u5024\u306f\u3001\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: ''{1}''\u3002"},
        // DbConnectionValidator
        { "DbConnectionValidator.invalidParams", "CWMCF0024E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 {0} \u3078\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u3092\u691c\u8a3c\u3059\u308b\u306e\u306b\u7121\u52b9\u3067\u3059\u3002"},
        { "DbConnectionValidator.classNotFound", "CWMCF0020E: JDBC \u30c9\u30e9\u30a4\u30d0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
        { "DbConnectionValidator.incorrectServiceName", "CWMCF0038E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d ''{0}'' \u306f\u6709\u52b9\u306a\u30b5\u30fc\u30d3\u30b9\u540d\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
        { "DbConnectionValidator.dbExists", "CWMCF0021E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 {0} \u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
        { "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 {0} \u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002"},
        // {0} invalid user name or password
        { "DbConnectionValidator.invalidUserPwd", "CWMCF0023E: ''{0}'' \u30e6\u30fc\u30b6\u30fc\u307e\u305f\u306f\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u7121\u52b9\u3067\u3059\u3002"},
        // DbWinAuthValidator
		{ "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: Windows \u8a8d\u8a3c\u306f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7 ''{0}'' \u3067\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
		// environmentTypeValidator
        // {0} the environment type, for which the value is invalid
		{ "environmentTypeValidator.invalidValue", "CWMCF0010E: ''{0}'' \u306f\u6709\u52b9\u306a\u74b0\u5883\u30bf\u30a4\u30d7\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
        // DbServerPortValidator
        // {0} the database server port
        { "DbServerPortValidator.NotNumeric", "CWMCF0017E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b5\u30fc\u30d0\u30fc\u30fb\u30dd\u30fc\u30c8 ''{0}'' \u306f\u6570\u5024\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
        // NameValidator
        // {0} parameter, for which the validator will validate the value
		// {1} value of the given parameter for the validation
		// {2} the non-supported characters, that was detected in the given value
		{ "NameValidator.InvalidCharacters", "CWMCF0025E: {0} \u5024 ''{1}'' \u306b 1 \u3064\u4ee5\u4e0a\u306e\u7121\u52b9\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059: ''{2}''\u3002"},
		// ProfilePathValidator
		// {0} the profile path that is wrong
		// {1} the correct profile path value
		{ "ProfilePathValidator.InvalidPath", "CWMCF0033E: \u6307\u5b9a\u3055\u308c\u305f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30d1\u30b9 ''{0}'' \u306f\u3001\u5b9f\u969b\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30d1\u30b9 ''{1}'' \u3068\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002" },
        // {0} profile template ID, which cannot be managed
		{ "TemplatePathValidator.InvalidTemplate", "CWMCF0028E: \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8 {0} \u306f\u3001\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u3084\u62e1\u5f35\u306b\u7121\u52b9\u3067\u3059\u3002" },
		// BPMDBDesignValidator
		{ "BPMDBDesignValidator.AmbiguousDBDesignFile", "CWMCF0036E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a2d\u8a08\u30d5\u30a1\u30a4\u30eb ''{0}'' \u306f\u5b8c\u5168\u4fee\u98fe\u30d1\u30b9\u540d\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
		{"BPMDBDesignValidator.InvalidDBDesignExtension", "CWMCF0029E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a2d\u8a08\u30d5\u30a1\u30a4\u30eb ''{0}'' \u306e\u62e1\u5f35\u5b50\u306f ''.dbDesign'' \u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
		{"BPMDBDesignValidator.InvalidDBDesignFile", "CWMCF0001E: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a2d\u8a08\u30d5\u30a1\u30a4\u30eb ''{0}'' \u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
        // Validator for the DB2 zos only properties like storage group, volume, buffer pool name etc.
        // {0} property name, that should not be given
		// {1} db type
		{ "DB2zOSOnlyValidator.MustNotBeSet", "CWMCF0012E: \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc {0} \u306f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7 {1} \u306b\u8a2d\u5b9a\u3057\u306a\u3044\u3067\u304f\u3060\u3055\u3044\u3002"},
        { "processCenterURLValidator.InvalidProtocol", "CWMCF0011E: Process Center URL \u306e\u30d7\u30ed\u30c8\u30b3\u30eb ''{0}'' \u304c\u7121\u52b9\u3067\u3059\u3002" },
        { "CdbSchemaNameValidator.MustBeEmpty", "CWMCF0034E: Windows \u8a8d\u8a3c\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001SQL Server \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u5bfe\u3059\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u540d\u306f\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002" },
	};
}
