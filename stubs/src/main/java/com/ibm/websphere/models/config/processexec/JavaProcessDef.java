// Stand-in for the host's Java process definition model object, holding the server's JVM entries.
package com.ibm.websphere.models.config.processexec;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class JavaProcessDef extends EObjectImpl {

    private final EList<Object> jvmEntries = new BasicEList<Object>();

    public EList<Object> getJvmEntries() {
        return jvmEntries;
    }
}
