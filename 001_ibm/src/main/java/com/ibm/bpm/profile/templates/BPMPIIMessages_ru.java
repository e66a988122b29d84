/*
 * Supplies the ru-locale message texts of the BPMPIIMessages bundle. ResourceBundle.getBundle
 * finds this class by adding the _ru suffix to the base name. On the first lookup,
 * ListResourceBundle calls getContents and builds its key-to-value map from the resources table.
 * Callers then pass a validator key such as DbServerPortValidator.NotNumeric to getString and get
 * back a pattern that starts with an error code and holds numbered placeholders. Any key not
 * defined here is looked up in the parent bundles that getBundle chains behind this one, so a key
 * can be missing here without causing an error.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * getBundle creates it by reflection from its name. Renaming the class, or dropping the _ru
 * suffix, means the ru locale no longer finds it, and lookups silently fall back to the parent
 * bundle's texts.
 */
public class BPMPIIMessages_ru extends ListResourceBundle {
    /**
     * Returns the static table itself, the same array instance on every call. ListResourceBundle
     * reads it once per bundle instance, when the first lookup needs it, and then answers all
     * lookups from the cached map. Each row must be a two-element array with a String key first
     * and the value second. A null key or value makes that map build throw NullPointerException.
     * If two rows share a key, the later row's value replaces the earlier one.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Rows are sorted by key in plain character order: uppercase initials such as BPMDB and DB2
     * come before Db, and all of them come before lowercase keys such as augmentation. This order
     * only helps a reader, since lookup goes through a hash map. Each value is a single string
     * even when split with +, because literal fragments joined this way are constant expressions.
     * A break inside a word, as in the Pro and cess pieces, or a trailing empty literal, changes
     * nothing at runtime. Every value starts with its code, for example CWMCF0017E for the port
     * check.
     */
    private static final Object[][] resources = new Object[][] {
            {
                "BPMDBDesignValidator.AmbiguousDBDesignFile", "CWMCF0036E: \u0418\u043c\u044f \u0444\u0430\u0439\u043b" +
                    "\u0430 \u044d\u0441\u043a\u0438\u0437\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b" +
                    "\u0445 ''{0}'' \u043d\u0435 \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u0442 \u043f\u043e\u043b" +
                    "\u043d\u044b\u0439 \u043f\u0443\u0442\u044c."
            },
            {
                "BPMDBDesignValidator.InvalidDBDesignExtension", "CWMCF0029E: \u0420\u0430\u0441\u0448\u0438\u0440" +
                    "\u0435\u043d\u0438\u0435 \u0444\u0430\u0439\u043b\u0430 \u044d\u0441\u043a\u0438\u0437\u0430 \u0431" +
                    "\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 ''{0}'' \u0434\u043e\u043b\u0436\u043d\u043e \u0431" +
                    "\u044b\u0442\u044c \u0440\u0430\u0432\u043d\u043e ''.dbDesign''."
            },
            {
                "BPMDBDesignValidator.InvalidDBDesignFile", "CWMCF0001E: \u0424\u0430\u0439\u043b \u044d\u0441\u043a\u0438" +
                    "\u0437\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 ''{0}'' \u043d\u0435 \u0441" +
                    "\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442."
            },
            {
                "CdbSchemaNameValidator.MustBeEmpty", "CWMCF0034E: \u0415\u0441\u043b\u0438 \u0432\u044b\u0431\u0440\u0430" +
                    "\u043d\u0430 \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044f Windows," +
                    " \u0442\u043e \u043d\u0435\u043b\u044c\u0437\u044f \u0437\u0430\u0434\u0430\u0442\u044c \u0438\u043c" +
                    "\u044f \u0441\u0445\u0435\u043c\u044b \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 " +
                    "\u0434\u043b\u044f \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 SQL Server."
            },
            {
                "DB2zOSOnlyValidator.MustNotBeSet", "CWMCF0012E: \u0412 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440" +
                    "\u0435 {0} \u043d\u0435 \u0441\u043b\u0435\u0434\u0443\u0435\u0442 \u0443\u043a\u0430\u0437\u044b" +
                    "\u0432\u0430\u0442\u044c \u0434\u043b\u044f \u0442\u0438\u043f\u0430 \u0431\u0430\u0437\u044b \u0434" +
                    "\u0430\u043d\u043d\u044b\u0445 {1}."
            },
            {
                "DbConnectionValidator.classNotFound", "CWMCF0020E: \u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d" +
                    " \u0434\u0440\u0430\u0439\u0432\u0435\u0440 JDBC."
            },
            {
                "DbConnectionValidator.dbExists", "CWMCF0021E: \u0411\u0430\u0437\u0430 \u0434\u0430\u043d" +
                    "\u043d\u044b\u0445 {0} \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442." +
                    ""
            },
            {
                "DbConnectionValidator.dbNotAvailable", "CWMCF0022E: \u041d\u0435\u0432\u043e\u0437" +
                    "\u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f" +
                    " \u043a \u0431\u0430\u0437\u0435 \u0434\u0430\u043d\u043d\u044b\u0445 {0}."
            },
            {
                "DbConnectionValidator.incorrectServiceName", "CWMCF0038E: \u0418\u043c\u044f \u0431\u0430\u0437\u044b" +
                    " \u0434\u0430\u043d\u043d\u044b\u0445 ''{0}'' \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0441" +
                    "\u044f \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u043c \u0438\u043c\u0435\u043d\u0435\u043c" +
                    " \u0441\u043b\u0443\u0436\u0431\u044b."
            },
            {
                "DbConnectionValidator.invalidParams", "CWMCF0024E: \u0414\u043b\u044f \u043f\u0440" +
                    "\u043e\u0432\u0435\u0440\u043a\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438" +
                    "\u044f \u043a \u0431\u0430\u0437\u0435 \u0434\u0430\u043d\u043d\u044b\u0445 \u0443\u043a\u0430" +
                    "\u0437\u0430\u043d\u044b \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0435 " +
                    "\u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b {0}."
            },
            {
                "DbConnectionValidator.invalidUserPwd", "CWMCF0023E: ''{0}'': \u0423\u043a" +
                    "\u0430\u0437\u0430\u043d\u043e \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e\u0435 " +
                    "\u0438\u043c\u044f \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f " +
                    "\u0438\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c."
            },
            {
                "DbCreateNewValidator.NotSupportedForThisDBType", "CWMCF0018E: \u0421\u043e" +
                    "\u0437\u0434\u0430\u043d\u0438\u0435 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445" +
                    " \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f" +
                    " \u0434\u043b\u044f \u0442\u0438\u043f\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b" +
                    "\u0445 ''{0}''."
            },
            {
                "DbDelayConfigValidator.NoDBInitialization", "CWMCF0015E: \u0412 \u043f" +
                    "\u0440\u043e\u0446\u0435\u0441\u0441\u0435 \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u044f " +
                    "\u043f\u0440\u043e\u0444\u0430\u0439\u043b\u0430 \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436" +
                    "\u043d\u043e \u0438\u043d\u0438\u0446\u0438\u0430\u043b\u0438\u0437\u0438\u0440\u043e\u0432\u0430" +
                    "\u0442\u044c \u0431\u0430\u0437\u0443 \u0434\u0430\u043d\u043d\u044b\u0445 \u0442\u0438\u043f\u0430 ''{0}''."
            },
            {
                "DbDriverTypeValidator.NotSupported", "CWMCF0031E: \u0422\u0438\u043f \u0434\u0440\u0430\u0439\u0432\u0435" +
                    "\u0440\u0430 ''{0}'' \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c \u0434\u043b\u044f \u0442\u0438\u043f" +
                    "\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 {1}."
            },
            {
                "DbHostNameValidator.InvalidHostName", "CWMCF0014E: \u0418\u043c\u044f \u0445" +
                    "\u043e\u0441\u0442\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 ''{0}'' " +
                    "\u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e."
            },
            {
                "DbHostNameValidator.NoRemoteDBCreation", "CWMCF0016E: \u041d\u0435\u0432\u043e" +
                    "\u0437\u043c\u043e\u0436\u043d\u043e \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0431\u0430\u0437" +
                    "\u0443 \u0434\u0430\u043d\u043d\u044b\u0445 \u043d\u0430 \u0443\u0434\u0430\u043b\u0435\u043d" +
                    "\u043d\u043e\u043c \u0445\u043e\u0441\u0442\u0435 ''{0}'' \u043f\u0440\u0438 \u0441\u043e\u0437" +
                    "\u0434\u0430\u043d\u0438\u0438 \u043f\u0440\u043e\u0444\u0430\u0439\u043b\u0430."
            },
            {
                "DbJDBCClasspathValidator.InvalidJDBCClasspath", "CWMCF0008E: \u041f\u0443\u0442\u044c" +
                    " \u043a \u043a\u043b\u0430\u0441\u0441\u0430\u043c \u0434\u0440\u0430\u0439\u0432\u0435\u0440\u0430 JDBC ''{0}'' " +
                    "\u043d\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442."
            },
            {
                "DbJDBCClasspathValidator.MissingJDBCDriverJars", "CWMCF0019E: \u041f\u0443\u0442" +
                    "\u044c \u043a \u043a\u043b\u0430\u0441\u0441\u0430\u043c \u0434\u0440\u0430\u0439\u0432\u0435\u0440" +
                    "\u0430 JDBC ''{0}'' \u043d\u0435 \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u0442 \u0441\u043b" +
                    "\u0435\u0434\u0443\u044e\u0449\u0438\u0435 \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c" +
                    "\u044b\u0435 \u0444\u0430\u0439\u043b\u044b: {1}."
            },
            {
                "DbNameValidator.CannotShareDatabase", "CWMCF0030E: \u0414\u043b\u044f {0} \u043d" +
                    "\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u0437\u0430\u0434\u0430\u0442\u044c \u0437\u043d" +
                    "\u0430\u0447\u0435\u043d\u0438\u0435 ''{1}'', \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u044e\u0449\u0435" +
                    "\u0435 \u0441\u043e \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435\u043c {2} \u0434\u043b\u044f \u0442" +
                    "\u0438\u043f\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 {3}."
            },
            {
                "DbNameValidator.TooManyCharacters", "CWMCF0026E: \u0418\u043c\u044f \u0431\u0430\u0437" +
                    "\u044b \u0434\u0430\u043d\u043d\u044b\u0445 ''{0}'' \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0434\u043b" +
                    "\u0438\u043d\u043d\u043e\u0435. \u0414\u043b\u044f \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e " +
                    "\u0442\u0438\u043f\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 \u0440\u0430\u0437" +
                    "\u0440\u0435\u0448\u0430\u0435\u0442\u0441\u044f \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430" +
                    "\u0442\u044c \u043d\u0435 \u0431\u043e\u043b\u0435\u0435 {1} \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432."
            },
            {
                "DbSchemaNameValidator.NamesMustBeUnique", "CWMCF0037E: \u0414\u043b\u044f \u0432\u044b\u0431\u0440\u0430\u043d" +
                    "\u043d\u043e\u0433\u043e \u0442\u0438\u043f\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 \u043d" +
                    "\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0443\u043a\u0430\u0437\u0430\u0442\u044c \u0443\u043d\u0438\u043a" +
                    "\u0430\u043b\u044c\u043d\u044b\u0435 \u0438\u043c\u0435\u043d\u0430 \u0441\u0445\u0435\u043c."
            },
            {
                "DbSchemaNameValidator.TooManyCharacters", "CWMCF0027E: \u0418\u043c\u044f " +
                    "\u0441\u0445\u0435\u043c\u044b \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 ''{0}'' \u0441\u043b\u0438" +
                    "\u0448\u043a\u043e\u043c \u0434\u043b\u0438\u043d\u043d\u043e\u0435. \u0414\u043b\u044f \u0432\u044b\u0431" +
                    "\u0440\u0430\u043d\u043d\u043e\u0433\u043e \u0442\u0438\u043f\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d" +
                    "\u044b\u0445 \u0440\u0430\u0437\u0440\u0435\u0448\u0430\u0435\u0442\u0441\u044f \u0438\u0441\u043f\u043e\u043b\u044c\u0437" +
                    "\u043e\u0432\u0430\u0442\u044c \u043d\u0435 \u0431\u043e\u043b\u0435\u0435 {1} \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432."
            },
            {
                "DbServerPortValidator.NotNumeric", "CWMCF0017E: \u041f\u043e\u0440\u0442 " +
                    "\u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b" +
                    "\u0445 ''{0}'' \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0447\u0438\u0441\u043b" +
                    "\u043e\u043c."
            },
            {
                "DbTypeValidator.InvalidDbType", "CWMCF0009E: \u041d\u0435\u0434\u043e\u043f" +
                    "\u0443\u0441\u0442\u0438\u043c\u044b\u0439 \u0442\u0438\u043f ''{0}'' \u0431" +
                    "\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445. \u041f\u043e\u0434" +
                    "\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u044e\u0442\u0441\u044f \u0437\u043d" +
                    "\u0430\u0447\u0435\u043d\u0438\u044f: {1}."
            },
            {
                "DbWinAuthValidator.NotSupportedForThisDBType", "CWMCF0032E: \u0414\u043b\u044f \u0442\u0438\u043f" +
                    "\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445 ''{0}'' \u0438" +
                    "\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044f Windows " +
                    "\u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442" +
                    "\u0441\u044f."
            },
            {
                "NameValidator.InvalidCharacters", "CWMCF0025E: \u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 {0} "
                    + "''{1}'' \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u0442 \u043e\u0434\u0438\u043d \u0438\u043b\u0438 "
                    + "\u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442"
                    + "\u0438\u043c\u044b\u0445 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432: ''{2}''."
            },
            {
                "ProfilePathValidator.InvalidPath", "CWMCF0033E: \u0423\u043a\u0430\u0437" +
                    "\u0430\u043d\u043d\u044b\u0439 \u043f\u0443\u0442\u044c \u043a \u043f\u0440\u043e\u0444\u0430\u0439\u043b" +
                    "\u0443 (''{0}'') \u043d\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442 " +
                    "\u0441 \u0444\u0430\u043a\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u043c \u043f\u0443" +
                    "\u0442\u0435\u043c \u043a \u043f\u0440\u043e\u0444\u0430\u0439\u043b\u0443 (''{1}'')."
            },
            {
                "TemplatePathValidator.InvalidTemplate", "CWMCF0028E: \u0428\u0430\u0431\u043b" +
                    "\u043e\u043d \u043f\u0440\u043e\u0444\u0430\u0439\u043b\u0430 {0} \u0434\u043b\u044f \u0441" +
                    "\u043e\u0437\u0434\u0430\u043d\u0438\u044f \u0438\u043b\u0438 \u0434\u043e\u043f\u043e\u043b" +
                    "\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0444\u0430\u0439\u043b\u043e\u0432 \u043d" +
                    "\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c."
            },
            {
                "augmentationParamRequiredValidator.requiredParamMissing", "CWMCF0007E: " +
                    "\u041e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043e" +
                    "\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430" +
                    "\u0440\u0430\u043c\u0435\u0442\u0440 {0}."
            },
            {
                "augmentationValidator.cannotAugmentProcCtrWithProcSvr", "CWMCF0005E: \u041d" +
                    "\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u0434\u043e\u043f\u043e" +
                    "\u043b\u043d\u0438\u0442\u044c \u043f\u0440\u043e\u0444\u0430\u0439\u043b Pro" +
                    "cess Center \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e Process Server."
            },
            {
                "augmentationValidator.cannotAugmentProcSvrWithProcCtr", "CWMCF0006E: \u041d" +
                    "\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u0434\u043e\u043f\u043e" +
                    "\u043b\u043d\u0438\u0442\u044c \u043f\u0440\u043e\u0444\u0430\u0439\u043b Pro" +
                    "cess Server \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e Process Center."
            },
            {
                "baseValidator.exactlyOneParameterRequired", "CWMCF0004E: \u041d\u0435\u043e\u0431\u0445" +
                    "\u043e\u0434\u0438\u043c\u043e \u0437\u0430\u0434\u0430\u0442\u044c \u043e\u0434\u0438\u043d" +
                    " \u0438\u0437 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u043e\u0432 {0} \u0438\u043b" +
                    "\u0438 {1}."
            },
            {
                "baseValidator.mustBeDefaulted", "CWMCF0013E: \u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440" +
                    " {0} \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f " +
                    "\u043d\u0435 \u0434\u043e\u043b\u0436\u0435\u043d."
            },
            {
                "baseValidator.parameterMustNotBeNull", "CWMCF0003E: \u041d\u0435\u043e\u0431\u0445\u043e\u0434" +
                    "\u0438\u043c\u043e \u0443\u043a\u0430\u0437\u0430\u0442\u044c \u043f\u0430\u0440\u0430\u043c\u0435" +
                    "\u0442\u0440 {0}"
            },
            {
                "environmentTypeValidator.invalidValue", "CWMCF0010E: ''{0}'' \u043d\u0435 \u044f" +
                    "\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c" +
                    "\u044b\u043c \u0442\u0438\u043f\u043e\u043c \u0441\u0440\u0435\u0434\u044b."
            },
            {
                "processCenterURLValidator.InvalidProtocol", "CWMCF0011E: URL Process Center ''" +
                    "{0}'' \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u0442 \u043d\u0435\u0434\u043e\u043f" +
                    "\u0443\u0441\u0442\u0438\u043c\u044b\u0439 \u043f\u0440\u043e\u0442\u043e\u043a\u043e" +
                    "\u043b."
            },
            {
                "trueValidator.TrueRequired", "CWMCF0002E: \u041f\u0430\u0440\u0430\u043c\u0435" +
                    "\u0442\u0440 {0} \u043d\u0435 \u0434\u043e\u043b\u0436\u0435\u043d \u0440\u0430" +
                    "\u0432\u043d\u044f\u0442\u044c\u0441\u044f ''false''."
            }
    };
}
