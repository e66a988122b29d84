// Stand-in for the host's server model object (server.xml's Server) as an EMF object.
package com.ibm.websphere.models.config.process;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class Server extends EObjectImpl {

    private final EList<Object> processDefinitions = new BasicEList<Object>();

    public EList<Object> getProcessDefinitions() {
        return processDefinitions;
    }
}
