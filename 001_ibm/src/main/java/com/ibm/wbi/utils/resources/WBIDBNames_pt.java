/*
 * Supplies the "pt" locale's display names for database and component keys, with every value in
 * English. It serves as the parent of the pt_BR bundle in the same package.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * For a pt_BR locale, ResourceBundle.getBundle loads WBIDBNames_pt_BR first and falls back to this
 * class only for keys that class lacks. Since both list the same keys, the text here is seen by
 * "pt" locales with no country or with a country other than BR.
 */
public class WBIDBNames_pt extends ListResourceBundle
{
  /**
   * Returns the contents of resources in an <code>Object[][]</code>.
   */
  public Object[][] getContents()
  {
    // Returns the static array directly, and ListResourceBundle builds its lookup map from it on
    // first use. A null key or value there raises NullPointerException. The trailing comma after
    // the last row is legal Java and adds no extra row.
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
    {"CommonDB", "Common Database"},
    {"DB2UDBISERIES_NATIVE", "DB2 UDB for iSeries (Native)"},
    {"DB2UDBISERIES_TOOLBOX", "DB2 UDB for iSeries (Toolbox)"},
    {"DB2UDBOS390", "DB2 for z/OS"},
    {"DB2UDBOS390_V8_1", "DB2 for z/OS v8"},
    {"DB2UDBOS390_V9_1", "DB2 for z/OS v9"},
    {"DB2_CLI", "DB2 Universal Runtime Client "},
    {"DB2_DATASERVER", "DB2 DataServer"},
    {"DB2_UNIVERSAL", "DB2 Universal"},
    {"DERBY_EMBEDDED", "Derby Embedded"},
    { "DERBY_EMBEDDED40", "Derby Embedded 40"},
    {"DERBY_NETWORKSERVER", "Derby Network Server"},
    {"DERBY_NETWORKSERVER40", "Derby Network Server 40"},
    {"INFORMIX", "Informix Dynamic Server"},
    {"MSSQLSERVER_DATADIRECT", "Microsoft SQL Server (DataDirect)"},
    {"MSSQLSERVER_EMBEDDED", "Microsoft SQL Server (Embedded)"},
    {"MSSQLSERVER_MICROSOFT", "Microsoft SQL Server (Microsoft)"},
    {"ORACLE", "Oracle"},
    {"ORACLE10G", "Oracle 10g or 11g"},
    {"ORACLE9I", "Oracle 9i"},
    {"PerformanceDW", "Performance Data Warehouse"},
    {"ProcessServer", "Process Server"},
    {"WAS", "WebSphere Application Server"},
    {"WBI_CommonDB", "Common Database"},
    {"WBI_BPC", "Business Process Choreographer"},
    {"WBI_BPCExplorer", "Business Process Choreographer Explorer"},
    {"WBI_BPC_BFM", "Business Flow Manager"},
    {"WBI_BPC_HTM", "Human Task Manager"},
    {"WBI_BRM", "Business Rules Manager"},
    {"WBI_BSPACE", "Business Space"},
    {"WBI_CEI", "Common Event Infrastructure"},
    {"WBI_RECOVERY", "WebSphere Failed Event Manager"},
    {"WBI_SCA", "Service Component Architecture"},
    {"WBI_SIB", "Service Integration Bus"},
    {"WBI_WPS", "WebSphere Process Server"},
    {"WBM", "Business Monitor"},
    {"WBM_ME", "Business Monitor Messaging Engine"},
    {"WESB", "WebSphere Enterprise Service Bus"},
    {"WPS", "Process Server"},
  };
}
