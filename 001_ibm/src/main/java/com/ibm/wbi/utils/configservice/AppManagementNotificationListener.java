package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.management.application.AppNotification;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Notification;
import javax.management.NotificationListener;

/**
 * Listens for application management events for one named application and hands the outcome to a
 * caller blocked in waitAppMgmtToFinish, or drops it when constructed in asynchronous mode.
 */
public class AppManagementNotificationListener implements
		NotificationListener, AppNotification.Listener {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

	// Create a logger for use in this class
	private static final String CLASS_NAME = AppManagementNotificationListener.class
			.getName();

	protected static Logger logger = null;

	static {
		logger = Logger.getLogger(CLASS_NAME);
	}

	private Object lock = new Object();

	private boolean _async = false;

	private String _appName;

	/**
	 * Null means no outcome yet, true means the install task completed, false means a task failed;
	 * the waiter resets it to null after a success.
	 */
	private Boolean appMgmtResult = null;

	public AppManagementNotificationListener(boolean async, String appName) {
		_async = async;
		_appName = appName;
	}

	// Blocks until the application management result has been received
	public void waitAppMgmtToFinish(String appName) throws WBIConfigException {
		String METHOD_NAME = "waitAppMgmtToFinish";
		logger.entering(CLASS_NAME, METHOD_NAME, appName);

		// If the result of the application operation has not arrived yet,
		// wait for it. Otherwise, check the result stored in the member
		// variable.
		synchronized (lock) {
			// Looping on the field rather than waiting once guards against spurious wakeups; an
			// interrupt keeps the thread's flag set and ends the wait with an exception.
			while (appMgmtResult == null) {
				try {
					lock.wait();
				} catch (InterruptedException exception) {
					logger.throwing(CLASS_NAME, METHOD_NAME, exception);
					Thread.currentThread().interrupt();
					throw new WBIConfigException(exception);
				}
			}
		}
		// On failure the field is left false, so a later call on the same listener throws at once
		// without waiting.
		if (!appMgmtResult) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
			throw new WBIConfigException("Application isntallation failed.");
		}
		appMgmtResult = null;

		logger.exiting(CLASS_NAME, METHOD_NAME);
		return;
	}

	/**
	 * Processes an application management event for the watched application
	 * and records whether the installation completed or failed.
	 */
	public void appEventReceived(AppNotification ev) {
		String METHOD_NAME = "waitAppMgmtToFinish";
		logger.entering(CLASS_NAME, METHOD_NAME, ev);
		boolean finished = false;
		String thisAppName = ev.props.getProperty("appname");
		// Events for any other application are ignored and never finish the wait.
		if (_appName.equals(thisAppName)) {
			if (ev.taskStatus.equals("Failed")
					|| ev.subtaskStatus.equals("Failed")) {
				logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, ev.message);
			}

			// Success needs both the InstallApplication task name and Completed status; a
			// Completed status from any other task leaves the waiter blocked.
			if (ev.taskName.equals("InstallApplication")
					&& ev.taskStatus.equals("Completed")) {
				appMgmtResult = true;
				logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, ev.message);
				finished = true;
			} else {
				// Only a failed task status ends the wait; a failed subtask alone is logged above
				// but does not finish.
				if (ev.taskStatus.equals("Failed")) {
					appMgmtResult = false;
					logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, ev.message);
					finished = true;
				} else
					logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, ev.message);
			}
		}

		if (finished) {
			// The notify runs under the same lock as the waiter's check, so a waiter cannot miss
			// the wakeup between testing the field and calling wait.
			if (!_async) {
				// let the waiting caller know that this installation is finished.
				synchronized (lock) {
					lock.notifyAll();
				}
			} else {
				// nobody waits for the result in asynchronous mode, so reset it
				appMgmtResult = null;
			}

		}
		logger.exiting(CLASS_NAME, METHOD_NAME);

	}

	/**
	 * The AppNotification travels as the JMX notification's user data; any other payload type
	 * raises a ClassCastException here.
	 */
	public void handleNotification(Notification notification, Object handback) {
		appEventReceived((AppNotification) notification.getUserData());

	}
}
