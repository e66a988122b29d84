/*
 * Hungarian bundle of the WBIDBNames family, returned by getBundle for Hungarian locales, with the
 * base WBIDBNames as its parent. It translates more rows than the other locale files, including
 * BPM_PerformanceDW, BPM_ProcessServer, PerformanceDW, ProcessServer, WPS and WBM, which the other
 * locale files leave in English.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * Example: under a Hungarian locale, getString("WPS") and getString("ProcessServer") both return
 * "Folyamatkiszolgáló", where the base bundle gives "Process Server". Aliased keys must be
 * translated together to stay consistent.
 */
public class WBIDBNames_hu extends ListResourceBundle {
	/**
	 * Return an array of key and display name pairs.
	 * @return Object[][]
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Hungarian letters such as á, ó and ü are written literally. The compiler must read this file
	 * with the encoding it was saved in, or the resulting strings differ.
	 */
	static private final Object[][] resources= {
		{"BPDE","Business Process Definition Engine"}
		,
		{"BPM_PerformanceDW","Teljesítményadat-raktár"}
		,
		{"BPM_ProcessServer","Folyamatkiszolgáló"}
		,
		{"CommonDB","Közös adatbázis"}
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
		{"DERBY_EMBEDDED","Beágyazott Derby"}
		,
		{"DERBY_EMBEDDED40","Beágyazott Derby 40"}
		,
		{"DERBY_NETWORKSERVER","Derby hálózati kiszolgáló"}
		,
		{"DERBY_NETWORKSERVER40","Derby hálózati kiszolgáló 40"}
		,
		{"INFORMIX","Informix Dynamic Server"}
		,
		{"MSSQLSERVER_DATADIRECT","Microsoft SQL Server (DataDirect)"}
		,
		{"MSSQLSERVER_EMBEDDED","Microsoft SQL Server (beágyazott)"}
		,
		{"MSSQLSERVER_MICROSOFT","Microsoft SQL Server (Microsoft)"}
		,
		{"ORACLE","Oracle"}
		,
		{"ORACLE10G","Oracle 10g vagy 11g"}
		,
		{"ORACLE9I","Oracle 9i"}
		,
		{"PerformanceDW","Teljesítményadat-raktár"}
		,
		{"ProcessServer","Folyamatkiszolgáló"}
		,
		{"WAS","WebSphere Application Server"}
		,
		{"WBI_BPC","Business Process Choreographer"}
		,
		{"WBI_BPCExplorer","Business Process Choreographer böngésző"}
		,
		{"WBI_BPC_BFM","Business Flow Manager"}
		,
		{"WBI_BPC_HTM","Human Task Manager"}
		,
		{"WBI_BRM","Business Rules Manager"}
		,
		{"WBI_BSPACE","Business Space"}
		,
		{"WBI_CEI","Közös eseménykezelő infrastruktúra"}
		,
		{"WBI_CommonDB","Közös adatbázis"}
		,
		{"WBI_RECOVERY","WebSphere sikertelenesemény-kezelő"}
		,
		{"WBI_SCA","Szolgáltatás-összetevő architektúra"}
		,
		{"WBI_SIB","Szolgáltatásintegrációs sín"}
		,
		{"WBI_WPS","WebSphere Process Server"}
		,
		{"WBM","Üzleti figyelő"}
		,
		{"WBM_ME","Business Monitor üzenetkezelési alrendszer"}
		,
		{"WESB","WebSphere Enterprise Service Bus"}
		,
		{"WPS","Folyamatkiszolgáló"}
	};
}
