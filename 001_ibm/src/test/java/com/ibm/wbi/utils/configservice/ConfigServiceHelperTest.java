/*
 * Exercises the WBIConfigServiceHelper statics on copies of the Dmgr01 and AppSrv01 sample
 * profiles: scope lookup and topology, generic object and attribute access, variables, ports,
 * security reads and the server and JVM model. The local open wrapper sets the process cell
 * through the local.cell system property before each session, because the cell-less getCellScope
 * reads that property. Changes are made on a session, saved, and read back through a new session.
 * Some checks use BPMConfigServiceHelper, which needs a started server. The last four tests cover
 * the null, default and exception results for unknown names and missing objects.
 */
package com.ibm.wbi.utils.configservice;

import static com.ibm.wbi.utils.configservice.WBIConfigServiceHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.bpm.config.utils.rcs.BPMConfigServiceHelper;
import com.ibm.bpm.profile.SampleInstall;
import com.ibm.wbi.utils.VariableMapHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.junit.Test;

/** Scopes, objects, variables, ports, security and the server model through the config-service helpers on a copy of the sample; then the rules and error paths. */
public class ConfigServiceHelperTest extends SampleInstall {

    /** A new session on the profile, its cell the process's (local.cell). */
    private Session open(String profile, String cell) {
        // local.cell stays set after this call until something clears it. unknownScopesAndClusters
        // clears it to show that getCellScope(s) then fails.
        System.setProperty("local.cell", cell);
        return open(profile);
    }

    /**
     * Display names in the order the helper returns the objects.
     */
    private static List<String> names(ObjectName[] objects) {
        List<String> names = new ArrayList<String>();
        for (ObjectName o : objects) {
            names.add(getDisplayName(o));
        }
        return names;
    }

    /**
     * Pairs alternating names and values into an AttributeList. Each name must be a String.
     */
    private static AttributeList list(Object... nameValues) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < nameValues.length; i += 2) {
            list.add(new Attribute((String) nameValues[i], nameValues[i + 1]));
        }
        return list;
    }

    @Test
    public void scopesAndTopology() throws Exception {
        open("Dmgr01", "DmgrCell");
        // Each lookup with an explicit cell name gives the same ObjectName as the form that uses
        // the process cell.
        assertEquals("DmgrCell", getDisplayName(getCellScope(s)));
        assertEquals(getCellScope(s), getCellScope(s, "DmgrCell"));
        ObjectName node = getNodeScope(s, "ManagedNode01");
        assertEquals(node, getNodeScope(s, "DmgrCell", "ManagedNode01"));
        ObjectName member1 = getServerScope(s, "ManagedNode01", "member1");
        assertEquals(member1, getServerScope(s, "DmgrCell", "ManagedNode01", "member1"));
        ObjectName cluster = getClusterScope(s, "Cluster1");
        assertEquals(cluster, getClusterScope(s, "DmgrCell", "Cluster1"));
        assertEquals(List.of("DmgrNode", "ManagedNode01"), names(getNodes(s)));
        assertEquals(List.of("member1", "member2", "nodeagent"), names(getServers(s, node)));
        assertEquals(List.of("Cluster1"), names(getClusters(s)));
        // getNodesForCluster returns a map keyed by node name.
        assertEquals(node, getNodesForCluster(s, "Cluster1").get("ManagedNode01"));
        assertEquals(2, getClusterMembers(s, "Cluster1").length);
        assertEquals(List.of("member1", "member2"), getClusterMemberNames(s, "Cluster1"));
        // The node list has one entry per member, so ManagedNode01 appears twice for two members.
        assertEquals(List.of("ManagedNode01", "ManagedNode01"), getClusterMemberNodeNames(s, "Cluster1"));
        assertEquals("member2", getClusterNodeAndMemberNames(s, "Cluster1").get(1).getServerName());
        assertEquals("member1", getFirstClusterMember(s, "Cluster1"));
        assertEquals("ManagedNode01", getFirstClusterMemberNode(s, "Cluster1"));
        assertTrue(isClusterObj(cluster));
        assertFalse(isClusterObj(node));
        assertFalse(isStandalone(s));
        // In the sample's query order, entry 1 is member1 and entry 0 is not an application
        // server.
        ObjectName[] entries = queryObject(s, node, "ServerEntry");
        assertEquals("member1", getServerName(s, entries[1]));
        assertTrue(isApplicationServer(s, entries[1]));
        assertFalse(isApplicationServer(s, entries[0]));
        assertTrue(isDmgrServer(s, "DmgrNode", "dmgr"));
        assertFalse(isDmgrServer(s, entries[1]));
        assertEquals("DmgrNode", getDmgrNodeName(s));
        assertEquals("dmgr", getDmgrServerName(s));
        // Target mappings end in the cell and cluster keys, or the cell, node and server keys. The
        // name-based overloads give the same strings.
        assertTrue(getTargetMapping(s, cluster).endsWith(":cell=DmgrCell,cluster=Cluster1"));
        assertTrue(getTargetMapping(s, member1).endsWith(":cell=DmgrCell,node=ManagedNode01,server=member1"));
        assertEquals(getTargetMapping(s, member1), getTargetMapping(s, "ManagedNode01", "member1"));
        assertEquals(getTargetMapping(s, cluster), getTargetMapping(s, "Cluster1"));

        // A context URI joins the parts with slashes and a context ID joins them with colons. The
        // getXName parsers accept both forms.
        String uri = createServerContextURI("DmgrCell", "ManagedNode01", "member1");
        String id = createServerContextID("DmgrCell", "ManagedNode01", "member1");
        assertEquals("cells/DmgrCell/nodes/ManagedNode01/servers/member1", uri);
        assertEquals("cells:DmgrCell:nodes:ManagedNode01:servers:member1", id);
        for (String context : new String[] {uri, id}) {
            assertEquals("DmgrCell", getCellName(context));
            assertEquals("ManagedNode01", getNodeName(context));
            assertEquals("member1", getServerName(context));
        }
        assertEquals("Cluster1", getClusterName(createClusterContextURI("DmgrCell", "Cluster1")));
        assertEquals("cells:DmgrCell:clusters:Cluster1", createClusterContextID("DmgrCell", "Cluster1"));
        // Given a cluster name, createContextURI builds the cluster path and ignores the node and
        // server arguments.
        assertEquals("cells/c/clusters/k", createContextURI("c", "k", "n", "s"));

        // In the standalone profile the deployment manager node name is the profile's node, and
        // there is no deployment manager server name.
        Session a = open("AppSrv01", "Cell01");
        assertTrue(isStandalone(a));
        assertEquals("Node01", getDmgrNodeName(a));
        assertNull(getDmgrServerName(a));
    }

    @Test
    public void objectsAndAttributes() throws Exception {
        open("AppSrv01", "Cell01");
        ObjectName node = getNodeScope(s, "Node01");
        ObjectName server1 = getServerScope(s, "Node01", "server1");
        ObjectName map = queryObject(s, node, "VariableMap")[0];
        // findChildComponent finds the child of the given type whose symbolicName attribute
        // matches.
        ObjectName logRoot = findChildComponent(s, map, "VariableSubstitutionEntry", "LOG_ROOT", "symbolicName");
        assertEquals("${USER_INSTALL_ROOT}/logs", showAttribute(s, logRoot, "value"));
        assertEquals(node, getParent(s, server1));
        // getObject with an attribute filter searches everything under the cell scope.
        assertEquals(server1, getObject(s, "Server", list("serverType", "APPLICATION_SERVER"), getCellScope(s), false));
        assertEquals(server1, getObject(s, "Server", "server1", server1));
        assertEquals(server1, queryObjectWithDisplayName(s, Arrays.asList(getServers(s, node)), "server1"));

        ObjectName jvm = queryObject(s, server1, "JavaVirtualMachine")[0];
        // getAttribute returns the value as a string, and getAttributeObj returns it with its
        // stored type.
        assertEquals("256", getAttribute(s, jvm, "initialHeapSize"));
        assertEquals(256, getAttributeObj(s, jvm, "initialHeapSize"));
        assertEquals("[[name = java.awt.headless, value = true]]",
                ConfigServiceHelper.getAttributeValue(getAttributes(s, jvm, null, true), "systemProperties").toString());
        // setAttributes accepts an AttributeList or a Map. clearAttributes leaves the named
        // attribute null.
        setAttributes(s, jvm, list("initialHeapSize", 512, "genericJvmArguments", "-Xquickstart"));
        Map<String, Object> more = new HashMap<String, Object>();
        more.put("maximumHeapSize", 2048);
        more.put("debugMode", "true");
        setAttributes(s, jvm, more);
        clearAttributes(s, jvm, new String[] {"debugMode"});
        assertNull(showAttribute(s, jvm, "debugMode"));
        // classpath is a list attribute: entries are added and removed one at a time, and only
        // /lib/b.jar remains after the reopen.
        addElement(s, jvm, "classpath", "/lib/a.jar");
        addElement(s, jvm, "classpath", "/lib/b.jar");
        removeElement(s, jvm, "classpath", "/lib/a.jar");

        // createConfigData takes the parent, the attribute that holds the child, the child's type
        // and its attributes, so nested objects are built parent first.
        ObjectName provider = createConfigData(s, node, "JDBCProvider", "JDBCProvider", list("name", "P1"));
        ObjectName ds1 = createConfigData(s, provider, "factories", "DataSource", list("name", "DS1"));
        ObjectName set = createConfigData(s, ds1, "propertySet", "J2EEResourcePropertySet", new AttributeList());
        createConfigData(s, set, "resourceProperties", "J2EEResourceProperty", list("name", "databaseName", "value", "BPMDB"));
        ObjectName ds2 = createConfigData(s, provider, "factories", "DataSource", list("name", "DS2"));
        // ds2's property set is created from ds1's, so it carries the databaseName property.
        createPropertySet(s, ds1, ds2);
        ObjectName copied = (ObjectName) showAttribute(s, ds2, "propertySet");
        assertEquals("[resourceProperties = [[name = databaseName, value = BPMDB]]]",
                getAttributes(s, copied, new String[] {"resourceProperties"}, true).toString());
        // After the move to server1 and the delete of the original, the node holds no
        // JDBCProvider, and the reopen finds P1 at server1.
        moveConfigObjects(s, node, server1, "JDBCProvider", "JDBCProvider", new String[] {"name"});
        deleteConfigData(s, provider);
        assertEquals(0, getObjects(s, "JDBCProvider", node, true).length);
        // The session counts as updated until saveConfig, which clears the flag.
        assertTrue(isSessionUpdated(s));
        saveConfig(s, false);
        assertFalse(isSessionUpdated(s));

        Session s2 = open("AppSrv01", "Cell01");
        ObjectName jvm2 = queryObject(s2, getServerScope(s2, "Node01", "server1"), "JavaVirtualMachine")[0];
        assertEquals("[initialHeapSize = 512, maximumHeapSize = 2048, genericJvmArguments = -Xquickstart, classpath = [/lib/b.jar]]",
                getAttributes(s2, jvm2, new String[] {"initialHeapSize", "maximumHeapSize", "genericJvmArguments", "classpath"}, false).toString());
        assertEquals(List.of("P1"), names(getObjects(s2, "JDBCProvider", getServerScope(s2, "Node01", "server1"), true)));
        // discardConfig drops the unsaved change, so the saved 512 is read again and the session
        // is clean.
        setAttributes(s2, jvm2, list("initialHeapSize", 1));
        discardConfig(s2);
        assertEquals("512", getAttribute(s2, jvm2, "initialHeapSize"));
        assertFalse(isSessionUpdated(s2));
    }

    @Test
    public void variables() throws Exception {
        open("Dmgr01", "DmgrCell");
        ObjectName node = getNodeScope(s, "ManagedNode01");
        ObjectName member1 = getServerScope(s, "ManagedNode01", "member1");
        ObjectName member2 = getServerScope(s, "ManagedNode01", "member2");
        assertEquals("${LOG_ROOT}/Cluster1", getWasVariable(s, getClusterScope(s, "Cluster1"), "CLUSTER_LOG_ROOT"));
        ObjectName home = createWasVariable(s, node, "BPM_HOME", "/opt/bpm");
        // Creating a variable that already exists returns the existing object.
        assertEquals(home, createWasVariable(s, node, "BPM_HOME", "/opt/bpm"));
        createWasVariable(s, node, "BPM_LIB", "${BPM_HOME}/lib");
        setWasVariable(s, node, "LOG_ROOT", "${BPM_HOME}/logs");
        assertEquals("${BPM_HOME}/logs", getWasVariable(s, node, "LOG_ROOT"));
        assertEquals("/opt/bpm", showAttribute(s, getWasVariableObject(s, node, "BPM_HOME"), "value"));
        // Nested references are expanded inside a larger string: ${BPM_LIB} becomes
        // ${BPM_HOME}/lib and then /opt/bpm/lib.
        assertEquals("-cp /opt/bpm/lib/a.jar", getWasVariableAbsoluteValue(s, node, "-cp ${BPM_LIB}/a.jar"));

        // The IBM_JAVA_OPTIONS helper appends -Dname=value. With the flag true an existing name's
        // value is replaced, leaving the leading space asserted below. With false an existing name
        // keeps its value, so b stays 2.
        createWasVariableIBM_JAVA_OPTIONS(s, member1, "a", "1", false);
        assertEquals("-Da=1", getWasVariable(s, member1, "IBM_JAVA_OPTIONS"));
        createWasVariableIBM_JAVA_OPTIONS(s, member1, "b", "2", false);
        assertEquals("-Da=1 -Db=2", getWasVariable(s, member1, "IBM_JAVA_OPTIONS"));
        createWasVariableIBM_JAVA_OPTIONS(s, member1, "a", "3", true);
        createWasVariableIBM_JAVA_OPTIONS(s, member1, "b", "4", false);
        assertEquals(" -Da=3 -Db=2", getWasVariable(s, member1, "IBM_JAVA_OPTIONS"));
        createWasVariableIBM_JAVA_OPTIONS(s, member2, "b", "5", false);
        // Copying with false keeps member2's own b=5 and appends a=3, leaving a trailing space.
        copyIBM_JAVA_OPTIONS(s, member1, member2, false);
        assertEquals("-Db=5 -Da=3 ", getWasVariable(s, member2, "IBM_JAVA_OPTIONS"));
        // a name that starts another's is a property of its own; options before the first -D stay
        ObjectName cluster = getClusterScope(s, "Cluster1");
        // -Dab does not count as -Da, so a is appended as a new property, and the -Xshareclasses
        // option before the first -D stays in place.
        setWasVariable(s, cluster, "IBM_JAVA_OPTIONS", "-Xshareclasses:name=bpm -Dab=1");
        createWasVariableIBM_JAVA_OPTIONS(s, cluster, "a", "2", false);
        createWasVariableIBM_JAVA_OPTIONS(s, cluster, "ab", "3", true);
        assertEquals("-Xshareclasses:name=bpm  -Dab=3 -Da=2", getWasVariable(s, cluster, "IBM_JAVA_OPTIONS"));
        // Only the -D properties are copied to the node, not the option that came before them.
        copyIBM_JAVA_OPTIONS(s, cluster, node, false);
        assertEquals("-Dab=3  -Da=2", getWasVariable(s, node, "IBM_JAVA_OPTIONS"));
        saveConfig(s, false);

        String logs = file("profiles/Dmgr01/logs").getPath();
        // expandVariable resolves in the given node, server or cluster context. The node's
        // LOG_ROOT was changed and saved, so the member and cluster log roots expand under
        // /opt/bpm/logs, while the dmgr on DmgrNode keeps the profile's logs folder.
        assertEquals("/opt/bpm/logs/member1", VariableMapHelper.expandVariable(s, "${SERVER_LOG_ROOT}", "ManagedNode01", "member1", null));
        assertEquals("/opt/bpm/logs/Cluster1", VariableMapHelper.expandVariable(s, "${CLUSTER_LOG_ROOT}", "ManagedNode01", null, "Cluster1"));
        assertEquals(logs + "/dmgr", VariableMapHelper.expandVariable(s, "${SERVER_LOG_ROOT}", "DmgrNode", "dmgr", null));

        // BPMConfigServiceHelper reads from the running member1 server. Its integer argument picks
        // which of that server's scopes is read, and each value used gives the asserted result.
        // Level 3 finds BPM_LIB when asked for bpm_lib.
        startServer("DmgrCell", "ManagedNode01", "member1");
        assertEquals("${WAS_INSTALL_ROOT}/derby/lib", BPMConfigServiceHelper.getWasVariable(0, "DERBY_JDBC_DRIVER_PATH"));
        assertEquals("${LOG_ROOT}/Cluster1", BPMConfigServiceHelper.getWasVariable(2, "CLUSTER_LOG_ROOT"));
        assertEquals("${BPM_HOME}/lib", BPMConfigServiceHelper.getWasVariable(3, "bpm_lib"));
        assertEquals("${LOG_ROOT}/member1", BPMConfigServiceHelper.getWasVariable(4, "SERVER_LOG_ROOT"));
        assertNull(BPMConfigServiceHelper.getWasVariable(4, "BPM_HOME"));
        assertEquals("/opt/bpm/lib/a.jar", BPMConfigServiceHelper.getWasVariableAbsoluteValue(3, "${BPM_LIB}/a.jar"));
    }

    @Test
    public void portsAndHostNames() throws Exception {
        open("Dmgr01", "DmgrCell");
        // Ports are read from the named endpoints of each server, the deployment manager included.
        assertEquals("8881", getServerPort(s, "ManagedNode01", "member1", "SOAP_CONNECTOR_ADDRESS"));
        assertEquals("9082", getDefaultHTTPPort(s, "ManagedNode01", "member2"));
        assertEquals("9445", getSecureHTTPPort(s, "ManagedNode01", "member2"));
        assertEquals("9060", getDefaultHTTPPort(s, "DmgrNode", "dmgr"));
        assertEquals("9043", getSecureHTTPPort(s, "DmgrNode", "dmgr"));
        assertEquals("9811", getBootstrapPort(s, "ManagedNode01", "member1"));
        assertEquals("localhost", getHostname(s, "ManagedNode01", "member1"));
    }

    @Test
    public void securityReads() throws Exception {
        Session a = open("AppSrv01", "Cell01");
        assertTrue(isAdminSecurityEnabled(a));
        assertEquals("admin", getPrimaryAdminUser(a));
        // The active registry is returned as Object, so it is cast to ObjectName to read its id or
        // type.
        assertEquals("cells/Cell01/security.xml#UserRegistry_1", ((ObjectName) getActiveUserRegistry(a)).getKeyProperty("id"));
        Session d = open("Dmgr01", "DmgrCell");
        assertFalse(isAdminSecurityEnabled(d));
        assertNull(getPrimaryAdminUser(d));
        assertEquals("UserRegistry", ConfigServiceHelper.getConfigDataType((ObjectName) getActiveUserRegistry(d)));

        open("AppSrv01", "Cell01");
        startServer("Cell01", "Node01", "server1");
        // The trust store is read from the running server as a map of its attributes. A hostList
        // with no hosts comes back as an empty string, not null.
        Map<String, String> store = BPMConfigServiceHelper.getTrustKeyStore("nodedefaulttruststore");
        assertEquals("NodeDefaultTrustStore", store.get("name"));
        assertEquals("WebAS", store.get("password"));
        assertEquals("(cell):Cell01:(node):Node01", store.get("managementScope"));
        assertEquals("", store.get("hostList"));
    }

    @Test
    public void serverJvmModel() throws Exception {
        open("AppSrv01", "Cell01");
        String context = createServerContextURI("Cell01", "Node01", "server1");
        // getServer and getJavaVirtualMachine build model objects from a context URI. They reflect
        // unsaved session changes, and ${IBMSCMX} is returned unexpanded.
        assertEquals(1, getServer(s, context).getProcessDefinitions().size());
        assertEquals("", getJavaVirtualMachine(s, context).getGenericJvmArguments());
        ObjectName jvm = queryObject(s, getServerScope(s, "Node01", "server1"), "JavaVirtualMachine")[0];
        setAttributes(s, jvm, list("genericJvmArguments", "-Xshareclasses ${IBMSCMX}"));
        assertEquals("-Xshareclasses ${IBMSCMX}", getJavaVirtualMachine(s, context).getGenericJvmArguments());
    }

    @Test
    public void unknownScopesAndClusters() throws Exception {
        open("Dmgr01", "DmgrCell");
        // Unknown names give null, except getClusterMembers, which throws while
        // getClusterMemberNames returns an empty list.
        assertNull(getNodeScope(s, "NoNode"));
        assertNull(getServerScope(s, "ManagedNode01", "noServer"));
        assertNull(getClusterScope(s, "NoCluster"));
        assertNull(getCellScope(s, "NoCell"));
        assertFalse(isDmgrServer(s, "NoNode", "dmgr"));
        assertNull(getFirstClusterMember(s, "NoCluster"));
        assertTrue(getClusterMemberNames(s, "NoCluster").isEmpty());
        try {
            getClusterMembers(s, "NoCluster");
            fail();
        } catch (WBIConfigException expected) {
        }
        try {
            getServer(s, createServerContextURI("DmgrCell", "DmgrNode", "noServer"));
            fail();
        } catch (WBIConfigException expected) {
        }
        // With local.cell cleared, getCellName still finds the cell from the session, but the
        // cell-less getCellScope throws.
        System.clearProperty("local.cell");
        assertEquals("DmgrCell", getCellName(s));
        try {
            getCellScope(s);
            fail("no cell of the process");
        } catch (WBIConfigException expected) {
        }
        // A context path too short to hold a node or a server gives null.
        assertNull(getNodeName("cells"));
        assertNull(getServerName("cells/c/nodes/n"));
    }

    @Test
    public void missingVariablesAndVariableMaps() throws Exception {
        open("Dmgr01", "DmgrCell");
        ObjectName cluster = getClusterScope(s, "Cluster1");
        assertNull(getWasVariable(s, cluster, "NO_SUCH"));
        assertNull(getWasVariableObject(s, cluster, "NO_SUCH"));
        try {
            // A reference with no closing brace makes the expansion throw.
            getWasVariableAbsoluteValue(s, cluster, "${CLUSTER_LOG_ROOT");
            fail();
        } catch (RuntimeException expected) {
        }
        // With the cluster's VariableMap deleted, creating a variable or a Java option still
        // works.
        deleteConfigData(s, queryObject(s, cluster, "VariableMap")[0]);
        createWasVariable(s, cluster, "NEW_VAR", "x");
        assertEquals("x", getWasVariable(s, cluster, "NEW_VAR"));
        createWasVariableIBM_JAVA_OPTIONS(s, cluster, "a", "1", false);
        assertEquals("-Da=1", getWasVariable(s, cluster, "IBM_JAVA_OPTIONS"));
        // A reference to an unknown variable is left in the text as written.
        assertEquals("${NO_SUCH}/x", VariableMapHelper.expandVariable(s, "${NO_SUCH}/x", "DmgrNode", "dmgr", null));

        // Without a running server the lookup gives null. After startServer, the dmgr gives null
        // for the cluster level, for level 1, and for the expansion of ${LOG_ROOT} at level 3.
        assertNull("outside a server", BPMConfigServiceHelper.getWasVariable(0, "DERBY_JDBC_DRIVER_PATH"));
        startServer("DmgrCell", "DmgrNode", "dmgr");
        assertNull("not a cluster member", BPMConfigServiceHelper.getWasVariable(2, "CLUSTER_LOG_ROOT"));
        assertNull("no such depth", BPMConfigServiceHelper.getWasVariable(1, "DERBY_JDBC_DRIVER_PATH"));
        assertNull("WAS_INSTALL_ROOT is no config variable", BPMConfigServiceHelper.getWasVariableAbsoluteValue(3, "${LOG_ROOT}"));
        assertNull(BPMConfigServiceHelper.getTrustKeyStore("NoStore"));
    }

    @Test
    public void missingEndPointsGiveDefaultsOrNull() throws Exception {
        open("Dmgr01", "DmgrCell");
        // A server with no matching endpoint gets 9080, 9443 or 2809 as the default. A named port
        // that is missing and a host name on an unknown node give null.
        assertEquals("9080", getDefaultHTTPPort(s, "ManagedNode01", "nodeagent"));
        assertEquals("9443", getSecureHTTPPort(s, "ManagedNode01", "nodeagent"));
        assertEquals("2809", getBootstrapPort(s, "NoNode", "member1"));
        assertEquals("9080", getDefaultHTTPPort(s, "ManagedNode01", "noServer"));
        assertNull(getServerPort(s, "ManagedNode01", "member1", "NO_SUCH_ADDRESS"));
        assertNull(getHostname(s, "NoNode", "member1"));
    }
}
