// Stand-in for the host's module deployment model object: a module's URI in the EAR and its target mappings.
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.common.util.EList;

public class ModuleDeployment extends DeploymentObject {

    private final String uri;
    private final EList<DeploymentTargetMapping> targetMappings = containing();

    public ModuleDeployment(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public EList<DeploymentTargetMapping> getTargetMappings() {
        return targetMappings;
    }
}
