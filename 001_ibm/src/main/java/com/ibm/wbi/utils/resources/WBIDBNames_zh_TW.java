/*
 * Gives display text for the zh_TW locale for the same database and product identifiers, using
 * Traditional Chinese characters where an entry is translated. getBundle ranks this class ahead of
 * WBIDBNames_zh when the locale is zh_TW.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

public class WBIDBNames_zh_TW extends ListResourceBundle {

    /**
     * Lookup under zh_TW checks the map built from this array before the zh parent. Because every
     * key in WBIDBNames_zh is also defined here, the parent's values are never reached under zh_TW
     * for those keys.
     */
    public java.lang.Object[][] getContents() {
        return resources;
    }
    
    /**
     * A key added here but not to the other locale bundles resolves only under zh_TW. Under any
     * other locale, lookup of that key follows that locale's own bundle chain instead.
     */
    private final static Object[][] resources = {
        {"BPDE", "商業程序定義引擎"},
        {"BPM_PerformanceDW", "Performance Data Warehouse"},
        {"BPM_ProcessServer", "Process Server"},
        {"CommonDB", "共用資料庫"},
        {"DB2UDBISERIES_NATIVE", "DB2 UDB for iSeries (Native)"},
        {"DB2UDBISERIES_TOOLBOX", "DB2 UDB for iSeries (Toolbox)"},
        {"DB2UDBOS390", "DB2 for z/OS"},
        {"DB2UDBOS390_V8_1", "DB2 for z/OS 第 8 版"},
        {"DB2UDBOS390_V9_1", "DB2 for z/OS 第 9 版"},
        {"DB2_CLI", "DB2 Universal Runtime Client "},
        {"DB2_DATASERVER", "DB2 資料伺服器"},
        {"DB2_UNIVERSAL", "DB2 Universal"},
        {"DERBY_EMBEDDED", "Derby Embedded"},
        {"DERBY_EMBEDDED40", "Derby Embedded 40"},
        {"DERBY_NETWORKSERVER", "Derby Network Server"},
        {"DERBY_NETWORKSERVER40", "Derby Network Server 40"},
        {"INFORMIX", "Informix Dynamic Server"},
        {"MSSQLSERVER_DATADIRECT", "Microsoft SQL Server (DataDirect)"},
        {"MSSQLSERVER_EMBEDDED", "Microsoft SQL Server (Embedded)"},
        {"MSSQLSERVER_MICROSOFT", "Microsoft SQL Server (Microsoft)"},
        {"ORACLE", "Oracle"},
        {"ORACLE10G", "Oracle 10g 或 11g"},
        {"ORACLE9I", "Oracle 9i"},
        {"PerformanceDW", "Performance Data Warehouse"},
        {"ProcessServer", "Process Server"},
        {"WAS", "WebSphere Application Server"},
        {"WBI_BPC", "商業程序編排器"},
        {"WBI_BPCExplorer", "Business Process Choreographer Explorer"},
        {"WBI_BPC_BFM", "商業流程管理程式"},
        {"WBI_BPC_HTM", "人工作業管理程式"},
        {"WBI_BRM", "商業規則管理程式"},
        {"WBI_BSPACE", "Business Space"},
        {"WBI_CEI", "共用事件基礎架構"},
        {"WBI_CommonDB", "共用資料庫"},
        {"WBI_RECOVERY", "WebSphere Failed Event Manager"},
        {"WBI_SCA", "服務元件架構"},
        {"WBI_SIB", "服務整合匯流排"},
        {"WBI_WPS", "WebSphere Process Server"},
        {"WBM", "商業監視器"},
        {"WBM_ME", "商業監視器傳訊引擎"},
        {"WESB", "WebSphere Enterprise Service Bus"},
        {"WPS", "Process Server"},
    };
}
