// Stand-in for the host's log levels: java.util.logging levels (FINE, FINEST, ...) under the host's name.
package com.ibm.websphere.logging;

import java.util.logging.Level;

/**
 * WebSphere's WsLevel adds levels such as AUDIT and FATAL; this stub defines none.
 */
public class WsLevel extends Level {

    private static final long serialVersionUID = 1L;

    protected WsLevel(String name, int value) {
        super(name, value);
    }
}
