// WBIConfigAppHelper on a copy of the sample (profile Dmgr01): java -cp CP examples/AppHelperExample.java COPY [server]
import com.ibm.wbi.utils.configservice.WBIConfigAppHelper;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.ws.management.AdminServiceImpl;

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
import java.util.zip.ZipOutputStream;

import javax.management.ObjectName;

/**
 * Runs each public WBIConfigAppHelper operation once against the copied profile and prints what
 * the repository then holds, in either local or server mode.
 */
public class AppHelperExample {

    /**
     * Both are written as object-name strings and passed to the overloads that take a single
     * target string.
     */
    static final String SERVER = "WebSphere:cell=DmgrCell,node=ManagedNode01,server=member2";
    static final String CLUSTER = "WebSphere:cell=DmgrCell,cluster=Cluster1";

    public static void main(String[] args) throws Exception {
        File root = new File(args[0]).getAbsoluteFile();
        // Any second argument other than "server" leaves local mode, where no admin service is
        // started.
        boolean serverMode = args.length > 1 && args[1].equals("server");
        System.setProperty("was.install.root", root.getPath());
        // The profile path matches the folder listed after the final save, so the printed
        // applications are the ones this run wrote.
        System.setProperty("user.install.root", new File(root, "profiles/Dmgr01").getPath());
        // A service is only started in server mode, and it is stopped at the end of main.
        AdminServiceImpl service = serverMode ? AdminServiceImpl.start("DmgrCell", "DmgrNode", "dmgr") : null;
        Logger log = Logger.getLogger(WBIConfigAppHelper.class.getName());
        log.setLevel(Level.FINE);
        log.addHandler(new Handler() {
            public void publish(LogRecord r) {
                // Only records whose message begins with "Install of", "Timeout" or "Completed"
                // are echoed; the FINE level lets such records reach this handler.
                if (r.getMessage().matches("(Install of|Timeout|Completed).*")) {
                    System.out.println("    log: " + r.getMessage());
                }
            }
            public void flush() {
            }
            public void close() {
            }
        });
        String ear = makeEar(new File(root, "sample.ear"));
        Session session = new Session();
        WBIConfigAppHelper helper = new WBIConfigAppHelper();
        System.out.println((serverMode ? "server" : "local") + " mode, EAR " + ear);

        // Four overloads: node and server names, a cluster name with an option table, a cluster
        // object-name string, and a server object-name string with a null extra argument.
        helper.installApplication(session, "AppA", ear, null, "ManagedNode01", "member1");
        helper.installApplication(session, "AppB", ear, "Cluster1", null, null, new Hashtable());
        helper.installApplication(session, "AppC", ear, CLUSTER);
        helper.installApplication(session, "AppD", ear, SERVER, null);
        for (String app : new String[] {"AppA", "AppB", "AppC", "AppD"}) {
            System.out.println("installed " + app + ": " + mapping(session, app));
        }
        // The same app is checked against its own server, against a cluster it is not mapped to,
        // and with no target; NoApp shows the result for an application that was never installed.
        System.out.println("AppA on ManagedNode01/member1: " + helper.checkIfAppDeployed(session, "AppA", null, "ManagedNode01", "member1")
                + ", on Cluster1: " + helper.checkIfAppDeployed(session, "AppA", "Cluster1", null, null)
                + ", anywhere: " + helper.checkIfAppDeployed(session, "AppA", null)
                + "; NoApp anywhere: " + helper.checkIfAppDeployed(session, "NoApp", null));

        // Remaps AppA from ManagedNode01/member1 to Cluster1; the check afterwards uses the
        // cluster's object-name form.
        helper.updateTargetMappingForApp(session, "AppA", null, "ManagedNode01", "member1", "Cluster1", null, null);
        System.out.println("AppA moved to the cluster: " + mapping(session, "AppA") + "; on Cluster1: "
                + helper.checkIfAppDeployed(session, "AppA", CLUSTER));

        // Disabled and then enabled again, with the mapping flags printed after each step so both
        // states can be seen.
        helper.enableWebAppForTarget(session, "AppA", "web.war", false);
        System.out.println("web.war of AppA enabled: " + enabled(session, "AppA"));
        helper.enableWebAppForTarget(session, "AppA", "web.war", true);
        System.out.println("web.war of AppA enabled: " + enabled(session, "AppA"));

        // The temporary copy is only measured and then deleted, so nothing is left beside the EAR.
        String copy = WBIConfigAppHelper.createTempEarFile(session, ear, "AppA");
        System.out.println("temp EAR: " + copy + " (" + new File(copy).length() + " bytes)");
        new File(copy).delete();
        System.out.println(WBIConfigAppHelper.getAppDeploymentController(session, ear));
        System.out.println(WBIConfigAppHelper.getAppDeploymentController(session, ear, null));
        System.out.println(WBIConfigAppHelper.getAppDeploymentController(session, ear, "admin_host"));

        // The ${USER_INSTALL_ROOT} reference is passed as literal text.
        ArrayList<String> classPath = new ArrayList<String>(Arrays.asList("${USER_INSTALL_ROOT}/lib/shared.jar"));
        ObjectName node = WBIConfigServiceHelper.getNodeScope(session, "DmgrNode");
        // Each library is configured twice with the same names, so the listing shows what a
        // repeated call leaves in the repository.
        for (int i = 0; i < 2; i++) {
            WBIConfigAppHelper.configureSharedLibrary(session, node, "SharedLib", "node library", Boolean.FALSE, classPath);
            WBIConfigAppHelper.configureSharedLibraryForCluster(session, "Cluster1", "ClusterLib", "cluster library", Boolean.TRUE, classPath);
        }
        System.out.println("libraries: " + libraries(session));

        System.out.println("install to an unknown server:");
        try {
            // member9 is not one of the servers used in this sample, so this install is expected
            // to throw.
            helper.installApplication(session, "AppX", ear, null, "ManagedNode01", "member9");
        } catch (Exception e) {
            System.out.println("  failed: " + e.getMessage());
        }
        // Shows whether the failed install left an AppX entry behind.
        System.out.println("  AppX deployed: " + helper.checkIfAppDeployed(session, "AppX", null));
        // Only this save writes the session's changes to the profile folder that the next line
        // lists.
        ConfigServiceFactory.getConfigService().save(session, false);
        System.out.println("saved: " + Arrays.asList(new File(root, "profiles/Dmgr01/config/cells/DmgrCell/applications").list()));
        if (service != null) {
            service.stop();
        }
    }

    /** A zip with META-INF/application.xml naming a web and an EJB module, and the two modules. */
    static String makeEar(File file) throws Exception {
        String xml = "<application><display-name>Sample</display-name>"
                + "<module><web><web-uri>web.war</web-uri><context-root>/sample</context-root></web></module>"
                + "<module><ejb>ejb.jar</ejb></module></application>";
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            // The module entries hold plain text rather than real archives; only application.xml
            // describes the modules.
            for (String[] entry : new String[][] {{"META-INF/application.xml", xml}, {"web.war", "web"}, {"ejb.jar", "ejb"}}) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return file.getPath();
    }

    /** The MapModulesToServers task of the application, each row parsed: uri -> server. */
    static List<String> mapping(Session session, String app) throws Exception {
        AppManagementProxy proxy = AppManagementProxy.getLocalProxy();
        // Only the first task that getApplicationInfo returns is read.
        AppDeploymentTask task = (AppDeploymentTask) proxy.getApplicationInfo(app, new Hashtable(), session.toString()).get(0);
        List<String> rows = new ArrayList<String>();
        for (Object row : WBIConfigAppHelper.parseTaskData(task.getTaskData())) {
            // Each parsed row is treated as a map with "uri" and "server" keys, giving lines such
            // as "web.war -> <server>".
            rows.add(((Map<?, ?>) row).get("uri") + " -> " + ((Map<?, ?>) row).get("server"));
        }
        return rows;
    }

    /** The enable flags of the application's target mappings, read from its deployment in the repository. */
    static List<String> enabled(Session session, String app) throws Exception {
        ConfigService cs = ConfigServiceFactory.getConfigService();
        List<String> flags = new ArrayList<String>();
        for (ObjectName module : cs.queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "WebModuleDeployment"), null)) {
            // The trailing slash keeps "AppA" from also matching an application such as "AppAB"
            // whose id contains "/applications/AppAB/".
            if (module.getKeyProperty("id").contains("/applications/" + app + "/")) {
                for (ObjectName mapping : cs.queryConfigObjects(session, module,
                        ConfigServiceHelper.createObjectName(null, "DeploymentTargetMapping"), null)) {
                    flags.add(cs.getAttribute(session, mapping, "enable").toString());
                }
            }
        }
        return flags;
    }

    static List<String> libraries(Session session) throws Exception {
        ConfigService cs = ConfigServiceFactory.getConfigService();
        List<String> found = new ArrayList<String>();
        for (ObjectName lib : cs.queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "Library"), null)) {
            // Prints the display name, the node from the object's location and the class path, so
            // node-scoped and cluster-scoped libraries can be told apart.
            found.add(ConfigServiceHelper.getDisplayName(lib) + "@" + ConfigServiceHelper.getObjectLocation(lib).getProperty("node")
                    + " " + cs.getAttribute(session, lib, "classPath"));
        }
        return found;
    }
}
