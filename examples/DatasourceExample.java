// JDBC providers and data sources through WBIConfigDatasourceHelper on the Dmgr01 profile folder (a copy of the sample's).
import com.ibm.wbi.utils.configservice.WBIConfigDatasourceHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class DatasourceExample {

    /**
     * The provider type is reused with " (XA)" appended as a template and provider name; HELPER is
     * the package prefix for helper class names.
     */
    static final String DB2 = "DB2 Universal JDBC Driver Provider", HELPER = "com.ibm.websphere.rsadapter.";

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<String, String>();
        // Arguments are read as key/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    static String ds(Session s, ObjectName ds) throws Exception {
        // A null data source prints "null"; otherwise the line joins name, scope, JNDI name,
        // provider name and the databaseName property.
        return ds == null ? "null" : ConfigServiceHelper.getDisplayName(ds) + " " + WBIConfigDatasourceHelper.getScope(ds)
                + " jndi=" + WBIConfigDatasourceHelper.getDatasourceJndiName(s, ds) + " provider="
                + ConfigServiceHelper.getDisplayName(WBIConfigDatasourceHelper.getProviderForDS(s, ds)) + " databaseName="
                + WBIConfigDatasourceHelper.getDatasourceProperty(s, ds, "databaseName");
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("user.install.root", args[0]);
        Session s = new Session();
        ObjectName template = WBIConfigDatasourceHelper.getJDBCProviderTemplate(s, DB2 + " (XA)");
        System.out.println("template: " + ConfigServiceHelper.getDisplayName(template) + " classpath "
                + WBIConfigDatasourceHelper.getPathFromTemplate(s, template, "classpath"));

        // Scopes are given in several string forms across this example, with ":" or "," between
        // parts and Cluster or ServerCluster for the cluster.
        String server = "Node=ManagedNode01:Server=member1";
        ObjectName db2 = WBIConfigDatasourceHelper.createJDBCProvider(s, server,
                map("providerType", DB2, "implementationType", "XA data source", "databaseType", "DB2"));
        // Data-source attributes come first, then the custom properties, then the provider the
        // data source is created under.
        ObjectName bpm = WBIConfigDatasourceHelper.createDataSource(s, server,
                map("jndiName", "jdbc/BPMDB", "name", "BPM DataSource", "dataStoreHelperClassName", HELPER
                        + "DB2UniversalDataStoreHelper", "description", "BPM", "componentManagedAuthenticationAlias", "BPM_DB_ALIAS"),
                map("databaseName", "BPMDB", "serverName", "localhost", "currentSchema", "BPM"), db2);
        System.out.println("server scope: " + ds(s, bpm) + " currentSchema="
                + WBIConfigDatasourceHelper.getDatasourceProperty(s, bpm, "currentSchema"));
        ObjectName derby = WBIConfigDatasourceHelper.createJDBCProvider(s, "Cluster=Cluster1", map("name",
                "Derby JDBC Provider (XA)", "providerType", "Derby JDBC Provider (XA)", "implementationType", "XA data source",
                "databaseType", "Derby"));
        ObjectName cei = WBIConfigDatasourceHelper.createDataSource(s, "Cluster=Cluster1",
                map("jndiName", "jdbc/CEIDB", "name", "CEI DataSource"), map("databaseName", "/tmp/ceidb"), derby);
        System.out.println("cluster scope: " + ds(s, cei));

        System.out.println("getDataSource: " + ds(s, WBIConfigDatasourceHelper.getDataSource(s, "DmgrCell", "BPM DataSource")));
        System.out.println("getDataSourcebyJndiName: " + ConfigServiceHelper.getDisplayName(
                WBIConfigDatasourceHelper.getDataSourcebyJndiName(s, "Cell=DmgrCell:ServerCluster=Cluster1", "jdbc/CEIDB")));
        // Looked up by provider name at cluster scope, then by providerType at server scope
        // through the overload with a true flag.
        System.out.println("getJDBCProvider: " + WBIConfigDatasourceHelper.getJDBCProvider(s, "Cluster=Cluster1",
                "Derby JDBC Provider (XA)") + "; by providerType: " + WBIConfigDatasourceHelper.getJDBCProvider(s, server, DB2, true));
        System.out.println("getJDBCProviderByName: " + ConfigServiceHelper.getDisplayName(
                WBIConfigDatasourceHelper.getJDBCProviderByName(s, server, DB2 + " (XA)")));
        System.out.println("getJDBCProviderUsingImplClass: " + ConfigServiceHelper.getDisplayName(WBIConfigDatasourceHelper
                .getJDBCProviderUsingImplClass(s, "Cluster=Cluster1", "org.apache.derby.jdbc.EmbeddedXADataSource")));
        System.out.println("providerType " + WBIConfigDatasourceHelper.getProviderTypeForDS(s, bpm) + ", authAlias "
                + WBIConfigDatasourceHelper.getAuthAliasForDS(s, bpm) + ", xaRecoveryAuthAlias "
                + WBIConfigServiceHelper.getAttribute(s, bpm, "xaRecoveryAuthAlias") + ", helper "
                + WBIConfigDatasourceHelper.getHelperClassForDS(s, bpm));
        // The pool object is fetched before the updates and read again afterwards, so the printed
        // maxConnections shows the change through that same object.
        ObjectName pool = WBIConfigDatasourceHelper.getDatasourceAttrObject(s, bpm, "connectionPool");
        WBIConfigDatasourceHelper.updateDatasourceProperty(s, bpm, "databaseName", "BPMDB2");
        // A property that may not exist yet on the data source; the read afterwards shows the
        // value it ended up with.
        WBIConfigDatasourceHelper.updateDatasourceProperty(s, bpm, "fullyMaterializeLobData", "false");
        WBIConfigDatasourceHelper.updateDatasourceConnectionPool(s, bpm, "maxConnections", 30);
        System.out.println("updated: databaseName=" + WBIConfigDatasourceHelper.getDatasourceProperty(s, bpm, "databaseName")
                + " fullyMaterializeLobData=" + WBIConfigDatasourceHelper.getDatasourceProperty(s, bpm, "fullyMaterializeLobData")
                + " maxConnections=" + WBIConfigServiceHelper.getAttributeObj(s, pool, "maxConnections"));

        // Two copy overloads: one keeps the source's properties, the other takes a map whose
        // values, such as databaseName CELLDB, are meant for the copy.
        System.out.println("copy: " + ds(s, WBIConfigDatasourceHelper.copyDatasource(s, bpm, "Cluster=Cluster1", "jdbc/BPMDB_C",
                "BPM DataSource C")));
        System.out.println("copy with properties: " + ds(s, WBIConfigDatasourceHelper.copyDatasource(s, bpm, "Cell=DmgrCell",
                "jdbc/BPMDB_CELL", "BPM DataSource Cell", map("databaseName", "CELLDB", "currentSchema", "CELL"))));
        ObjectName moved = WBIConfigDatasourceHelper.moveDatasource(s, cei, "Node=ManagedNode01", "jdbc/CEIDB_N", "CEI DataSource N");
        // Looks up the old JNDI name at the cluster scope to show whether the move left the
        // original in place.
        System.out.println("move: " + ds(s, moved) + "; old one left: "
                + WBIConfigDatasourceHelper.getDataSourcebyJndiName(s, "ServerCluster=Cluster1", "jdbc/CEIDB"));

        System.out.println("driver " + WBIConfigDatasourceHelper.getDriverClass(DB2) + ", URL "
                + WBIConfigDatasourceHelper.getDatabaseURL("BPMDB", "localhost", "50000", "DB2", DB2) + ", SQL Server URL "
                + WBIConfigDatasourceHelper.getDatabaseURL("BPMDB", "localhost", "1433", "SQL Server",
                        "Microsoft SQL Server JDBC Driver", true));
        System.out.println("classpath " + Arrays.asList(WBIConfigDatasourceHelper.getClasspath(DB2)) + ", driver path "
                + WBIConfigDatasourceHelper.getDriverPath(s, db2, "classpath"));
        WBIConfigDatasourceHelper.setDatabaseDriverVariables(s, "ManagedNode01", "member1", "/opt/drivers");
        // The variables are read back at the member1 server scope that the driver-path call names.
        ObjectName member1 = WBIConfigServiceHelper.getServerScope(s, "ManagedNode01", "member1");
        System.out.println("variables: DB2UNIVERSAL_JDBC_DRIVER_PATH=" + WBIConfigServiceHelper.getWasVariable(s, member1,
                "DB2UNIVERSAL_JDBC_DRIVER_PATH") + " MICROSOFT_JDBC_DRIVER_PATH="
                + WBIConfigServiceHelper.getWasVariable(s, member1, "MICROSOFT_JDBC_DRIVER_PATH"));

        String node = "Cell=DmgrCell,Node=ManagedNode01";
        ObjectName mssql = WBIConfigDatasourceHelper.createDataSource(s, node, map("jndiName", "jdbc/SQLDB", "name",
                "SQL DataSource", "componentManagedAuthenticationAlias", "BPM_DB_ALIAS"), map("databaseName", "SQLDB"),
                WBIConfigDatasourceHelper.createJDBCProvider(s, node, map("providerType", "Microsoft SQL Server JDBC Driver",
                        "implementationType", "XA data source", "databaseType", "SQL Server")));
        // Applies to every SQL Server data source known to the session, including the one created
        // just before.
        WBIConfigDatasourceHelper.setSQLServerDatasourcesToWindowsAuthentication(s);
        // Quotes around the alias values make an empty result visible in the output.
        System.out.println("SQL Server: integratedSecurity=" + WBIConfigDatasourceHelper.getDatasourceProperty(s, mssql,
                "integratedSecurity") + " authDataAlias='" + WBIConfigDatasourceHelper.getAuthAliasForDS(s, mssql)
                + "' xaRecoveryAuthAlias='" + WBIConfigServiceHelper.getAttribute(s, mssql, "xaRecoveryAuthAlias") + "'");

        WBIConfigServiceHelper.saveConfig(s, false);
        // Listed in a fresh session after the save, so the output shows the data sources that
        // reached the saved configuration.
        Session again = new Session();
        // The admin command result is treated as a list whose items are ObjectNames of data
        // sources.
        for (Object o : (java.util.List<?>) com.ibm.wbi.utils.configservice.WBIAdminCmdUtil.invokeAdminCmd("listDatasources", null, again)) {
            System.out.println("new session: " + ds(again, (ObjectName) o));
        }
    }
}
