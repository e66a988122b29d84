// Stand-in for the host's command framework: the outcome of a command, a result or a failure.
package com.ibm.websphere.management.cmdframework;

public interface CommandResult {

    boolean isSuccessful();

    Object getResult();

    Throwable getException();
}
