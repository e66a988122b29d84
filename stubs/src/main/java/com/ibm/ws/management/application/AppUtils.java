// Stand-in for the host's application utilities: where an installed application's deployment lives in the workspace.
package com.ibm.ws.management.application;

import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceException;

import java.util.Hashtable;

public class AppUtils {

    /** An application's deployment document: cells/<cell>/applications/<app>/deployment.xml. */
    public static final String DEPLOYMENT = "deployment.xml";

    /** The path of the application's deployment document in the workspace, or null if it is not installed. */
    public static String findDeployment(WorkSpace workspace, String appName) {
        for (String path : workspace.getDocumentPaths()) {
            String[] segments = path.split("/");
            if (segments.length == 5 && segments[0].equals("cells") && segments[2].equals("applications")
                    && segments[3].equals(appName) && segments[4].equals(DEPLOYMENT)) {
                return path;
            }
        }
        return null;
    }

    /** The folder of the application's deployment, or null if it is not installed. */
    public static RepositoryContext findAppContextFromConfig(String appName, WorkSpace workspace, Hashtable props)
            throws WorkSpaceException {
        String path = findDeployment(workspace, appName);
        return path == null ? null : workspace.findContext(path.substring(0, path.lastIndexOf('/')));
    }
}
