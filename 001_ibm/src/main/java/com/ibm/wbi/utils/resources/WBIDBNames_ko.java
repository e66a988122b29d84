/*
 * Supplies Korean display names for database and component keys, chosen by
 * ResourceBundle.getBundle for a "ko" locale, so getString("DB2UDBOS390") returns the localized
 * z/OS text from this table.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

public class WBIDBNames_ko extends ListResourceBundle
{
  /**
   * Returns the contents of resources in an <code>Object[][]</code>.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array uncopied. Every entry needs a non-null key and value,
    // because ListResourceBundle throws NullPointerException while building its map otherwise, and
    // a key missing here resolves through the parent bundle.
    return resources;
  }
  
  /**
   * The contents of this <code>ListResourceBundle</code>
   */
  private static final Object[][] resources =
  {
    {"BPM_PerformanceDW", "Performance Data Warehouse"},
    {"BPM_ProcessServer", "Process Server"},
    {"BPDE", "Business Process Definition Engine"},
    {"CommonDB", "공통 데이터베이스"},
    {"DB2UDBISERIES_NATIVE", "DB2 UDB for iSeries (Native)"},
    {"DB2UDBISERIES_TOOLBOX", "DB2 UDB for iSeries (Toolbox)"},
    {"DB2UDBOS390", "z/OS용 DB2"},
    {"DB2UDBOS390_V8_1", "z/OS용 DB2 v8"},
    {"DB2UDBOS390_V9_1", "z/OS용 DB2 v9"},
    {"DB2_CLI", "DB2 Universal Runtime Client "},
    {"DB2_DATASERVER", "DB2 DataServer"},
    {"DB2_UNIVERSAL", "DB2 Universal"},
    {"DERBY_EMBEDDED", "Derby Embedded"},
    { "DERBY_EMBEDDED40", "Derby Embedded 40"},
    {"DERBY_NETWORKSERVER", "Derby Network Server"},
    {"DERBY_NETWORKSERVER40", "Derby Network Server 40"},
    {"INFORMIX", "Informix Dynamic Server"},
    {"MSSQLSERVER_DATADIRECT", "Microsoft SQL Server(DataDirect)"},
    {"MSSQLSERVER_EMBEDDED", "Microsoft SQL Server(Embedded)"},
    {"MSSQLSERVER_MICROSOFT", "Microsoft SQL Server(Microsoft)"},
    {"ORACLE", "Oracle"},
    {"ORACLE10G", "Oracle 10g 또는 11g"},
    {"ORACLE9I", "Oracle 9i"},
    {"PerformanceDW", "Performance Data Warehouse"},
    {"ProcessServer", "Process Server"},
    {"WAS", "WebSphere Application Server"},
    {"WBI_CommonDB", "공통 데이터베이스"},
    {"WBI_BPC", "Business Process Choreographer"},
    {"WBI_BPCExplorer", "Business Process Choreographer Explorer"},
    {"WBI_BPC_BFM", "비즈니스 플로우 관리자"},
    {"WBI_BPC_HTM", "사용자 태스크 관리자"},
    {"WBI_BRM", "Business Rules Manager"},
    {"WBI_BSPACE", "Business Space"},
    {"WBI_CEI", "Common Event Infrastructure"},
    {"WBI_RECOVERY", "WebSphere Failed Event Manager"},
    {"WBI_SCA", "Service Component Architecture"},
    {"WBI_SIB", "서비스 통합 버스"},
    {"WBI_WPS", "WebSphere Process Server "},
    {"WBM", "Business Monitor"},
    {"WBM_ME", "Business Monitor 메시징 엔진"},
    {"WESB", "WebSphere Enterprise Service Bus"},
    {"WPS", "Process Server"},
  };
}
