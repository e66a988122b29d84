// Stand-in for the host's command framework: no command (or step) of that name can be made.
package com.ibm.websphere.management.cmdframework;

public class CommandNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public CommandNotFoundException(String name) {
        super(name);
    }
}
