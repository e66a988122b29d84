// Stand-in for the host's command framework: a saved command could not be rebuilt.
package com.ibm.websphere.management.cmdframework;

public class CommandLoadException extends Exception {

    private static final long serialVersionUID = 1L;

    public CommandLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
