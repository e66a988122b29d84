package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * A helper class that provides some of the most common methods required for accessing/manipulating
 * bus, bus members, messaging-engine(s), queue(s) and topic space(s).
 * 
 */
public class WBIConfigMessagingHelper {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2012.\n\n";
	// Source class name
	private static final String SOURCE_CLASS = WBIConfigMessagingHelper.class.getName();
	// The logger for this class
	private static final Logger logger = Logger.getLogger(SOURCE_CLASS);

	
    /**
     * Creates an SIBus
     * 
     * @param session
     * 				The WebSphere Admin session
     * @param bus
     * 				The name of the SIBus to be created
     * @param secure
     * 				Whether this bus will have security enabled, passed as the busSecurity parameter
     * @throws WBIConfigException
     * 				If an exception is thrown during bus creation or executing AdminTask command
     */
	public static void createSIBus(Session session, String bus, Object secure) 
		throws WBIConfigException {
        String SOURCE_METHOD = "createSIBus";
		// Create a new SIBus
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put(SIBUS_NAME_PARAM, bus);
		// The secure value is passed through unconverted. Because this parameter is Object, a
		// String argument binds to the authAliasName overload instead; cast it to Object to reach
		// this one.
		paramMap.put("busSecurity", secure);
		WBIAdminCmdUtil.invokeAdminCmd(SIBUS_CREATE, paramMap, session);
		logDebugMessage(SOURCE_METHOD, " Bus created with name: " + bus);
	}
	
    /**
     * Creates an SIBus using specified authentication alias entry
     * 
     * @param session
     * 				The WebSphere Admin session
     * @param busName
     * 				The name of the SIBus to be created
     * @param authAliasName
     * 				The name of an existing authentication alias entry
     * @throws WBIConfigException
     * 				If the alias does not exist, or an exception is thrown during bus creation or executing AdminTask command
     */
	public static void createSIBus(Session session, String busName, String authAliasName) 
		throws WBIConfigException {
		String SOURCE_METHOD = "createSIBus";
		// The argument array is built only when FINER logging is enabled.
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCE_CLASS, SOURCE_METHOD, new Object[]{session, busName, authAliasName});
		}
		// The alias is checked before anything is created, so a missing alias fails without
		// leaving a bus behind.
		ObjectName authAliasObjectName = WBIConfigAuthAliasHelper.getAuthAlias(session, authAliasName);
		// The alias must exist before the bus can use it
		if (authAliasObjectName == null) {
			WBIConfigException configException = new WBIConfigException("The Authentication Alias named " 
					+ authAliasName + " does not exist.");
			logger.throwing(SOURCE_CLASS, SOURCE_METHOD, configException);
			throw configException;
		}
		
		// Create a new SIBus with an authentication alias
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put(SIBUS_NAME_PARAM, busName);
		// The one alias serves both inter-engine and mediations authentication.
		paramMap.put(SIBUS_INTER_ENGINE_AUTH_ALIAS_PARAM, authAliasName);
		paramMap.put(SIBUS_MEDIATIONS_AUTH_ALIAS_PARAM, authAliasName);
		WBIAdminCmdUtil.invokeAdminCmd(SIBUS_CREATE, paramMap, session);
		
		// This runs only after the bus exists, because the role belongs to the bus. The user
		// granted the Connector role is the alias's userId.
		String authAliasUserName = WBIConfigServiceHelper.getAttribute(session, authAliasObjectName, "userId");
		addUserToBusConnectorRole(session, busName, authAliasUserName);
		logger.exiting(SOURCE_CLASS, SOURCE_METHOD);
	}
	
	/**
	 * This method is used to add a user to the Connector role of an existing bus
	 * 
	 * @param session
	 * @param busName
	 * @param userName
	 * @throws WBIConfigException
	 */
	protected static void addUserToBusConnectorRole(Session session, String busName, String userName)
	throws WBIConfigException {
		String SOURCE_METHOD = "addUserToBusConnectorRole";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCE_CLASS, SOURCE_METHOD, new Object[]{session, busName, userName});
		}
		// Add the user to the bus connector role
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put(SIBUS_NAME_PARAM, busName);
		paramMap.put(SIBUS_USER_PARAM, userName);
		WBIAdminCmdUtil.invokeAdminCmd(SIBUS_ADD_USER_TO_BUS_CONNECTOR_ROLE, paramMap, session);

		logger.exiting(SOURCE_CLASS, SOURCE_METHOD);
	}

	/**
	 * Create an SIB queue destination on the bus and server. Will not re-create
	 * the destination if it already exists.
	 * 
	 * @param session
	 * @param bus
	 * @param name
	 * @param nodeName
	 * @param serverName
	 * @param exceptionDestination Exception destination	
	 * @param maxFailedDeliveries Maximum failed deliveries 
	 * @param receiveExclusive Receive Exclusive flag	
	 * @param maintainStrictMessageOrder Maintain strict message order flag 	
	 * @return the SIBDestination object name.
	 * @throws WBIConfigException
	 */
	public static ObjectName createQueueSIBDestination(Session session, 
                                                     String bus,
                                                     String name, 
                                                     String nodeName,
                                                     String serverName, 
                                                     String exceptionDestination,
                                                     Object maxFailedDeliveries, 
                                                     Object receiveExclusive, 
                                                     Object maintainStrictMessageOrder)  throws WBIConfigException {
		String SOURCE_METHOD = "createQueueSIBDestination";
		// The lookup is by exact, case-sensitive identifier on the bus. An existing destination is
		// returned as is, and none of the options below are applied to it.
		ObjectName destination = getQueueSIBDestination(session, bus, name);
		if (destination != null) 
        {
			logDebugMessage(SOURCE_METHOD, "Using existing queue destination: " + name);
		} else {
			// Create SI destination
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put(SIBUS_NAME_PARAM, bus);
			paramMap.put(SIBUS_DESTINATION_NAME_PARAM, name);
			paramMap.put(SIBUS_DESTINATION_TYPE_PARAM, SIBUS_DESTINATION_TYPE_QUEUE);
			paramMap.put(SIBUS_BUS_MEMBER_NODENAME_PARAM, nodeName);
			paramMap.put(SIBUS_BUS_MEMBER_NAME_PARAM, serverName);
			
			// Optional settings are put only when given, so absent ones are left out of the
			// command. An empty exceptionDestination counts as not given.
			if(exceptionDestination != null && exceptionDestination.length() > 0)
			{
				paramMap.put(SIBUS_EXCEPTION_DESTINATION_PARAM, exceptionDestination);
			}
			if(maxFailedDeliveries != null)
			{
				paramMap.put(SIBUS_MAX_FAILED_DELIVERIES_PARAM, maxFailedDeliveries);
			}
			if(receiveExclusive != null)
			{
				paramMap.put(SIBUS_RECV_EXCLUSIVE_PARAM, receiveExclusive);
			}
			if(maintainStrictMessageOrder != null)
			{
				paramMap.put(SIBUS_MAINTAIN_ORDER_PARAM, maintainStrictMessageOrder);
			}
			
			// The command's result is taken as the ObjectName of the new destination.
			destination = (ObjectName) WBIAdminCmdUtil.invokeAdminCmd(SIBUS_CREATE_SIB_DESTINATION, paramMap, session);
			logDebugMessage(SOURCE_METHOD, "Queue destination created with name: " + name);
		}
		return destination;
	}
	
	/**
	 * Create an SIB queue destination on the bus and server. Will not re-create
	 * the destination if it already exists.
	 * 
	 * @param session
	 * @param bus
	 * @param name
	 * @param nodeName
	 * @param serverName
	 * @param exceptionDestination	
	 * @param maxFailedDeliveries 
	 * @return the SIBDestination object name.
	 * @throws WBIConfigException
	 */
	public static ObjectName createQueueSIBDestination(Session session, String bus,
			String name, String nodeName, String serverName, String exceptionDestination, 
			Object maxFailedDeliveries)  throws WBIConfigException {
		// Passing null for both flags leaves them out of the command.
		return createQueueSIBDestination(session, bus, name, nodeName, serverName, exceptionDestination, maxFailedDeliveries, null, null);
	}

	/**
	 * Create an SIB queue destination on the bus and cluster. Will not re-create
	 * the destination if it already exists.
	 * 
	 * @param session
	 * @param bus
	 * @param name
	 * @param clusterName
	 * @param exceptionDestination Exception destination	
	 * @param maxFailedDeliveries Maximum failed deliveries 
	 * @param receiveExclusive Receive Exclusive flag	
	 * @param maintainStrictMessageOrder Maintain strict message order flag 	
	 * @return the SIBDestination object name.
	 * @throws WBIConfigException
	 */
	public static ObjectName createQueueSIBDestination(Session session, 
                                                     String bus,
                                                     String name, 
                                                     String clusterName,
                                                     String exceptionDestination,
                                                     Object maxFailedDeliveries, 
                                                     Object receiveExclusive, 
                                                     Object maintainStrictMessageOrder)  throws WBIConfigException {
		String SOURCE_METHOD = "createQueueSIBDestination";
		// The same reuse rule as the node and server variant applies: an existing destination is
		// returned unchanged.
		ObjectName destination = getQueueSIBDestination(session, bus, name);
		if (destination != null) 
        {
			logDebugMessage(SOURCE_METHOD, "Using existing queue destination: " + name);
		} else {
			// Create SI destination
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put(SIBUS_NAME_PARAM, bus);
			paramMap.put(SIBUS_DESTINATION_NAME_PARAM, name);
			paramMap.put(SIBUS_DESTINATION_TYPE_PARAM, SIBUS_DESTINATION_TYPE_QUEUE);
			// The destination is placed on a cluster bus member instead of a node and server.
			paramMap.put(SIBUS_BUS_CLUSTER_NAME_PARAM, clusterName);
			
			if(exceptionDestination != null && exceptionDestination.length() > 0)
			{
				paramMap.put(SIBUS_EXCEPTION_DESTINATION_PARAM, exceptionDestination);
			}
			if(maxFailedDeliveries != null)
			{
				paramMap.put(SIBUS_MAX_FAILED_DELIVERIES_PARAM, maxFailedDeliveries);
			}
			if(receiveExclusive != null)
			{
				paramMap.put(SIBUS_RECV_EXCLUSIVE_PARAM, receiveExclusive);
			}
			if(maintainStrictMessageOrder != null)
			{
				paramMap.put(SIBUS_MAINTAIN_ORDER_PARAM, maintainStrictMessageOrder);
			}
			destination = (ObjectName) WBIAdminCmdUtil.invokeAdminCmd(SIBUS_CREATE_SIB_DESTINATION, paramMap, session);
			logDebugMessage(SOURCE_METHOD, "Queue destination created with name: " + name);
		}
		return destination;
	}
	
	/**
	 * This methods creates a new member of the specified existing bus
	 * 
	 * @param session
	 * 			The WebSphere Admin session
	 * @param bus
	 * 			The name of the SIBus
	 * @param nodeName
	 * 			The node name
	 * @param serverName
	 * 			The server name
	 * @param dataStore
	 * 			The data store
	 * @param createDefaultDataSource
	 * 			The flag to create default data source or not
	 * @param jndi
	 * 			The JNDI name of the data source
	 * @param schema 
	 * 			The schema name
	 * @param authAlias
	 * 			The name of the alias
	 * @throws WBIConfigException
	 * 			If an exception is thrown while creating bus member
	 */
	public static void addSIBusMember(Session session, String bus, String nodeName, String serverName, String dataStore, Object createDefaultDataSource,
									  String jndi, String schema, String authAlias) 
		throws WBIConfigException {
		String SOURCE_METHOD = "addSIBusMember";

		Map<String, Object> paramMap = new HashMap<String, Object>();
		// Every parameter is put, even when null, unlike the optional ones in
		// createQueueSIBDestination. How a null value reaches the command depends on
		// WBIAdminCmdUtil.
		paramMap.put(SIBUS_NAME_PARAM, bus);
		paramMap.put(SIBUS_BUS_MEMBER_NODENAME_PARAM, nodeName);
		paramMap.put(SIBUS_BUS_MEMBER_NAME_PARAM, serverName);
		paramMap.put(SIBUS_BUS_MEMBER_DATASTORE_PARAM, dataStore);

		paramMap.put(SIBUS_BUS_MEMBER_CREATE_DEFAULT_DATASOURCE_PARAM, createDefaultDataSource);
		paramMap.put(SIBUS_BUS_MEMBER_DATASOURCE_JNDI_NAME_PARAM, jndi);
		paramMap.put(SIBUS_BUS_MEMBER_SCHEMA_NAME_PARAM, schema);

		paramMap.put(SIBUS_BUS_MEMBER_AUTH_ALIAS_PARAM, authAlias);
		
		WBIAdminCmdUtil.invokeAdminCmd(SIBUS_ADD_SIBUS_MEMBER, paramMap, session);
		logDebugMessage(SOURCE_METHOD, " Add member to the bus.");
	}
	
	/**
	 * This methods creates a new member of the specified existing bus
	 * 
	 * @param session
	 * 			The WebSphere Admin session
	 * @param bus
	 * 			The name of the SIBus
	 * @param clusterName
	 * 			The cluster name
	 * @param dataStore
	 * 			The data store
	 * @param createDefaultDataSource
	 * 			The flag to create default data source or not
	 * @param jndi
	 * 			The JNDI name of the data source
	 * @param schema 
	 * 			The schema name
	 * @param authAlias
	 * 			The name of the alias
	 * @throws WBIConfigException
	 * 			If an exception is thrown while creating bus member
	 */
	public static void addSIBusMember(Session session, String bus, String clusterName, String dataStore, Object createDefaultDataSource,
									  String jndi, String schema, String authAlias) 
		throws WBIConfigException {
		String SOURCE_METHOD = "addSIBusMember";

		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put(SIBUS_NAME_PARAM, bus);
		// Arity selects this overload: eight arguments here against nine for the node and server
		// one.
		paramMap.put(SIBUS_BUS_MEMBER_CLUSTER_NAME_PARAM, clusterName);
		paramMap.put(SIBUS_BUS_MEMBER_DATASTORE_PARAM, dataStore);

		paramMap.put(SIBUS_BUS_MEMBER_CREATE_DEFAULT_DATASOURCE_PARAM, createDefaultDataSource);
		paramMap.put(SIBUS_BUS_MEMBER_DATASOURCE_JNDI_NAME_PARAM, jndi);
		paramMap.put(SIBUS_BUS_MEMBER_SCHEMA_NAME_PARAM, schema);

		paramMap.put(SIBUS_BUS_MEMBER_AUTH_ALIAS_PARAM, authAlias);
		
		WBIAdminCmdUtil.invokeAdminCmd(SIBUS_ADD_SIBUS_MEMBER, paramMap, session);
		logDebugMessage(SOURCE_METHOD, " Add member to the bus.");
	}

	/**
	 * Creates an SIBus destination of the type Topic Space.
	 * 
	 * @param session
	 * 				The WebSphere Admin session
	 * @param bus
	 * 				The name of the SIBus on which the destination is to be created
	 * @param name
	 * 				The name of the topic destination
	 * 
	 * @throws WBIConfigException
	 * 				If an exception is thrown while creating the destination
	 */
	public static void createTopicSIBDestination(Session session, String bus, String name)  throws WBIConfigException {
		String SOURCE_METHOD = "createTopicSIBDestination";
		
		// Unlike queue creation, no existence check is made first; the name goes straight to the
		// command.
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put(SIBUS_NAME_PARAM, bus);
		paramMap.put(SIBUS_DESTINATION_NAME_PARAM, name);
		paramMap.put(SIBUS_DESTINATION_TYPE_PARAM, SIBUS_DESTINATION_TYPE_TOPIC);
		WBIAdminCmdUtil.invokeAdminCmd(SIBUS_CREATE_SIB_DESTINATION, paramMap, session);
		logDebugMessage(SOURCE_METHOD, "SI Destination created: " + name);
	}

	/**
	 * Method that lists all the buses in a particular scope (cell, node)
	 * 
	 * @param session
	 * 			The WebSphere Admin session
	 * @param scope
	 * 			The scope of the buses to be retrieved 
	 * 
	 * @return ObjectName[] 
	 * 			Array of all the objectNames of the buses in given scope
	 * 
	 * @throws WBIConfigException
	 * 			If an exception is thrown in querying the ConfigService for scoped buses
	 */
	public static ObjectName[] getAllBuses (Session session, ObjectName scope)
			throws WBIConfigException {
		String SOURCE_METHOD = "getAllBuses";
		ObjectName[] buses = WBIConfigServiceHelper.queryObject(session, scope, "SIBus");
		logDebugMessage(SOURCE_METHOD, buses.toString());
		return buses;
	}
	
	/**
	 * Method that gets the name (SIBus.name) value for the SIBus represented by the ObjectName of the SIBus
	 *  
	 * @param session
	 * 			The WebSphere Admin session
	 * @param bus
	 * 			ObjectName of the bus for which the SIBus.name value is requested
	 * 
	 * @return String
	 * 			The name of the SIBus
	 * 
	 * @throws WBIConfigException
	 * 			If an exception is thrown in attempting to get the SIBus.name attribute for the bus
	 */
	public static String getBusname(Session session, ObjectName bus)
	throws WBIConfigException {
		return WBIConfigServiceHelper.getAttribute(session, bus, "name");
	}


	/**
	 * This method check to see if a Bus exist
	 * @param session
	 * @param busName
	 * @return true if bus exist
	 * @throws WBIConfigException
	 */
	public static boolean isBusExists(Session session, String busName) throws WBIConfigException
	{
		// A null scope is passed here. Bus names are compared ignoring case, whereas the queue and
		// JMS lookups in this class compare exactly.
		ObjectName[] buses = getAllBuses(session, null);
		if (null != buses)
		{
			for (ObjectName bus : buses)
			{
				if (getBusname(session, bus).equalsIgnoreCase(busName))
					return true;
			}
		}

		return false;
	}
	
	/**
	 * Method that gets the name of the bus that this messaging-engine is deployed to,
	 * represented by the SIBMessagingEngine object
	 * 
	 * @param session
	 * 				The WebSphere Admin session
	 * @param messagingEngine
	 * 				The ObjectName of the messaging-engine
	 * @return
	 * 				The name of the bus that this messaging-engine is deployed to
	 * @throws WBIConfigException
	 * 				If an exception is thrown in querying for the SIBMessagingEngine attribute - busName
	 */
    public static String getMessagingEngineBusname(Session session, ObjectName messagingEngine)
		    throws WBIConfigException {
		    return WBIConfigServiceHelper.getAttribute(session, messagingEngine, SIBUS_NAME_ATTR_PARAM);
	}

	/**
	 * Method that gets the list of all the messaging-engine(s) in a particular scope (cell, node, cluster or server)
	 * 
	 * @param session
	 * 			The WebSphere Admin session
	 * @param scope
	 * 			The scope of the messaging-engines. Note: The scope must be one of cell, node or cluster 
	 * 
	 * @return ObjectName[]
	 * 			Array of all the ObjectNames of the message-engine(s) in the given scope
	 * 
	 * @throws WBIConfigException
	 * 			If an exception is thrown in querying the ConfigService for scoped messaging-engines
	 */
	public static ObjectName[] getAllMEs (Session session, ObjectName scope)
			throws WBIConfigException {
		String SOURCE_METHOD = "getAllMEs";
		ObjectName[] messagingEngines = WBIConfigServiceHelper.queryObject(session, scope, "SIBMessagingEngine");
		logDebugMessage(SOURCE_METHOD, messagingEngines.toString());
		return messagingEngines; 
	}
	
	
	/**
	 * Method that gets the name (SIBMessagingEngine.name) value for the SIBMessagingEngine represented by the ObjectName of the SIBMessagingEngine
	 *  
	 * @param session
	 * 			The WebSphere Admin session
	 * @param messagingEngine
	 * 			ObjectName of the messaging-engine for which the SIBMessagingEngine.name value is requested
	 * 
	 * @return String
	 * 			The name of the SIBMessagingEngine
	 * 
	 * @throws WBIConfigException
	 * 			If an exception is thrown in attempting to get the SIBMessagingEngine.name attribute for the messaging-engine
	 */
	public static String getMessagingEngineName(Session session, ObjectName messagingEngine)
		throws WBIConfigException {
		return WBIConfigServiceHelper.getAttribute(session, messagingEngine, "name");
	}


	/**
	 *  Method that sets the new AuthAlias name, Schema Name and Create Tables property values for the SIBDataStore attribute
	 *  of the SIBMessagingEngine(s) of the given bus. Any of these values could be null in which case the property will not be reset
	 * 
	 * @param session
	 * 			The WebSphere Admin session
	 * @param busName
	 * 			The name of the bus the ME belongs to
	 * @param scope
	 * 			The scope of the messaging-engine[s].
	 * @param meAuthAlias
	 * 			The value of the new Auth Alias Name 
	 * @param meSchemaName
	 * 			The value of the new Schema name 
	 * @param createTables
	 * 			The value of the new createTables property
	 * 
	 * @throws WBIConfigException 
	 * 			If an exception is thrown in querying the SIBDataStore attributes of the given SIBMessagingEngine of thrown in setting the new values for these attributes
	 */
	public static void modifyMEDataStore(Session session, String busName, ObjectName scope,
										  String meAuthAlias, String meSchemaName,
										  Boolean createTables
										  ) 
		throws WBIConfigException {
		String SOURCE_METHOD = "modifyMEDataStore";
		
		// scope must not be null, because it is dereferenced for this log message before any query
		// runs.
		logDebugMessage(SOURCE_METHOD,
				"Updating the ME Data store for bus :" + busName +
				" New Properties - AuthAlias : " + meAuthAlias +
				" SchemaName : " + meSchemaName +
				" CreateTables : " + createTables +
				" Scope : " + scope.getCanonicalKeyPropertyListString()
				);
		ObjectName [] allMEs = getAllMEs(session, scope);
		logDebugMessage(SOURCE_METHOD,"MEs : " + allMEs.toString());
		
		try {
			for (int j=0; j < allMEs.length; j++) {
				// All attributes of each ME are read. Only MEs whose busName matches the given
				// bus, ignoring case, are changed.
				AttributeList meAttrList = WBIConfigServiceHelper.getAttributes(session, allMEs[j], null, true);
				String meName = (String) ConfigServiceHelper.getAttributeValue(meAttrList, "name");
				String busNameAttrValue = (String) ConfigServiceHelper.getAttributeValue(meAttrList, SIBUS_NAME_ATTR_PARAM);
				
				logDebugMessage(SOURCE_METHOD,"ME Name : " + meName + " BusName Attr Value : " + busNameAttrValue);
				
				if (busNameAttrValue.equalsIgnoreCase(busName)) {
					logDebugMessage(SOURCE_METHOD,"Setting attributes for the ME :" + meName);
					
					// Get the datastore of this ME
					ObjectName[] sibDataStores = WBIConfigServiceHelper.getObjects(session,SIBDATASTORE_TYPE, allMEs[j], false);
					logDebugMessage(SOURCE_METHOD,"sibDataStores : " + sibDataStores.toString());
					// The full attribute list is read, the chosen values are changed in it, and
					// the whole list is written back.
					AttributeList sibDataStoreAttrList = WBIConfigServiceHelper.getAttributes(session, sibDataStores[0], null, true);
					logDebugMessage(SOURCE_METHOD,"sibDataStoreAttrList : " + sibDataStoreAttrList.toString());
		
					// A null argument leaves that attribute at its current value.
					if (null != meAuthAlias) {
						ConfigServiceHelper.setAttributeValue(sibDataStoreAttrList, SIBUS_MEDATASTORE_AUTH_ALIAS_PARAM, meAuthAlias);
					}
					if (null != meSchemaName) {
						ConfigServiceHelper.setAttributeValue(sibDataStoreAttrList, SIBUS_MEDATASTORE_SCHEMA_NAME_PARAM, meSchemaName);
					}
					if (null != createTables) {
						ConfigServiceHelper.setAttributeValue(sibDataStoreAttrList, SIBUS_MEDATASTORE_CREATE_TABLES_PARAM, createTables);
					}
					// setAttributes
					WBIConfigServiceHelper.setAttributes(session, sibDataStores[0], sibDataStoreAttrList);
				}
			}
		} catch (Exception e) {
			// This path wraps the exception without an FFDC record, unlike the other failure paths
			// in these helpers.
			throw new WBIConfigException(e);
		}
	}
	
	/**
	 * Method that logs debugging messages through the class logger at FINEST level
	 * 
	 * @param method
	 * 			The name of the calling method
	 * @param message
	 * 			Messages to be printed
	 */
	private static void logDebugMessage(String method, String message) {
        // Note: Do not log as severe
        if (logger.isLoggable(Level.FINEST)) {
    		logger.logp(Level.FINEST, SOURCE_CLASS, method, message);
        }
    }	
	


	private static final String SIBUS_NAME_PARAM = "bus";
	private static final String SIBUS_USER_PARAM = "user";

	/**
	 * These are command names passed to WBIAdminCmdUtil.invokeAdminCmd and must match the commands
	 * exactly.
	 */
	private static final String SIBUS_CREATE                                    = "createSIBus";
    private static final String SIBUS_ADD_USER_TO_BUS_CONNECTOR_ROLE            = "addUserToBusConnectorRole";
	private static final String SIBUS_ADD_SIBUS_MEMBER                          = "addSIBusMember";
	private static final String SIBUS_DESTINATION_NAME_PARAM                    = "name";
	private static final String SIBUS_DESTINATION_TYPE_PARAM                    = "type";
	private static final String SIBUS_DESTINATION_TYPE_QUEUE                    = "Queue";
	private static final String SIBUS_DESTINATION_TYPE_TOPIC                    = "TopicSpace";
	private static final String SIBUS_EXCEPTION_DESTINATION_PARAM               = "exceptionDestination";
	private static final String SIBUS_MAX_FAILED_DELIVERIES_PARAM               = "maxFailedDeliveries";
	private static final String SIBUS_RECV_EXCLUSIVE_PARAM                      = "receiveExclusive";
	private static final String SIBUS_MAINTAIN_ORDER_PARAM                      = "maintainStrictMessageOrder";
	private static final String SIBUS_INTER_ENGINE_AUTH_ALIAS_PARAM             = "interEngineAuthAlias";
	private static final String SIBUS_MEDIATIONS_AUTH_ALIAS_PARAM               = "mediationsAuthAlias";
	
	/**
	 * These are parameter names for addSIBusMember and createSIBDestination. The value "cluster"
	 * is also held by SIBUS_BUS_CLUSTER_NAME_PARAM.
	 */
	private static final String SIBUS_BUS_MEMBER_NODENAME_PARAM                = "node";
	private static final String SIBUS_BUS_MEMBER_NAME_PARAM                    = "server";
	private static final String SIBUS_BUS_MEMBER_CLUSTER_NAME_PARAM                    = "cluster";
	private static final String SIBUS_BUS_MEMBER_DATASTORE_PARAM               = "dataStore";
	private static final String SIBUS_BUS_MEMBER_CREATE_DEFAULT_DATASOURCE_PARAM = "createDefaultDatasource";
	private static final String SIBUS_BUS_MEMBER_DATASOURCE_JNDI_NAME_PARAM    = "datasourceJndiName";
	private static final String SIBUS_BUS_MEMBER_SCHEMA_NAME_PARAM             = "schemaName";
	private static final String SIBUS_BUS_MEMBER_AUTH_ALIAS_PARAM              = "authAlias";
	

	private static final String SIBUS_NAME_ATTR_PARAM                           = "busName";
	private static final String SIBUS_BUS_CLUSTER_NAME_PARAM 					= "cluster"; // property for adding a destination to a cluster

	// MessagingEngine-related constants

	private static final String SIBDATASTORE_TYPE                               = "SIBDatastore";
	private static final String SIBUS_CREATE_SIB_DESTINATION					= "createSIBDestination";
	private static final String SIBUS_LIST_SIB_DESTINATION					= "listSIBDestinations";
	
	/**
	 * These are attribute names of the SIBDatastore config object, not command parameters. "authAlias"
	 * and "schemaName" share their values with the bus member constants but refer to different
	 * things.
	 */
	private static final String SIBUS_MEDATASTORE_AUTH_ALIAS_PARAM                = "authAlias";
	private static final String SIBUS_MEDATASTORE_SCHEMA_NAME_PARAM			   = "schemaName";
	private static final String SIBUS_MEDATASTORE_CREATE_TABLES_PARAM            = "createTables";

	/**
	 * This method will get the jms queue ObjectName for the specified jndi name
	 * 
	 * @param session
	 * @param scope
	 * @param jndiName
	 * @return
	 * @throws WBIConfigException
	 */
	public static ObjectName getJMSQueue(Session session, ObjectName scope, String jndiName)  throws WBIConfigException {
		// The command runs at the given scope with no parameters. The first queue whose jndiName
		// equals the argument exactly wins, otherwise the result is null. jndiName must not be
		// null.
		ObjectName [] result = (ObjectName []) WBIAdminCmdUtil.invokeAdminCmd("listSIBJMSQueues", null, scope, session);
		ObjectName queue = null;
		for(int i=0;i<result.length;i++)
		{
	
			  // Each queue in scope costs one attribute read.
			  String value = WBIConfigServiceHelper.getAttribute(session, result[i], "jndiName");
			  logger.logp(WsLevel.FINE,
					  SOURCE_CLASS, "getJMSQueue",
					  "jndi name is " + value);
			  if(jndiName.equals(value))
			  {
				  queue = result[i];
				  break;
			  }
			
		}
		return queue;
		
	}

	/**
	 * This method will get ObjectName for the queue matching the specified queue name.
	 * 
	 * @param session
	 * @param bus
	 * @param queueName
	 * @return
	 * @throws WBIConfigException
	 */
	public static ObjectName getQueueSIBDestination(Session session, String bus, String queueName)  throws WBIConfigException {
		Map parameters = new HashMap();
		parameters.put(SIBUS_NAME_PARAM, bus);
		parameters.put(SIBUS_DESTINATION_TYPE_PARAM, SIBUS_DESTINATION_TYPE_QUEUE);
		
		// All queue destinations on the bus are listed without a scope, then matched exactly on
		// "identifier". A null result means none matched.
		ObjectName [] result = (ObjectName []) WBIAdminCmdUtil.invokeAdminCmd(SIBUS_LIST_SIB_DESTINATION, parameters, null, session);
		ObjectName destination = null;
	
		for(int i=0;i<result.length;i++)
		{
			
			String value = WBIConfigServiceHelper.getAttribute(session, result[i], "identifier");
			  logger.logp(WsLevel.FINE,
					  SOURCE_CLASS, "getQueueSIBDestination",
					  "identifier is " + value);
			  if(queueName.equals(value))
			  {
				  destination = result[i];
				  break;
			  }
			
		}
		return destination;		
	}

	/**
	 * Get JMS Resource property
	 *
	 * @param	session		The WebSphere Admin session
	 * @param	scope		Scope object
	 * @param	propName	Property name
	 *
	 * @return	Property value
	 * @throws  WBIConfigException
	 */
	public static String getJMSResourceProperty(Session session, ObjectName scope, String propName)
	throws WBIConfigException {
			try {
				ConfigService         configService;
				// A new ConfigService is fetched on each call, unlike the one cached by
				// WBIConfigAuthAliasHelper.
				configService = ConfigServiceFactory.getConfigService();

				// scope is the JMS resource itself. Its "properties" list is read, and the first
				// entry whose name equals propName exactly is returned.
				AttributeList props = configService.getAttributes(session, scope,new String[] {"properties"},false);

				List propertyList = (List)ConfigServiceHelper.getAttributeValue(props, "properties");

				for (int i = 0; i < propertyList.size(); i++) {
					ObjectName property = (ObjectName) propertyList.get(i);
					String name = (String) configService.getAttribute(session, property, "name");
					if (name.equals(propName)) {
						String value = (String) configService.getAttribute(session, property, "value");
						logger.logp(WsLevel.FINE,
								SOURCE_CLASS, "getJMSResourceProperty",
								"JMS Resource property value is " + value);
						return value;
					}

				}
			} catch (Exception e) {
				FFDCFilter.processException(e, WBIConfigMessagingHelper.class.getName(),
						"159",  WBIConfigDatasourceHelper.class);
				throw new WBIConfigException(e);
			}

			// This is reached only when no property matched; null is returned rather than an
			// exception.
			logger.logp(WsLevel.FINE,
					SOURCE_CLASS, "getJMSResourceProperty",
					"JMS Resource property value is null");

		return null;
	}
	
}
