// Stand-in for the host's JVM model object of a Java process definition.
package com.ibm.websphere.models.config.processexec;

import org.eclipse.emf.ecore.impl.EObjectImpl;

public class JavaVirtualMachine extends EObjectImpl {

    /**
     * A plain field, so setting it sends no EMF change notification, unlike a generated EMF model
     * attribute.
     */
    private String genericJvmArguments;

    public String getGenericJvmArguments() {
        return genericJvmArguments;
    }

    public void setGenericJvmArguments(String genericJvmArguments) {
        this.genericJvmArguments = genericJvmArguments;
    }
}
