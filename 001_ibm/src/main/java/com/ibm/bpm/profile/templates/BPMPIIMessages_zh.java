/*
 * Supplies the simplified-Chinese (zh) text for the validation error messages used when creating
 * or augmenting a profile. Each message is keyed by a validator class name plus a reason, such as
 * "DbServerPortValidator.NotNumeric". The class is a ListResourceBundle: the platform calls
 * getContents, turns the returned key/value pairs into a lookup table, and answers getString with
 * the value stored under a key. Each value starts with a fixed message id such as CWMCF0036E.
 * Localized text follows, holding numbered placeholders like {0} and {1} that the caller fills in
 * when it formats the message.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its package, the base name BPMPIIMessages and the
 * "_zh" locale suffix, so renaming or moving it stops zh lookups from reaching it and the loader
 * falls back to a more general bundle. For a zh_TW request this class comes after
 * BPMPIIMessages_zh_TW in the parent chain, so any key absent there is answered from here.
 */
public class BPMPIIMessages_zh extends ListResourceBundle {

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it once, when
	 * it first builds its lookup map, so changes made to the array after that point are not seen
	 * by bundle lookups. Each inner array must hold exactly a String key followed by its value,
	 * and a null key or value makes that first lookup throw NullPointerException.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Row order does not matter for lookup, because keys are hashed into a map; if a key appeared
	 * twice, the later row would replace the earlier one. Keys must match the validators' keys
	 * exactly, letter case included: "baseValidator..." starts lower-case while
	 * "DbNameValidator..." does not. The placeholder index, not its position in the text, decides
	 * which argument goes where. DbNameValidator.CannotShareDatabase names {3} first and {1} last
	 * here, yet the caller still passes four arguments in index order 0 to 3. The zh_TW text uses
	 * the same four indices in another order.
	 */
	private static final Object[][] resources = {

			{ "BPMDBDesignValidator.AmbiguousDBDesignFile", //$NON-NLS-1$
					"CWMCF0036E: \u6570\u636E\u5E93\u8BBE\u8BA1\u6587\u4EF6\u201C{0}\u201D\u4E0D\u662F\u6807\u51C6\u8DEF\u5F84\u540D\u3002" }, // $NON-NLS-1$
			{ "BPMDBDesignValidator.InvalidDBDesignExtension", //$NON-NLS-1$
					"CWMCF0029E: \u6570\u636E\u5E93\u8BBE\u8BA1\u6587\u4EF6\u201C{0}\u201D\u6269\u5C55\u540D\u5FC5\u987B\u4E3A\u201C.dbDesign\u201D\u3002" }, // $NON-NLS-1$
			{ "BPMDBDesignValidator.InvalidDBDesignFile", //$NON-NLS-1$
					"CWMCF0001E: \u6570\u636E\u5E93\u8BBE\u8BA1\u6587\u4EF6\u201C{0}\u201D\u4E0D\u5B58\u5728\u3002" }, // $NON-NLS-1$

			{ "CdbSchemaNameValidator.MustBeEmpty", //$NON-NLS-1$
					"CWMCF0034E: \u5982\u679C\u9009\u62E9\u4E86 Windows \u8BA4\u8BC1\uFF0C\u90A3\u4E48\u4E0D\u80FD\u4E3A SQL Server \u6570\u636E\u5E93\u8BBE\u7F6E\u6570\u636E\u5E93\u6A21\u5F0F\u3002" }, // $NON-NLS-1$

			{ "DB2zOSOnlyValidator.MustNotBeSet", //$NON-NLS-1$
					"CWMCF0012E: \u4E0D\u80FD\u4E3A\u6570\u636E\u5E93\u7C7B\u578B {1} \u8BBE\u7F6E\u53C2\u6570 {0}\u3002" }, // $NON-NLS-1$

			{ "DbConnectionValidator.classNotFound", //$NON-NLS-1$
					"CWMCF0020E: \u627E\u4E0D\u5230 JDBC \u9A71\u52A8\u7A0B\u5E8F\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.dbExists", //$NON-NLS-1$
					"CWMCF0021E: \u6570\u636E\u5E93 {0} \u5DF2\u5B58\u5728\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.dbNotAvailable", //$NON-NLS-1$
					"CWMCF0022E: \u65E0\u6CD5\u8FDE\u63A5\u5230\u6570\u636E\u5E93 {0}\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.incorrectServiceName", //$NON-NLS-1$
					"CWMCF0038E: \u6570\u636E\u5E93\u540D\u79F0\u201C{0}\u201D\u4E0D\u662F\u6709\u6548\u7684\u670D\u52A1\u540D\u79F0\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.invalidParams", //$NON-NLS-1$
					"CWMCF0024E: \u6570\u636E\u5E93\u53C2\u6570\u65E0\u6548\uFF0C\u65E0\u6CD5\u9A8C\u8BC1\u6570\u636E\u5E93 {0} \u7684\u6570\u636E\u5E93\u8FDE\u63A5\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.invalidUserPwd", //$NON-NLS-1$
					"CWMCF0023E: \u201C{0}\u201D\u7528\u6237\u6216\u5BC6\u7801\u65E0\u6548\u3002" }, // $NON-NLS-1$

			{ "DbCreateNewValidator.NotSupportedForThisDBType", //$NON-NLS-1$
					"CWMCF0018E: \u6570\u636E\u5E93\u652F\u6301\u201C{0}\u201D\u4E0D\u652F\u6301\u521B\u5EFA\u65B0\u6570\u636E\u5E93\u3002" }, // $NON-NLS-1$

			{ "DbDelayConfigValidator.NoDBInitialization", //$NON-NLS-1$
					"CWMCF0015E: \u5728\u6982\u8981\u6587\u4EF6\u521B\u5EFA\u671F\u95F4\uFF0C\u65E0\u6CD5\u521D\u59CB\u5316\u7C7B\u578B\u4E3A\u201C{0}\u201D\u7684\u6570\u636E\u5E93\u3002" }, // $NON-NLS-1$

			{ "DbDriverTypeValidator.NotSupported", //$NON-NLS-1$
					"CWMCF0031E: \u9A71\u52A8\u7A0B\u5E8F\u7C7B\u578B\u201C{0}\u201D\u5BF9\u6570\u636E\u5E93\u7C7B\u578B {1} \u65E0\u6548\u3002" }, // $NON-NLS-1$

			{ "DbHostNameValidator.InvalidHostName", //$NON-NLS-1$
					"CWMCF0014E: \u6570\u636E\u5E93\u4E3B\u673A\u540D\u201C{0}\u201D\u65E0\u6548\u3002" }, // $NON-NLS-1$
			{ "DbHostNameValidator.NoRemoteDBCreation", //$NON-NLS-1$
					"CWMCF0016E: \u5728\u6982\u8981\u6587\u4EF6\u521B\u5EFA\u671F\u95F4\uFF0C\u65E0\u6CD5\u5728\u8FDC\u7A0B\u4E3B\u673A\u201C{0}\u201D\u4E0A\u521B\u5EFA\u6570\u636E\u5E93\u3002" }, // $NON-NLS-1$

			{ "DbJDBCClasspathValidator.InvalidJDBCClasspath", //$NON-NLS-1$
					"CWMCF0008E: JDBC \u9A71\u52A8\u7A0B\u5E8F\u7C7B\u8DEF\u5F84\u201C{0}\u201D\u65E0\u6548\u3002" }, // $NON-NLS-1$
			{ "DbJDBCClasspathValidator.MissingJDBCDriverJars", //$NON-NLS-1$
					"CWMCF0019E: JDBC \u9A71\u52A8\u7A0B\u5E8F\u7C7B\u8DEF\u5F84\u201C{0}\u201D\u672A\u5305\u542B\u4E0B\u5217\u5FC5\u9700\u6587\u4EF6\uFF1A{1}\u3002" }, // $NON-NLS-1$

			{ "DbNameValidator.CannotShareDatabase", //$NON-NLS-1$
					"CWMCF0030E: \u5BF9\u4E8E\u6570\u636E\u5E93\u7C7B\u578B {3}\uFF0C{0} \u65E0\u6CD5\u8BBE\u7F6E\u4E3A\u4E0E {2} \u76F8\u540C\u7684\u503C\u201C{1}\u201D\u3002" }, // $NON-NLS-1$
			{ "DbNameValidator.TooManyCharacters", //$NON-NLS-1$
					"CWMCF0026E: \u6570\u636E\u5E93\u540D\u79F0\u201C{0}\u201D\u592A\u957F\u3002 \u9009\u62E9\u7684\u6570\u636E\u5E93\u7C7B\u578B\u53EA\u5141\u8BB8\u4F7F\u7528 {1} \u4E2A\u5B57\u7B26\u3002" }, // $NON-NLS-1$

			{ "DbSchemaNameValidator.NamesMustBeUnique", //$NON-NLS-1$
					"CWMCF0037E: \u5BF9\u4E8E\u6240\u9009\u7684\u6570\u636E\u5E93\u7C7B\u578B\uFF0C\u6570\u636E\u5E93\u6A21\u5F0F\u540D\u79F0\u5FC5\u987B\u552F\u4E00\u3002" }, // $NON-NLS-1$
			{ "DbSchemaNameValidator.TooManyCharacters", //$NON-NLS-1$
					"CWMCF0027E: \u6570\u636E\u5E93\u6A21\u5F0F\u540D\u79F0\u201C{0}\u201D\u592A\u957F\u3002 \u9009\u62E9\u7684\u6570\u636E\u5E93\u7C7B\u578B\u53EA\u5141\u8BB8\u4F7F\u7528 {1} \u4E2A\u5B57\u7B26\u3002" }, // $NON-NLS-1$

			{ "DbServerPortValidator.NotNumeric", //$NON-NLS-1$
					"CWMCF0017E: \u6570\u636E\u5E93\u670D\u52A1\u5668\u7AEF\u53E3\u201C{0}\u201D\u4E0D\u662F\u6570\u5B57\u3002" }, // $NON-NLS-1$

			{ "DbTypeValidator.InvalidDbType", //$NON-NLS-1$
					"CWMCF0009E: \u6570\u636E\u5E93\u7C7B\u578B\u201C{0}\u201D\u65E0\u6548\u3002 \u652F\u6301\u7684\u503C\u4E3A\uFF1A{1}\u3002" }, // $NON-NLS-1$

			{ "DbWinAuthValidator.NotSupportedForThisDBType", //$NON-NLS-1$
					"CWMCF0032E: \u6570\u636E\u5E93\u7C7B\u578B\u201C{0}\u201D\u4E0D\u652F\u6301 Windows \u8BA4\u8BC1\u3002" }, // $NON-NLS-1$

			{ "NameValidator.InvalidCharacters", //$NON-NLS-1$
					"CWMCF0025E: {0} \u503C\u201C{1}\u201D\u5305\u542B\u4E00\u4E2A\u6216\u591A\u4E2A\u65E0\u6548\u5B57\u7B26\uFF1A\u201C{2}\u201D\u3002" }, // $NON-NLS-1$

			{ "ProfilePathValidator.InvalidPath", //$NON-NLS-1$
					"CWMCF0033E: \u6307\u5B9A\u7684\u6982\u8981\u6587\u4EF6\u8DEF\u5F84\u201C{0}\u201D\u4E0E\u5B9E\u9645\u7684\u6982\u8981\u6587\u4EF6\u8DEF\u5F84\u201C{1}\u201D\u4E0D\u5339\u914D\u3002" }, // $NON-NLS-1$

			{ "TemplatePathValidator.InvalidTemplate", //$NON-NLS-1$
					"CWMCF0028E: \u7528\u4E8E\u521B\u5EFA\u6216\u6269\u589E\u6982\u8981\u6587\u4EF6\u7684\u6982\u8981\u6587\u4EF6\u6A21\u677F {0} \u65E0\u6548\u3002" }, // $NON-NLS-1$

			{ "augmentationParamRequiredValidator.requiredParamMissing", //$NON-NLS-1$
					"CWMCF0007E: \u7F3A\u5C11\u5FC5\u9700\u53C2\u6570 {0}\u3002" }, // $NON-NLS-1$

			{ "augmentationValidator.cannotAugmentProcCtrWithProcSvr", //$NON-NLS-1$
					"CWMCF0005E: \u65E0\u6CD5\u4F7F\u7528 Process Server \u6269\u5145 Process Center \u6982\u8981\u6587\u4EF6\u3002" }, // $NON-NLS-1$
			{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr", //$NON-NLS-1$
					"CWMCF0006E: \u65E0\u6CD5\u4F7F\u7528 Process Center \u6269\u5145 Process Server \u6982\u8981\u6587\u4EF6\u3002" }, // $NON-NLS-1$

			{ "baseValidator.exactlyOneParameterRequired", //$NON-NLS-1$
					"CWMCF0004E: \u5FC5\u987B\u8BBE\u7F6E {0} \u548C {1} \u53C2\u6570\u4E2D\u7684\u4EFB\u4E00\u3002" }, // $NON-NLS-1$
			{ "baseValidator.mustBeDefaulted", //$NON-NLS-1$
					"CWMCF0013E: \u4E0D\u80FD\u4F7F\u7528\u53C2\u6570 {0}\u3002" }, // $NON-NLS-1$
			{ "baseValidator.parameterMustNotBeNull", //$NON-NLS-1$
					"CWMCF0003E: {0} \u53C2\u6570\u4E0D\u80FD\u7701\u7565\u3002" }, // $NON-NLS-1$

			{ "environmentTypeValidator.invalidValue", //$NON-NLS-1$
					"CWMCF0010E: \u201C{0}\u201D\u4E3A\u65E0\u6548\u73AF\u5883\u7C7B\u578B\u3002" }, // $NON-NLS-1$

			{ "processCenterURLValidator.InvalidProtocol", //$NON-NLS-1$
					"CWMCF0011E: Process Center URL\u201C{0}\u201D\u7684\u534F\u8BAE\u65E0\u6548\u3002" }, // $NON-NLS-1$

			{ "trueValidator.TrueRequired", //$NON-NLS-1$
					"CWMCF0002E: \u53C2\u6570 {0} \u4E0D\u80FD\u8BBE\u4E3A\u201Cfalse\u201D\u3002" }, // $NON-NLS-1$
	};

}
