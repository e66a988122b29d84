// Stand-in for the management interface of the host's notification service MBean.
package com.ibm.ws.management;

public interface NotificationServiceMBean {

    void emitNotification(String type, String message);
}
