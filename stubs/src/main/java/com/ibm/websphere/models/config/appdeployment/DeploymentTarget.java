// Stand-in for the host's deployment target model object: a server or a cluster, by name.
package com.ibm.websphere.models.config.appdeployment;

public class DeploymentTarget extends DeploymentObject {

    private final String name;

    public DeploymentTarget(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
