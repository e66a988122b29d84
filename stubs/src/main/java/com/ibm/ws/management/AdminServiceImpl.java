// Stand-in for the admin service of a running server process: the platform MBeanServer under its cell, node and process.
package com.ibm.ws.management;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public class AdminServiceImpl implements AdminService {

    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    private final String cell;
    private final String node;
    private final String process;
    private final List<ObjectName> registered = new ArrayList<ObjectName>();

    private AdminServiceImpl(String cell, String node, String process) {
        this.cell = cell;
        this.node = node;
        this.process = process;
    }

    /** Server mode for a process of the sample: from now on AdminServiceFactory gives this service. */
    public static AdminServiceImpl start(String cell, String node, String process) throws JMException {
        AdminServiceImpl service = new AdminServiceImpl(cell, node, process);
        service.registerMBean(new NotificationService(), "NotificationService", null);
        service.registerMBean(new AppManagement(), "AppManagement", null);
        MessagingEngine.registerAll(service);
        AdminServiceFactory.setAdminService(service);
        return service;
    }

    /** Leaves server mode: this process's MBeans are unregistered, getAdminService() gives null. */
    public void stop() throws JMException {
        AdminServiceFactory.setAdminService(null);
        for (ObjectName name : registered) {
            server.unregisterMBean(name);
        }
        registered.clear();
    }

    /** Registers an MBean of this process as WebSphere:type=...[,name=...],cell=...,node=...,process=... */
    public ObjectName registerMBean(Object mbean, String type, String name) throws JMException {
        // Names carry only type, name, cell, node and process, while names the real admin service
        // registers also hold keys such as mbeanIdentifier, platform and version, so queries need
        // patterns ending in ",*".
        ObjectName objectName = new ObjectName("WebSphere:type=" + type + (name == null ? "" : ",name=" + name)
                + ",cell=" + cell + ",node=" + node + ",process=" + process);
        server.registerMBean(mbean, objectName);
        registered.add(objectName);
        return objectName;
    }

    public String getCellName() {
        return cell;
    }

    public String getNodeName() {
        return node;
    }

    public String getProcessName() {
        return process;
    }

    public Set queryNames(ObjectName name, QueryExp query) {
        return server.queryNames(name, query);
    }

    public Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
            throws InstanceNotFoundException, MBeanException, ReflectionException {
        return server.invoke(name, operation, params, signature);
    }

    public void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
            Object handback) throws InstanceNotFoundException {
        server.addNotificationListener(name, listener, filter, handback);
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener)
            throws InstanceNotFoundException, ListenerNotFoundException {
        server.removeNotificationListener(name, listener);
    }

    /** Runner: cell node process [main class [args...]]: runs the class's main in server mode. */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: AdminServiceImpl <cell> <node> <process> [<main class> [<args>...]]");
            System.exit(2);
        }
        AdminServiceImpl service = start(args[0], args[1], args[2]);
        System.out.println("server mode: " + service.queryNames(new ObjectName("WebSphere:process=" + args[2] + ",*"), null));
        if (args.length > 3) {
            Class.forName(args[3]).getMethod("main", String[].class)
                    .invoke(null, (Object) Arrays.copyOfRange(args, 4, args.length));
        }
        service.stop();
    }
}
