/*
 * German bundle of the WBIDBNames family, picked by getBundle for German locales, with WBIDBNames
 * as its parent for any key it lacks. Only a handful of rows carry German text, such as CommonDB,
 * WBI_CommonDB, DB2_DATASERVER, ORACLE10G and WBM_ME. The rest repeat the English names.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * Example: under Locale.GERMANY the candidate chain runs WBIDBNames_de_DE, then this class, then
 * the base. With this class in the chain, getString("WBI_CommonDB") returns "Common-Datenbank"
 * rather than "Common Database".
 */
public class WBIDBNames_de extends ListResourceBundle {
	/**
	 * Return an array of key and display name pairs.
	 * @return Object[][]
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Unlike the Czech file, these values hold literal non-ASCII characters such as ü. The file
	 * must be compiled with the encoding it was saved in, or those strings change.
	 */
	static private final Object[][] resources= {
		{"BPDE","Business Process Definition Engine"}
		,
		{"BPM_PerformanceDW","Performance Data Warehouse"}
		,
		{"BPM_ProcessServer","Process Server"}
		,
		{"CommonDB","Common-Datenbank"}
		,
		{"DB2UDBISERIES_NATIVE","DB2 UDB for iSeries (Native)"}
		,
		{"DB2UDBISERIES_TOOLBOX","DB2 UDB for iSeries (Toolbox)"}
		,
		{"DB2UDBOS390","DB2 for z/OS"}
		,
		{"DB2UDBOS390_V8_1","DB2 for z/OS v8"}
		,
		{"DB2UDBOS390_V9_1","DB2 for z/OS v9"}
		,
		{"DB2_CLI","DB2 Universal Runtime Client "}
		,
		{"DB2_DATASERVER","DB2-Datenserver"}
		,
		{"DB2_UNIVERSAL","DB2 Universal"}
		,
		{"DERBY_EMBEDDED","Derby Embedded"}
		,
		{"DERBY_EMBEDDED40","Derby Embedded 40"}
		,
		{"DERBY_NETWORKSERVER","Derby Network Server"}
		,
		{"DERBY_NETWORKSERVER40","Derby Network Server 40"}
		,
		{"INFORMIX","Informix Dynamic Server"}
		,
		{"MSSQLSERVER_DATADIRECT","Microsoft SQL Server (DataDirect)"}
		,
		{"MSSQLSERVER_EMBEDDED","Microsoft SQL Server (Embedded)"}
		,
		{"MSSQLSERVER_MICROSOFT","Microsoft SQL Server (Microsoft)"}
		,
		{"ORACLE","Oracle"}
		,
		{"ORACLE10G","Oracle 10g oder 11g"}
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
		{"WBI_BRM","Business Rules Manager"}
		,
		{"WBI_BSPACE","Business Space"}
		,
		{"WBI_CEI","Common Event Infrastructure"}
		,
		{"WBI_CommonDB","Common-Datenbank"}
		,
		{"WBI_RECOVERY","WebSphere Failed Event Manager"}
		,
		{"WBI_SCA","Service Component Architecture"}
		,
		{"WBI_SIB","Service Integration Bus"}
		,
		{"WBI_WPS","WebSphere Process Server"}
		,
		{"WBM","Business Monitor"}
		,
		{"WBM_ME","Messaging-Steuerkomponente für Business Monitor"}
		,
		{"WESB","WebSphere Enterprise Service Bus"}
		,
		{"WPS","Process Server"}
	};
}
