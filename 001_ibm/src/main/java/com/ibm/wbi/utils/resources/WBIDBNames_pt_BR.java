package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle for the "pt_BR" locale, searched before the "pt" bundle. Only some
 * values are translated, the rest stay English. ç and ã are literal characters and depend on the
 * compile encoding. Trailing whitespace after some entries is outside the strings and has no
 * effect.
 */
public class WBIDBNames_pt_BR extends ListResourceBundle
{
  /**
   * Returns the contents of resources in an <code>Object[][]</code>.
   */
  public Object[][] getContents()
  {
    // Returns the static array. ListResourceBundle builds its lookup map from it once.
    return resources;
  }
  
  /**
   * The contents of this <code>ListResourceBundle</code>
   */
  private static final Object[][] resources =
  {
    {"BPM_PerformanceDW", "Performance Data Warehouse"},
    {"BPM_ProcessServer","Process Server"},
    {"BPDE","Business Process Definition Engine"},
    {"CommonDB", "Common Database"},
    {"DB2UDBISERIES_NATIVE", "DB2 UDB para iSeries (Nativo)"},
    {"DB2UDBISERIES_TOOLBOX", "DB2 UDB para iSeries (Caixa de Ferramentas)"},
    {"DB2UDBOS390", "DB2 para z/OS"},
    {"DB2UDBOS390_V8_1", "DB2 para z/OS v8"},
    {"DB2UDBOS390_V9_1", "DB2 para z/OS v9"},
    {"DB2_CLI", "DB2 Universal Runtime Client "},
    {"DB2_DATASERVER", "DB2 DataServer"},
    {"DB2_UNIVERSAL", "DB2 Universal"},
    {"DERBY_EMBEDDED", "Derby Integrado"},
    { "DERBY_EMBEDDED40", "Derby Incorporado 40"},
    {"DERBY_NETWORKSERVER", "Derby Network Server"},
    {"DERBY_NETWORKSERVER40", "Derby Network Server 40"},
    {"INFORMIX", "Informix Dynamic Server"},
    {"MSSQLSERVER_DATADIRECT", "Microsoft SQL Server (DataDirect)"},
    {"MSSQLSERVER_EMBEDDED", "Microsoft SQL Server (Incorporado)"},
    {"MSSQLSERVER_MICROSOFT", "Microsoft SQL Server (Microsoft)"},
    {"ORACLE", "Oracle"},
    {"ORACLE10G", "Oracle 10g ou 11g"},
    {"ORACLE9I", "Oracle 9i"},
    {"PerformanceDW", "Performance Data Warehouse"},
    {"ProcessServer", "Process Server"},
    {"WAS", "WebSphere Application Server"},
    {"WBI_CommonDB", "Common Database"},
    {"WBI_BPC", "Business Process Choreographer"},    
    {"WBI_BPCExplorer", "Business Process Choreographer Explorer"},
    {"WBI_BPC_BFM", "Business Flow Manager"},    
    {"WBI_BPC_HTM", "Gerenciador de Tarefas Manuais"},    
    {"WBI_BRM", "Business Rules Manager"},
    {"WBI_BSPACE", "Business Space"},
    {"WBI_CEI", "Common Event Infrastructure"},
    {"WBI_RECOVERY", "Falha do Gerenciador de Eventos do WebSphere"},    
    {"WBI_SCA", "Service Component Architecture"},
    {"WBI_SIB", "Barramento de Integração de Serviços"},
    {"WBI_WPS", "WebSphere Process Server"},
    {"WBM", "Business Monitor"},
    {"WBM_ME", "Business Monitor Messaging Engine"},
    {"WESB", "WebSphere Enterprise Service Bus"},
    {"WPS", "Process Server"},
  };
}
