// Stand-in for the host's application management MBean: the local proxy's work, installs on their own thread.
package com.ibm.ws.management;

import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;

public class AppManagement extends NotificationBroadcasterSupport implements AppManagementMBean {

    private final AppManagementProxy local = AppManagementProxy.getLocalProxy();
    private final AtomicLong sequence = new AtomicLong();

    public boolean checkIfAppExists(String appName, Hashtable options, String sessionId) throws AdminException {
        return local.checkIfAppExists(appName, options, sessionId);
    }

    public Vector getApplicationInfo(String appName, Hashtable options, String sessionId) throws AdminException {
        return local.getApplicationInfo(appName, options, sessionId);
    }

    public void setApplicationInfo(String appName, Hashtable options, String sessionId, Vector tasks) throws AdminException {
        local.setApplicationInfo(appName, options, sessionId, tasks);
    }

    /** Returns at once; the outcome comes as a NOTIFICATION-type notification, the AppNotification its user data. */
    public void installApplication(String earPath, String appName, Hashtable options, String sessionId) {
        new Thread(() -> local.installApplicationLocal(earPath, appName, options, this::send, sessionId),
                "install " + appName).start();
    }

    private void send(AppNotification event) {
        Notification notification = new Notification(AppManagementProxy.NOTIFICATION, this, sequence.incrementAndGet(),
                event.message);
        notification.setUserData(event);
        sendNotification(notification);
    }
}
