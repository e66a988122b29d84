/*
 * Holds the string constants that describe each supported database: type keys, data store helper
 * and data source class names, provider display names, driver classes and jars, default ports, and
 * JDBC URL prefixes with regexes that split a URL into host, port and database. Nothing is
 * computed except DB_DIR_MAP, which is filled when the interface's non-constant fields are
 * initialized, and the aliases such as DEFAULT_DB_TYPE that are bound to other constants. Several
 * names share one value, for example DBTYPE_DERBY_NETWORK and DBTYPE_DERBY_NETWORKSERVER, so a
 * string comparison cannot tell them apart. The DBTYPES_SUPPORTED arrays list which type keys each
 * 70, 75 or 80 set offers, and DB_DIR_MAP maps a type key to a directory name.
 */
package com.ibm.wbi.utils.db;

import java.util.HashMap;

/**
 * Every field here is implicitly public, static and final, and each String set from a literal or
 * constant expression is a compile-time constant that javac inlines into the classes that use it,
 * so a changed value takes effect there only after those classes are recompiled. The arrays and
 * DB_DIR_MAP are not constants; they are built once and shared by reference.
 */
public interface WBIDBConstants {


// --- CONSTANTS ------------------------------------------

	// General purpose constants
	public static final String DB_TYPE = "dbType";
	public static final String DBSCRIPTS_DIRNAME = "dbscripts";
	/**
	 * The provider classes below come in these two kinds, names ending in XADataSource and names
	 * ending in ConnectionPoolDataSource; the zOS group is the only one that defines one of each.
	 */
	public static final String IMPLTYPE_XA = "XA data source";
	public static final String IMPLTYPE_CONNPOOL = "Connection pool data source";
	/**
	 * These flags and DEFAULT_DB_CREATE and DEFAULT_DB_DELAY are the text "true" and "false", not
	 * booleans, so they are compared as strings.
	 */
	public static final String DBCREATENEW_TRUE = "true";
	public static final String DBCREATENEW_FALSE = "false";
	public static final String DBDELAYCONFIG_TRUE = "true";
	public static final String STRING_EMPTY = "";
	public static final String STRING_USER = "user";
	public static final String STRING_PASSWORD = "password";

	// Derby
	public static final String DERBY_DIR = "Derby";
	/**
	 * DBTYPE_DERBY is a DB_DIR_MAP key but appears in no DBTYPES_SUPPORTED array, which list only
	 * the more specific Derby keys.
	 */
	public static final String DBTYPE_DERBY = "DERBY";
	public static final String DEFAULTSERVERPORT_DERBY_NETWORKSERVER = "1527";

	// Derby Embedded
	public static final String DBTYPE_DERBY_EMBEDDED = "DERBY_EMBEDDED";
	public static final String DSHELPER_DERBY_EMBEDDED = "com.ibm.websphere.rsadapter.DerbyDataStoreHelper";
	public static final String PROVIDERCLASS_DERBY_EMBEDDED = "org.apache.derby.jdbc.EmbeddedXADataSource";
	public static final String PROVIDER_DERBY_EMBEDDED = "Derby JDBC Provider";
	public static final String PROVIDER_DERBY_EMBEDDED_XA = "Derby JDBC Provider (XA)";
	// Derby Embedded 4.0
	public static final String DBTYPE_DERBY_EMBEDDED40 = "DERBY_EMBEDDED40";
	/**
	 * The plain and 40 embedded Derby groups share one data store helper and differ only in data
	 * source class and provider names.
	 */
	public static final String DSHELPER_DERBY_EMBEDDED40 = "com.ibm.websphere.rsadapter.DerbyDataStoreHelper";
	public static final String PROVIDERCLASS_DERBY_EMBEDDED40 = "org.apache.derby.jdbc.EmbeddedXADataSource40";
	public static final String PROVIDER_DERBY_EMBEDDED40 = "Derby JDBC Provider 40";
	public static final String PROVIDER_DERBY_EMBEDDED40_XA = "Derby JDBC Provider 40 (XA)";

	// Derby Network
	public static final String DBTYPE_DERBY_NETWORK = "DERBY_NETWORKSERVER";
	/**
	 * DBTYPE_DERBY_NETWORK, just above, holds the same string as DBTYPE_DERBY_NETWORKSERVER
	 * further down, so either name reaches the same DB_DIR_MAP entry.
	 */
	public static final String DSHELPER_DERBY_NETWORK = "com.ibm.websphere.rsadapter.DerbyNetworkServerDataStoreHelper";
	public static final String PROVIDERCLASS_DERBY_NETWORK = "org.apache.derby.jdbc.ClientXADataSource";
	public static final String PROVIDER_DERBY_NETWORK = "Derby Network Server Using Derby Client";
	public static final String PROVIDER_DERBY_NETWORK_XA = "Derby Network Server Using Derby Client (XA)";
	// Derby Network 4.0
	public static final String DBTYPE_DERBY_NETWORK40 = "DERBY_NETWORKSERVER40";
	public static final String DSHELPER_DERBY_NETWORK40 = "com.ibm.websphere.rsadapter.DerbyNetworkServerDataStoreHelper";
	public static final String PROVIDERCLASS_DERBY_NETWORK40 = "org.apache.derby.jdbc.ClientXADataSource40";
	public static final String PROVIDER_DERBY_NETWORK40 = "Derby Network Server Using Derby Client 40";
	public static final String PROVIDER_DERBY_NETWORK40_XA = "Derby Network Server Using Derby Client 40 (XA)";

	// DB2
	public static final String DB2_DIR = "DB2";
	public static final String DEFAULTSERVERPORT_DB2 = "50000";
	public static final String DEFAULTSERVERPORT_DB2_UNIVERSAL = "50000";
	public static final String DB2_JDBC_URL_PREFIX = "jdbc:db2://";
	public static final String DB2_JDBC_URL_REGEX = "^jdbc:db2://(.*):(\\d*)/(.*)"; // hostname=group1,
																					// port=group2,
																					// dbname=group3

	// DB2 Universal
	public static final String DBTYPE_DB2_UNIVERSAL = "DB2_UNIVERSAL";
	/**
	 * DB2_UNIVERSAL, DB2_DATASERVER and the zOS types all name DB2UniversalDataStoreHelper and
	 * com.ibm.db2.jcc.DB2XADataSource; the groups differ in provider display names and driver
	 * jars.
	 */
	public static final String DSHELPER_DB2_UNIVERSAL = "com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper";
	public static final String PROVIDERCLASS_DB2_UNIVERSAL = "com.ibm.db2.jcc.DB2XADataSource";
	public static final String PROVIDER_DB2_UNIVERSAL = "DB2 Universal JDBC Driver Provider";
	public static final String PROVIDER_DB2_UNIVERSAL_XA = "DB2 Universal JDBC Driver Provider (XA)";
	public static final String DBDRIVER_DB2 = "com.ibm.db2.jcc.DB2Driver";
	public static final String DBDRIVER_JAR_DB2_UNIVERSAL = "db2jcc.jar";
	public static final String DBDRIVER_JAR_DB2_DATASERVER = "db2jcc4.jar";
	/**
	 * DBDRIVER_JAR_DB2_DEFAULT is bound to the DATASERVER jar, db2jcc4.jar, and follows that
	 * constant if it changes. The UNIVERSAL and ZOS jars are both db2jcc.jar and differ only in
	 * their license jar.
	 */
	public static final String DBDRIVER_JAR_DB2_DEFAULT = DBDRIVER_JAR_DB2_DATASERVER;
	public static final String DBDRIVER_JAR_DB2_UNIVERSAL_LICENSE = "db2jcc_license_cu.jar";
	public static final String DBDRIVER_JAR_DB2_DATASERVER_LICENSE = "db2jcc_license_cu.jar";
	public static final String DBDRIVER_JAR_DB2_ZOS_LICENSE = "db2jcc_license_cisuz.jar";
	public static final String DBDRIVER_JAR_DB2_ZOS = "db2jcc.jar";
	public static final String DBDRIVER_JAR_DB2ISERIES_NATIVE = "db2_classes.jar";

	// DB2 Dataserver
	public static final String DBTYPE_DB2_DATASERVER = "DB2_DATASERVER";
	public static final String DSHELPER_DB2_DATASERVER = "com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper";
	public static final String PROVIDERCLASS_DB2_DATASERVER = "com.ibm.db2.jcc.DB2XADataSource";
	public static final String PROVIDER_DB2_DATASERVER = "DB2 Using IBM JCC Driver";
	public static final String PROVIDER_DB2_DATASERVER_XA = "DB2 Using IBM JCC Driver (XA)";
	// DB2 CLI
	public static final String DBTYPE_DB2_CLI = "DB2_CLI";
	/**
	 * DB2_CLI is a DB_DIR_MAP key but appears in no DBTYPES_SUPPORTED array, and unlike the other
	 * DB2 groups it has no XA provider name.
	 */
	public static final String DSHELPER_DB2_CLI = "com.ibm.websphere.rsadapter.DB2DataStoreHelper";
	public static final String PROVIDERCLASS_DB2_CLI = "COM.ibm.db2.jdbc.DB2XADataSource";
	public static final String PROVIDER_DB2_CLI = "DB2 Legacy CLI-based Type 2 JDBC Driver";

	// driver path variable names
	public static final String DB2UNIVERSAL_JDBC_DRIVER_PATH = "DB2UNIVERSAL_JDBC_DRIVER_PATH";
	/**
	 * These hold variable names, not directory values; the DB2_JCC pair below has the same shape.
	 */
	public static final String DB2UNIVERSAL_JDBC_DRIVER_NATIVEPATH = "DB2UNIVERSAL_JDBC_DRIVER_NATIVEPATH";
	public static final String UNIVERSAL_JDBC_DRIVER_PATH = "UNIVERSAL_JDBC_DRIVER_PATH";

	public static final String DB2_JCC_DRIVER_PATH = "DB2_JCC_DRIVER_PATH";
	public static final String DB2_JCC_DRIVER_NATIVEPATH = "DB2_JCC_DRIVER_NATIVEPATH";


 	// Oracle
	public static final String DEFAULTSERVERPORT_ORACLE = "1521";
	public static final String ORACLE_DIR = "Oracle";
	public static final String DBTYPE_ORACLE = "ORACLE";
	public static final String DBDRIVERTYPE_ORACLE_OCI = "ORACLE_OCI";
	public static final String DBDRIVERTYPE_ORACLE_THIN = "ORACLE_THIN";
	/**
	 * The plain ORACLE, 9I, 10G and 11G groups all name this same XA data source class and the
	 * same provider display name; only their DSHELPER constants differ.
	 */
	public static final String PROVIDERCLASS_ORACLE = "oracle.jdbc.xa.client.OracleXADataSource";
	public static final String PROVIDER_ORACLE = "Oracle JDBC Driver";
	public static final String PROVIDER_ORACLE_XA = "Oracle JDBC Driver (XA)";
	public static final String DBDRIVER_ORACLE = "oracle.jdbc.driver.OracleDriver";
	public static final String ORACLE_THIN = "thin";
	public static final String ORACLE_JDBC_URL_PREFIX = "jdbc:oracle:thin:@//";
	/**
	 * The new prefix only adds "//" to this one, so every URL starting with ORACLE_JDBC_URL_PREFIX
	 * also starts with this string, and a startsWith test on it alone accepts both forms.
	 */
	public static final String ORACLE_JDBC_URL_PREFIX_OLD = "jdbc:oracle:thin:@";
	public static final String ORACLE_JDBC_URL_REGEX = "^jdbc:oracle:thin:@//(.*):(\\d*)/(.*)"; // hostname=group1,
																								// port=group2,
																								// dbname=group3
	public static final String ORACLE_JDBC_URL_REGEX_OLD = "^jdbc:oracle:thin:@(.*):(\\d*):(.*)"; // hostname=group1,
																									// port=group2,
																									// SID=group3
	public static final String DBDRIVER_JAR_ORACLE = "ojdbc6.jar";

	// ORACLE11g
	public static final String DBTYPE_ORACLE11G = "ORACLE";
	/**
	 * DBTYPE_ORACLE11G, just above, is the same string "ORACLE" as DBTYPE_ORACLE, so an equals
	 * test or DB_DIR_MAP lookup cannot tell the two apart.
	 */
	public static final String DSHELPER_ORACLE11G = "com.ibm.websphere.rsadapter.Oracle11gDataStoreHelper";
	public static final String PROVIDERCLASS_ORACLE11G = "oracle.jdbc.xa.client.OracleXADataSource";
	public static final String PROVIDER_ORACLE11G = "Oracle JDBC Driver";
	//ORACLE9i
	public static final String DBTYPE_ORACLE9I = "ORACLE9I";
	/**
	 * ORACLE9I and ORACLE10G are DB_DIR_MAP keys but appear in no DBTYPES_SUPPORTED array.
	 */
	public static final String DSHELPER_ORACLE9I = "com.ibm.websphere.rsadapter.OracleDataStoreHelper";
	public static final String PROVIDERCLASS_ORACLE9I = "oracle.jdbc.xa.client.OracleXADataSource";
	public static final String PROVIDER_ORACLE9I = "Oracle JDBC Driver";

	// Oracle10g
	public static final String DBTYPE_ORACLE10G = "ORACLE10G";
	public static final String DSHELPER_ORACLE10G = "com.ibm.websphere.rsadapter.Oracle10gDataStoreHelper";
	public static final String PROVIDERCLASS_ORACLE10G = "oracle.jdbc.xa.client.OracleXADataSource";
	public static final String PROVIDER_ORACLE10G = "Oracle JDBC Driver";

	// driver path variable name
	public static final String ORACLE_JDBC_DRIVER_PATH = "ORACLE_JDBC_DRIVER_PATH";

	// SQL Server
	public static final String SQLSERVER_DIR = "SQLServer";
	/**
	 * DBTYPE_MSSQLSERVER has a default port and a DB_DIR_MAP entry but no helper or provider
	 * constants, and appears in no DBTYPES_SUPPORTED array.
	 */
	public static final String DBTYPE_MSSQLSERVER = "MSSQLSERVER";
	public static final String DEFAULTSERVERPORT_MSSQLSERVER = "1433";

	public static final String SQLSERVER_JDBC_URL_PREFIX = "jdbc:sqlserver://";
	public static final String SQLSERVER_JDBC_URL_REGEX = "^jdbc:sqlserver://(.*):(\\d*);databaseName=(.*)"; // hostname=group1,
																											// port=group2,
																											// dbname=group3
	public static final String SQLSEVER_DDIRECT_JDBC_URL_PREFIX = "jdbc:datadirect:sqlserver://";
	public static final String SQLSERVER_DDIRECT_JDBC_URL_REGEX = "^jdbc:datadirect:sqlserver://(.*):(\\d*);databaseName=(.*)"; // hostname=group1,
																																// port=group2,
																																// dbname=group3

	public static final String DBTYPE_MSSQLSERVER_DATADIRECT = "MSSQLSERVER_DATADIRECT";
	public static final String DSHELPER_MSSQLSERVER_DATADIRECT = "com.ibm.websphere.rsadapter.ConnectJDBCDataStoreHelper";
	public static final String PROVIDERCLASS_MSSQLSERVER_DATADIRECT = "com.ddtek.jdbcx.sqlserver.SQLServerDataSource";

	public static final String PROVIDER_MSSQLSERVER_DATADIRECT = "DataDirect ConnectJDBC type 4 driver for MS SQL Server";
	public static final String PROVIDER_MSSQLSERVER_DATADIRECT_XA = "DataDirect ConnectJDBC type 4 driver for MS SQL Server (XA)";

	// Microsoft SQL Server driver
	public static final String	DBTYPE_MSSQLSERVER_MICROSOFT = "MSSQLSERVER_MICROSOFT";
	/**
	 * This XA type key holds the same string as DBTYPE_MSSQLSERVER_MICROSOFT, so XA and non-XA
	 * cannot be told apart by type key; only the provider names differ.
	 */
	public static final String DBTYPE_MSSQLSERVER_MICROSOFT_XA = "MSSQLSERVER_MICROSOFT";

	public static final String	DSHELPER_MSSQLSERVER_MICROSOFT_XA = "com.ibm.websphere.rsadapter.MicrosoftSQLServerDataStoreHelper";
	public static final String	PROVIDERCLASS_MSSQLSERVER_MICROSOFT_XA = "com.microsoft.sqlserver.jdbc.SQLServerXADataSource";
	public static final String	PROVIDER_MSSQLSERVER_MICROSOFT = "Microsoft SQL Server JDBC Driver";
	public static final String	PROVIDER_MSSQLSERVER_MICROSOFT_XA = "Microsoft SQL Server JDBC Driver (XA)";

	//Microsoft drivers
	public static final String  DBTYPE_MSSQLSERVER_MICROSOFT_DEFAULTDRIVERTYPE = "2.0"; //The MS SQL Server driver version
	public static final String DBDRIVER_MICROSOFT = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	public static final String DBDRIVER_DATADIRECT = "com.ddtek.jdbc.sqlserver.SQLServerDriver";
	public static final String STRING_INTEGRATED_SECURITY = "integratedSecurity";
	public static final String DBDRIVER_JAR_MICROSOFT4 = "sqljdbc4.jar"; //The MS SQL Server driver jar
	public static final String DBDRIVER_JAR_MICROSOFT_DATADIRECT = "sqlserver.jar"; //The DataDirect SQL Server driver jar

	/**
	 * MSSQLSERVER_EMBEDDED is a DB_DIR_MAP key but appears in no DBTYPES_SUPPORTED array.
	 */
	public static final String DBTYPE_MSSQLSERVER_EMBEDDED = "MSSQLSERVER_EMBEDDED";
	public static final String DSHELPER_MSSQLSERVER_EMBEDDED = "com.ibm.websphere.rsadapter.WSConnectJDBCDataStoreHelper";
	public static final String PROVIDERCLASS_MSSQLSERVER_EMBEDDED = "com.ibm.websphere.jdbcx.sqlserver.SQLServerDataSource";

	public static final String PROVIDER_MSSQLSERVER_EMBEDDED = "WebSphere embedded ConnectJDBC driver for MS SQL Server";
	public static final String PROVIDER_MSSQLSERVER_EMBEDDED_XA = "WebSphere embedded ConnectJDBC driver for MS SQL Server (XA)";

	// driver path variable name
	public static final String MICROSOFT_JDBC_DRIVER_PATH = "MICROSOFT_JDBC_DRIVER_PATH";

	// iSeries
	public static final String DEFAULTDBNAME_ISERIESNATIVE = "*LOCAL";
	public static final String DEFAULTDBNAME_ISERIESTOOLBOX = "*SYSBAS";

	// Informix
	public static final String DEFAULTSERVERPORT_INFORMIX = "1526";
	public static final String DEFAULTINSTANCE_INFORMIX = "ol_";
	public static final String INFORMIX_DIR = "Informix";
	public static final String DBTYPE_INFORMIX = "INFORMIX";
	public static final String DSHELPER_INFORMIX = "com.ibm.websphere.rsadapter.InformixDataStoreHelper";
	/**
	 * Informix has one helper and one connection-pool data source class but six provider names:
	 * the plain, UNIVERSAL and DATASERVER drivers, each with an XA form.
	 */
	public static final String PROVIDERCLASS_INFORMIX = "com.informix.jdbcx.IfxConnectionPoolDataSource";
	public static final String PROVIDER_INFORMIX = "Informix JDBC Driver";
	public static final String PROVIDER_INFORMIX_XA = "Informix JDBC Driver (XA)";
	public static final String PROVIDER_INFORMIX_UNIVERSAL = "Informix Using IBM DB2 JDBC Universal Driver";
	public static final String PROVIDER_INFORMIX_UNIVERSAL_XA = "Informix Using IBM DB2 JDBC Universal Driver (XA)";
	public static final String PROVIDER_INFORMIX_DATASERVER = "Informix Using IBM JCC Driver";
	public static final String PROVIDER_INFORMIX_DATASERVER_XA = "Informix Using IBM JCC Driver (XA)";

	// DB2zOS
	public static final String DB2ZOS_DIR = "DB2zOS";
	/**
	 * The zOS default port, 446, differs from the 50000 used by the other DB2 groups.
	 */
	public static final String DEFAULTSERVERPORT_DB2ZOS = "446";
	public static final String DBTYPE_DB2ZOS = "DB2UDBOS390";
	public static final String DSHELPER_DB2ZOS = "com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper";
	public static final String PROVIDERCLASS_DB2ZOS = "com.ibm.db2.jcc.DB2XADataSource";
	public static final String PROVIDERCLASS_DB2ZOS_CONNPOOL = "com.ibm.db2.jcc.DB2ConnectionPoolDataSource";
	public static final String PROVIDER_DB2ZOS = "DB2 Universal JDBC Driver Provider";
	public static final String PROVIDER_DB2ZOS_XA = "DB2 Universal JDBC Driver Provider (XA)";
	/**
	 * The V8 and V9 keys hold the same strings as DBTYPE_DB2UDBOS390_V8_1 and V9_1 in the later
	 * block; the 70 arrays list these two, while the 75 and 80 arrays list the plain DBTYPE_DB2ZOS
	 * instead.
	 */
	public static final String DBTYPE_DB2ZOSV8_UNIVERSAL = "DB2UDBOS390_V8_1";
	public static final String DSHELPER_DB2ZOSV8_UNIVERSAL = "com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper";
	public static final String PROVIDERCLASS_DB2ZOSV8_UNIVERSAL = "com.ibm.db2.jcc.DB2XADataSource";
	public static final String PROVIDER_DB2ZOSV8_UNIVERSAL = "DB2 Universal JDBC Driver Provider";
	public static final String DBTYPE_DB2ZOSV9_UNIVERSAL = "DB2UDBOS390_V9_1";
	public static final String DSHELPER_DB2ZOSV9_UNIVERSAL = "com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper";
	public static final String PROVIDERCLASS_DB2ZOSV9_UNIVERSAL = "com.ibm.db2.jcc.DB2XADataSource";
	public static final String PROVIDER_DB2ZOSV9_UNIVERSAL = "DB2 Universal JDBC Driver Provider";

	// DB2iSeries
	public static final String DB2iSERIES_DIR = "DB2iSeries";
	/**
	 * Both iSeries types use DB2AS400DataStoreHelper and connection-pool data sources; their
	 * default database names are the DEFAULTDBNAME_ISERIES constants above.
	 */
	public static final String DBTYPE_DB2ISERIES_NATIVE = "DB2UDBISERIES_NATIVE";
	public static final String DSHELPER_DB2ISERIES_NATIVE = "com.ibm.websphere.rsadapter.DB2AS400DataStoreHelper";
	public static final String PROVIDERCLASS_DB2ISERIES_NATIVE = "com.ibm.db2.jdbc.app.UDBConnectionPoolDataSource";
	public static final String PROVIDER_DB2ISERIES_NATIVE = "DB2 UDB for iSeries (Native)";
	public static final String PROVIDER_DB2ISERIES_NATIVE_XA = "DB2 UDB for iSeries (Native XA)";
	public static final String DBTYPE_DB2ISERIES_TOOLBOX = "DB2UDBISERIES_TOOLBOX";
	public static final String DSHELPER_DB2ISERIES_TOOLBOX = "com.ibm.websphere.rsadapter.DB2AS400DataStoreHelper";
	public static final String PROVIDERCLASS_DB2ISERIES_TOOLBOX = "com.ibm.as400.access.AS400JDBCConnectionPoolDataSource";
	public static final String PROVIDER_DB2ISERIES_TOOLBOX = "DB2 UDB for iSeries (Toolbox)";
	public static final String PROVIDER_DB2ISERIES_TOOLBOX_XA = "DB2 UDB for iSeries (Toolbox XA)";

	// All databases
	public static final String DEFAULT_DB_TYPE = DBTYPE_DB2_DATASERVER;
	public static final String DEFAULT_DB_PROVIDER = PROVIDER_DB2_DATASERVER;
	public static final String DEFAULT_DB_SERVER_PORT = DEFAULTSERVERPORT_DB2;
	public static final String DEFAULT_DB_NAME = "BPMDB";
	public static final String DEFAULT_DB_HOST = "localhost";
	public static final String DEFAULT_DB_DELAY = "false";
	public static final String DEFAULT_DB_CREATE = "true";

	/**
	 * The 70 list holds 14 keys; the _ND list below is the same list without the two embedded
	 * Derby types, 12 keys.
	 */
	public static final String[] DBTYPES_SUPPORTED_70 = new String[] { DBTYPE_DERBY_EMBEDDED,
			DBTYPE_DERBY_EMBEDDED40, DBTYPE_DERBY_NETWORK, DBTYPE_DERBY_NETWORK40, DBTYPE_DB2_UNIVERSAL,
			DBTYPE_DB2_DATASERVER, DBTYPE_DB2ZOSV8_UNIVERSAL, DBTYPE_DB2ZOSV9_UNIVERSAL,
			DBTYPE_DB2ISERIES_NATIVE, DBTYPE_DB2ISERIES_TOOLBOX, DBTYPE_INFORMIX, DBTYPE_MSSQLSERVER_DATADIRECT, DBTYPE_MSSQLSERVER_MICROSOFT,
			DBTYPE_ORACLE };
	public static final String[] DBTYPES_SUPPORTED_70_ND = new String[] { DBTYPE_DERBY_NETWORK, DBTYPE_DERBY_NETWORK40,
			DBTYPE_DB2_UNIVERSAL, DBTYPE_DB2_DATASERVER, DBTYPE_DB2ZOSV8_UNIVERSAL, DBTYPE_DB2ZOSV9_UNIVERSAL,
			DBTYPE_DB2ISERIES_NATIVE, DBTYPE_DB2ISERIES_TOOLBOX, DBTYPE_INFORMIX, DBTYPE_MSSQLSERVER_DATADIRECT, DBTYPE_MSSQLSERVER_MICROSOFT,
			DBTYPE_ORACLE };
	/**
	 * Both 75 lists hold the same five keys, and both 80 lists the same four, which drop
	 * DB2_UNIVERSAL; none of the four includes Derby, Informix, iSeries or the DATADIRECT SQL
	 * Server type.
	 */
	public static final String[] DBTYPES_SUPPORTED_75 = new String[] {
			DBTYPE_DB2_UNIVERSAL, DBTYPE_DB2_DATASERVER, DBTYPE_DB2ZOS, DBTYPE_MSSQLSERVER_MICROSOFT,
			DBTYPE_ORACLE };
	public static final String[] DBTYPES_SUPPORTED_75_ND = new String[] {
			DBTYPE_DB2_UNIVERSAL, DBTYPE_DB2_DATASERVER, DBTYPE_DB2ZOS, DBTYPE_MSSQLSERVER_MICROSOFT,
			DBTYPE_ORACLE };
	public static final String[] DBTYPES_SUPPORTED_80 = new String[] {
			DBTYPE_DB2_DATASERVER, DBTYPE_DB2ZOS, DBTYPE_MSSQLSERVER_MICROSOFT,
			DBTYPE_ORACLE };
	public static final String[] DBTYPES_SUPPORTED_80_ND = new String[] {
			DBTYPE_DB2_DATASERVER, DBTYPE_DB2ZOS, DBTYPE_MSSQLSERVER_MICROSOFT,
			DBTYPE_ORACLE };

    /**
     * Built as an anonymous HashMap subclass whose instance initializer runs the puts once, when
     * the field is initialized. It holds 21 distinct keys. Lookups are case-sensitive, and a key
     * not put here, such as DBTYPE_CLOUDSCAPE, DBTYPE_ORACLE_OCI or the mixed-case
     * DBTYPE_ORACLE_9I, gets null from get. Keys are compared by value, so aliases like
     * DBTYPE_DERBY_NETWORKSERVER and DBTYPE_ORACLE11G reach the same entries as
     * DBTYPE_DERBY_NETWORK and DBTYPE_ORACLE.
     */
    public static final HashMap<String, String> DB_DIR_MAP = new HashMap<String, String>() {{
		put(DBTYPE_DERBY, DERBY_DIR);
		put(DBTYPE_DERBY_EMBEDDED, DERBY_DIR);
		put(DBTYPE_DERBY_EMBEDDED40, DERBY_DIR);
		put(DBTYPE_DERBY_NETWORK, DERBY_DIR);
		put(DBTYPE_DERBY_NETWORK40, DERBY_DIR);

		put(DBTYPE_DB2_UNIVERSAL, DB2_DIR);
		put(DBTYPE_DB2_DATASERVER, DB2_DIR);
		put(DBTYPE_DB2_CLI, DB2_DIR);

		// All three zOS keys map to "DB2zOS", not to the separate DB2ZOSV8_DIR and DB2ZOSV9_DIR
		// names defined later.
		put(DBTYPE_DB2ZOS, DB2ZOS_DIR); // zOS
		put(DBTYPE_DB2ZOSV8_UNIVERSAL, DB2ZOS_DIR); // zOS
		put(DBTYPE_DB2ZOSV9_UNIVERSAL, DB2ZOS_DIR); // zOS

		put(DBTYPE_DB2ISERIES_NATIVE, DB2iSERIES_DIR); // iSeries
		put(DBTYPE_DB2ISERIES_TOOLBOX, DB2iSERIES_DIR); // iSeries

		put(DBTYPE_INFORMIX, INFORMIX_DIR);

		put(DBTYPE_MSSQLSERVER, SQLSERVER_DIR);
		put(DBTYPE_MSSQLSERVER_EMBEDDED, SQLSERVER_DIR);
		put(DBTYPE_MSSQLSERVER_DATADIRECT, SQLSERVER_DIR);
		put(DBTYPE_MSSQLSERVER_MICROSOFT, SQLSERVER_DIR);

		// The driver-type strings ORACLE_OCI and ORACLE_THIN are not keys, so only these three
		// Oracle type strings resolve.
		put(DBTYPE_ORACLE9I, ORACLE_DIR);
		put(DBTYPE_ORACLE10G, ORACLE_DIR);
		put(DBTYPE_ORACLE, ORACLE_DIR);		
	}};
	
	
	// Schema statement templates
	public static final String DERBY_SCHEMA_CREATE = "CREATE SCHEMA @SCHEMA@; ";
	public static final String DERBY_SCHEMA_SET = "SET SCHEMA @SCHEMA@; ";
	public static final String DB2_SCHEMA_SET = "SET CURRENT SCHEMA @SCHEMA@;";
	public static final String ORACLE_SCHEMA_SET = "ALTER SESSION SET CURRENT_SCHEMA=@SCHEMA@;";
	public static final String SQLSERVER_SCHEMA_CREATE = "CREATE SCHEMA @SCHEMA@  AUTHORIZATION @DB_USER@;";
	public static final String SQLSERVER_SCHEMA_SET = "ALTER USER  @DB_USER@ WITH DEFAULT_SCHEMA = @SCHEMA@;";
	
	
	
// --- FURTHER CONSTANTS ----------------------------------

	public static final String DEFAULTSERVERPORT_DB2_Universal = "50000";
	// database type names
	public static final String DBTYPE_CLOUDSCAPE = "CLOUDSCAPE";
	/**
	 * Same value as DBTYPE_DERBY_NETWORK; likewise DEFAULTSERVERPORT_DB2_Universal above differs
	 * from DEFAULTSERVERPORT_DB2_UNIVERSAL only in the case of its name and has the same value.
	 */
	public static final String DBTYPE_DERBY_NETWORKSERVER = "DERBY_NETWORKSERVER";
	/**
	 * Unlike V8_1 and V9_1, the V7_1 key is neither a DB_DIR_MAP key nor in any DBTYPES_SUPPORTED
	 * array.
	 */
	public static final String DBTYPE_DB2UDBOS390_V7_1 = "DB2UDBOS390_V7_1";
	public static final String DBTYPE_DB2UDBOS390_V8_1 = "DB2UDBOS390_V8_1";
	public static final String DBTYPE_DB2UDBOS390_V9_1 = "DB2UDBOS390_V9_1";
	public static final String DBTYPE_DB2UDBISERIES_NATIVE = "DB2UDBISERIES_NATIVE";
	public static final String DBTYPE_DB2UDBISERIES_TOOLBOX = "DB2UDBISERIES_TOOLBOX";
	/**
	 * These equal DBDRIVERTYPE_ORACLE_OCI and DBDRIVERTYPE_ORACLE_THIN, and the DEFAULTDRIVERTYPE
	 * pair repeats the same two strings.
	 */
	public static final String DBTYPE_ORACLE_OCI = "ORACLE_OCI";
	public static final String DBTYPE_ORACLE_THIN = "ORACLE_THIN";
	public static final String DEFAULTDRIVERTYPE_ORACLE_THIN = "ORACLE_THIN";
	public static final String DEFAULTDRIVERTYPE_ORACLE_OCI = "ORACLE_OCI";

	/**
	 * These mixed-case values differ from DBTYPE_ORACLE9I and DBTYPE_ORACLE10G, and equals is
	 * case-sensitive, so they match neither those constants nor any DB_DIR_MAP key.
	 */
	public static final String DBTYPE_ORACLE_9I = "Oracle9i";
	public static final String DBTYPE_ORACLE_10G = "Oracle10g";

	// directory names constants
	public static final String DB2ZOSV8_DIR = "DB2zOSV8";
	/**
	 * Neither directory name is a value in DB_DIR_MAP.
	 */
	public static final String DB2ZOSV9_DIR = "DB2zOSV9";

	// JDBC Url prefix constants
	public static final String ORACLE_THIN_PREFIX = "jdbc:oracle:thin:@";
	/**
	 * ORACLE_THIN_PREFIX above equals ORACLE_JDBC_URL_PREFIX_OLD; this prefix carries ORACLE_OCI,
	 * "oci8", where the thin one carries ORACLE_THIN, "thin".
	 */
	public static final String ORACLE_OCI_PREFIX = "jdbc:oracle:oci8:@";

	// JDBC driver connection constants
	public static final String ORACLE_OCI = "oci8";

}
