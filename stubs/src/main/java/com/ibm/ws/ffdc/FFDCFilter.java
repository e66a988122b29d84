// Stand-in for the host's first-failure data capture filter: records each failure in the log.
package com.ibm.ws.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FFDCFilter {

    private static final Logger logger = Logger.getLogger("com.ibm.ws.ffdc");

    public static void processException(Throwable th, String sourceId, String probeId) {
        processException(th, sourceId, probeId, null, null);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        processException(th, sourceId, probeId, callerThis, null);
    }

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis,
            Object[] objectArray) {
        // Only logs, ignoring callerThis and objectArray; the real filter writes incident files.
        logger.log(Level.WARNING, "FFDC " + sourceId + " probe " + probeId, th);
    }
}
