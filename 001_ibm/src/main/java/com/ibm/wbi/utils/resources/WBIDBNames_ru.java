/*
 * Supplies Russian display names for database and product identifiers as a ResourceBundle.
 * ResourceBundle.getBundle picks it for the ru locale by the _ru suffix on the class name. Keys
 * are fixed identifiers such as DB2UDBOS390 or WBI_SIB, and callers resolve them through getString
 * or getObject.
 */
package com.ibm.wbi.utils.resources;

import java.util.ListResourceBundle;

public class WBIDBNames_ru extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies each pair into its
     * own lookup map. A key absent here falls through to the parent bundle in the getBundle chain,
     * or ends in MissingResourceException if no bundle in that chain has it.
     */
    public java.lang.Object[][] getContents() {
        return resources;
    }
    
    /**
     * Each row is a {key, value} pair, and keys match case-sensitively. A null key or value makes
     * the first lookup throw NullPointerException. Several keys share one value, for example
     * ProcessServer, BPM_ProcessServer and WPS, so the display text alone does not identify a key.
     */
    private final static Object[][] resources = {
        {"BPDE", "Служба определения бизнес-процессов"},
        {"BPM_PerformanceDW", "Хранилище данных о производительности"},
        {"BPM_ProcessServer", "Сервер процессов"},
        {"CommonDB", "Общая база данных"},
        {"DB2UDBISERIES_NATIVE", "DB2 UDB для iSeries (Native)"},
        {"DB2UDBISERIES_TOOLBOX", "DB2 UDB для iSeries (Toolbox)"},
        {"DB2UDBOS390", "DB2 for z/OS"},
        {"DB2UDBOS390_V8_1", "DB2 for z/OS v8"},
        {"DB2UDBOS390_V9_1", "DB2 for z/OS v9"},
        {"DB2_CLI", "DB2 Universal Runtime Client "},
        {"DB2_DATASERVER", "DB2 DataServer"},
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
        {"ORACLE10G", "Oracle 10g или 11g"},
        {"ORACLE9I", "Oracle 9i"},
        {"PerformanceDW", "Хранилище данных о производительности"},
        {"ProcessServer", "Сервер процессов"},
        {"WAS", "WebSphere Application Server"},
        {"WBI_BPC", "Business Process Choreographer"},
        {"WBI_BPCExplorer", "Business Process Choreographer Explorer"},
        {"WBI_BPC_BFM", "Администратор бизнес-потоков"},
        {"WBI_BPC_HTM", "Администратор неавтоматизированных задач"},
        {"WBI_BRM", "Администратор бизнес-правил"},
        {"WBI_BSPACE", "Бизнес-пространство"},
        {"WBI_CEI", "Инфраструктура обработки событий общего формата"},
        {"WBI_CommonDB", "Общая база данных"},
        {"WBI_RECOVERY", "WebSphere Failed Event Manager"},
        {"WBI_SCA", "Архитектура компонентов служб"},
        {"WBI_SIB", "Шина интеграции служб"},
        {"WBI_WPS", "WebSphere Process Server"},
        {"WBM", "Бизнес-монитор"},
        {"WBM_ME", "Модуль обмена сообщениями Business Monitor"},
        {"WESB", "WebSphere Enterprise Service Bus"},
        {"WPS", "Сервер процессов"},
    };
}
