// Stand-in for the host's command framework: a parameter the command does not have, or a missing one.
package com.ibm.websphere.management.cmdframework;

public class InvalidParameterNameException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidParameterNameException(String message, String parameterName) {
        super(message);
    }
}
