/*
 * Builds a small two-module EAR in the temporary folder and installs it through WBIConfigAppHelper
 * to a server, a cluster or both, named in several forms. The results are read back two ways: from
 * the application's MapModulesToServers task data through the local management proxy, and from the
 * DeploymentTargetMapping objects in the repository. A handler added to the helper's logger in
 * setUp collects the logged messages, which tell local mode from server mode. installAndConfigure
 * runs once without and once with a started deployment manager. The remaining tests cover adding
 * targets to an existing application, the retarget rules, and installs or EAR reads that fail.
 */
package com.ibm.wbi.utils.configservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WBIConfigAppHelper on a copy of the sample's Dmgr01 profile, locally and in server mode; then the rules of install and retarget. */
public class AppHelperTest extends DmgrSession {

    /**
     * Full target strings in cell, node and server or cell and cluster form, as the task data
     * reports them.
     */
    private static final String MEMBER1 = "WebSphere:cell=DmgrCell,node=ManagedNode01,server=member1";
    private static final String MEMBER2 = "WebSphere:cell=DmgrCell,node=ManagedNode01,server=member2";
    private static final String CLUSTER = "WebSphere:cell=DmgrCell,cluster=Cluster1";

    private final WBIConfigAppHelper helper = new WBIConfigAppHelper();
    /**
     * The same named logger the helper writes to. setUp lowers its level to FINE and tearDown puts
     * the level back to null and removes the handler, so messages from one test do not reach the
     * next.
     */
    private final Logger logger = Logger.getLogger(WBIConfigAppHelper.class.getName());
    private final List<String> log = new ArrayList<String>();
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        public void flush() {
        }

        public void close() {
        }
    };
    /**
     * Path of the valid EAR that setUp builds, shared by every install in a test.
     */
    private String ear;

    @Before
    public void setUp() throws Exception {
        ear = ear("app.ear", "<application><module><web><web-uri>web.war</web-uri></web></module>"
                + "<module><ejb>ejb.jar</ejb></module></application>");
        logger.setLevel(Level.FINE);
        logger.addHandler(handler);
    }

    @After
    public void tearDown() {
        logger.removeHandler(handler);
        logger.setLevel(null);
    }

    /** An EAR with the descriptor (none if null) and two module entries. */
    private String ear(String name, String descriptor) throws Exception {
        // The descriptor entry is written only when a descriptor is given. Each module entry holds
        // its own name as its only content.
        File file = tmp.newFile(name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : new String[] {"META-INF/application.xml", "web.war", "ejb.jar"}) {
                if (descriptor != null || !entry.startsWith("META-INF")) {
                    zip.putNextEntry(new ZipEntry(entry));
                    zip.write((entry.startsWith("META-INF") ? descriptor : entry).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return file.getPath();
    }

    /** The application's MapModulesToServers rows as parsed by parseTaskData: "uri target". */
    private String targets(String app) throws Exception {
        // The first task of the application's info is read with the session's string form. Its
        // rows become "uri target", and an application with several targets shows them joined by
        // "+".
        AppDeploymentTask task = (AppDeploymentTask) AppManagementProxy.getLocalProxy()
                .getApplicationInfo(app, new Hashtable(), s.toString()).get(0);
        List<String> rows = new ArrayList<String>();
        for (Object row : WBIConfigAppHelper.parseTaskData(task.getTaskData())) {
            rows.add(((Map<?, ?>) row).get("uri") + " " + ((Map<?, ?>) row).get("server"));
        }
        return rows.toString();
    }

    /** The enable flags of the application's target mappings, from its deployment in the repository. */
    private String enabled(String app) throws Exception {
        List<Object> flags = new ArrayList<Object>();
        for (ObjectName m : cs.queryConfigObjects(s, null, ConfigServiceHelper.createObjectName(null, "DeploymentTargetMapping"), null)) {
            // The query returns every target mapping in the cell, so only those whose id lies
            // under this application's folder are kept, in query order.
            if (m.getKeyProperty("id").contains("/applications/" + app + "/")) {
                flags.add(get(m, "enable"));
            }
        }
        return flags.toString();
    }

    private List<String> libraries() throws Exception {
        List<String> found = new ArrayList<String>();
        for (ObjectName lib : cs.queryConfigObjects(s, null, ConfigServiceHelper.createObjectName(null, "Library"), null)) {
            // Each library is shown as its display name, @, and the node of its location.
            found.add(ConfigServiceHelper.getDisplayName(lib) + "@" + ConfigServiceHelper.getObjectLocation(lib).getProperty("node"));
        }
        return found;
    }

    private void installAndConfigure() throws Exception {
        // Four install forms: node and server names, a cluster name with options, a target string,
        // and a target string with options.
        helper.installApplication(s, "A", ear, null, "ManagedNode01", "member1");
        Hashtable options = new Hashtable();
        helper.installApplication(s, "B", ear, "Cluster1", null, null, options);
        helper.installApplication(s, "C", ear, CLUSTER);
        helper.installApplication(s, "D", ear, MEMBER2, options);
        assertTrue(helper.checkIfAppDeployed(s, "A", null, "ManagedNode01", "member1"));
        assertFalse(helper.checkIfAppDeployed(s, "A", "Cluster1", null, null));
        assertTrue(helper.checkIfAppDeployed(s, "B", "Cluster1", null, null));
        assertTrue(helper.checkIfAppDeployed(s, "C", CLUSTER));
        assertTrue(helper.checkIfAppDeployed(s, "D", MEMBER2));
        // A null target asks whether the application is deployed anywhere.
        assertTrue(helper.checkIfAppDeployed(s, "A", null));
        assertFalse(helper.checkIfAppDeployed(s, "E", null));

        // Moves A from ManagedNode01/member1 to Cluster1, after which both modules map to the
        // cluster.
        helper.updateTargetMappingForApp(s, "A", null, "ManagedNode01", "member1", "Cluster1", null, null);
        assertEquals("[web.war " + CLUSTER + ", ejb.jar " + CLUSTER + "]", targets("A"));
        // Disabling web.war turns one of A's two mapping flags to false, and enabling it again
        // restores both to true.
        helper.enableWebAppForTarget(s, "A", "web.war", false);
        assertEquals("[false, true]", enabled("A"));
        helper.enableWebAppForTarget(s, "A", "web.war", true);
        assertEquals("[true, true]", enabled("A"));

        // The temporary copy is named with the session's string followed by the application name
        // and .ear. It still holds the descriptor, and the test deletes it afterwards.
        String copy = WBIConfigAppHelper.createTempEarFile(s, ear, "A");
        assertTrue(copy, copy.endsWith(File.separator + s + "A.ear"));
        try (ZipFile zip = new ZipFile(copy)) {
            assertNotNull(zip.getEntry("META-INF/application.xml"));
        }
        new File(copy).delete();
        // Modules follow descriptor order. The virtual host is null without a host argument,
        // default_host for an empty string, and the given name otherwise.
        AppDeploymentController controller = WBIConfigAppHelper.getAppDeploymentController(s, ear);
        assertEquals(Arrays.asList("web.war", "ejb.jar"), controller.getModules());
        assertEquals(null, controller.getVirtualHost());
        assertEquals("default_host", WBIConfigAppHelper.getAppDeploymentController(s, ear, "").getVirtualHost());
        assertEquals("vh", WBIConfigAppHelper.getAppDeploymentController(s, ear, "vh").getVirtualHost());

        ArrayList<String> classPath = new ArrayList<String>(Arrays.asList("lib/a.jar"));
        ObjectName node = WBIConfigServiceHelper.getNodeScope(s, "DmgrNode");
        // Each library is configured twice, and the listing still shows one of each, so the second
        // call reuses the library it made first. The cluster library is located at ManagedNode01.
        for (int i = 0; i < 2; i++) {
            WBIConfigAppHelper.configureSharedLibrary(s, node, "Lib", "d", Boolean.FALSE, classPath);
            WBIConfigAppHelper.configureSharedLibraryForCluster(s, "Cluster1", "CLib", "d", Boolean.TRUE, classPath);
        }
        assertEquals("[Lib@DmgrNode, CLib@ManagedNode01]", libraries().toString());

        // A new session still sees A at the cluster and both mappings enabled.
        reopen();
        assertTrue(helper.checkIfAppDeployed(s, "A", CLUSTER));
        assertEquals("[true, true]", enabled("A"));
    }

    @Test(timeout = 60000)
    public void installAndConfigureInLocalMode() throws Exception {
        installAndConfigure();
        // In local mode the helper logs the local completion message.
        assertTrue(log.contains("Completed the application installation."));
    }

    @Test(timeout = 60000)
    public void installAndConfigureInServerMode() throws Exception {
        startServer("DmgrCell", "DmgrNode", "dmgr");
        installAndConfigure();
        // With the deployment manager started, the helper logs the server-mode success message.
        assertTrue(log.contains("Install of the application is successful."));
    }

    @Test
    public void existingApplicationGainsEachTargetOnceAndRetargetNeedsANewTarget() throws Exception {
        // The same application is installed three times, to a server and then to the cluster in
        // two forms. It gains each target once, so the cluster appears only once next to member1.
        helper.installApplication(s, "A", ear, MEMBER1);
        helper.installApplication(s, "A", ear, "Cluster1", null, null);
        helper.installApplication(s, "A", ear, CLUSTER, null);
        String both = MEMBER1 + "+" + CLUSTER;
        assertEquals("[web.war " + both + ", ejb.jar " + both + "]", targets("A"));
        try {
            // A retarget whose destination is already a target throws. Retargeting the cluster to
            // member2 then replaces the cluster in both rows.
            helper.updateTargetMappingForApp(s, "A", "Cluster1", null, null, null, "ManagedNode01", "member1");
            fail("already at the destination");
        } catch (Exception e) {
            assertEquals("Application A already exists at the target mapping", e.getMessage());
        }
        helper.updateTargetMappingForApp(s, "A", "Cluster1", null, null, null, "ManagedNode01", "member2");
        assertEquals("[web.war " + MEMBER1 + "+" + MEMBER2 + ", ejb.jar " + MEMBER1 + "+" + MEMBER2 + "]", targets("A"));
        try {
            // A retarget of an application that is not installed throws with its own message.
            helper.updateTargetMappingForApp(s, "E", null, "ManagedNode01", "member1", "Cluster1", null, null);
            fail("no application E");
        } catch (Exception e) {
            assertEquals("Application E does not exist to update the target mapping", e.getMessage());
        }
    }

    @Test(timeout = 60000)
    public void failedInstallsAreReportedAsFailed() throws Exception {
        // An EAR with no META-INF/application.xml, used below for the two EAR readers.
        String noDescriptor = ear("bad.ear", null);
        try {
            // member9 is not in the sample. Local mode and server mode fail with different
            // messages, and no application X is left behind.
            helper.installApplication(s, "X", ear, null, "ManagedNode01", "member9");
            fail("installed to member9");
        } catch (WBIConfigException e) {
            assertEquals("Application isntallation failed.", e.getMessage());
        }
        startServer("DmgrCell", "DmgrNode", "dmgr");
        try {
            helper.installApplication(s, "X", ear, null, "ManagedNode01", "member9");
            fail("installed to member9 in server mode");
        } catch (WBIConfigException e) {
            assertEquals("Install of the application X failed.", e.getMessage());
        }
        assertTrue(log.contains("Install of the application Failed."));
        assertFalse(helper.checkIfAppDeployed(s, "X", null));
        // Both readers reject the EAR without a descriptor, and each message names bad.ear.
        for (int i = 0; i < 2; i++) {
            try {
                if (i == 0) {
                    WBIConfigAppHelper.createTempEarFile(s, noDescriptor, "X");
                } else {
                    WBIConfigAppHelper.getAppDeploymentController(s, noDescriptor);
                }
                fail("read an EAR without a descriptor");
            } catch (WBIConfigException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("bad.ear"));
            }
        }
    }
}
