package com.ibm.wbiserver.configstatus;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * Handles the distribution of configuration change notifications.
 *
 * <p><b>Notes:</b>
 * <ul>
 * <li> Messages are encoded internally as the log level followed by a ':' followed by the message text.
 * This is required because the JMX notifications used here do not include a log level.
 * To distinguish the end notification, the string "[END]:" is reserved for such messages.
 * </ul>
 * 
 *
 */
public class ConfigStatusNotification {

	private static final Logger log = Logger.getLogger(ConfigStatusNotification.class.getName());
	
	//the message sent to end the config status notification.
	private final String END_MESSAGE = "[END]:";
	
	private AdminService adminService;
	private boolean localMode;
	
	private ObjectName notificationService;
	private String notificationType;

	private List<ConfigStatusListener> listeners;
	private ConfigStatusNotifierListener csListener;

	/**
	 * Create a new instance of this class associated with a particular session.
	 * @param session Session associated with these messages.
	 * @param notificationType type of the notifications, combined with the session
	 */
	public ConfigStatusNotification(Session session, String notificationType) {
				
		log.entering(ConfigStatusNotification.class.getName(), "[init]", new Object[] { session, notificationType });
		
		// The session string prefixes the type so the JMX filter in addListener only passes
		// notifications for this session and kind.
		this.notificationType = session.toString() + "|" + notificationType;
		this.localMode = false;

		if (log.isLoggable(Level.FINEST)) {
			log.log(Level.FINEST, "setting up: notification type: " + notificationType);
		}

		log.exiting(ConfigStatusNotification.class.getName(), "[init]", new Object[] { this.notificationType });
	}

	/**
	 * Send a notification message with specified severity level.
	 * @param level Level of this message.
	 * @param message message contents.
	 * @throws ConfigStatusException on error
	 */
	public void sendMessage(Level level, String message) throws ConfigStatusException {
		
		log.entering(ConfigStatusNotification.class.getName(), "sendMessage", new Object[] { level, message });
		
		message = encode(level, message);
		
		// Encoding happens before transport, so remote receivers can recover the level from the
		// text alone.
		sendMessage(message);
		
		log.exiting(ConfigStatusNotification.class.getName(), "sendMessage");
	}

	/**
	 * Send a notification that the sequence of messages is ended.
	 * @throws ConfigStatusException on error
	 */
	public void end() throws ConfigStatusException {
		
		log.entering(ConfigStatusNotification.class.getName(), "end");
		
		// Sent raw without encoding; notificationHandled compares the whole text to END_MESSAGE,
		// so a regular message whose encoded form is "[END]:" can never arise, as level names are
		// never "[END]".
		sendMessage(END_MESSAGE);
		
		log.exiting(ConfigStatusNotification.class.getName(), "end");
	}
	
	/*
	 * Abstracts the underlying mechanism used to transport these notifications.
	 */
	private void sendMessage(String message) throws ConfigStatusException {
		   
		log.entering(ConfigStatusNotification.class.getName(), "sendMessage", new Object[] { message });

		try {

			Object[] parameters = new Object[] { notificationType, message };

			String[] parameterTypes = new String[] { "java.lang.String", "java.lang.String" };

			if (log.isLoggable(Level.FINEST)) {
				log.log(Level.FINEST, "emitNotification: notification type: " + notificationType);
			}
			
			// A null service means no admin service was found, so delivery falls back to calling
			// the local listeners directly on this thread.
			if(getNotificationService() != null) {
				getAdminService().invoke(getNotificationService(), "emitNotification", parameters, parameterTypes);
			} else {
				//without a notification service the notifications are delivered locally
				notificationHandled(message);
			}

		} catch(InstanceNotFoundException e) {
			throw new ConfigStatusException(e);
		} catch(NullPointerException e) {
			throw new ConfigStatusException(e);
		} catch (MBeanException e) {
			throw new ConfigStatusException(e);
		} catch (ReflectionException e) {
			throw new ConfigStatusException(e);
		}
		
		log.exiting(ConfigStatusNotification.class.getName(), "sendMessage");
	}
	
	/**
	 * Add a listener to notifications.
	 * @param listener listener
	 * @throws ConfigStatusException on error
	 */
	public void addListener(ConfigStatusListener listener) throws ConfigStatusException {
		
		log.entering(ConfigStatusNotification.class.getName(), "addListener", new Object[] { listener });
		
		if(listener != null) {

			// The JMX listener is registered only once, with the first listener; later listeners
			// join the same list.
			if (listeners == null) {

				listeners = new ArrayList<ConfigStatusListener>();
				
				if(getNotificationService() != null) {
				
					csListener = new ConfigStatusNotifierListener();
					try {
						
						NotificationFilterSupport filter = new NotificationFilterSupport();
						filter.enableType(notificationType);
						
						getAdminService().addNotificationListener(getNotificationService(), csListener, filter, null);
						
					} catch (InstanceNotFoundException e) {
						throw new ConfigStatusException(e);
					} catch (IllegalArgumentException e) {
						throw new ConfigStatusException(e);
					}
				}
			}

			// Locking on the list pairs with messageRead and endRead, which iterate it from the
			// notification thread.
			synchronized (listeners) {
				listeners.add(listener);
			}
		}
		log.exiting(ConfigStatusNotification.class.getName(), "addListener");
	}
	
	private void ended() throws ConfigStatusException {

		try {

			if (listeners != null) {

				// Clearing the list first means the next addListener registers a fresh JMX
				// listener even if removal below fails.
				listeners = null;

				if (getNotificationService() != null) {
					getAdminService().removeNotificationListener(getNotificationService(), csListener);
				}
			}
		} catch (InstanceNotFoundException e) {
			throw new ConfigStatusException(e);
		} catch (ListenerNotFoundException e) {
			throw new ConfigStatusException(e);
		} finally {
			csListener = null;
		}
	}
	
	/*
	 * Encoded here as level:message as the log level is not an included notification property.
	 */
	private String encode(Level level, String message) {
		
		// A null level is sent as INFO so the receiver always finds a level prefix.
		if(level == null) {
			level = Level.INFO;
		}

		String name = level.getName();
		
		return name + ":" + message;
	}
	
	private String decode(String message) {

		// Only the first ':' separates level from text, so colons inside the message survive;
		// "INFO:a:b" decodes to "a:b".
		int index = message.indexOf(':');
		if (index == -1) {
			return message;
		} else if(index + 1 == message.length()) {
			return "";
		} else {
			return message.substring(index + 1);
		}
	}
	
	/**
	 * Anything before the first ':' that Level.parse rejects, or a message with no ':', is treated
	 * as INFO.
	 */
	private Level getLevel(String message) {
		
		int index = message.indexOf(':');
		if(index == -1) {
			return Level.INFO;
		}
		
		String name = message.substring(0, index);
		Level level = null;
		try {
			level = Level.parse(name);
		} catch(IllegalArgumentException e) {
			if (log.isLoggable(Level.WARNING)) {
				log.log(Level.FINE, "Defaulting to info level. Could not parse level from message: " + message, e);
			}
			level = Level.INFO;
		}
		return level;
	}
	
	private AdminService getAdminService() {

		// Once no admin service is found, local mode sticks and the factory is not asked again.
		if (!localMode && adminService == null) {

			adminService = AdminServiceFactory.getAdminService();

			if (adminService != null) {
				if (log.isLoggable(Level.FINEST)) {
					log.log(Level.FINEST, "ConfigStatusNotification is in remote mode. Found admin service.");
				}
			} else {
				localMode = true;
				if (log.isLoggable(Level.FINEST)) {
					log.log(Level.FINEST, "ConfigStatusNotification is in local mode. No admin service found.");
				}
			}
		}

		return adminService;
	}

	private ObjectName getNotificationService() throws ConfigStatusException {

		if (notificationService == null) {
			try {

				if (getAdminService() != null) {
					
					String processName = getAdminService().getProcessName();
					
					ObjectName queryMBean = new ObjectName("WebSphere:type=NotificationService,process=" + processName
							+ ",*");

					// Takes the first matching NotificationService for this process; an empty
					// result throws NoSuchElementException here.
					notificationService = (ObjectName) getAdminService().queryNames(queryMBean, null).iterator().next();

					if (log.isLoggable(Level.FINEST)) {
						log.log(Level.FINEST, "Found NotificationService: " + queryMBean.getCanonicalName());
					}
				}
			} catch (MalformedObjectNameException e) {
				throw new ConfigStatusException(e);
			}
		}
		return notificationService;
	}

	private class ConfigStatusNotifierListener implements NotificationListener {
		public ConfigStatusNotifierListener() {

		}

		@Override
		public void handleNotification(Notification notification, Object handback) {

			// Locking on the logger serialises trace output from notification threads with other
			// callers.
			synchronized (log) {
				log.entering(ConfigStatusNotification.class.getName(), "handleNotification", new Object[] { notification });
			}
			
			String message = notification.getMessage();

			notificationHandled(message);
			
			synchronized (log) {
				log.exiting(ConfigStatusNotification.class.getName(), "handleNotification");
			}
		}
	}
	
	/*
	 * Called when a notification is received, this dispatcher method forwards the call
	 * to the message or end read components which are for the components which have registered
	 * with this class.
	 */
	private void notificationHandled(String message) {
		
		synchronized (log) {
			log.entering(ConfigStatusNotification.class.getName(), "notificationHandled", new Object[] { message });
		}

		// Only an exact match ends the sequence; "[END]:x" is decoded as a message at an unparsed
		// level, i.e. INFO.
		if (message.equals(END_MESSAGE)) {

			endRead();

		} else {

			Level level = getLevel(message);
			message = decode(message);
			
			messageRead(level, message);
		}
		
		synchronized (log) {
			log.exiting(ConfigStatusNotification.class.getName(), "notificationHandled");
		}
	}

	/*
	 * Called when a regular message is received, forwards it to the registered listeners
	 */
	private void messageRead(Level level, String message) {

		synchronized (log) {
			log.entering(ConfigStatusNotification.class.getName(), "messageRead", new Object[] { level, message });
		}

		// Nothing is delivered if a notification arrives before any listener was added or after
		// ended() cleared the list.
		List<ConfigStatusListener> current = listeners;
		if (current != null) {
			synchronized (current) {
				for (ConfigStatusListener l : current) {
					l.messageSent(level, message);
				}
			}
		}

		synchronized (log) {
			log.exiting(ConfigStatusNotification.class.getName(), "messageRead");
		}
	}

	/*
	 * Called when the end message is received, and forwards it to registered listeners.
	 * Then removes this class as a listener as it is no longer required.
	 */
	private void endRead() {
		
		synchronized (log) {
			log.entering(ConfigStatusNotification.class.getName(), "endRead");
		}
		
		List<ConfigStatusListener> current = listeners;
		if (current != null) {
			synchronized (current) {
				for(ConfigStatusListener l : current) {
					l.ended();
				}
			}
		}

		try {
			
			// Runs after all listeners got ended(), so the list is not cleared mid-iteration.
			ended();
			
		} catch (ConfigStatusException e) {
			
			// Unregistering errors are only reported, since this runs inside notification delivery
			// with no caller to rethrow to.
			FFDCFilter.processException(e, ConfigStatusNotification.class.getName() + ".endRead", "325",
					"Error while unregistering the config status notification listeners.");
		}
		
		synchronized (log) {
			log.exiting(ConfigStatusNotification.class.getName(), "endRead");
		}
	}

}
