/*
 * Holds constant strings for configuration status notifications: a notification-type key, two
 * values for it, and four keys named for an action's class, method, parameter types and
 * parameters.
 */
package com.ibm.wbiserver.configstatus;

public interface ConfigStatusConstants {
	final static String NOTIFICATION_TYPE = "wbi.configstatus.NotficationType";
	final static String BPC_CONFIG_NOTIFICATION_TYPE = "wbi.bpc.config";
	final static String ND_CONFIG_NOTIFICATION_TYPE = "wbi.nd.config";
	final static String ACTION_CLASS = "wbi.configstatus.ActionClass";
	final static String ACTION_METHOD = "wbi.configstatus.ActionMethod";
	final static String ACTION_PARAMETER_TYPES = "wbi.configstatus.ActionParameterTypes";
	final static String ACTION_PARAMETERS = "wbi.configstatus.ActionParameters";

}
