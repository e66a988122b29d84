/*
 * French bundle of the WBIDBNames family, returned by getBundle for French locales, with the base
 * WBIDBNames as its parent. Some rows are translated, such as the DB2 for z/OS, Derby, WBI_BRM and
 * WBI_CEI rows. CommonDB and WBI_CommonDB keep the English "Common Database".
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * Example: under Locale.FRANCE, getString("DERBY_EMBEDDED") returns "Derby intégré", while
 * getString("WBI_CommonDB") returns the untranslated "Common Database" defined in this class
 * itself.
 */
public class WBIDBNames_fr extends ListResourceBundle {
	/**
	 * Return an array of key and display name pairs.
	 * @return Object[][]
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	static private final Object[][] resources= {
		{"BPDE","Business Process Definition Engine"}
		,
		{"BPM_PerformanceDW","Performance Data Warehouse"}
		,
		{"BPM_ProcessServer","Process Server"}
		,
		{"CommonDB","Common Database"}
		,
		{"DB2UDBISERIES_NATIVE","DB2 UDB for iSeries (mode natif)"}
		,
		{"DB2UDBISERIES_TOOLBOX","DB2 UDB for iSeries (boîte à outils)"}
		,
		{"DB2UDBOS390","DB2 pour z/OS"}
		,
		{"DB2UDBOS390_V8_1","DB2 pour z/OS v8"}
		,
		{"DB2UDBOS390_V9_1","DB2 pour z/OS v9"}
		,
		{"DB2_CLI","Client DB2 Universal Runtime "}
		,
		{"DB2_DATASERVER","DB2 DataServer"}
		,
		{"DB2_UNIVERSAL","DB2 Universal"}
		,
		{"DERBY_EMBEDDED","Derby intégré"}
		,
		{"DERBY_EMBEDDED40","Derby intégré 40"}
		,
		{"DERBY_NETWORKSERVER","Serveur réseau Derby"}
		,
		{"DERBY_NETWORKSERVER40","Serveur réseau Derby 40"}
		,
		{"INFORMIX","Informix Dynamic Server"}
		,
		{"MSSQLSERVER_DATADIRECT","Microsoft SQL Server (DataDirect)"}
		,
		{"MSSQLSERVER_EMBEDDED","Microsoft SQL Server (intégré)"}
		,
		{"MSSQLSERVER_MICROSOFT","Microsoft SQL Server (Microsoft)"}
		,
		{"ORACLE","Oracle"}
		,
		{"ORACLE10G","Oracle 10g ou 11g"}
		,
		{"ORACLE9I","Oracle 9i"}
		,
		{"PerformanceDW","Performance Data Warehouse"}
		,
		{"ProcessServer","Process Server"}
		,
		{"WAS","WebSphere Application Server"}
		,
		{"WBI_BPC","Business Process Choreographer"}
		,
		{"WBI_BPCExplorer","Business Process Choreographer Explorer"}
		,
		{"WBI_BPC_BFM","Business Flow Manager"}
		,
		{"WBI_BPC_HTM","Human Task Manager"}
		,
		{"WBI_BRM","Gestionnaire de règles métier"}
		,
		{"WBI_BSPACE","Business Space"}
		,
		{"WBI_CEI","Infrastructure d'événement commune (CEI)"}
		,
		{"WBI_CommonDB","Common Database"}
		,
		{"WBI_RECOVERY","WebSphere Failed Event Manager"}
		,
		{"WBI_SCA","Architecture SCA (Service Component Architecture)"}
		,
		{"WBI_SIB","Service Integration Bus"}
		,
		{"WBI_WPS","WebSphere Process Server"}
		,
		{"WBM","Business Monitor"}
		,
		{"WBM_ME","Business Monitor Messaging Engine"}
		,
		{"WESB","WebSphere Enterprise Service Bus"}
		,
		{"WPS","Process Server"}
	};
}
