// Stand-in for the host's application management event: a task's status for an application (props "appname").
package com.ibm.websphere.management.application;

import java.io.Serializable;
import java.util.Properties;

public class AppNotification implements Serializable {

    private static final long serialVersionUID = 1L;

    public String taskName;
    public String taskStatus;
    public String subtaskStatus;
    public String message;
    public Properties props;

    public AppNotification(String taskName, String taskStatus, String subtaskStatus, String message, Properties props) {
        this.taskName = taskName;
        this.taskStatus = taskStatus;
        this.subtaskStatus = subtaskStatus;
        this.message = message;
        this.props = props;
    }

    /** Receives the events of a local application management call. */
    public interface Listener {
        void appEventReceived(AppNotification event);
    }
}
