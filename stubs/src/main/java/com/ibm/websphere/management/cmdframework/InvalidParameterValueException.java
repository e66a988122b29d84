// Stand-in for the host's command framework: a parameter or target value of the wrong kind.
package com.ibm.websphere.management.cmdframework;

public class InvalidParameterValueException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidParameterValueException(String message) {
        super(message);
    }
}
