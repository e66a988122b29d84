/*
 * Maps the same database and product identifiers to display text for the zh locale, as a
 * ListResourceBundle that ResourceBundle.getBundle selects by the _zh suffix. Some values are kept
 * as English product names, for example Business Space, while others are given in Chinese.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

public class WBIDBNames_zh extends ListResourceBundle {

    /**
     * ListResourceBundle reads this array once, lazily, into its lookup map. When getBundle is
     * asked for zh_TW it tries WBIDBNames_zh_TW first and uses this bundle as that one's parent.
     * So under zh_TW, text from here appears only for keys the more specific bundle does not
     * define.
     */
    public java.lang.Object[][] getContents() {
        return resources;
    }
    
    /**
     * Holds the same keys, in the same order, as WBIDBNames_ru and WBIDBNames_zh_TW. Some values
     * repeat, for example PerformanceDW and BPM_PerformanceDW.
     */
    private final static Object[][] resources = {
        {"BPDE", "业务流程定义引擎"},
        {"BPM_PerformanceDW", "Performance Data Warehouse"},
        {"BPM_ProcessServer", "Process Server"},
        {"CommonDB", "公共数据库"},
        {"DB2UDBISERIES_NATIVE", "DB2 UDB for iSeries (本机)"},
        {"DB2UDBISERIES_TOOLBOX", "DB2 UDB for iSeries (工具箱)"},
        {"DB2UDBOS390", "DB2 for z/OS"},
        {"DB2UDBOS390_V8_1", "DB2 for z/OS V8"},
        {"DB2UDBOS390_V9_1", "DB2 for z/OS V9"},
        {"DB2_CLI", "DB2 通用运行时客户机 "},
        {"DB2_DATASERVER", "DB2 DataServer"},
        {"DB2_UNIVERSAL", "通用 DB2"},
        {"DERBY_EMBEDDED", "Derby Embedded"},
        {"DERBY_EMBEDDED40", "Derby Embedded 40"},
        {"DERBY_NETWORKSERVER", "Derby Network Server"},
        {"DERBY_NETWORKSERVER40", "Derby Network Server 40"},
        {"INFORMIX", "Informix Dynamic Server"},
        {"MSSQLSERVER_DATADIRECT", "Microsoft SQL Server (DataDirect)"},
        {"MSSQLSERVER_EMBEDDED", "Microsoft SQL Server (嵌入式)"},
        {"MSSQLSERVER_MICROSOFT", "Microsoft SQL Server (Microsoft)"},
        {"ORACLE", "Oracle"},
        {"ORACLE10G", "Oracle 10g 或 11g"},
        {"ORACLE9I", "Oracle 9i"},
        {"PerformanceDW", "Performance Data Warehouse"},
        {"ProcessServer", "Process Server"},
        {"WAS", "WebSphere Application Server"},
        {"WBI_BPC", "业务流程编排器"},
        {"WBI_BPCExplorer", "Business Process Choreographer Explorer"},
        {"WBI_BPC_BFM", "业务流程管理器"},
        {"WBI_BPC_HTM", "人员任务管理器"},
        {"WBI_BRM", "业务规则管理器"},
        {"WBI_BSPACE", "Business Space"},
        {"WBI_CEI", "公共事件基础结构"},
        {"WBI_CommonDB", "公共数据库"},
        {"WBI_RECOVERY", "WebSphere Failed Event Manager"},
        {"WBI_SCA", "服务组件体系结构"},
        {"WBI_SIB", "服务集成总线"},
        {"WBI_WPS", "WebSphere Process Server"},
        {"WBM", "Business Monitor"},
        {"WBM_ME", "业务监视器消息传递引擎"},
        {"WESB", "WebSphere Enterprise Service Bus"},
        {"WPS", "Process Server"},
    };
}
