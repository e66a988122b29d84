/*
 * Translates a database type key such as ORACLE10G or DB2_UNIVERSAL into the settings tied to it:
 * a product family name, a JDBC provider name and template, a data source implementation class and
 * its kind, and a data store helper class. Six static maps back these lookups. All six are filled
 * once in the static initializer, and each holds the same nineteen keys. Two reverse searches scan
 * map values to recover a key. Predicate methods sort a key into a family, and the last two
 * methods look the key up in WBIDBConstants.
 */
package com.ibm.wbi.utils.db;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class WBIDBKeysHelper {

	/**
	 * The two values stored in dbtype2providerimplType and returned by getImplType, so callers can
	 * compare a result against these constants.
	 */
	public static final String XA_DATA_SOURCE="XA data source";
	public static final String CONN_POOL_DATA_SOURCE="Connection pool data source";
	
	/**
	 * Many-to-one from type key to family name: for example, four keys map to "Derby" and eight to
	 * "DB2". The reverse searches below depend on this map.
	 */
	private static Map<String,String> dbtype2WASdbType = new HashMap<String,String>();
	private static Map<String,String> dbtype2jdbcproviderName = new HashMap<String,String>();
	/**
	 * Template names differ from the provider names in the table above mainly by an "(XA)" suffix.
	 * For DB2_CLI the two values are identical.
	 */
	private static Map<String,String> dbtype2jdbcproviderTemplate = new HashMap<String,String>();
	/**
	 * Type key to data store helper class name; getDsHelperKey searches its values to map a helper
	 * class back to a key.
	 */
	private static Map<String,String> dbtype2dshelperName= new HashMap<String,String>();
	/**
	 * Holds only XA_DATA_SOURCE or CONN_POOL_DATA_SOURCE as values.
	 */
	private static Map<String,String> dbtype2providerimplType = new HashMap<String,String>();
	/**
	 * Fully qualified data source class per key; the matching kind for each class is recorded
	 * separately in dbtype2providerimplType.
	 */
	private static Map<String,String> dbtype2providerimplClass = new HashMap<String,String>();
	
	
    /**
     * Runs once when the class is initialized, so every map is filled before any static method can
     * read it. No shown code changes the maps afterwards.
     */
    static 
	{
		dbtype2WASdbType.put ("DERBY_EMBEDDED","Derby");
		dbtype2WASdbType.put ("DERBY_EMBEDDED40","Derby");
		dbtype2WASdbType.put ("DERBY_NETWORKSERVER","Derby");
		dbtype2WASdbType.put ("DERBY_NETWORKSERVER40","Derby");
		dbtype2WASdbType.put ("DB2_UNIVERSAL","DB2");
		dbtype2WASdbType.put ("DB2_DATASERVER","DB2");
		dbtype2WASdbType.put ("DB2_CLI","DB2");
		dbtype2WASdbType.put ("DB2UDBOS390","DB2");
		dbtype2WASdbType.put ("DB2UDBOS390_V8_1","DB2");
		dbtype2WASdbType.put ("DB2UDBOS390_V9_1","DB2");
		dbtype2WASdbType.put ("DB2UDBISERIES_NATIVE","DB2");
		dbtype2WASdbType.put ("DB2UDBISERIES_TOOLBOX","DB2");
		dbtype2WASdbType.put ("INFORMIX","Informix");
		dbtype2WASdbType.put ("MSSQLSERVER_EMBEDDED","SQL Server");
		dbtype2WASdbType.put ("MSSQLSERVER_DATADIRECT","SQL Server");
		dbtype2WASdbType.put ("MSSQLSERVER_MICROSOFT","SQL Server");
		dbtype2WASdbType.put ("ORACLE9I","Oracle");
		dbtype2WASdbType.put ("ORACLE10G","Oracle");
		dbtype2WASdbType.put ("ORACLE","Oracle");
		
		dbtype2jdbcproviderName.put ("DERBY_EMBEDDED","Derby JDBC Provider (XA)");
		dbtype2jdbcproviderName.put ("DERBY_EMBEDDED40","Derby JDBC Provider 40 (XA)");
		dbtype2jdbcproviderName.put ("DERBY_NETWORKSERVER","Derby Network Server Using Derby Client");
		dbtype2jdbcproviderName.put ("DERBY_NETWORKSERVER40","Derby Network Server Using Derby Client 40");
		dbtype2jdbcproviderName.put ("DB2_UNIVERSAL","DB2 Universal JDBC Driver Provider");
		dbtype2jdbcproviderName.put ("DB2_DATASERVER","DB2 Using IBM JCC Driver");
		dbtype2jdbcproviderName.put ("DB2_CLI","DB2 Legacy CLI-based Type 2 JDBC Driver");
		dbtype2jdbcproviderName.put ("DB2UDBOS390","DB2 Universal JDBC Driver Provider");
		dbtype2jdbcproviderName.put ("DB2UDBOS390_V8_1","DB2 Universal JDBC Driver Provider");
		dbtype2jdbcproviderName.put ("DB2UDBOS390_V9_1","DB2 Universal JDBC Driver Provider");
		dbtype2jdbcproviderName.put ("DB2UDBISERIES_NATIVE","DB2 UDB for iSeries (Native)");
		dbtype2jdbcproviderName.put ("DB2UDBISERIES_TOOLBOX","DB2 UDB for iSeries (Toolbox)");
		dbtype2jdbcproviderName.put ("INFORMIX","Informix JDBC Driver");
		dbtype2jdbcproviderName.put ("MSSQLSERVER_EMBEDDED","WebSphere embedded ConnectJDBC driver for MS SQL Server");
		dbtype2jdbcproviderName.put ("MSSQLSERVER_DATADIRECT","DataDirect ConnectJDBC type 4 driver for MS SQL Server");		
		dbtype2jdbcproviderName.put ("MSSQLSERVER_MICROSOFT","Microsoft SQL Server JDBC Driver");
		dbtype2jdbcproviderName.put ("ORACLE9I","Oracle JDBC Driver");
		dbtype2jdbcproviderName.put ("ORACLE10G","Oracle JDBC Driver");
		dbtype2jdbcproviderName.put ("ORACLE","Oracle JDBC Driver");
		
		dbtype2jdbcproviderTemplate.put ("DERBY_EMBEDDED","Derby JDBC Provider (XA)");
		dbtype2jdbcproviderTemplate.put ("DERBY_EMBEDDED40","Derby JDBC Provider 40 (XA)");
		dbtype2jdbcproviderTemplate.put ("DERBY_NETWORKSERVER","Derby Network Server Using Derby Client (XA)");
		dbtype2jdbcproviderTemplate.put ("DERBY_NETWORKSERVER40","Derby Network Server Using Derby Client 40 (XA)");
		dbtype2jdbcproviderTemplate.put ("DB2_UNIVERSAL","DB2 Universal JDBC Driver Provider (XA)");
		dbtype2jdbcproviderTemplate.put ("DB2_DATASERVER","DB2 Using IBM JCC Driver (XA)");
		dbtype2jdbcproviderTemplate.put ("DB2_CLI","DB2 Legacy CLI-based Type 2 JDBC Driver");
		dbtype2jdbcproviderTemplate.put ("DB2UDBOS390","DB2 Universal JDBC Driver Provider (XA)");
		dbtype2jdbcproviderTemplate.put ("DB2UDBOS390_V8_1","DB2 Universal JDBC Driver Provider (XA)");
		dbtype2jdbcproviderTemplate.put ("DB2UDBOS390_V9_1","DB2 Universal JDBC Driver Provider (XA)");
		dbtype2jdbcproviderTemplate.put ("DB2UDBISERIES_NATIVE","DB2 UDB for iSeries (Native XA)");
		dbtype2jdbcproviderTemplate.put ("DB2UDBISERIES_TOOLBOX","DB2 UDB for iSeries (Toolbox XA)");
		dbtype2jdbcproviderTemplate.put ("INFORMIX","Informix JDBC Driver (XA)");
		dbtype2jdbcproviderTemplate.put ("MSSQLSERVER_EMBEDDED","WebSphere embedded ConnectJDBC driver for MS SQL Server (XA)");	
		dbtype2jdbcproviderTemplate.put ("MSSQLSERVER_DATADIRECT","DataDirect ConnectJDBC type 4 driver for MS SQL Server (XA)");		
		dbtype2jdbcproviderTemplate.put ("MSSQLSERVER_MICROSOFT","Microsoft SQL Server JDBC Driver (XA)");		
		dbtype2jdbcproviderTemplate.put ("ORACLE9I","Oracle JDBC Driver (XA)");
		dbtype2jdbcproviderTemplate.put ("ORACLE10G","Oracle JDBC Driver (XA)");
		dbtype2jdbcproviderTemplate.put ("ORACLE","Oracle JDBC Driver (XA)");
		
		dbtype2providerimplClass.put ("DERBY_EMBEDDED","org.apache.derby.jdbc.EmbeddedXADataSource");
		dbtype2providerimplClass.put ("DERBY_EMBEDDED40","org.apache.derby.jdbc.EmbeddedXADataSource40");
		dbtype2providerimplClass.put ("DERBY_NETWORKSERVER","org.apache.derby.jdbc.ClientXADataSource");
		dbtype2providerimplClass.put ("DERBY_NETWORKSERVER40","org.apache.derby.jdbc.ClientXADataSource40");		
		dbtype2providerimplClass.put ("DB2_UNIVERSAL","com.ibm.db2.jcc.DB2XADataSource");
		dbtype2providerimplClass.put ("DB2_DATASERVER","com.ibm.db2.jcc.DB2XADataSource");
		dbtype2providerimplClass.put ("DB2_CLI","COM.ibm.db2.jdbc.DB2XADataSource");
		dbtype2providerimplClass.put ("DB2UDBOS390","com.ibm.db2.jcc.DB2XADataSource");	
		dbtype2providerimplClass.put ("DB2UDBOS390_V8_1","com.ibm.db2.jcc.DB2XADataSource");	
		dbtype2providerimplClass.put ("DB2UDBOS390_V9_1","com.ibm.db2.jcc.DB2XADataSource");		
		dbtype2providerimplClass.put ("DB2UDBISERIES_NATIVE","com.ibm.db2.jdbc.app.UDBConnectionPoolDataSource");
		dbtype2providerimplClass.put ("DB2UDBISERIES_TOOLBOX","com.ibm.as400.access.AS400JDBCConnectionPoolDataSource");
		dbtype2providerimplClass.put ("INFORMIX","com.informix.jdbcx.IfxConnectionPoolDataSource");
		dbtype2providerimplClass.put ("MSSQLSERVER_EMBEDDED","com.ibm.websphere.jdbcx.sqlserver.SQLServerDataSource");	
		dbtype2providerimplClass.put ("MSSQLSERVER_DATADIRECT","com.ddtek.jdbcx.sqlserver.SQLServerDataSource");		
		dbtype2providerimplClass.put ("MSSQLSERVER_MICROSOFT", "com.microsoft.sqlserver.jdbc.SQLServerXADataSource");
		dbtype2providerimplClass.put ("ORACLE9I","oracle.jdbc.xa.client.OracleXADataSource");
		dbtype2providerimplClass.put ("ORACLE10G","oracle.jdbc.xa.client.OracleXADataSource");
		dbtype2providerimplClass.put ("ORACLE","oracle.jdbc.xa.client.OracleXADataSource");
		
		dbtype2dshelperName.put ("DERBY_EMBEDDED","com.ibm.websphere.rsadapter.DerbyDataStoreHelper");
		dbtype2dshelperName.put ("DERBY_EMBEDDED40","com.ibm.websphere.rsadapter.DerbyDataStoreHelper");
		dbtype2dshelperName.put ("DERBY_NETWORKSERVER","com.ibm.websphere.rsadapter.DerbyNetworkServerDataStoreHelper");
		dbtype2dshelperName.put ("DERBY_NETWORKSERVER40","com.ibm.websphere.rsadapter.DerbyNetworkServerDataStoreHelper");		
		dbtype2dshelperName.put ("DB2_UNIVERSAL","com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper");
		dbtype2dshelperName.put ("DB2_DATASERVER","com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper");
		dbtype2dshelperName.put ("DB2_CLI","com.ibm.websphere.rsadapter.DB2DataStoreHelper");
		dbtype2dshelperName.put ("DB2UDBOS390","com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper");	
		dbtype2dshelperName.put ("DB2UDBOS390_V8_1","com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper");	
		dbtype2dshelperName.put ("DB2UDBOS390_V9_1","com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper");
		dbtype2dshelperName.put ("DB2UDBISERIES_NATIVE","com.ibm.websphere.rsadapter.DB2AS400DataStoreHelper");	
		dbtype2dshelperName.put ("DB2UDBISERIES_TOOLBOX","com.ibm.websphere.rsadapter.DB2AS400DataStoreHelper");	
		dbtype2dshelperName.put ("INFORMIX","com.ibm.websphere.rsadapter.InformixDataStoreHelper");
		dbtype2dshelperName.put ("MSSQLSERVER_EMBEDDED","com.ibm.websphere.rsadapter.WSConnectJDBCDataStoreHelper");	
		dbtype2dshelperName.put ("MSSQLSERVER_DATADIRECT","com.ibm.websphere.rsadapter.ConnectJDBCDataStoreHelper");		
		dbtype2dshelperName.put ("MSSQLSERVER_MICROSOFT","com.ibm.websphere.rsadapter.MicrosoftSQLServerDataStoreHelper");
		dbtype2dshelperName.put ("ORACLE9I","com.ibm.websphere.rsadapter.OracleDataStoreHelper");
		dbtype2dshelperName.put ("ORACLE10G","com.ibm.websphere.rsadapter.Oracle10gDataStoreHelper");
		dbtype2dshelperName.put ("ORACLE","com.ibm.websphere.rsadapter.Oracle11gDataStoreHelper");
		
		// Each key maps to the type of its implementation class: CONN_POOL_DATA_SOURCE for the
		// iSeries and Informix connection pool classes, XA_DATA_SOURCE for the rest.
		dbtype2providerimplType.put ("DERBY_EMBEDDED",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("DERBY_EMBEDDED40",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("DERBY_NETWORKSERVER",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("DERBY_NETWORKSERVER40",XA_DATA_SOURCE);		
		dbtype2providerimplType.put ("DB2_UNIVERSAL",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("DB2_DATASERVER",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("DB2_CLI",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("DB2UDBOS390",XA_DATA_SOURCE);	
		dbtype2providerimplType.put ("DB2UDBOS390_V8_1",XA_DATA_SOURCE);	
		dbtype2providerimplType.put ("DB2UDBOS390_V9_1",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("DB2UDBISERIES_NATIVE",CONN_POOL_DATA_SOURCE);	
		dbtype2providerimplType.put ("DB2UDBISERIES_TOOLBOX",CONN_POOL_DATA_SOURCE);
		dbtype2providerimplType.put ("INFORMIX",CONN_POOL_DATA_SOURCE);
		dbtype2providerimplType.put ("MSSQLSERVER_EMBEDDED",XA_DATA_SOURCE);	
		dbtype2providerimplType.put ("MSSQLSERVER_DATADIRECT",XA_DATA_SOURCE);		
		dbtype2providerimplType.put ("MSSQLSERVER_MICROSOFT", XA_DATA_SOURCE);
		dbtype2providerimplType.put ("ORACLE9I",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("ORACLE10G",XA_DATA_SOURCE);
		dbtype2providerimplType.put ("ORACLE",XA_DATA_SOURCE);
		
		
	}
	
	/**
	 * Exact, case-sensitive key lookup: "oracle" returns null while "ORACLE" returns "Oracle", and
	 * a null or unknown key also returns null.
	 */
	public static String getDbTypeName(String dbType)
	{
		return dbtype2WASdbType.get(dbType);
	}
	
	public static String getDbTypeKey(String dbTypeName)
	{
		
		// HashMap iteration order is unspecified and several keys share one value, so the key
		// returned for "DB2" may be any of eight keys. A null or unmatched name falls through to
		// null.
		Iterator iter = dbtype2WASdbType.entrySet().iterator();
		while(iter.hasNext())
		{
			Map.Entry entry = (Map.Entry) iter.next();
			if(entry.getValue().equals(dbTypeName))
			{
				return (String) entry.getKey();
			}		
		}
		
		return null;
	}
	
	/**
	 * Case-sensitive lookup that returns null for an unknown key; compare getProviderTemplate,
	 * which returns the template name for the same key.
	 */
	public static String getProviderName (String dbType)
	{
		return dbtype2jdbcproviderName.get(dbType);
	}
	
	public static String getProviderTemplate (String dbType)
	{
		return dbtype2jdbcproviderTemplate.get(dbType);
	}
	
	/**
	 * Returns the class name only; the kind of data source it is comes from getImplType with the
	 * same key.
	 */
	public static String getProviderImplClass (String dbType)
	{
		return dbtype2providerimplClass.get(dbType);
	}

	/**
	 * Linear scan of the helper map that returns the first key whose helper name equals the
	 * argument. DB2UniversalDataStoreHelper is shared by five keys, so which of them comes back
	 * depends on iteration order.
	 */
	public static String getDsHelperKey(String helperClass)
	{
		Iterator iter = dbtype2dshelperName.entrySet().iterator();
		while(iter.hasNext())
		{
			Map.Entry entry = (Map.Entry) iter.next();
			if(entry.getValue().equals(helperClass))
			{
				return (String) entry.getKey();
			}		
		}		
		return null;		
	}
	
	/**
	 * Gives a stable answer even though getDsHelperKey may pick any matching key, because every
	 * key sharing a helper also shares a family. DB2UniversalDataStoreHelper resolves to one of
	 * five keys, and each of those maps to "DB2". An unknown helper yields a null key, and
	 * HashMap.get(null) then returns null.
	 */
	public static String getWASDBTypeFromHelper(String dsHelperClass)
	{
		String helperKey = getDsHelperKey(dsHelperClass);
		return dbtype2WASdbType.get(helperKey);
	}
	
	/**
	 * Same lookup as getDbTypeName: case-sensitive, and null for a key that is absent.
	 */
	public static String getWASDBType(String dbType){
		return dbtype2WASdbType.get(dbType);
	}
	
	/**
	 * Returns XA_DATA_SOURCE, CONN_POOL_DATA_SOURCE, or null for an unknown or wrongly cased key.
	 */
	public static String getImplType(String dbType)
	{
		return dbtype2providerimplType.get(dbType);
	}
	
	/**
	 * True for any of the four Derby keys in any letter case.
	 */
	public static boolean isDerby(String dbType){
		if (isDerbyEmbedded(dbType) || isDerbyNetwork(dbType))
			return true;		
		return false;
	}
	
	/**
	 * equalsIgnoreCase returns false for null, so a null argument gives false instead of throwing.
	 */
	public static boolean isDerbyEmbedded(String dbType){
		if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType) || "DERBY_EMBEDDED40".equalsIgnoreCase(dbType))
			return true;		
		return false;
	}
	
	public static boolean isDerbyNetwork(String dbType){
		if ("DERBY_NETWORKSERVER".equalsIgnoreCase(dbType) || "DERBY_NETWORKSERVER40".equalsIgnoreCase(dbType))
			return true;		
		return false;
	}
	
	/**
	 * Matches only DB2_UNIVERSAL and DB2_DATASERVER, ignoring case; DB2_CLI and the z/OS and
	 * iSeries keys give false.
	 */
	public static boolean isDB2Distibuted(String dbType){
		if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType) || "DB2_DATASERVER".equalsIgnoreCase(dbType))
			return true;		
		return false;
	}

	/**
	 * Same test as the method above, including the false result for null.
	 */
	public static boolean isDB2Distributed(String dbType){
		if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType) || "DB2_DATASERVER".equalsIgnoreCase(dbType))
			return true;		
		return false;
	}
	
	/**
	 * Prefix match after upper-casing, so "oracle", "ORACLE9I" and "Oracle10g" all return true.
	 * Unlike the equalsIgnoreCase predicates, a null argument throws NullPointerException here.
	 */
	public static boolean isOracle(String dbType){
		if (dbType.toUpperCase(Locale.ENGLISH).startsWith("ORACLE"))
			return true;
		return false;
	}
	
	/**
	 * Covers all three MSSQLSERVER_ keys by prefix; null throws NullPointerException.
	 */
	public static boolean isSQLServer(String dbType){
		if (dbType.toUpperCase(Locale.ENGLISH).startsWith("MSSQLSERVER"))
			return true;
		return false;
	}
	
	public static boolean isInformix(String dbType){
		if (dbType.toUpperCase(Locale.ENGLISH).startsWith("INFORMIX"))
			return true;
		return false;
	}

	/**
	 * Exact, case-insensitive match on the two iSeries keys; null gives false.
	 */
	public static boolean isDB2iSeries(String dbType){
		if ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType) || "DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType))
			return true;
		return false;
	}	

	/**
	 * Same two keys as isDB2iSeries.
	 */
	public static boolean isISeries(String dbType){
		if ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType) || "DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType))
			return true;
		return false;
	}	
	
	/**
	 * The prefix covers DB2UDBOS390, DB2UDBOS390_V8_1 and DB2UDBOS390_V9_1; null throws
	 * NullPointerException.
	 */
	public static boolean isDB2zOS(String dbType){
		if (dbType.toUpperCase(Locale.ENGLISH).startsWith("DB2UDBOS390"))
			return true;
		return false;
	}

	/**
	 * Same prefix test as isDB2zOS.
	 */
	public static boolean isZOS(String dbType){
		if (dbType.toUpperCase(Locale.ENGLISH).startsWith("DB2UDBOS390"))
			return true;
		return false;
	}
	
	/**
	 * Upper-cases first because the comparison below uses exact equals, so "oracle" passes when
	 * "ORACLE" is in the chosen array. ndEnvironment selects which of the two WBIDBConstants
	 * arrays is searched, and a null dbType throws NullPointerException.
	 */
	public static boolean isDBTypeSupported(String dbType, boolean ndEnvironment){
		dbType = dbType.toUpperCase(Locale.ENGLISH);
		if(ndEnvironment){
            for (String dbTypeVal : WBIDBConstants.DBTYPES_SUPPORTED_80_ND)
                if (dbTypeVal.equals(dbType))
                	return true;
		} else{
			for (String dbTypeVal : WBIDBConstants.DBTYPES_SUPPORTED_80)
				if (dbTypeVal.equals(dbType))
					return true;
		}
		return false;
	}

    /**
     * Upper-cases the key before the lookup, so "derby_embedded" and "DERBY_EMBEDDED" find the
     * same entry; a null dbType throws NullPointerException.
     */
    public static String getDBTypeDir(String dbType) {
            return WBIDBConstants.DB_DIR_MAP.get(dbType.toUpperCase(Locale.ENGLISH));
    }
    
   

}
