// Stand-in for the host's application deployment controller: an EAR read for deployment.
package com.ibm.websphere.management.application.client;

import java.util.Collections;
import java.util.List;

public class AppDeploymentController {

    private final String earPath;
    private final List<String> modules;
    private final String virtualHost;

    public AppDeploymentController(String earPath, List<String> modules, String virtualHost) {
        this.earPath = earPath;
        this.modules = Collections.unmodifiableList(modules);
        this.virtualHost = virtualHost;
    }

    /** The module URIs of the EAR. */
    public List<String> getModules() {
        return modules;
    }

    /** The default virtual host binding asked for, or null. */
    public String getVirtualHost() {
        return virtualHost;
    }

    @Override
    public String toString() {
        return "AppDeploymentController[" + earPath + ", modules " + modules + ", virtual host " + virtualHost + "]";
    }
}
