/*
 * Holds the system property names and literal values that the profile defaulters and validators
 * read through BPMProfileUtils.getProperty. Types that implement this interface use the constants
 * unqualified, since interface fields are implicitly public, static and final.
 */
package com.ibm.bpm.profile;

public interface ProfileConstants {

	/**
	 * Standard copyright.
	 */
	public static final String COPYRIGHT = "\n" + "\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	// Basic arguments.
	public static final String CREATE_ARG = "create";
	/**
	 * For CREATE_ARG and AUGMENT_ARG, getProperty keeps empty values and throws
	 * IllegalStateException when the one asked for is missing and the other is missing too. So at
	 * least one of them must be set.
	 */
	public static final String AUGMENT_ARG = "augment";
	/**
	 * When templatePath is unset, getProperty falls back to the WS_CMT_CONF_DIR system property.
	 */
	public static final String TEMPLATE_PATH_KEY = "templatePath";
	/**
	 * While augment is set, getProperty replaces this value with the canonical path of the profile
	 * registered under profileName.
	 */
	public static final String PROFILE_PATH_KEY = "profilePath";
	public static final String PROFILE_NAME_KEY = "profileName";
	public static final String ENABLE_ADMIN_SECURITY_KEY = "enableAdminSecurity";
	public static final String ADMIN_USER_NAME_KEY = "adminUserName";
	public static final String ADMIN_PASSWORD_KEY = "adminPassword";
	/**
	 * Like create and augment, this key keeps an empty value rather than treating it as absent.
	 */
	public static final String IS_DEVELOPER_SERVER_KEY = "isDeveloperServer";
	public static final String SERVER_TYPE_KEY = "serverType";

	public static final String TEMPLATE_TYPE_DEFAULT = "default";
	public static final String TEMPLATE_TYPE_MANAGEMENT = "management";
	public static final String TEMPLATE_TYPE_MANAGED = "managed";

	public static final String TRUE_VALUE = "true";
	/**
	 * The comparisons against FALSE_VALUE are exact and case-sensitive. With
	 * federateLaterBPM="False", doFederate returns false, but isMigrationTargetProfile treats
	 * "False" as enabled.
	 */
	public static final String FALSE_VALUE = "false";

	// Database connection info.
	public static final String DB_DELAY_KEY = "dbDelayConfig";
	public static final String DB_CREATE_KEY = "dbCreateNew";
	public static final String DB_SCRIPTSDIR_KEY = "dbOutputScriptDir";
	public static final String DB_DRIVERTYPE_KEY = "dbDriverType";
	public static final String DB_TYPE_KEY = "dbType";
	public static final String DB_NAME_KEY = "dbName";
	public static final String DB_PROCSVRNAME_KEY = "procSvrDbName";
	public static final String DB_PERFDWNAME_KEY = "perfDWDbName";
	public static final String DB_USERID_KEY = "dbUserId";
	public static final String DB_PASSWORD_KEY = "dbPassword";

	public static final String DB_COMMON_USER_KEY = "dbCommonUserId";
	public static final String DB_PROC_USER_KEY = "dbProcSvrUserId";
	public static final String DB_PERF_USER_KEY = "dbPerfDWUserId";
	public static final String DB_PERFME_SCHEMA_KEY = "dbPerfDWMeSchemaName";
	public static final String DB_PROCME_SCHEMA_KEY = "dbProcSvrMeSchemaName";
	public static final String DB_CEIME_SCHEMA_KEY = "dbCeiMeSchemaName";
	public static final String DB_SYSME_SCHEMA_KEY = "dbSysMeSchemaName";
	public static final String DB_APPME_SCHEMA_KEY = "dbAppMeSchemaName";

	public static final String DB_CONNLOC_KEY = "dbConnectionLocation";
	public static final String DB_HOST_KEY = "dbHostName";
	public static final String DB_INSTANCE_KEY = "dbInstance";
	public static final String DB_JDBC_CLASSPATH_KEY = "dbJDBCClasspath";
	public static final String DB_LOCATION_KEY = "dbLocation";
	public static final String DB_PROVIDER_KEY = "dbProviderType";
	public static final String DB_SERVER_PORT_KEY = "dbServerPort";
	public static final String DB_STGRP_KEY = "dbStorageGroup";
	public static final String DB_SCHEMA_NAME_KEY = "dbSchemaName";
	public static final String DB_WIN_AUTH_KEY = "dbWinAuth";

	// ProcessCenter
	public static final String PRCCTR_USERID_KEY = "processCenterUserId";
	public static final String PRCCTR_PASSWORD_KEY = "processCenterPassword";

	// Defaults.
	public static final String DEFAULT_DB_DELAY = FALSE_VALUE;
	/**
	 * These defaults reuse the literal "true" and "false" strings, so comparisons with TRUE_VALUE
	 * and FALSE_VALUE match them.
	 */
	public static final String DEFAULT_DB_CREATE = TRUE_VALUE;
	public static final String DEFAULT_DB_TYPE = "DB2_DATASERVER";
	public static final String DEFAULT_DB_HOST = "localhost";
	public static final String DEFAULT_DB_WIN_AUTH = FALSE_VALUE;

	public static final String COMMONDB_DB_COMP_NAME = "WBI_CommonDB";
	public static final String PROCSVR_DB_COMP_NAME = "BPM_ProcessServer";
	public static final String PERFDW_DB_COMP_NAME = "BPM_PerformanceDW";
	public static final String PROCSVR_MEDB_COMP_NAME = "BPM_ProcessServer_ME";
	public static final String PERFDW_MEDB_COMP_NAME = "BPM_PerformanceDW_ME";
	public static final String BSPACE_DB_COMP_NAME = "BSpace";
}
