// Stand-in for the profile tool's logger factory: a java.util.logging logger named after the class.
package com.ibm.ws.install.configmanager.logging;

import java.util.logging.Logger;

public class LoggerFactory {

    public static Logger createLogger(Class<?> c) {
        return Logger.getLogger(c.getName());
    }
}
