/*
 * Maps fixed database and component keys to English display names through the Java ResourceBundle
 * lookup, and serves as the base bundle for the suffixed locale classes beside it.
 * ResourceBundle.getBundle finds a locale class by appending a suffix such as _cs or _de to this
 * class's full name. When a key is missing from that locale class, the lookup continues here. Only
 * a key missing here as well ends in MissingResourceException.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public and keep its implicit public
 * no-argument constructor.
 */
public class WBIDBNames extends ListResourceBundle {
	/**
	 * Return an array of key and display name pairs.
	 * @return Object[][]
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this on the first lookup and copies every pair into its own
		// map, throwing NullPointerException if a key or value is null. The order of the rows has
		// no effect on which text a key returns.
		return resources;
	}
	
	/**
	 * Each row is a key and display name pair. Keys must be unique within the array, since
	 * ListResourceBundle overwrites duplicates. Several keys, such as CommonDB and
	 * WBI_CommonDB, map to the same text on purpose.
	 */
	static private final Object[][] resources= {
		{"BPDE","Business Process Definition Engine"}
		,
		{"BPM_PerformanceDW","Performance Data Warehouse"}
		,
		{"BPM_ProcessServer","Process Server"}
		,
		{"CommonDB","Common Database"}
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
		{"ORACLE10G","Oracle 10g or 11g"}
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
		{"WBI_CommonDB","Common Database"}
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
		{"WBM_ME","Business Monitor Messaging Engine"}
		,
		{"WESB","WebSphere Enterprise Service Bus"}
		,
		{"WPS","Process Server"}
	};
}
