// Stand-in for the host's application deployment exception.
package com.ibm.websphere.management.application.client;

public class AppDeploymentException extends Exception {

    private static final long serialVersionUID = 1L;

    public AppDeploymentException(String message, Throwable cause) {
        super(message, cause);
    }
}
