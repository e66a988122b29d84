/*
 * Supplies Japanese display names for database and component keys through the ListResourceBundle
 * lookup that ResourceBundle.getBundle uses for a "ja" locale, with product names such as "Process
 * Server" left in English.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

public class WBIDBNames_ja extends ListResourceBundle
{
  /**
   * Returns the contents of resources in an <code>Object[][]</code>.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself on each call. ListResourceBundle reads it into its lookup
    // map on first use and rejects a null key or value with NullPointerException, so row order
    // does not affect any result.
    return resources;
  }
  
  /**
   * The contents of this <code>ListResourceBundle</code>
   */
  private static final Object[][] resources =
  {
    {"BPM_PerformanceDW", "\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u30FB\u30C7\u30FC\u30BF\u30A6\u30A7\u30A2\u30CF\u30A6\u30B9"},
    {"BPM_ProcessServer", "Process Server"},
    {"BPDE", "Business Process Definition Engine"},
    {"CommonDB", "\u5171\u901A\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},
    {"DB2UDBISERIES_NATIVE", "DB2 UDB for iSeries (\u30CD\u30A4\u30C6\u30A3\u30D6)"},
    {"DB2UDBISERIES_TOOLBOX", "DB2 UDB for iSeries (\u30C4\u30FC\u30EB\u30DC\u30C3\u30AF\u30B9)"},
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
    {"MSSQLSERVER_EMBEDDED", "Microsoft SQL Server (\u7D44\u307F\u8FBC\u307F)"},
    {"MSSQLSERVER_MICROSOFT", "Microsoft SQL Server (Microsoft)"},
    {"ORACLE", "Oracle"},
    {"ORACLE10G", "Oracle 10g \u307E\u305F\u306F 11g"},
    {"ORACLE9I", "Oracle 9i"},
    {"PerformanceDW", "\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u30FB\u30C7\u30FC\u30BF\u30A6\u30A7\u30A2\u30CF\u30A6\u30B9"},
    {"ProcessServer", "Process Server"},
    {"WAS", "WebSphere Application Server"},
    {"WBI_CommonDB", "\u5171\u901A\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},
    {"WBI_BPC", "Business Process Choreographer"},
    {"WBI_BPCExplorer", "Business Process Choreographer Explorer"},
    {"WBI_BPC_BFM", "Business Flow Manager"},
    {"WBI_BPC_HTM", "Human Task Manager"},
    {"WBI_BRM", "\u30D3\u30B8\u30CD\u30B9\u30FB\u30EB\u30FC\u30EB\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u30FC"},
    {"WBI_BSPACE", "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B9\u30DA\u30FC\u30B9"},
    {"WBI_CEI", "Common Event Infrastructure"},
    {"WBI_RECOVERY", "WebSphere Failed Event Manager"},
    {"WBI_SCA", "Service Component Architecture"},
    {"WBI_SIB", "\u30B5\u30FC\u30D3\u30B9\u7D71\u5408\u30D0\u30B9"},
    {"WBI_WPS", "WebSphere Process Server"},
    {"WBM", "Business Monitor"},
    {"WBM_ME", "Business Monitor Messaging Engine"},
    {"WESB", "WebSphere Enterprise Service Bus"},
    {"WPS", "Process Server"},
  };
}
