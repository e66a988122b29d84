// Stand-in for the host's deployment model object (the root of an application's deployment document).
package com.ibm.websphere.models.config.appdeployment;

public class Deployment extends DeploymentObject {

    private final ApplicationDeployment deployedObject;

    public Deployment(ApplicationDeployment deployedObject) {
        this.deployedObject = deployedObject;
        contain(deployedObject);
    }

    public ApplicationDeployment getDeployedObject() {
        return deployedObject;
    }
}
