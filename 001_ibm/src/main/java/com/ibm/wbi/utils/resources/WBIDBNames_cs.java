/*
 * Czech bundle of the WBIDBNames family: getBundle returns it for Czech locales, and its parent is
 * the base WBIDBNames, so any key absent here resolves to the English text there. It carries the
 * same keys as the base, but most rows keep the English wording and only a few differ.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * The _cs suffix alone ties this class to the Czech locale; renaming it or moving it to another
 * package breaks that match, and lookups then fall through to another bundle instead.
 */
public class WBIDBNames_cs extends ListResourceBundle {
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
		{"CommonDB","Spole\u010dn\u00e1 datab\u00e1ze"}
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
		{"MSSQLSERVER_EMBEDDED","Microsoft SQL Server (Embedded)"}
		,
		{"MSSQLSERVER_MICROSOFT","Microsoft SQL Server (Microsoft)"}
		,
		{"ORACLE","Oracle"}
		,
		{"ORACLE10G","Oracle 10g nebo 11g"}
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
		{"WBI_BPC_HTM","Spr\u00e1vce lidsk\u00fdch \u00faloh"}
		,
		{"WBI_BRM","Business Rules Manager"}
		,
		{"WBI_BSPACE","Business Space"}
		,
		{"WBI_CEI","Infrastruktura CEI (Common Event Infrastructure)"}
		,
		{"WBI_CommonDB","Spole\u010dn\u00e1 datab\u00e1ze"}
		,
		{"WBI_RECOVERY","WebSphere Failed Event Manager"}
		,
		{"WBI_SCA","SCA (Service Component Architecture)"}
		,
		{"WBI_SIB","Sb\u011brnice pro integraci slu\u017eeb"}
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
