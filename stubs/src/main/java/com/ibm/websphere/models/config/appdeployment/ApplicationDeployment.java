// Stand-in for the host's application deployment model object: the deployed application's modules.
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.common.util.EList;

public class ApplicationDeployment extends DeploymentObject {

    private final EList<ModuleDeployment> modules = containing();

    public EList<ModuleDeployment> getModules() {
        return modules;
    }
}
