// Stand-in for the profile tool's checked exception for registry failures.
package com.ibm.wsspi.profile;

public class WSProfileException extends Exception {

    public WSProfileException(String message) {
        super(message);
    }

    public WSProfileException(String message, Throwable cause) {
        super(message, cause);
    }
}
