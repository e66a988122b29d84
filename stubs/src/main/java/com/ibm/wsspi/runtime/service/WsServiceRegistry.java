// Stand-in for the runtime's service registry: the services of the running server process (server mode).
package com.ibm.wsspi.runtime.service;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class WsServiceRegistry {

    /**
     * The runtime ConfigService of the process: ${user.install.root}/config, the admin service's cell, node and
     * process as server, and the cluster its server.xml names (clusterName); null outside a server or for other services.
     */
    public static Object getService(Object requester, Class<?> serviceClass) throws IOException {
        AdminService admin = AdminServiceFactory.getAdminService();
        String profile = System.getProperty("user.install.root");
        if (serviceClass != ConfigService.class || admin == null || profile == null) {
            return null;
        }
        String root = new File(profile, "config").getPath();
        ConfigService process = ConfigServiceFactory.createConfigService(root, admin.getCellName(),
                admin.getNodeName(), admin.getProcessName());
        List<ConfigObject> server = process.getDocumentObjects(process.createScope(4), "server.xml");
        String cluster = server == null || server.isEmpty() ? null : server.get(0).getString("clusterName", null);
        return cluster == null ? process
                : ConfigServiceFactory.createConfigService(root, admin.getCellName(), admin.getNodeName(),
                        admin.getProcessName(), cluster);
    }
}
