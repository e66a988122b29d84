// Stand-in for the host's deployment target mapping model object: a module's target and its enabled flag.
package com.ibm.websphere.models.config.appdeployment;

public class DeploymentTargetMapping extends DeploymentObject {

    private final DeploymentTarget target;
    private boolean enable;

    public DeploymentTargetMapping(DeploymentTarget target, boolean enable) {
        this.target = target;
        this.enable = enable;
    }

    public DeploymentTarget getTarget() {
        return target;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
