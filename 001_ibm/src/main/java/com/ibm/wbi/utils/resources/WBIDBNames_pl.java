/*
 * Supplies Polish display names for database and component keys, picked by
 * ResourceBundle.getBundle for a "pl" locale, translating descriptive names while keeping many
 * product names in English.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * Letters such as ó and ż are literal characters, so the compile encoding must match the file's,
 * or the translated values change. Keys must stay spelled exactly as in the other locale bundles.
 * A key spelled differently here would not override anything, and the lookup would fall to the
 * parent bundle instead.
 */
public class WBIDBNames_pl extends ListResourceBundle
{
  /**
   * Returns the contents of resources in an <code>Object[][]</code>.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on each call. ListResourceBundle turns it into a key-to-value
    // map on first use and throws NullPointerException for a null key or value. After that,
    // getString("ORACLE10G") yields "Oracle 10g lub 11g".
    return resources;
  }
  
  /**
   * The contents of this <code>ListResourceBundle</code>
   */
  private static final Object[][] resources =
  {
    {"BPM_PerformanceDW", "Performance Data Warehouse"},
    {"BPM_ProcessServer", "Process Server"},
    {"BPDE", "Mechanizm definicji procesu biznesowego"},
    {"CommonDB", "Wspólna baza danych"},
    {"DB2UDBISERIES_NATIVE", "DB2 UDB for iSeries (Native)"},
    {"DB2UDBISERIES_TOOLBOX", "DB2 UDB for iSeries (Toolbox)"},
    {"DB2UDBOS390", "DB2 for z/OS"},
    {"DB2UDBOS390_V8_1", "DB2 for z/OS 8"},
    {"DB2UDBOS390_V9_1", "DB2 for z/OS 9"},
    {"DB2_CLI", "DB2 Universal Runtime Client "},
    {"DB2_DATASERVER", "DB2 DataServer"},
    {"DB2_UNIVERSAL", "DB2 Universal"},
    {"DERBY_EMBEDDED", "Wbudowana baza danych Derby"},
    { "DERBY_EMBEDDED40", "Wbudowana baza danych Derby 40"},
    {"DERBY_NETWORKSERVER", "Serwer sieciowy Derby"},
    {"DERBY_NETWORKSERVER40", "Serwer sieciowy Derby 40"},
    {"INFORMIX", "Informix Dynamic Server"},
    {"MSSQLSERVER_DATADIRECT", "Microsoft SQL Server (DataDirect)"},
    {"MSSQLSERVER_EMBEDDED", "Microsoft SQL Server (Embedded)"},
    {"MSSQLSERVER_MICROSOFT", "Microsoft SQL Server (Microsoft)"},
    {"ORACLE", "Oracle"},
    {"ORACLE10G", "Oracle 10g lub 11g"},
    {"ORACLE9I", "Oracle 9i"},
    {"PerformanceDW", "Performance Data Warehouse"},
    {"ProcessServer", "Process Server"},
    {"WAS", "WebSphere Application Server"},
    {"WBI_CommonDB", "Wspólna baza danych"},
    {"WBI_BPC", "Business Process Choreographer"},
    {"WBI_BPCExplorer", "Business Process Choreographer Explorer"},
    {"WBI_BPC_BFM", "Menedżer przepływów biznesowych"},
    {"WBI_BPC_HTM", "Menedżer czynności personelu"},
    {"WBI_BRM", "Menedżer reguł biznesowych"},
    {"WBI_BSPACE", "Business Space"},
    {"WBI_CEI", "Common Event Infrastructure"},
    {"WBI_RECOVERY", "Menedżer zdarzeń zakończonych niepowodzeniem produktu WebSphere"},
    {"WBI_SCA", "Service Component Architecture"},
    {"WBI_SIB", "Magistrala integracji usług"},
    {"WBI_WPS", "IBM Process Server"},
    {"WBM", "Business Monitor"},
    {"WBM_ME", "Mechanizm przesyłania komunikatów produktu Business Monitor"},
    {"WESB", "WebSphere Enterprise Service Bus"},
    {"WPS", "Process Server"},
  };
}
