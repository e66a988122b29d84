// Stand-in for the host's repository context: a folder of the workspace whose documents load as EMF resources.
package com.ibm.ws.sm.workspace;

import com.ibm.websphere.models.config.process.Server;
import com.ibm.websphere.models.config.processexec.JavaProcessDef;
import com.ibm.websphere.models.config.processexec.JavaVirtualMachine;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RepositoryContext {

    /**
     * Config types that have a model class; their children of model types go into get<Feature>() lists, their
     * XML attributes into the set<Attribute>(String) the class has.
     */
    private static final Map<String, Class<? extends EObject>> MODEL = Map.of("Server", Server.class,
            "JavaProcessDef", JavaProcessDef.class, "JavaVirtualMachine", JavaVirtualMachine.class);

    private final WorkSpace workspace;
    private final String uri;
    private ResourceSet resourceSet;

    RepositoryContext(WorkSpace workspace, String uri) {
        this.workspace = workspace;
        this.uri = uri;
    }

    public String getURI() {
        return uri;
    }

    public WorkSpace getWorkSpace() {
        return workspace;
    }

    /** Resources by URI relative to this context, read from the session's documents. */
    public ResourceSet getResourceSet() {
        if (resourceSet == null) {
            resourceSet = new ResourceSetImpl() {
                @Override
                public Resource getResource(URI relative, boolean loadOnDemand) {
                    URI full = URI.createURI(uri + "/" + relative);
                    for (Resource resource : getResources()) {
                        if (resource.getURI().equals(full)) {
                            return resource;
                        }
                    }
                    Document document = workspace.getDocument(full.toString());
                    if (document == null || !loadOnDemand) {
                        return null;
                    }
                    Resource resource = new ResourceImpl(full);
                    for (Element element : WorkSpace.children(document.getDocumentElement(), null)) {
                        EObject object = model(element);
                        if (object != null) {
                            resource.getContents().add(object);
                        }
                    }
                    getResources().add(resource);
                    return resource;
                }
            };
        }
        return resourceSet;
    }

    @SuppressWarnings("unchecked")
    private static EObject model(Element element) {
        Class<? extends EObject> type = MODEL.get(WorkSpace.typeOf(element));
        // Elements whose type is not one of the three in MODEL give null and are left out of the
        // resource. The host's loading builds a model object for every config type.
        if (type == null) {
            return null;
        }
        try {
            EObject object = type.getConstructor().newInstance();
            for (Method setter : type.getMethods()) {
                String name = setter.getName();
                String attribute = name.length() > 3 ? Character.toLowerCase(name.charAt(3)) + name.substring(4) : "";
                // Only setters that take a single String are filled here, so an attribute whose
                // setter takes an int, boolean or other type keeps its default. The host's EMF
                // loading converts such values.
                if (name.startsWith("set") && Arrays.equals(setter.getParameterTypes(), new Class<?>[] {String.class})
                        && element.hasAttribute(attribute)) {
                    setter.invoke(object, element.getAttribute(attribute));
                }
            }
            for (Element child : WorkSpace.children(element, null)) {
                EObject value = model(child);
                if (value != null) {
                    String feature = child.getTagName();
                    String getter = "get" + Character.toUpperCase(feature.charAt(0)) + feature.substring(1);
                    ((EList<Object>) type.getMethod(getter).invoke(object)).add(value);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No model for " + element.getTagName(), e);
        }
    }
}
