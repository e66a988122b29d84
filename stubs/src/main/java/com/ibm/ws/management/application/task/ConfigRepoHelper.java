// Stand-in for the host's application config helper: an application's deployment document as an EMF resource.
package com.ibm.ws.management.application.task;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.DeploymentTargetMapping;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceException;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ConfigRepoHelper {

    /** The context's deployment.xml: a Deployment whose save writes the enabled flags back to the workspace. */
    public static Resource getAppDeploymentResource(RepositoryContext rc) throws WorkSpaceException {
        Resource resource = rc.getResourceSet().getResource(URI.createURI(AppUtils.DEPLOYMENT), false);
        if (resource == null) {
            resource = new DeploymentResource(rc.getWorkSpace(), URI.createURI(rc.getURI() + "/" + AppUtils.DEPLOYMENT));
            rc.getResourceSet().getResources().add(resource);
        }
        return resource;
    }

    private static class DeploymentResource extends ResourceImpl {

        private final WorkSpace workspace;
        private final Map<DeploymentTargetMapping, Element> mappings = new IdentityHashMap<DeploymentTargetMapping, Element>();

        DeploymentResource(WorkSpace workspace, URI uri) throws WorkSpaceException {
            super(uri);
            this.workspace = workspace;
            // The deployment document is read as soon as the resource is constructed, and a
            // missing one throws here; a plain EMF ResourceImpl reads nothing until load is
            // called.
            Document document = workspace.getDocument(uri.toString());
            if (document == null) {
                throw new WorkSpaceException("No deployment " + uri);
            }
            for (Element d : WorkSpace.children(document.getDocumentElement(), "Deployment")) {
                Map<String, DeploymentTarget> targets = new HashMap<String, DeploymentTarget>();
                for (Element t : WorkSpace.children(d, "deploymentTargets")) {
                    targets.put(t.getAttribute("_id"), new DeploymentTarget(t.getAttribute("name")));
                }
                ApplicationDeployment application = new ApplicationDeployment();
                for (Element a : WorkSpace.children(d, "deployedObject")) {
                    for (Element m : WorkSpace.children(a, "modules")) {
                        ModuleDeployment module = new ModuleDeployment(m.getAttribute("uri"));
                        for (Element tm : WorkSpace.children(m, "targetMappings")) {
                            String target = tm.getAttribute("target");
                            DeploymentTargetMapping mapping = new DeploymentTargetMapping(
                                    targets.get(target.substring(target.indexOf('#') + 1)),
                                    Boolean.parseBoolean(tm.getAttribute("enable")));
                            module.getTargetMappings().add(mapping);
                            mappings.put(mapping, tm);
                        }
                        application.getModules().add(module);
                    }
                }
                getContents().add(new Deployment(application));
            }
        }

        /** Writes each mapping's enabled flag into the session's document. */
        @Override
        public void save(Map<?, ?> options) {
            // The save options are ignored, and no output stream is opened for the URI: the flags
            // go into the workspace's DOM instead of going through EMF's serializer.
            for (Map.Entry<DeploymentTargetMapping, Element> e : mappings.entrySet()) {
                e.getValue().setAttribute("enable", String.valueOf(e.getKey().isEnable()));
            }
            workspace.changed(getURI().toString());
        }
    }
}
