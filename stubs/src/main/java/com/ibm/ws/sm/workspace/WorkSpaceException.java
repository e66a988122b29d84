// Stand-in for the host's workspace exception: a failure reading the workspace of a session.
package com.ibm.ws.sm.workspace;

public class WorkSpaceException extends Exception {

    private static final long serialVersionUID = 1L;

    public WorkSpaceException(String message) {
        super(message);
    }
}
