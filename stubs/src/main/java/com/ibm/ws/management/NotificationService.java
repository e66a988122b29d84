// Stand-in for the host's notification service MBean: sends a notification of a given type and message.
package com.ibm.ws.management;

import java.util.concurrent.atomic.AtomicLong;

import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;

public class NotificationService extends NotificationBroadcasterSupport implements NotificationServiceMBean {

    private final AtomicLong sequence = new AtomicLong();

    /** Sends the notification to this MBean's listeners; its source becomes this MBean's ObjectName. */
    public void emitNotification(String type, String message) {
        sendNotification(new Notification(type, this, sequence.incrementAndGet(), message));
    }
}
