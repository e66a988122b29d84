// Stand-in for the host's application management proxy: installs and maps applications in a session's workspace, locally or through the AppManagement MBean.
package com.ibm.websphere.management.application;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.management.configservice.WorkspaceHelper;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.ObjectName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An installed application is the document cells/<cell>/applications/<app>/deployment.xml of the session's
 * workspace (the sample's XML form): a Deployment whose deployedObject holds the modules (uri), each with
 * targetMappings (enable, target: a reference to one of the Deployment's deploymentTargets, a ServerTarget
 * name/nodeName or a ClusteredTarget name). Target mapping strings: WebSphere:cell=c,node=n,server=s or
 * WebSphere:cell=c,cluster=k, several joined with '+'. The JMX proxy calls the same operations on the
 * AppManagement MBean of the server process.
 */
public class AppManagementProxy {

    /** The notification type of the AppManagement MBean's install events. */
    public static final String NOTIFICATION = "websphere.admin.appmgmt";

    private static final String MODULES_TO_SERVERS = "MapModulesToServers";
    private static final String[] COLUMNS = {"module", "uri", "server"};
    private static final Map<String, String> MODULE_TYPE = Map.of("web", "WebModuleDeployment", "ejb", "EJBModuleDeployment");
    private static final String S = String.class.getName();
    private static final String H = Hashtable.class.getName();

    /** The AppManagement MBean; null for the local proxy. */
    private final ObjectName mbean;

    private AppManagementProxy(ObjectName mbean) {
        this.mbean = mbean;
    }

    public static AppManagementProxy getLocalProxy() {
        return new AppManagementProxy(null);
    }

    /** A proxy to the AppManagement MBean of this server process (server mode only). */
    public static AppManagementProxy getJMXProxyForServer() throws AdminException {
        AdminService admin = admin();
        try {
            Set<?> names = admin.queryNames(new ObjectName("WebSphere:type=AppManagement,process=" + admin.getProcessName() + ",*"), null);
            if (names.isEmpty()) {
                throw new AdminException("No AppManagement MBean in process " + admin.getProcessName());
            }
            return new AppManagementProxy((ObjectName) names.iterator().next());
        } catch (JMException e) {
            throw new AdminException("No AppManagement MBean", e);
        }
    }

    public boolean checkIfAppExists(String appName, Hashtable options, String sessionId) throws AdminException {
        if (mbean != null) {
            return (Boolean) invoke("checkIfAppExists", new Object[] {appName, options, sessionId}, S, H, S);
        }
        return AppUtils.findDeployment(workspace(sessionId), appName) != null;
    }

    /** One task, MapModulesToServers: row 0 the column names (module, uri, server), then a row per module. */
    public Vector getApplicationInfo(String appName, Hashtable options, String sessionId) throws AdminException {
        if (mbean != null) {
            return (Vector) invoke("getApplicationInfo", new Object[] {appName, options, sessionId}, S, H, S);
        }
        WorkSpace ws = workspace(sessionId);
        String path = installed(ws, appName);
        Element deployment = deployment(ws, path);
        List<String[]> rows = new ArrayList<String[]>();
        rows.add(COLUMNS.clone());
        for (Element module : modules(deployment)) {
            List<String> targets = new ArrayList<String>();
            for (Element mapping : WorkSpace.children(module, "targetMappings")) {
                targets.add(mapping(path.split("/")[1], byId(deployment, mapping.getAttribute("target"))));
            }
            String uri = module.getAttribute("uri");
            rows.add(new String[] {uri.replaceFirst("\\.[^.]*$", ""), uri, String.join("+", targets)});
        }
        // Only MapModulesToServers is returned, while WebSphere's getApplicationInfo gives the
        // application's other deployment tasks too, such as MapWebModToVH.
        Vector<AppDeploymentTask> tasks = new Vector<AppDeploymentTask>();
        tasks.add(new AppDeploymentTask(MODULES_TO_SERVERS, rows.toArray(new String[0][])));
        return tasks;
    }

    /** Stores the MapModulesToServers task back: each module (by uri) gets the targets of its server column. */
    public void setApplicationInfo(String appName, Hashtable options, String sessionId, Vector tasks) throws AdminException {
        if (mbean != null) {
            invoke("setApplicationInfo", new Object[] {appName, options, sessionId, tasks}, S, H, S, Vector.class.getName());
            return;
        }
        Session session = new Session(sessionId);
        WorkSpace ws = workspace(sessionId);
        String path = installed(ws, appName);
        Element deployment = deployment(ws, path);
        Map<Element, List<String[]>> changes = new LinkedHashMap<Element, List<String[]>>();
        for (Object o : tasks) {
            AppDeploymentTask task = (AppDeploymentTask) o;
            // Tasks of any other name are passed over with no effect, whereas WebSphere applies
            // the other tasks it is given as well.
            if (MODULES_TO_SERVERS.equals(task.getName())) {
                String[][] data = task.getTaskData();
                int uri = column(data[0], "uri");
                int server = column(data[0], "server");
                for (int i = 1; i < data.length; i++) {
                    Element module = null;
                    for (Element m : modules(deployment)) {
                        module = m.getAttribute("uri").equals(data[i][uri]) ? m : module;
                    }
                    if (module == null) {
                        throw new AdminException("No module " + data[i][uri] + " in " + appName);
                    }
                    changes.put(module, targets(session, data[i][server]));
                }
            }
        }
        changes.forEach((module, targets) -> map(deployment, module, targets));
        dropUnusedTargets(deployment);
        ws.changed(path);
    }

    /** JMX only (locally: installApplicationLocal): the MBean installs on another thread and sends the outcome as a notification. */
    public void installApplication(String earPath, String appName, Hashtable options, String sessionId) throws AdminException {
        invoke("installApplication", new Object[] {earPath, appName, options, sessionId}, S, S, H, S);
    }

    /**
     * Installs in this process; the listener gets an InstallApplication event, Completed or Failed. Options:
     * moduleToServer (module uri or "*" to a target mapping string).
     */
    public void installApplicationLocal(String earPath, String appName, Hashtable options, AppNotification.Listener listener,
            String sessionId) {
        String status = "Completed";
        String message = "Application " + appName + " installed";
        try {
            install(earPath, appName, options, sessionId);
        } catch (Exception e) {
            status = "Failed";
            message = "Application " + appName + " not installed: " + e.getMessage();
        }
        Properties props = new Properties();
        props.setProperty("appname", appName);
        listener.appEventReceived(new AppNotification("InstallApplication", status, status, message, props));
    }

    private static void install(String earPath, String appName, Hashtable options, String sessionId) throws Exception {
        Session session = new Session(sessionId);
        WorkSpace ws = workspace(sessionId);
        if (AppUtils.findDeployment(ws, appName) != null) {
            throw new AdminException("Application " + appName + " already exists");
        }
        EARFile ear = EarUtils.getEarFile(earPath, false, true);
        List<String[]> modules = ear.getModules();
        ear.close();
        // Every option other than moduleToServer is ignored here, while WebSphere's install acts
        // on many more options.
        Object option = options == null ? null : options.get("moduleToServer");
        Map<?, ?> moduleToServer = option instanceof Map ? (Map<?, ?>) option : Map.of();
        List<List<String[]>> targets = new ArrayList<List<String[]>>();
        for (String[] module : modules) {
            Object mapping = moduleToServer.containsKey(module[1]) ? moduleToServer.get(module[1]) : moduleToServer.get("*");
            if (mapping == null) {
                throw new AdminException("No target for module " + module[1]);
            }
            targets.add(targets(session, mapping.toString()));
        }
        String cell = ConfigServiceHelper.getObjectLocation(ConfigServiceFactory.getConfigService().resolve(session, "Cell")[0])
                .getProperty("cell");
        // Only deployment.xml is written, directly under applications/<app>; WebSphere keeps it
        // under applications/<app>.ear/deployments/<app>/ next to a copy of the EAR.
        String path = "cells/" + cell + "/applications/" + appName + "/" + AppUtils.DEPLOYMENT;
        Document document = ws.createDocument(path);
        Element deployment = element(document, "Deployment", "Deployment");
        document.getDocumentElement().appendChild(deployment);
        Element application = element(document, "deployedObject", "ApplicationDeployment");
        application.setAttribute("name", appName);
        deployment.appendChild(application);
        for (int i = 0; i < modules.size(); i++) {
            String[] module = modules.get(i);
            Element m = element(document, "modules", MODULE_TYPE.getOrDefault(module[0], "ModuleDeployment"));
            m.setAttribute("uri", module[1]);
            application.appendChild(m);
            map(deployment, m, targets.get(i));
        }
    }

    /** The targets of a mapping string, each {type, name, node}; every one must be a server or cluster of the cell. */
    private static List<String[]> targets(Session session, String mapping) throws AdminException {
        List<String[]> targets = new ArrayList<String[]>();
        for (String one : mapping.split("\\+")) {
            try {
                ObjectName name = new ObjectName(one.trim());
                String cell = name.getKeyProperty("cell");
                String node = name.getKeyProperty("node");
                String server = name.getKeyProperty("server");
                String cluster = name.getKeyProperty("cluster");
                String path = cluster != null ? "Cell=" + cell + ":ServerCluster=" + cluster
                        : "Cell=" + cell + ":Node=" + node + ":Server=" + server;
                if (cell != null && (cluster != null || (node != null && server != null))
                        && ConfigServiceFactory.getConfigService().resolve(session, path).length > 0) {
                    targets.add(cluster != null ? new String[] {"ClusteredTarget", cluster, null}
                            : new String[] {"ServerTarget", server, node});
                    continue;
                }
            } catch (Exception e) {
                throw new AdminException("Unknown target " + one, e);
            }
            throw new AdminException("Unknown target " + one);
        }
        return targets;
    }

    /** Gives the module exactly these targets: mappings to targets it keeps stay as they are, new ones are enabled. */
    private static void map(Element deployment, Element module, List<String[]> targets) {
        List<Element> old = WorkSpace.children(module, "targetMappings");
        for (Element mapping : old) {
            module.removeChild(mapping);
        }
        for (String[] t : targets) {
            Element target = null;
            for (Element e : WorkSpace.children(deployment, "deploymentTargets")) {
                boolean same = e.getAttribute("_type").equals(t[0]) && e.getAttribute("name").equals(t[1])
                        && (t[2] == null || t[2].equals(e.getAttribute("nodeName")));
                target = same ? e : target;
            }
            if (target == null) {
                target = element(deployment.getOwnerDocument(), "deploymentTargets", t[0]);
                target.setAttribute("name", t[1]);
                if (t[2] != null) {
                    target.setAttribute("nodeName", t[2]);
                }
                deployment.appendChild(target);
            }
            Element mapping = null;
            for (Element e : old) {
                mapping = e.getAttribute("target").equals("#" + target.getAttribute("_id")) ? e : mapping;
            }
            if (mapping == null) {
                mapping = element(deployment.getOwnerDocument(), "targetMappings", "DeploymentTargetMapping");
                mapping.setAttribute("enable", "true");
                mapping.setAttribute("target", "#" + target.getAttribute("_id"));
            }
            module.appendChild(mapping);
        }
    }

    private static void dropUnusedTargets(Element deployment) {
        Set<String> used = new HashSet<String>();
        NodeList mappings = deployment.getElementsByTagName("targetMappings");
        for (int i = 0; i < mappings.getLength(); i++) {
            used.add(((Element) mappings.item(i)).getAttribute("target"));
        }
        for (Element target : WorkSpace.children(deployment, "deploymentTargets")) {
            if (!used.contains("#" + target.getAttribute("_id"))) {
                deployment.removeChild(target);
            }
        }
    }

    private static String mapping(String cell, Element target) {
        return "WebSphere:cell=" + cell + (target.getAttribute("_type").equals("ClusteredTarget")
                ? ",cluster=" + target.getAttribute("name")
                : ",node=" + target.getAttribute("nodeName") + ",server=" + target.getAttribute("name"));
    }

    private static Element element(Document document, String feature, String type) {
        Element e = document.createElement(feature);
        if (!feature.equals(type)) {
            e.setAttribute("_type", type);
        }
        e.setAttribute("_id", WorkSpace.newId(WorkSpace.ids(document), type));
        return e;
    }

    private static Element byId(Element deployment, String reference) {
        for (Element target : WorkSpace.children(deployment, "deploymentTargets")) {
            if (reference.equals("#" + target.getAttribute("_id"))) {
                return target;
            }
        }
        throw new IllegalStateException("No deployment target " + reference);
    }

    private static List<Element> modules(Element deployment) {
        List<Element> modules = new ArrayList<Element>();
        for (Element application : WorkSpace.children(deployment, "deployedObject")) {
            modules.addAll(WorkSpace.children(application, "modules"));
        }
        return modules;
    }

    private static int column(String[] header, String name) throws AdminException {
        for (int i = 0; i < header.length; i++) {
            if (name.equals(header[i])) {
                return i;
            }
        }
        throw new AdminException("No column " + name);
    }

    private static Element deployment(WorkSpace ws, String path) {
        return WorkSpace.children(ws.getDocument(path).getDocumentElement(), "Deployment").get(0);
    }

    private static String installed(WorkSpace ws, String appName) throws AdminException {
        String path = AppUtils.findDeployment(ws, appName);
        if (path == null) {
            throw new AdminException("Application " + appName + " is not installed");
        }
        return path;
    }

    private static WorkSpace workspace(String sessionId) throws AdminException {
        try {
            return WorkspaceHelper.getWorkspace(new Session(sessionId));
        } catch (Exception e) {
            throw new AdminException("No workspace for session " + sessionId, e);
        }
    }

    private static AdminService admin() throws AdminException {
        AdminService admin = AdminServiceFactory.getAdminService();
        if (admin == null) {
            throw new AdminException("Not in a server process");
        }
        return admin;
    }

    private Object invoke(String operation, Object[] params, String... signature) throws AdminException {
        try {
            return admin().invoke(mbean, operation, params, signature);
        } catch (MBeanException e) {
            throw e.getTargetException() instanceof AdminException ? (AdminException) e.getTargetException()
                    : new AdminException(operation + " failed", e.getTargetException());
        } catch (JMException e) {
            throw new AdminException(operation + " failed", e);
        }
    }
}
