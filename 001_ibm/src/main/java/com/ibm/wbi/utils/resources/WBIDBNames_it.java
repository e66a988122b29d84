/*
 * Supplies Italian display names for database and component keys through the standard
 * ListResourceBundle lookup, so ResourceBundle.getBundle picks it for an "it" locale and
 * getString("ORACLE10G") yields "Oracle 10g o 11g".
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * Lookups go through a map that ListResourceBundle builds from getContents on first use. A key
 * absent here is sought in the parent bundle for the same base name, and getString throws
 * MissingResourceException if no bundle in that chain has it. Keys are case-sensitive, and some
 * rows carry the same text under different keys, such as CommonDB and WBI_CommonDB.
 */
public class WBIDBNames_it extends ListResourceBundle
{
  /**
   * Returns the contents of resources in an <code>Object[][]</code>.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call without copying it. Each row must be a
    // non-null key followed by a non-null value, or building the lookup map fails with
    // NullPointerException.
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
    {"CommonDB", "Database comune"},
    {"DB2UDBISERIES_NATIVE", "DB2 UDB per iSeries (Native)"},
    {"DB2UDBISERIES_TOOLBOX", "DB2 UDB per iSeries (Toolbox)"},
    {"DB2UDBOS390", "DB2 per z/OS"},
    {"DB2UDBOS390_V8_1", "DB2 per z/OS v8"},
    {"DB2UDBOS390_V9_1", "DB2 per z/OS v9"},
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
    {"ORACLE10G", "Oracle 10g o 11g"},
    {"ORACLE9I", "Oracle 9i"},
    {"PerformanceDW", "Performance Data Warehouse"},
    {"ProcessServer", "Process Server"},
    {"WAS", "WebSphere Application Server"},
    {"WBI_CommonDB", "Database comune"},
    {"WBI_BPC", "Business Process Choreographer"},
    {"WBI_BPCExplorer", "Business process Choreographer Explorer"},
    {"WBI_BPC_BFM", "Business Flow Manager"},
    {"WBI_BPC_HTM", "Human Task Manager"},
    {"WBI_BRM", "Business Rules Manager"},
    {"WBI_BSPACE", "Business Space"},
    {"WBI_CEI", "Common Event Infrastructure"},
    {"WBI_RECOVERY", "WebSphere Failed Event Manager"},
    {"WBI_SCA", "SCA (Service Component Architecture)"},
    {"WBI_SIB", "SIB (Service Integration Bus)"},
    {"WBI_WPS", "WebSphere Process Server"},
    {"WBM", "Business Monitor"},
    {"WBM_ME", "Motore di messaggistica Business Monitor"},
    {"WESB", "WebSphere Enterprise Service Bus"},
    {"WPS", "Process Server"},
  };
}
