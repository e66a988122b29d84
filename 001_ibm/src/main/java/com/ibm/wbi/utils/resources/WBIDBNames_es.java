/*
 * Spanish bundle of the WBIDBNames family, returned by getBundle for Spanish locales, with the
 * base WBIDBNames as its parent. Rows such as CommonDB, DB2_CLI, WBI_BRM, WBI_RECOVERY, WBI_SIB
 * and WBM_ME carry Spanish text, while the others repeat the English names.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * Example: under a Spanish locale, getString("WBI_BRM") returns "Gestor de reglas de negocio",
 * whereas the same key read from the base bundle gives "Business Rules Manager". Keys are matched
 * case-sensitively, so "wbi_brm" finds nothing in either.
 */
public class WBIDBNames_es extends ListResourceBundle {
	/**
	 * Return an array of key and display name pairs.
	 * @return Object[][]
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Accented letters such as ó and ú are stored literally, so compiling with a source encoding
	 * other than the one the file was saved in alters these values.
	 */
	static private final Object[][] resources= {
		{"BPDE","Business Process Definition Engine"}
		,
		{"BPM_PerformanceDW","Performance Data Warehouse"}
		,
		{"BPM_ProcessServer","Process Server"}
		,
		{"CommonDB","Base de datos común"}
		,
		{"DB2UDBISERIES_NATIVE","DB2 UDB for iSeries (Nativo)"}
		,
		{"DB2UDBISERIES_TOOLBOX","DB2 UDB for iSeries (Toolbox)"}
		,
		{"DB2UDBOS390","DB2 for z/OS"}
		,
		{"DB2UDBOS390_V8_1","DB2 for z/OS v8"}
		,
		{"DB2UDBOS390_V9_1","DB2 for z/OS v9"}
		,
		{"DB2_CLI","Cliente de tiempo de ejecución de DB2 Universal "}
		,
		{"DB2_DATASERVER","DB2 DataServer"}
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
		{"MSSQLSERVER_EMBEDDED","Microsoft SQL Server (Incorporado)"}
		,
		{"MSSQLSERVER_MICROSOFT","Microsoft SQL Server (Microsoft)"}
		,
		{"ORACLE","Oracle"}
		,
		{"ORACLE10G","Oracle 10g o 11g"}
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
		{"WBI_BRM","Gestor de reglas de negocio"}
		,
		{"WBI_BSPACE","Business Space"}
		,
		{"WBI_CEI","Common Event Infrastructure"}
		,
		{"WBI_CommonDB","Base de datos común"}
		,
		{"WBI_RECOVERY","Gestor de sucesos con error de WebSphere"}
		,
		{"WBI_SCA","Service Component Architecture"}
		,
		{"WBI_SIB","Bus de integración de servicios"}
		,
		{"WBI_WPS","WebSphere Process Server"}
		,
		{"WBM","Business Monitor"}
		,
		{"WBM_ME","Motor de mensajería de Business Monitor"}
		,
		{"WESB","WebSphere Enterprise Service Bus"}
		,
		{"WPS","Process Server"}
	};
}
