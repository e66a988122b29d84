/*
 * Supplies the traditional-Chinese (zh_TW) text for the same validation error keys as the zh
 * bundle. Each value is prefixed with its message id and carries numbered placeholders. As a
 * ListResourceBundle it hands its key/value table to the platform through getContents. A lookup
 * with a zh_TW locale checks this table first, then the zh bundle, then any more general bundle.
 * Unlike the zh table, its text marks arguments with doubled apostrophes, as in ''{0}''.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * getBundle matches the "_zh_TW" suffix against a locale whose language is zh and whose country is
 * TW. The zh class is the next candidate in that search, so it becomes this bundle's parent. A key
 * left out here therefore still resolves, but to simplified-Chinese text rather than raising
 * MissingResourceException. Renaming the class or changing its package breaks that match.
 */
public class BPMPIIMessages_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and copies
	 * the pairs into its own map. That is why the table must not contain null keys or values:
	 * copying them throws NullPointerException.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * The {n} placeholders suggest the text is formatted with java.text.MessageFormat. If so, a
	 * doubled apostrophe '' prints one apostrophe, and a lone one opens a quoted section that
	 * leaves every later placeholder printed literally, so keep the doubling when editing these
	 * strings. Example: trueValidator.TrueRequired's ''false'' prints 'false', and ''{0}'' with
	 * argument x prints 'x'. Keys checked here use the same indices as the zh table:
	 * MissingJDBCDriverJars uses {0} and {1}, and CannotShareDatabase uses {0} to {3}, here in the
	 * order {0}, {3}, {2}, {1}. Row order is irrelevant because rows are hashed by key.
	 */
	private static final Object[][] resources = {

			{ "BPMDBDesignValidator.AmbiguousDBDesignFile", //$NON-NLS-1$
					"CWMCF0036E: \u8CC7\u6599\u5EAB\u8A2D\u8A08\u6A94\u6848 ''{0}'' \u4E0D\u662F\u5B8C\u6574\u8DEF\u5F91\u540D\u7A31\u3002" }, // $NON-NLS-1$
			{ "BPMDBDesignValidator.InvalidDBDesignExtension", //$NON-NLS-1$
					"CWMCF0029E: \u8CC7\u6599\u5EAB\u8A2D\u8A08\u6A94\u6848 ''{0}'' \u7684\u526F\u6A94\u540D\u5FC5\u9808\u70BA ''.dbDesign''\u3002" }, // $NON-NLS-1$
			{ "BPMDBDesignValidator.InvalidDBDesignFile", //$NON-NLS-1$
					"CWMCF0001E: \u8CC7\u6599\u5EAB\u8A2D\u8A08\u6A94\u6848 ''{0}'' \u4E0D\u5B58\u5728\u3002" }, // $NON-NLS-1$

			{ "CdbSchemaNameValidator.MustBeEmpty", //$NON-NLS-1$
					"CWMCF0034E: \u9078\u53D6\u300CWindows \u9451\u5225\u300D\u6642\uFF0C\u4E0D\u80FD\u70BA SQL Server \u8CC7\u6599\u5EAB\u8A2D\u5B9A\u8CC7\u6599\u5EAB\u7DB1\u76EE\u540D\u7A31\u3002" }, // $NON-NLS-1$

			{ "DB2zOSOnlyValidator.MustNotBeSet", //$NON-NLS-1$
					"CWMCF0012E: \u4E0D\u53EF\u5C0D\u8CC7\u6599\u5EAB\u985E\u578B {1} \u8A2D\u5B9A\u53C3\u6578 {0}\u3002" }, // $NON-NLS-1$

			{ "DbConnectionValidator.classNotFound", //$NON-NLS-1$
					"CWMCF0020E: \u627E\u4E0D\u5230 JDBC \u9A45\u52D5\u7A0B\u5F0F\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.dbExists", //$NON-NLS-1$
					"CWMCF0021E: \u8CC7\u6599\u5EAB {0} \u5DF2\u5B58\u5728\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.dbNotAvailable", //$NON-NLS-1$
					"CWMCF0022E: \u7121\u6CD5\u9023\u63A5\u81F3\u8CC7\u6599\u5EAB {0}\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.incorrectServiceName", //$NON-NLS-1$
					"CWMCF0038E: \u8CC7\u6599\u5EAB\u540D\u7A31 ''{0}'' \u4E0D\u662F\u6709\u6548\u7684\u670D\u52D9\u540D\u7A31\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.invalidParams", //$NON-NLS-1$
					"CWMCF0024E: \u8CC7\u6599\u5EAB\u53C3\u6578\u7121\u6548\uFF0C\u7121\u6CD5\u9A57\u8B49\u8CC7\u6599\u5EAB {0} \u7684\u8CC7\u6599\u5EAB\u9023\u7DDA\u3002" }, // $NON-NLS-1$
			{ "DbConnectionValidator.invalidUserPwd", //$NON-NLS-1$
					"CWMCF0023E: ''{0}'' \u4F7F\u7528\u8005\u6216\u5BC6\u78BC\u7121\u6548\u3002" }, // $NON-NLS-1$

			{ "DbCreateNewValidator.NotSupportedForThisDBType", //$NON-NLS-1$
					"CWMCF0018E: \u4E0D\u652F\u63F4\u5EFA\u7ACB\u8CC7\u6599\u5EAB\u985E\u578B ''{0}'' \u7684\u65B0\u8CC7\u6599\u5EAB\u3002" }, // $NON-NLS-1$
			{ "DbDelayConfigValidator.NoDBInitialization", //$NON-NLS-1$
					"CWMCF0015E: \u5728\u5EFA\u7ACB\u8A2D\u5B9A\u6A94\u671F\u9593\uFF0C\u7121\u6CD5\u8D77\u59CB\u8A2D\u5B9A ''{0}'' \u985E\u578B\u7684\u8CC7\u6599\u5EAB\u3002" }, // $NON-NLS-1$

			{ "DbDriverTypeValidator.NotSupported", //$NON-NLS-1$
					"CWMCF0031E: \u9A45\u52D5\u7A0B\u5F0F\u985E\u578B ''{0}'' \u5C0D\u65BC\u8CC7\u6599\u5EAB\u985E\u578B {1} \u7121\u6548\u3002" }, // $NON-NLS-1$

			{ "DbHostNameValidator.InvalidHostName", //$NON-NLS-1$
					"CWMCF0014E: \u8CC7\u6599\u5EAB\u4E3B\u6A5F\u540D\u7A31 ''{0}'' \u7121\u6548\u3002" }, // $NON-NLS-1$
			{ "DbHostNameValidator.NoRemoteDBCreation", //$NON-NLS-1$
					"CWMCF0016E: \u5728\u5EFA\u7ACB\u8A2D\u5B9A\u6A94\u671F\u9593\uFF0C\u7121\u6CD5\u5728\u9060\u7AEF\u4E3B\u6A5F ''{0}'' \u4E0A\u5EFA\u7ACB\u8CC7\u6599\u5EAB\u3002" }, // $NON-NLS-1$

			{ "DbJDBCClasspathValidator.InvalidJDBCClasspath", //$NON-NLS-1$
					"CWMCF0008E: JDBC \u9A45\u52D5\u7A0B\u5F0F\u985E\u5225\u8DEF\u5F91 ''{0}'' \u4E0D\u5B58\u5728\u3002" }, // $NON-NLS-1$
			{ "DbJDBCClasspathValidator.MissingJDBCDriverJars", //$NON-NLS-1$
					"CWMCF0019E: JDBC \u9A45\u52D5\u7A0B\u5F0F\u985E\u5225\u8DEF\u5F91 ''{0}'' \u4E0D\u5305\u542B\u4E0B\u5217\u5FC5\u8981\u7684\u6A94\u6848\uFF1A{1}\u3002" }, // $NON-NLS-1$

			{ "DbNameValidator.CannotShareDatabase", //$NON-NLS-1$
					"CWMCF0030E: \u7121\u6CD5\u5C07 {0} \u8A2D\u5B9A\u70BA\u8207\u8CC7\u6599\u5EAB\u985E\u578B {3} \u4E4B {2} \u7684\u76F8\u540C\u503C ''{1}''\u3002" }, // $NON-NLS-1$
			{ "DbNameValidator.TooManyCharacters", //$NON-NLS-1$
					"CWMCF0026E: \u8CC7\u6599\u5EAB\u540D\u7A31 ''{0}'' \u592A\u9577\u3002 \u9078\u53D6\u7684\u8CC7\u6599\u5EAB\u985E\u578B\u50C5\u5BB9\u8A31 {1} \u500B\u5B57\u5143\u3002" }, // $NON-NLS-1$

			{ "DbSchemaNameValidator.NamesMustBeUnique", //$NON-NLS-1$
					"CWMCF0037E: \u8CC7\u6599\u5EAB\u7DB1\u76EE\u540D\u7A31\u5C0D\u65BC\u9078\u53D6\u7684\u8CC7\u6599\u5EAB\u985E\u578B\u800C\u8A00\u5FC5\u9808\u662F\u552F\u4E00\u7684\u3002" }, // $NON-NLS-1$
			{ "DbSchemaNameValidator.TooManyCharacters", //$NON-NLS-1$
					"CWMCF0027E: \u8CC7\u6599\u5EAB\u7DB1\u76EE\u540D\u7A31 ''{0}'' \u592A\u9577\u3002 \u9078\u53D6\u7684\u8CC7\u6599\u5EAB\u985E\u578B\u50C5\u5BB9\u8A31 {1} \u500B\u5B57\u5143\u3002" }, // $NON-NLS-1$

			{ "DbServerPortValidator.NotNumeric", //$NON-NLS-1$
					"CWMCF0017E: \u8CC7\u6599\u5EAB\u4F3A\u670D\u5668\u57E0 ''{0}'' \u975E\u6578\u503C\u3002" }, // $NON-NLS-1$

			{ "DbTypeValidator.InvalidDbType", //$NON-NLS-1$
					"CWMCF0009E: \u8CC7\u6599\u5EAB\u985E\u578B ''{0}'' \u7121\u6548\u3002 \u652F\u63F4\u7684\u503C\u70BA\uFF1A{1}\u3002" }, // $NON-NLS-1$

			{ "DbWinAuthValidator.NotSupportedForThisDBType", //$NON-NLS-1$
					"CWMCF0032E: \u8CC7\u6599\u5EAB\u985E\u578B ''{0}'' \u4E0D\u652F\u63F4 Windows \u9451\u5225\u3002" }, // $NON-NLS-1$

			{ "NameValidator.InvalidCharacters", //$NON-NLS-1$
					"CWMCF0025E: {0} \u503C ''{1}'' \u5305\u542B\u4E00\u6216\u591A\u500B\u7121\u6548\u5B57\u5143\uFF1A''{2}''\u3002" }, // $NON-NLS-1$

			{ "ProfilePathValidator.InvalidPath", //$NON-NLS-1$
					"CWMCF0033E: \u6307\u5B9A\u7684\u8A2D\u5B9A\u6A94\u8DEF\u5F91 ''{0}'' \u8207\u5BE6\u969B\u8A2D\u5B9A\u6A94\u8DEF\u5F91 ''{1}'' \u4E0D\u7B26\u3002" }, // $NON-NLS-1$

			{ "TemplatePathValidator.InvalidTemplate", //$NON-NLS-1$
					"CWMCF0028E: \u8A2D\u5B9A\u6A94\u7BC4\u672C {0} \u7121\u6548\uFF0C\u6240\u4EE5\u7121\u6CD5\u5EFA\u7ACB\u6216\u64F4\u589E\u8A2D\u5B9A\u6A94\u3002" }, // $NON-NLS-1$

			{ "augmentationParamRequiredValidator.requiredParamMissing", //$NON-NLS-1$
					"CWMCF0007E: \u907A\u5931\u5FC5\u8981\u53C3\u6578 {0}\u3002" }, // $NON-NLS-1$

			{ "augmentationValidator.cannotAugmentProcCtrWithProcSvr", //$NON-NLS-1$
					"CWMCF0005E: Process Center \u8A2D\u5B9A\u6A94\u4E0D\u80FD\u64F4\u589E\u70BA Process Server\u3002" }, // $NON-NLS-1$
			{ "augmentationValidator.cannotAugmentProcSvrWithProcCtr", //$NON-NLS-1$
					"CWMCF0006E: Process Server \u8A2D\u5B9A\u6A94\u4E0D\u80FD\u64F4\u589E\u70BA Process Center\u3002" }, // $NON-NLS-1$

			{ "baseValidator.exactlyOneParameterRequired", //$NON-NLS-1$
					"CWMCF0004E: \u5FC5\u9808\u8A2D\u5B9A {0} \u548C {1} \u53C3\u6578\u7684\u5176\u4E2D\u4E00\u500B\u3002" }, // $NON-NLS-1$
			{ "baseValidator.mustBeDefaulted", //$NON-NLS-1$
					"CWMCF0013E: \u4E0D\u53EF\u63D0\u4F9B\u53C3\u6578 {0}\u3002" }, // $NON-NLS-1$
			{ "baseValidator.parameterMustNotBeNull", //$NON-NLS-1$
					"CWMCF0003E: \u4E0D\u53EF\u7701\u7565 {0} \u53C3\u6578\u3002" }, // $NON-NLS-1$

			{ "environmentTypeValidator.invalidValue", //$NON-NLS-1$
					"CWMCF0010E: ''{0}'' \u4E0D\u662F\u6709\u6548\u7684\u74B0\u5883\u985E\u578B\u3002" }, // $NON-NLS-1$

			{ "processCenterURLValidator.InvalidProtocol", //$NON-NLS-1$
					"CWMCF0011E: Process Center URL ''{0}'' \u7684\u901A\u8A0A\u5354\u5B9A\u7121\u6548\u3002" }, // $NON-NLS-1$

			{ "trueValidator.TrueRequired", //$NON-NLS-1$
					"CWMCF0002E: \u53C3\u6578 {0} \u5FC5\u9808\u8A2D\u70BA ''false''\u3002" }, // $NON-NLS-1$
	};

}
