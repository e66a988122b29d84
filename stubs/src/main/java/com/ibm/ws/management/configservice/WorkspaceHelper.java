// Stand-in for the host's workspace helper: the workspace behind an admin session, on ${user.install.root}/config.
package com.ibm.ws.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WorkspaceHelper {

    private static final Map<Session, WorkSpace> workspaces = new HashMap<Session, WorkSpace>();

    /** The session's workspace, opened on the config of user.install.root at first use. */
    public static synchronized WorkSpace getWorkspace(Session session) throws ConfigServiceException {
        WorkSpace workspace = workspaces.get(session);
        if (workspace == null) {
            String profile = System.getProperty("user.install.root");
            if (profile == null) {
                throw new ConfigServiceException("user.install.root is not set");
            }
            workspace = new WorkSpace(new File(profile, "config"));
            workspaces.put(session, workspace);
        }
        return workspace;
    }
}
