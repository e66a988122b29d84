/*
 * Creates, reads and changes auth aliases, JDBC providers and data sources through the static
 * helpers on the session s that open gives. Each test opens a profile, makes its changes, saves,
 * and opens again so that the final checks read the saved repository and not the session's memory.
 * The small helpers build attribute maps and render objects as strings, so one assertEquals covers
 * several attributes at once. rulesAndErrors covers the reuse rules for existing objects and the
 * null or exception results for unknown names.
 */
package com.ibm.wbi.utils.configservice;

import static com.ibm.wbi.utils.configservice.WBIConfigDatasourceHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.bpm.profile.SampleInstall;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.junit.Test;

/** Auth aliases, JDBC providers and data sources through the helpers on a copy of the sample, read back in a new session; then their rules and errors. */
public class AliasAndDatasourceTest extends SampleInstall {

    /**
     * The provider type name. Lookups by provider name add " (XA)" to it.
     */
    private static final String DB2 = "DB2 Universal JDBC Driver Provider";
    private static final String DERBY = "Derby JDBC Provider (XA)";
    /**
     * Server-scope string used by most create and lookup calls, and by listDatasources as a
     * filter.
     */
    private static final String SERVER = "Node=ManagedNode01:Server=member1";

    /**
     * Builds a map from alternating keys and values. An odd count would read past the end of the
     * array.
     */
    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<String, String>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private String attr(ObjectName o, String name) throws Exception {
        return WBIConfigServiceHelper.getAttribute(s, o, name);
    }

    private String alias(ObjectName o) throws Exception {
        // Renders an alias as alias/userId/description, so one comparison checks three attributes.
        return attr(o, "alias") + "/" + attr(o, "userId") + "/" + attr(o, "description");
    }

    /**
     * Creates an XA JDBC provider of the given type at the scope. rulesAndErrors shows that a
     * second call with the same type and scope returns the existing provider.
     */
    private ObjectName provider(String scope, String type, String dbType) throws Exception {
        return createJDBCProvider(s, scope, map("providerType", type, "implementationType", "XA data source",
                "databaseType", dbType));
    }

    /**
     * Creates a DB2 provider at SERVER, then the jdbc/BPMDB data source under it that uses the
     * given component-managed alias.
     */
    private ObjectName db2DataSource(String alias) throws Exception {
        return createDataSource(s, SERVER, map("jndiName", "jdbc/BPMDB", "name", "BPM DataSource",
                "componentManagedAuthenticationAlias", alias), map("databaseName", "BPMDB", "currentSchema", "BPM"),
                provider(SERVER, DB2, "DB2"));
    }

    /** jndi name, scope, provider and database name of each data source. */
    private List<String> dataSources() throws Exception {
        // One line per data source in the order listDatasources returns them (null parameters list
        // every scope): JNDI name, scope, provider display name and databaseName.
        List<String> found = new ArrayList<String>();
        for (Object ds : (List<?>) WBIAdminCmdUtil.invokeAdminCmd("listDatasources", null, s)) {
            found.add(getDatasourceJndiName(s, (ObjectName) ds) + " " + getScope((ObjectName) ds) + " "
                    + ConfigServiceHelper.getDisplayName(getProviderForDS(s, (ObjectName) ds)) + " "
                    + getDatasourceProperty(s, (ObjectName) ds, "databaseName"));
        }
        return found;
    }

    @Test
    public void authAliases() throws Exception {
        open("AppSrv01");
        // The sample profile already holds BPM_DB_ALIAS, with user db2admin.
        assertEquals("BPM_DB_ALIAS/db2admin/BPM database user", alias(WBIConfigAuthAliasHelper.getAuthAlias(s, "BPM_DB_ALIAS")));
        ObjectName me = WBIConfigAuthAliasHelper.createAuthAlias(s, "BPM_ME_ALIAS", "me", "pw", "messaging", false);
        assertEquals("BPM_ME_ALIAS/me/messaging", alias(me));
        // Creating an alias that exists with the last argument false keeps the stored values. With
        // true, the stored values are overwritten.
        assertEquals("BPM_DB_ALIAS/db2admin/BPM database user",
                alias(WBIConfigAuthAliasHelper.createAuthAlias(s, "BPM_DB_ALIAS", "x", "x", "x", false)));
        assertEquals("BPM_DB_ALIAS/db2inst1/new",
                alias(WBIConfigAuthAliasHelper.createAuthAlias(s, "BPM_DB_ALIAS", "db2inst1", "pw", "new", true)));
        // The ${_nn_} part of the requested name does not appear in the created alias's name.
        assertEquals("BPM_APP_ALIAS/app/app",
                alias(WBIConfigAuthAliasHelper.createAuthAlias(s, "BPM_APP_ALIAS${_nn_}", "app", "pw", "app", false)));
        // updateAuthAlias takes either all fields or an AttributeList. The AttributeList form
        // changes only the listed attributes, so the userId me2 stays.
        WBIConfigAuthAliasHelper.updateAuthAlias(s, me, "BPM_ME_ALIAS", "me2", "pw2", "messaging 2");
        AttributeList description = new AttributeList();
        description.add(new Attribute("description", "engine"));
        WBIConfigAuthAliasHelper.updateAuthAlias(s, me, description);
        WBIConfigServiceHelper.saveConfig(s, false);

        // A fresh session after the save, so every value below comes from the saved config.
        open("AppSrv01");
        List<String> all = new ArrayList<String>();
        for (ObjectName o : WBIConfigAuthAliasHelper.listAuthAliases(s)) {
            all.add(alias(o));
        }
        // The existing alias comes first, then the created ones in creation order, with every
        // update applied.
        assertEquals(List.of("BPM_DB_ALIAS/db2inst1/new", "BPM_ME_ALIAS/me2/engine", "BPM_APP_ALIAS/app/app"), all);
        assertEquals("pw2", attr(WBIConfigAuthAliasHelper.getAuthAlias(s, "BPM_ME_ALIAS"), "password"));
    }

    @Test
    public void providersAndDataSources() throws Exception {
        open("Dmgr01");
        // The template is looked up by the provider name plus " (XA)". Its classpath entries keep
        // their ${...} variables unexpanded.
        ObjectName template = getJDBCProviderTemplate(s, DB2 + " (XA)");
        assertEquals(List.of("${DB2UNIVERSAL_JDBC_DRIVER_PATH}/db2jcc4.jar", "${UNIVERSAL_JDBC_DRIVER_PATH}/db2jcc_license_cu.jar"),
                getPathFromTemplate(s, template, "classpath"));
        ObjectName bpm = db2DataSource("BPM_DB_ALIAS");
        ObjectName db2 = getProviderForDS(s, bpm);
        // The Derby provider is given an explicit name at cluster scope, so it can be found by
        // that name later.
        ObjectName derby = createJDBCProvider(s, "Cluster=Cluster1", map("name", DERBY, "providerType", DERBY,
                "implementationType", "XA data source", "databaseType", "Derby"));
        ObjectName cei = createDataSource(s, "Cluster=Cluster1", map("jndiName", "jdbc/CEIDB", "name", "CEI"),
                map("databaseName", "ceidb"), derby);

        // The lookups take different key forms. getDataSource takes a cell and a data source name,
        // and getDataSourcebyJndiName takes a full scope string such as
        // Cell=DmgrCell:ServerCluster=Cluster1. The provider is found by name, by name with a
        // flag, or by implementation class.
        assertEquals(bpm, getDataSource(s, "DmgrCell", "BPM DataSource"));
        assertEquals(cei, getDataSourcebyJndiName(s, "Cell=DmgrCell:ServerCluster=Cluster1", "jdbc/CEIDB"));
        assertEquals(derby, getJDBCProvider(s, "Cluster=Cluster1", DERBY));
        assertEquals(db2, getJDBCProvider(s, SERVER, DB2 + " (XA)", true));
        assertEquals(db2, getJDBCProviderByName(s, SERVER, DB2 + " (XA)"));
        assertEquals(derby, getJDBCProviderUsingImplClass(s, "Cluster=Cluster1", "org.apache.derby.jdbc.EmbeddedXADataSource"));
        // The provider type is the name without " (XA)", and the helper class follows the DB2
        // type. The XA recovery alias is set to the same alias as the component-managed one, and
        // that alias resolves to user db2admin below.
        assertEquals(DB2 + "|BPM_DB_ALIAS|com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper|jdbc/BPMDB|BPM",
                getProviderTypeForDS(s, bpm) + "|" + getAuthAliasForDS(s, bpm) + "|" + getHelperClassForDS(s, bpm) + "|"
                        + getDatasourceJndiName(s, bpm) + "|" + getDatasourceProperty(s, bpm, "currentSchema"));
        assertEquals("db2admin", attr(WBIConfigAuthAliasHelper.getAuthAlias(s, attr(bpm, "xaRecoveryAuthAlias")), "userId"));
        // The pool object is fetched before the updates, and the maxConnections change is still
        // visible through it.
        ObjectName pool = getDatasourceAttrObject(s, bpm, "connectionPool");
        updateDatasourceProperty(s, bpm, "databaseName", "BPMDB2");
        // fullyMaterializeLobData was not given at creation, so this update adds a new property.
        // The databaseName update changes an existing one.
        updateDatasourceProperty(s, bpm, "fullyMaterializeLobData", "false");
        updateDatasourceConnectionPool(s, bpm, "maxConnections", 30);
        assertEquals("BPMDB2 false 30", getDatasourceProperty(s, bpm, "databaseName") + " "
                + getDatasourceProperty(s, bpm, "fullyMaterializeLobData") + " " + WBIConfigServiceHelper.getAttributeObj(s, pool, "maxConnections"));

        // A copy keeps the source's properties unless the map overrides them: BPM C keeps BPMDB2
        // and BPM Cell gets CELLDB. A move gives the new scope, JNDI name and name, and the final
        // listing holds CEI only at the node.
        copyDatasource(s, bpm, "Cluster=Cluster1", "jdbc/BPMDB_C", "BPM C");
        copyDatasource(s, bpm, "Cell=DmgrCell", "jdbc/BPMDB_CELL", "BPM Cell", map("databaseName", "CELLDB"));
        moveDatasource(s, cei, "Node=ManagedNode01", "jdbc/CEIDB_N", "CEI N");

        assertEquals("com.ibm.db2.jcc.DB2Driver jdbc:db2://h:1/D jdbc:sqlserver://h:2;databaseName=S;integratedSecurity=true",
                getDriverClass(DB2) + " " + getDatabaseURL("D", "h", "1", "DB2", DB2) + " "
                        + getDatabaseURL("S", "h", "2", "SQL Server", "Microsoft SQL Server JDBC Driver", true));
        // getClasspath puts the driver jar under root/jdbcdrivers/DB2. getDriverPath on a created
        // provider returns the same classpath as its template.
        assertEquals(root + "/jdbcdrivers/DB2/db2jcc4.jar", getClasspath(DB2)[0]);
        assertEquals(getPathFromTemplate(s, template, "classpath"), getDriverPath(s, db2, "classpath"));
        // Sets the driver path variables at member1's server scope under /opt/drivers, one folder
        // per database type. They are checked after the reopen.
        setDatabaseDriverVariables(s, "ManagedNode01", "member1", "/opt/drivers");

        // The node scope here uses the comma form Cell=...,Node=..., and the listing later shows
        // it as Node=ManagedNode01.
        String node = "Cell=DmgrCell,Node=ManagedNode01";
        ObjectName sql = createDataSource(s, node, map("jndiName", "jdbc/SQLDB", "name", "SQL",
                "componentManagedAuthenticationAlias", "BPM_DB_ALIAS"), map("databaseName", "SQLDB"),
                provider(node, "Microsoft SQL Server JDBC Driver", "SQL Server"));
        // Every SQL Server data source gets integratedSecurity true and loses both its
        // component-managed and its XA recovery alias. The DB2 data source keeps its alias.
        setSQLServerDatasourcesToWindowsAuthentication(s);
        assertEquals("true||", getDatasourceProperty(s, sql, "integratedSecurity") + "|" + getAuthAliasForDS(s, sql) + "|"
                + attr(sql, "xaRecoveryAuthAlias"));
        assertEquals("BPM_DB_ALIAS", getAuthAliasForDS(s, bpm));
        WBIConfigServiceHelper.saveConfig(s, false);

        open("Dmgr01");
        // After the reopen, all five data sources appear with their final scope, provider and
        // databaseName.
        assertEquals(List.of("jdbc/BPMDB_CELL Cell=DmgrCell DB2 Universal JDBC Driver Provider (XA) CELLDB",
                "jdbc/BPMDB_C Cluster=Cluster1 DB2 Universal JDBC Driver Provider (XA) BPMDB2",
                "jdbc/CEIDB_N Node=ManagedNode01 Derby JDBC Provider (XA XA) ceidb",
                "jdbc/SQLDB Node=ManagedNode01 Microsoft SQL Server JDBC Driver (XA) SQLDB",
                "jdbc/BPMDB Node=ManagedNode01:Server=member1 DB2 Universal JDBC Driver Provider (XA) BPMDB2"), dataSources());
        assertEquals("/opt/drivers/DB2 /opt/drivers/SQLServer", WBIConfigServiceHelper.getWasVariable(s,
                WBIConfigServiceHelper.getServerScope(s, "ManagedNode01", "member1"), "DB2_JCC_DRIVER_PATH") + " "
                + WBIConfigServiceHelper.getWasVariable(s, WBIConfigServiceHelper.getServerScope(s, "ManagedNode01", "member1"),
                        "MICROSOFT_JDBC_DRIVER_PATH"));
        // The property added by update survived the save.
        assertEquals("false", getDatasourceProperty(s, getDataSourcebyJndiName(s, SERVER, "jdbc/BPMDB"), "fullyMaterializeLobData"));
    }

    /** An existing JNDI name, provider name or driver variable is kept; unknown names give null or errors. */
    @Test
    public void rulesAndErrors() throws Exception {
        open("Dmgr01");
        ObjectName bpm = db2DataSource("BPM_DB_ALIAS");
        ObjectName db2 = getProviderForDS(s, bpm);
        // A create that matches an existing object returns that object. The same provider type at
        // the same scope gives db2, and the JNDI name jdbc/BPMDB gives bpm even though the name
        // differs. SERVER scope still holds one data source.
        assertEquals(db2, provider(SERVER, DB2, "DB2"));
        assertEquals(bpm, createDataSource(s, SERVER, map("jndiName", "jdbc/BPMDB", "name", "other"), null, db2));
        assertEquals(1, ((List<?>) WBIAdminCmdUtil.invokeAdminCmd("listDatasources", map("scope", SERVER), s)).size());
        // DB2_JCC_DRIVER_PATH is set before setDatabaseDriverVariables runs at node scope (null
        // server). The call keeps that value and only adds the variables that are missing. The
        // trailing slash in /opt/d/ is not doubled.
        WBIConfigServiceHelper.setWasVariable(s, WBIConfigServiceHelper.getNodeScope(s, "ManagedNode01"), "DB2_JCC_DRIVER_PATH", "/db2");
        setDatabaseDriverVariables(s, "ManagedNode01", null, "/opt/d/");
        ObjectName nodeScope = WBIConfigServiceHelper.getNodeScope(s, "ManagedNode01");
        assertEquals("/db2 /opt/d/Oracle", WBIConfigServiceHelper.getWasVariable(s, nodeScope, "DB2_JCC_DRIVER_PATH") + " "
                + WBIConfigServiceHelper.getWasVariable(s, nodeScope, "ORACLE_JDBC_DRIVER_PATH"));

        // unknown template, provider, alias and database type
        assertNull(getJDBCProviderTemplate(s, "Sybase JDBC Driver (XA)"));
        assertNull(WBIConfigAuthAliasHelper.getAuthAlias(s, "NO_ALIAS"));
        assertNull(getJDBCProviderByName(s, SERVER, "No Provider"));
        assertNull(getDataSourcebyJndiName(s, SERVER, "jdbc/none"));
        // Each case in the loop must throw WBIConfigException, either from an unknown database
        // type or from a null template. fail runs only if the call returned.
        for (String type : new String[] {"getDriverClass", "getDatabaseURL", "getClasspath", "template"}) {
            try {
                switch (type) {
                    case "getDriverClass": getDriverClass("Sybase"); break;
                    case "getDatabaseURL": getDatabaseURL("D", "h", "1", "Sybase", "Sybase"); break;
                    case "getClasspath": getClasspath("Sybase"); break;
                    default: getPathFromTemplate(s, null, "classpath");
                }
                fail(type);
            } catch (WBIConfigException e) {
                // expected
            }
        }
        // An alias that does not exist raises IllegalArgumentException, and no data source with
        // that JNDI name is left behind.
        try {
            createDataSource(s, SERVER, map("jndiName", "jdbc/Y", "name", "Y", "componentManagedAuthenticationAlias", "NO_ALIAS"),
                    null, db2);
            fail("missing alias");
        } catch (IllegalArgumentException e) {
            assertNull(getDataSourcebyJndiName(s, SERVER, "jdbc/Y"));
        }
    }
}
