// Stand-in for the host's ConnectorException: a failure reaching the admin service of a server process.
package com.ibm.websphere.management.exception;

/**
 * Unlike the real class, this stub has only the no-argument constructor.
 */
public class ConnectorException extends Exception {

    private static final long serialVersionUID = 1L;
}
