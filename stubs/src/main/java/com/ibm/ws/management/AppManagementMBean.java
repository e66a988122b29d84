// Stand-in for the management interface of the host's application management MBean.
package com.ibm.ws.management;

import com.ibm.websphere.management.exception.AdminException;

import java.util.Hashtable;
import java.util.Vector;

public interface AppManagementMBean {

    boolean checkIfAppExists(String appName, Hashtable options, String sessionId) throws AdminException;

    Vector getApplicationInfo(String appName, Hashtable options, String sessionId) throws AdminException;

    void setApplicationInfo(String appName, Hashtable options, String sessionId, Vector tasks) throws AdminException;

    void installApplication(String earPath, String appName, Hashtable options, String sessionId);
}
