// Stand-in for the host's deployment model base: an EMF object whose lists contain their elements (for eResource).
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class DeploymentObject extends EObjectImpl {

    /** A list whose elements get this object as their container. */
    <T extends DeploymentObject> EList<T> containing() {
        // Removal here keeps the child's container, which EMF containment lists clear.
        return new BasicEList<T>() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void didAdd(int index, T child) {
                contain(child);
            }
        };
    }

    void contain(DeploymentObject child) {
        if (child != null) {
            child.eBasicSetContainer(this, -1);
        }
    }
}
