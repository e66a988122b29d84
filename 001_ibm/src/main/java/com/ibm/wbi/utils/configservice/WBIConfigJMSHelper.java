package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.management.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * This class provides utility methods that deal with JMS infrastructure 
 * in WebSphere Application Server.
 */

public class WBIConfigJMSHelper {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                                                                                               
    private final static String SOURCE_CLASS = WBIConfigJMSHelper.class.getName();
    /**
     * Set at the start of most public methods and read by logDebugMessage. It is shared by all
     * callers and threads of this class.
     */
    private static String SOURCE_METHOD = null;
    private static final Logger logger = Logger.getLogger(SOURCE_CLASS);
    
    /*
     * SI CF variables
     */
    public static final String SIB_JMS_CF_QUEUE_TYPE 												= "queue";
    public static final String SIB_JMS_CF_TOPIC_TYPE 												= "topic";    

    public static final String SIB_JMSCF_TARGET_INBOUND_TRANSPORT_CHAIN_DEFAULT    					= "InboundSecureMessaging";

    
	/**
	 * Get JMS Activation Spec with the given name in the specified scope
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param actSpecName name of the jms activation spec
	 * @return The JMS activation spec with the specified name
	 * @throws WBIConfigException
	 */
	public static ObjectName getJMSActivationSpec(Session session,
			ObjectName scope, String actSpecName) throws WBIConfigException {
		SOURCE_METHOD = "getJMSActivationSpec";
		ObjectName[] result = (ObjectName[]) WBIAdminCmdUtil.invokeAdminCmd(
				"listSIBJMSActivationSpecs", null, scope, session);

		logDebugMessage(" List of Activation Specs : " + result);
		
		ObjectName activationSpec = null;
		// The name attribute is read for each listed spec, one admin call per entry.
		for (int i = 0; i < result.length; i++) {
			String specName = WBIConfigServiceHelper.getAttribute(session,
					result[i], "name");

			// The name must match exactly, so "MyAS" does not find "MyAS2". Returns null when
			// nothing matches.
			if (specName.equals(actSpecName)) {
				activationSpec = result[i];
				break;
			}
		}

		logDebugMessage(" Found Activation Spec : " + activationSpec);
		return activationSpec;
	}
	
	/**
	 * Get list of JMS Activation Specs whose name contains the given expression in the specified scope
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param actSpecNameExpr part of the name of the jms activation specs
	 * @return The JMS activation specs matching the specified name
	 * @throws WBIConfigException
	 */
	public static ArrayList<ObjectName> getJMSActivationSpecList(Session session,
			ObjectName scope, String actSpecNameExpr) throws WBIConfigException {
		SOURCE_METHOD = "getJMSActivationSpec";
		ObjectName[] result = (ObjectName[]) WBIAdminCmdUtil.invokeAdminCmd(
				"listSIBJMSActivationSpecs", null, scope, session);

		logDebugMessage(" List of Activation Specs : " + result);
		
		ArrayList<ObjectName> activationSpecList = new ArrayList<ObjectName>();
		
		for (int i = 0; i < result.length; i++) {
			String specName = WBIConfigServiceHelper.getAttribute(session,
					result[i], "name");

			// Collects every spec whose name contains the expression. An empty expression matches
			// all of them. The result is empty, not null, when nothing matches.
			if (specName.indexOf(actSpecNameExpr) != -1) {
				activationSpecList.add(result[i]);
			}
		}

		logDebugMessage(" Found Activation Specs : " + activationSpecList);
		return activationSpecList;
	}
	
	/**
	 * Show JMS Activation Specification with the given name in the specified
	 * scope
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param actSpecName
	 * 			  the name of JMS activation spec
	 * @return Attributes for the JMS Activation Spec
	 * @throws WBIConfigException
	 */
	public static Map showJMSActivationSpec(Session session, ObjectName scope,
			String actSpecName) throws WBIConfigException {

		SOURCE_METHOD = "showJMSActivationSpec";

		ObjectName actSpec = getJMSActivationSpec(session, scope, actSpecName);

		// Throws instead of returning null, so callers get either a map or an exception.
		if (null != actSpec) {
			Map attributes = (Map) WBIAdminCmdUtil.invokeAdminCmd(
					"showSIBJMSActivationSpec", null, actSpec, session);

			logDebugMessage(" Attributes for Actication Spec : " + attributes);
			return attributes;
		} 
		else {
			throw new WBIConfigException(
					" Activation spec not found - " + actSpecName);
		}
	}
	
	/**
	 * Creates a JMS activation spec. All done through admin commands. The target
	 * significance is hardcoded to 'Required'
	 * 
	 * @param session
	 * 			  the webservice session
	 * @param scope
	 * 			  scope of the SIBJMSActivationSpec 
	 * @param actSpecName
	 * 			  the name of the JMSActivationSpec
	 * @param actSpecJNDIName
	 * 			  the JNDI name of the JMSActivationSpec
	 * @param destJNDIName
	 * 			  JNDI name associated with the Endpoint(queue or topic)
	 * @param busName
	 * 			  bus name
	 * @param authDataName
	 * 			  name of the auth data entry
	 * @param meNodeName
	 * 			  node name of ME server
	 * @param meServerName
	 * 			  ME server name
	 * @param meClusterName
	 * 			  ME cluster name
	 * @return The ObjectName of the JMSActivationSpec that was created.
	 * @throws WBIConfigException
	 */
	public static ObjectName createJMSActivationSpec(Session session,
			ObjectName scope, String actSpecName, String actSpecJNDIName,
			String destJNDIName, String busName, String authDataName,
			String meNodeName, String meServerName, String meClusterName)
			throws WBIConfigException {

		SOURCE_METHOD = "createJMSActivationSpec";

		Map commandMap = new HashMap();
		
		// This create is idempotent on name: if a spec named actSpecName already exists, it is
		// returned unchanged. The other arguments are then ignored.
		ObjectName activationSpec = getJMSActivationSpec(session, scope, actSpecName);

		if (activationSpec != null) {
			logDebugMessage("Using existing ActivationSpec - "
					+ actSpecName);
		} 
		else 
		{
			commandMap = new HashMap();
			commandMap.put("name", actSpecName);
			commandMap.put("jndiName", actSpecJNDIName);
			commandMap.put("destinationJndiName", destJNDIName);
			// The destination type here is always javax.jms.Queue. Topics go through
			// createSIBJMSActiviationSpecification with an explicit type.
			commandMap.put("destinationType", "javax.jms.Queue");
			commandMap.put("busName", busName);
			commandMap.put("authenticationAlias", authDataName);
			commandMap.put("targetType", "BusMember");
			commandMap.put("targetSignificance", "Required");
	
			// A null cluster name means the messaging engine runs on a single server, which is
			// targeted as "node.server". Otherwise the cluster name is the target.
			if (meClusterName == null) {
				commandMap.put("target", meNodeName + "." + meServerName);
			} else {
				commandMap.put("target", meClusterName);
			}
		
			activationSpec = (ObjectName) WBIAdminCmdUtil.invokeAdminCmd(
					"createSIBJMSActivationSpec", commandMap, scope, session);
		}
		logDebugMessage(" Activation Spec created : " + activationSpec);
		return activationSpec;

	}
	
	/**
	 * Modifies the JMS Activation Specification.
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param actSpecName
	 *            the name of the activation spec
	 * @param params
	 *            map of the parameteres to be modified
	 * @throws WBIConfigException
	 */
	public static void modifyJMSActivationSpec(Session session,
			ObjectName scope, String actSpecName, Map params)
			throws WBIConfigException {

		SOURCE_METHOD = "modifyJMSActivationSpec";

		ObjectName actSpec = getJMSActivationSpec(session, scope, actSpecName);

		// params goes to the modify command as given. Only the keys it contains are changed.
		if (null != actSpec) {
			WBIAdminCmdUtil.invokeAdminCmd("modifySIBJMSActivationSpec",
					params, actSpec, session);

			logDebugMessage(" Attributes for Actication Spec updated");
		} 
		else {
			throw new WBIConfigException(
					" Activation spec not found - " + actSpecName);
		}
	}

	/**
	 * Moves the Activation specification to a different scope by creating a
	 * copy of its attributes in the new scope and deleting the old one.
	 * 
	 * @param session
	 *            the web service session
	 * @param fromScope
	 *            the config id of the scope to search
	 * @param toScope
	 *            the config id of the scope to be created to
	 * @param actSpecName
	 *            the name of the activation spec
	 * @return the ObjectName of the new activation spec
	 * @throws WBIConfigException
	 */
	@SuppressWarnings("unchecked")
	public static ObjectName moveJMSActivationSpec(Session session,
			ObjectName fromScope, ObjectName toScope, String actSpecName)
			throws WBIConfigException {

		SOURCE_METHOD = "moveJMSActivationSpec";

		// The spec is found by its exact name.
		ObjectName oldActivationSpec = getJMSActivationSpec(session, fromScope,
				actSpecName);

		Map attributes = (Map) WBIAdminCmdUtil.invokeAdminCmd(
				"showSIBJMSActivationSpec", null, oldActivationSpec, session);

		Map newAttributes = new HashMap();

		Iterator iterator = attributes.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry attribute = (Map.Entry) iterator.next();
			Object value = attribute.getValue();

            // If value is null or empty, don't save it in the new attributes.
			if (value != null && !"".equals(value)) {

				Object key = attribute.getKey();

				// Convert the strings to booleans
				if (key.equals("shareDataSourceWithCMP")
						|| key.equals("alwaysActivateAllMDBs")) {
					newAttributes.put(key, Boolean.valueOf((String) value));
				}
				// Convert strings to ints
				else if (key.equals("maxBatchSize")
						|| key.equals("maxConcurrency")
						|| key.equals("retryInterval")
						|| key.equals("autoStopSequentialMessageFailure")) {
					newAttributes.put(key, Integer.valueOf((String) value));
				}
				// Convert strings to longs
				else if (key.equals("failingMessageDelay")) {
					newAttributes.put(key, Long.valueOf((String) value));
				}
				// maxSequentialMessageFailure is not copied
				else if (key.equals("maxSequentialMessageFailure")) {
				}
				else {
					newAttributes.put(key, value);
				}
			}
		}

		ObjectName newActivationSpec = (ObjectName) WBIAdminCmdUtil
		.invokeAdminCmd("createSIBJMSActivationSpec", newAttributes,
				toScope, session);

		// Delete the old activation spec after the new one as been created.
		WBIAdminCmdUtil.invokeAdminCmd("deleteSIBJMSActivationSpec", null,
				oldActivationSpec, session);

		return newActivationSpec;
	}
	
	/**
	 * Get the Target Significance for the JMS Activation Specification with
	 * the given name in the specified scope
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param actSpecName
	 *            the name of the activation spec
	 * @return The Target Significance attribute for the JMS Activation Spec
	 * @throws WBIConfigException
	 */
	public static String getTargetSignificanceForActivationSpec(
			Session session, ObjectName scope, String actSpecName) throws WBIConfigException {

		SOURCE_METHOD = "getTargetSignificanceForActivationSpec";
		
		String targetSignificance = null;

		Map attributes = showJMSActivationSpec(session, scope, actSpecName);

		logDebugMessage(" Attributes for Activation Spec : " + attributes);

		// showJMSActivationSpec throws when the spec is missing, so this branch only covers a null
		// map from the show command.
		if (null != attributes) {
			targetSignificance = (String) attributes.get("targetSignificance");
		}
		else {
			logDebugMessage("ActivationSpec '" + actSpecName + "' not found");			
		}
		logDebugMessage(" Value for targetSignificance : " + targetSignificance);

		return targetSignificance;
	}

	/**
	 * Set the Target Significance for the JMS Activation Specification with
	 * the given name in the specified scope
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param actSpecName
	 *            the name of the activation spec
	 * @param newValue
	 *            new value of Target Significance
	 * @throws WBIConfigException
	 */
	public static void setTargetSignificanceForActivationSpec(Session session,
				ObjectName scope, String actSpecName, String newValue)
			throws WBIConfigException {

		SOURCE_METHOD = "setTargetSignificanceForActivationSpec";

		// Only targetSignificance is sent, so the other attributes stay as they are. The lookup
		// and not-found exception come from modifyJMSActivationSpec.
		Map params = new HashMap();
		params.put("targetSignificance", newValue);

		logDebugMessage(" New value for targetSignificance: " + newValue);

		modifyJMSActivationSpec(session, scope, actSpecName, params);
	}	
	
	/**
	 * Get JMS Connection Factory with the given name in the specified scope. !!! This method returns only first connection factory of the scope with the given name.
	 * 
	 * @param session
	 * 			  the webservice session
	 * @param scope
	 * 			  scope of the connection factory
	 * @param qcfJNDIName
	 * 			  JNDI name of the connection factory
	 * @return JMS connection factory with the specified name
	 * @throws WBIConfigException
	 */
	public static ObjectName getJMSConnectionFactory(Session session,
			ObjectName scope, String qcfJNDIName) throws WBIConfigException {

		SOURCE_METHOD = "getJMSConnectionFactory";

		Map parameters = new HashMap();
		// "all" lists both queue and topic connection factories, so either kind can match.
		parameters.put("type", "all");

		ObjectName[] result = (ObjectName[]) WBIAdminCmdUtil
		.invokeAdminCmd("listSIBJMSConnectionFactories", parameters,
				scope, session);
		
		logDebugMessage(" List of connection factories : " + result);

		ObjectName connectionFactory = null;
		for (int i = 0; i < result.length; i++) {
			String jndiName = WBIConfigServiceHelper.getAttribute(session,
					result[i], "jndiName");
			// Same exact rule as the activation spec lookup, applied to the JNDI name rather than
			// the name. A null result means no factory has the given JNDI name.
			if (jndiName.equals(qcfJNDIName)) {
				connectionFactory = result[i];
				break;
			}
		}
		logDebugMessage(" Found connection factory : " + connectionFactory);
		return connectionFactory;
	}
	
	/**
	 * Get list of JMS Connection Factories whose JNDI name contains the given expression in the specified scope
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param qcfJNDINameExpr part of the JNDI name of the connection factories
	 * @return The JMS connection factories matching the specified JNDI name
	 * @throws WBIConfigException
	 */
	public static ArrayList<ObjectName> getJMSConnectionFactoryList(Session session,
			ObjectName scope, String qcfJNDINameExpr) throws WBIConfigException {
		SOURCE_METHOD = "getJMSConnectionFactory";
	
		Map parameters = new HashMap();
		parameters.put("type", "all");
	
		ObjectName[] result = (ObjectName[]) WBIAdminCmdUtil
		.invokeAdminCmd("listSIBJMSConnectionFactories", parameters,
				scope, session);
			
		logDebugMessage(" List of connection factories : " + result);
	
		ArrayList<ObjectName> connectionFactoryList = new ArrayList<ObjectName>();
		
		for (int i = 0; i < result.length; i++) {
			String jndiName = WBIConfigServiceHelper.getAttribute(session, result[i], "jndiName");
			// Every factory whose JNDI name contains the expression is returned. An empty
			// expression matches all of them.
			if (jndiName.indexOf(qcfJNDINameExpr) != -1) {
				connectionFactoryList.add(result[i]);
			}
		}
		logDebugMessage(" Found connection factories : " + connectionFactoryList);
		return connectionFactoryList;
	}
	
	/**
	 * Show JMS Connection Factory attributes for the connection factory with the given name in the specified scope
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param cfJNDIName
	 *            the jndi name of the connection factory
	 */
	public static Map showJMSConnectionFactory(Session session,
			ObjectName scope, String cfJNDIName) throws WBIConfigException {

		SOURCE_METHOD = "showJMSConnectionFactory";

		ObjectName jmsConnectionFactory = getJMSConnectionFactory(session,
				scope, cfJNDIName);

		// Resolves the JNDI name first, then delegates to the ObjectName overload. A missing
		// factory is reported as an exception.
		if (null != jmsConnectionFactory) {
			return showJMSConnectionFactory(session, scope, jmsConnectionFactory);
		}

		else {
			throw new WBIConfigException(
					"JMS Connection Factory not found - " + cfJNDIName);
		}
	}

	/**
	 * Show JMS Connection Factory attributes for the given connection factory
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param jmsConnectionFactory
 	 *            Connection Factory Object Name
	 */
	public static Map showJMSConnectionFactory(Session session,
			ObjectName scope, ObjectName jmsConnectionFactory)
			throws WBIConfigException {

		SOURCE_METHOD = "showJMSConnectionFactory";

		Map attributes = (Map) WBIAdminCmdUtil.invokeAdminCmd(
				"showSIBJMSConnectionFactory", null, jmsConnectionFactory,
				session);

		logDebugMessage(" Attributes of connection factory : " + attributes);
		
		return attributes;
	}

	/**
	 * Create JMS Connection Factory with the given name in the specified scope.
	 * 
	 * @param session
	 * 			  the webservice session
	 * @param scope
	 * 			  scope of the connection factory
	 * @param qcfName
	 * 			  JMS connection factory name
	 * @param qcfJNDIName
	 * 			  JNDI name of the connection factory
	 * @param authDataName
 	 *            name of the auth data entry
	 * @param busname
 	 *            bus name
	 * @param meNodeName
 	 *            node name of ME server
	 * @param meServerName
 	 *            ME server name
	 * @param meClusterName
	 * 		      the cluster name of ME
	 * @return the Object Name of the JMS connection factory
	 * @throws WBIConfigException
	 */
	public static ObjectName createJMSConnectionFactory(Session session,
			ObjectName scope, String qcfName, String qcfJNDIName,
			String authDataName, String busname, String meNodeName,
			String meServerName, String meClusterName)
			throws WBIConfigException {

		SOURCE_METHOD = "createJMSConnectionFactory";

		// An existing factory is matched by JNDI name, not by qcfName. If one matches, it is
		// reused, and none of the other arguments are applied.
		ObjectName connectionFactory = getJMSConnectionFactory(session, scope,
				qcfJNDIName);

		if (connectionFactory != null) {
			logDebugMessage("Using existing Connection Factory " + qcfName);
		} else {
            Map parameters = new HashMap();
            parameters.put("name", qcfName);
            parameters.put("jndiName", qcfJNDIName);
            parameters.put("authDataAlias", authDataName);
            parameters.put("busName", busname);
            parameters.put("connectionProximity", "Bus");
            parameters.put("targetType", "BusMember");
            parameters.put("targetSignificance", "Required");

			// As with the activation spec, a null cluster name targets "node.server". Example:
			// node "n1" and server "s1" give "n1.s1".
			if (meClusterName == null) {
				parameters.put("target", meNodeName + "." + meServerName);

			} else {
				parameters.put("target", meClusterName);
			}

			connectionFactory = (ObjectName) WBIAdminCmdUtil.invokeAdminCmd(
					"createSIBJMSConnectionFactory", parameters, scope, session);
		}
		logDebugMessage(" Created connection factory : " + connectionFactory);
		return connectionFactory;
	}
	
	/**
	 * Modify the JMS Connection Factory.
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param cfJNDIName
	 *            the jndi name of the connection factory
	 * @param params
	 *            the parameters that need to change
	 * @throws WBIConfigException
	 */
	public static void modifyJMSConnectionFactory(Session session, ObjectName scope,
			String cfJNDIName, Map params) throws WBIConfigException {

		SOURCE_METHOD = "modifyJMSConnectionFactory";

		ObjectName jmsConnectionFactory = getJMSConnectionFactory(session,
				scope, cfJNDIName);

		if (null != jmsConnectionFactory) {
			modifyJMSConnectionFactory(session, scope, jmsConnectionFactory, params);
		} else {
			throw new WBIConfigException(
					"JMS Connection Factory not found - " + cfJNDIName);
		}
	}

	/**
	 * Modify the JMS Connection Factory
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param jmsConnectionFactory
	 *            Connection Factory Object Name
	 * @param params
	 *            the parameters that need to change
	 * @throws WBIConfigException
	 */
	public static void modifyJMSConnectionFactory(Session session,
			ObjectName scope, ObjectName jmsConnectionFactory, Map params)
			throws WBIConfigException {

		SOURCE_METHOD = "modifyJMSConnectionFactory";

		WBIAdminCmdUtil.invokeAdminCmd("modifySIBJMSConnectionFactory",
				params, jmsConnectionFactory, session);

		logDebugMessage(" Attributes for Connection factory updated");
	}
	
	/**
	 * Recreates the JMS Connection Factory from its current attributes, renaming
	 * the attribute keys that the create command expects under a different name,
	 * and deletes the old one.
	 */
	public static ObjectName moveJMSConnectionFactory(Session session,
			ObjectName fromScope, ObjectName toScope, String qcfJNDIName)
			throws WBIConfigException {

		SOURCE_METHOD = "moveJMSConnectionFactory";

		// The factory is found by its exact JNDI name in fromScope.
		ObjectName oldConnectionFactory = getJMSConnectionFactory(session,
				fromScope, qcfJNDIName);
		Map oldAttributes = (Map) WBIAdminCmdUtil.invokeAdminCmd(
				"showSIBJMSConnectionFactory", null, oldConnectionFactory,
				session);

		Map newAttributes = new HashMap();

		Iterator iterator = oldAttributes.entrySet().iterator();
		while (iterator.hasNext()) {
            Map.Entry attribute = (Map.Entry) iterator.next();

            // If value is null, don't save it in the new attributes.
            if (attribute.getValue() != null) {

            	Object key = attribute.getKey();

            	// The show command reports these keys under different names from the ones the
            	// create command accepts. They are renamed before the copy.
            	if ("providerEndpoints".equals(key)) {
            		key = "providerEndPoints";
            	}
            	else if ("temporaryTopicNamePrefix".equals(key)){
            		key = "tempTopicNamePrefix";
            	}
            	else if ("temporaryQueueNamePrefix".equals(key)) {
            		key = "tempQueueNamePrefix";
            	}

            	// After renaming, shareDataSourceWithCMP is turned into a Boolean. remoteProtocol
            	// is dropped from the copy.
            	if (key.equals("shareDataSourceWithCMP")) {
            		newAttributes.put(key, Boolean.valueOf((String) attribute
            				.getValue()));
            	} else if (key.equals("remoteProtocol")) {
            		continue;
            	} else 
                    newAttributes.put(key, attribute.getValue());
            }
		}

		// The new factory is created in toScope. The old factory is deleted only after this call
		// returns.
		ObjectName newConnectionFactory = (ObjectName) WBIAdminCmdUtil
		.invokeAdminCmd("createSIBJMSConnectionFactory", newAttributes,
				toScope, session);

		WBIAdminCmdUtil.invokeAdminCmd("deleteSIBJMSConnectionFactory", null,
				oldConnectionFactory, session);

		return newConnectionFactory;
	}
	
	/**
	 * Get the Target Significance for the JMS Connection Factory provided as input parameter
	 * 
	 * @param session
	 * 			the webservice session
	 * @param scope
	 * 			scope of the JMS Connection Factory
	 * @param jmsConnectionFactory
	 * 			Connection Factory Object Name
	 * @return Target Significance of the JMS Connection Factory provided as input parameter
	 * @throws WBIConfigException
	 */
	public static String getTargetSignificanceForConnectionFactory(Session session,
																   ObjectName scope,
																   ObjectName jmsConnectionFactory)
	throws WBIConfigException {

		SOURCE_METHOD = "getTargetSignificanceForConnectionFactory";

		String targetSignificance = null;
		Map attributes = showJMSConnectionFactory(session, scope, jmsConnectionFactory);

		logDebugMessage(" Attributes of connection factory : " + attributes);

		if (null != attributes) {
			targetSignificance = (String) attributes.get("targetSignificance");
		}

		logDebugMessage(" Target significance of connection factory : " + targetSignificance);

		return targetSignificance;
	}

	/**
	 * Get the Target Significance for the JMS Connection Factory with given JNDI name 
	 * and in the specified scope
	 * 
	 * @param session
	 * 			the webservice session
	 * @param scope
	 *            the config id of the scope to search
	 * @param cfJNDIName
	 *            Connection Factory JNDI Name
	 * @return Target Significance of the JMS Connection Factory provided as input parameter
	 * @throws WBIConfigException
	 */
	public static String getTargetSignificanceForConnectionFactory(Session session, 
			ObjectName scope, String cfJNDIName) throws WBIConfigException {

		SOURCE_METHOD = "getTargetSignificanceForConnectionFactory";
		String targetSignificance = null;
		Map attributes = showJMSConnectionFactory(session, scope, cfJNDIName);

		logDebugMessage(" Attributes of connection factory : " + attributes);

		// When the factory is missing, showJMSConnectionFactory has already thrown. This branch is
		// reached only if the show command itself returns null.
		if (null != attributes) {
			targetSignificance = (String) attributes.get("targetSignificance");
		}
		
		else {
			System.out.println("JMS Connection Factory '" + cfJNDIName + "' not found");			
		}

		logDebugMessage(" Target significance of connection factory : " + targetSignificance);

		return targetSignificance;
	}

	/**
	 * Set the Target Significance for the JMS Connection Factory provided as input parameter
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param cfJNDIName
	 *            Connection Factory JNDI Name
	 * @param newValue
	 *            New value of Target Significance
	 */
	public static void setTargetSignificanceForConnectionFactory(Session session, ObjectName scope,
 	        							String cfJNDIName, String newValue) throws WBIConfigException {

		SOURCE_METHOD = "setTargetSignificanceForConnectionFactory";

		// Only targetSignificance is sent. The lookup by JNDI name can throw if no factory
		// matches.
		Map params = new HashMap();
		params.put("targetSignificance", newValue);

		logDebugMessage(" New value for targetSignificance: " + newValue);

		modifyJMSConnectionFactory(session, scope, cfJNDIName, params);
	}
	
	/**
	 * Set the Target Significance for the JMS Connection Factory provided as input parameter
	 * 
	 * @param session
	 *            the web service session
	 * @param scope
	 *            the config id of the scope to search
	 * @param jmsConnectionFactory
	 *            Connection Factory Object Name
	 * @param newValue
	 *            New value of Target Significance
	 */
	public static void setTargetSignificanceForConnectionFactory(Session session, ObjectName scope,
 	        							ObjectName jmsConnectionFactory, String newValue)
	throws WBIConfigException {

		SOURCE_METHOD = "setTargetSignificanceForConnectionFactory";

		Map params = new HashMap();
		params.put("targetSignificance", newValue);

		logDebugMessage(" New value for targetSignificance: " + newValue);

		modifyJMSConnectionFactory(session, scope, jmsConnectionFactory, params);
	}
	/**
     * Create All SIB JMS Connection Factory of given type providing given endPoints
     */
    public static void createSIBJMSConnectionFactory(Session session, ObjectName scope, String bus, String name, String jndi, String type, String endpoints, String targetTransportChain)
		throws WBIConfigException
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("busName", bus);
		paramMap.put("name", name);
		paramMap.put("jndiName", jndi);
		paramMap.put("type", type);
		paramMap.put("providerEndPoints", endpoints);
		paramMap.put("targetTransportChain", targetTransportChain);
	
		// Unlike the other connection factory creators, this one lets the caller set the type and
		// the target transport chain. It also does not check for an existing factory.
		WBIAdminCmdUtil.invokeAdminCmd("createSIBJMSConnectionFactory", paramMap, scope, session);
	}
	
    /**
     * Create SIB JMS Queue Connection Factory.
     */
    public static void createSIBJMSQueueConnectionFactory(Session session, ObjectName scope, String bus, String name, String jndi, String endpoints)
		throws WBIConfigException
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("busName", bus);
		paramMap.put("name", name);
		paramMap.put("jndiName", jndi);
		paramMap.put("type", SIB_JMS_CF_QUEUE_TYPE);
		paramMap.put("providerEndPoints", endpoints);
	
		WBIAdminCmdUtil.invokeAdminCmd("createSIBJMSConnectionFactory", paramMap, scope, session);
	
		logDebugMessage("JMS Activation Spec created: " + name);
	}
	
    /**
     * Creates a new SI JMS topic connection factory
	 * @param  bus the name of the bus this connection factory connects to
	 * @param  name the name of this connection factory 
	 * @param  jndi name that associated with this connection factory
	 * @param  endpoints comma separated list of bus memebers Endpoint Addresses in host:port:BootstrapMessagingEngine format 
     */
    public static void createSIBJMSTopicConnectionFactory(Session session, ObjectName scope, String bus, String name, String jndi, String endpoints)
		throws WBIConfigException
	{
		// Always creates a topic-type factory. No lookup for an existing one is done first.
		Map paramMap = new HashMap();
		paramMap.put("busName", bus);
		paramMap.put("name", name);
		paramMap.put("jndiName", jndi);
		paramMap.put("type", SIB_JMS_CF_TOPIC_TYPE);
		paramMap.put("providerEndPoints", endpoints);

		WBIAdminCmdUtil.invokeAdminCmd("createSIBJMSConnectionFactory", paramMap, scope, session);
	
		logDebugMessage("SI JMS Topic Connection Factory: " + name);
	}
	
    /**
     * Create SIB JMS Queue Destination.
     */
	public static ObjectName createSIBJMSQueue(Session session, ObjectName scope, String bus, String name, String jndi, String destination)
		throws WBIConfigException
	{
		// Looks up an existing queue by JNDI name. If one is found, it is returned and the other
		// arguments are not applied.
		ObjectName queue = WBIConfigMessagingHelper.getJMSQueue(session, scope, jndi);
		
		if (queue != null) 
		{
			logDebugMessage("Using existing SIB queue " + name);
		}
		else
		{ 
			Map paramMap = new HashMap();
			paramMap.put("busName", bus);
			paramMap.put("name", name);
			paramMap.put("jndiName", jndi);
			paramMap.put("queueName", destination);
			
			queue = (ObjectName) WBIAdminCmdUtil.invokeAdminCmd("createSIBJMSQueue", paramMap, scope, session);
			logDebugMessage("SIB queue created: " + name);
		}
		
		return queue;
	}
	
	/**
     * Create a SIB JMS topic Destination.
     * 
     */
    public static void createSIBJMSTopic(Session session, ObjectName scope, String bus, String name, String jndi, String destination)
		throws WBIConfigException
	{
		Map paramMap = new HashMap();
		paramMap.put("busName", bus);
		paramMap.put("name", name);
		paramMap.put("jndiName", jndi);
		paramMap.put("topicSpace", destination);
		
		WBIAdminCmdUtil.invokeAdminCmd("createSIBJMSTopic", paramMap, scope, session);
	
		logDebugMessage("SI JMS Topic created: " + name);
	}
    
    /**
     * Create JMS Activition Specification.
     */
    public static void createSIBJMSActiviationSpecification(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type,
    		Object maxConcurrency)
            throws WBIConfigException
    {
		Map paramMap = new HashMap();
		createSIBJMSActivationSpecification(session, scope, bus, name, jndi, destinationJndi, type, maxConcurrency, paramMap); 
    }
	
    /**
     * Create JMS Activition Specification.
     */
	public static void createSIBJMSActiviationSpecification(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type)
		throws WBIConfigException
	{
		Map paramMap = new HashMap();
		createSIBJMSActivationSpecification(session, scope, bus, name, jndi, destinationJndi, type, null, paramMap); 
	}
	
    /**
     * Create JMS Activition Specification.
     */
	public static void createSIBJMSActiviationSpecification(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type, String authAliasName, Object maxConcurrency)
		throws WBIConfigException
	{
		Map paramMap = new HashMap();
		paramMap.put("authenticationAlias", authAliasName);	
		createSIBJMSActivationSpecification(session, scope, bus, name, jndi, destinationJndi, type, maxConcurrency, paramMap); 
	}
	
    /**
     * Create JMS Activition Specification.
     */
	public static void createSIBJMSActiviationSpecification(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type, String authAliasName)
		throws WBIConfigException
	{
		Map paramMap = new HashMap();
		paramMap.put("authenticationAlias", authAliasName);	
		createSIBJMSActivationSpecification(session, scope, bus, name, jndi, destinationJndi, type, null, paramMap); 
	}
	
    /**
     * Create JMS Activition Specification.
     */
	public static void createSIBJMSActiviationSpecificationAllMDBs(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type, String authAliasName, Object maxConcurrency)
		throws WBIConfigException
	{
		Map paramMap = new HashMap();
		// Sets alwaysActivateAllMDBs before delegating. The shared builder adds the common keys.
		paramMap.put("alwaysActivateAllMDBs", Boolean.TRUE);
		paramMap.put("authenticationAlias", authAliasName);	
		createSIBJMSActivationSpecification(session, scope, bus, name, jndi, destinationJndi, type, maxConcurrency, paramMap); 
	}
	
    /**
     * Create JMS Activition Specification.
     */
	public static void createSIBJMSActiviationSpecificationAllMDBs(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type, String authAliasName)
		throws WBIConfigException
	{
		Map paramMap = new HashMap();
		paramMap.put("alwaysActivateAllMDBs", Boolean.TRUE);
		paramMap.put("authenticationAlias", authAliasName);	
		createSIBJMSActivationSpecification(session, scope, bus, name, jndi, destinationJndi, type, null, paramMap); 
	}
	
    /**
     * Create JMS Activition Specification.
     */
	public static void createSIBJMSActiviationSpecificationAllMDBs(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type, Object maxConcurrency)
		throws WBIConfigException
	{
		Map paramMap = new HashMap();
		paramMap.put("alwaysActivateAllMDBs", Boolean.TRUE);
		createSIBJMSActivationSpecification(session, scope, bus, name, jndi, destinationJndi, type, maxConcurrency, paramMap); 
	}
	
    /**
     * Create JMS Activition Specification.
     */
	public static void createSIBJMSActiviationSpecificationAllMDBs(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type)
		throws WBIConfigException
	{
		Map paramMap = new HashMap();
		paramMap.put("alwaysActivateAllMDBs", Boolean.TRUE);
		createSIBJMSActivationSpecification(session, scope, bus, name, jndi, destinationJndi, type, null, paramMap); 
	}

	private static void createSIBJMSActivationSpecification(Session session, ObjectName scope, String bus, String name, String jndi, String destinationJndi, String type,
			Object maxConcurrency, Map paramMap)
		throws WBIConfigException
	{
		// These keys are put last, so they overwrite any key of the same name that the overloads
		// placed in paramMap.
		paramMap.put("busName", bus);
		paramMap.put("name", name);
		paramMap.put("jndiName", jndi);
		paramMap.put("destinationJndiName", destinationJndi);
		paramMap.put("destinationType", type);
		
		// maxConcurrency is set only when given. Otherwise the command's default applies.
		if (maxConcurrency != null) 
			paramMap.put("maxConcurrency", maxConcurrency);
		
		WBIAdminCmdUtil.invokeAdminCmd("createSIBJMSActivationSpec", paramMap, scope, session);
		logDebugMessage("JMS Activation Spec created: " + name);		
	}
	
	/**
     * Builds the list of JMS endpoint addresses, always including the unsecured ones.
     * Use {@link #buildJMSEndpoints} instead.
     */
	@Deprecated
	public static String getJMSEndpoints(Session session, String meClusterName, String appNodeName, String appServerName, boolean secure) throws WBIConfigException
	{
		String methodName = "getJMSEndpoints";
		if (logger.isLoggable(Level.FINE)) {
			// Concatenating an array to a String logs the array's identity, not its elements.
			logger.fine(methodName + new Object[] { session, meClusterName,
					appNodeName, appServerName, secure });
		} else {
			logger.fine(methodName);
		}

		// Passes unsecure as true, so unsecured addresses are always included. The secure flag
		// only adds the secure ones. No node is excluded.
		return buildJMSEndpoints(session, meClusterName, appNodeName,
				appServerName, secure, true, null);
	}
	
	/**
	 * Build comma-separated list of endpoint addresses to be used by the JMS client applications to connect to the specified bus.
	 * @param session the Session object that is provides access to the WebSphere configuration.
	 * @param meClusterName cluster name specified if the ME is a cluster.
	 * @param appNodeName node name specified if the ME is server.
	 * @param appServerName server name specified if the ME is server.
	 * @param secure flag indicating whether secured endpoint address should be included or not.
	 * @param unsecure flag indicating whether unsecured endpoint address should be included or not.
	 * @param removedNodeName server belonging to this node should be excluded from the list
	 * @throws WBIConfigException if error occurs obtaining ws.
	 */
	public static String buildJMSEndpoints(Session session, String meClusterName,
			String appNodeName, String appServerName, boolean secure, boolean unsecure, String removedNodeName) throws WBIConfigException {
		String methodName = "buildJMSEndpoints";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(SOURCE_CLASS, methodName,
					new Object[] {session, meClusterName, appNodeName, appServerName, secure, unsecure});
		} else {
			logger.entering(SOURCE_CLASS, methodName);
		}
		// At least one kind of address must be requested. The cluster branch would otherwise
		// produce an empty list.
		if (!secure && !unsecure) {
			throw new WBIConfigException("Both secure and unsecure inbound messaging are false.");
		}
		String endpoints = "";
		// A non-null cluster name takes precedence. In that case appNodeName and appServerName are
		// ignored.
		if (null != meClusterName) {
			// ME is a cluster
			ArrayList<WBIConfigServiceHelper.NodeAndServerName> clusterMembers = WBIConfigServiceHelper
					.getClusterNodeAndMemberNames(session, meClusterName);
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("clusterName = " + meClusterName);
				logger.fine("clusterMembers = " + clusterMembers);
			}
			// A cluster with no members yields an empty endpoint string rather than an error.
			if (clusterMembers.size() == 0) {
				logger.fine("No cluster members found for cluster " + meClusterName);
			} else {
				StringBuffer rv = new StringBuffer();
				for (WBIConfigServiceHelper.NodeAndServerName clusterMember : clusterMembers) {
					// A member whose node matches removedNodeName, ignoring case, is left out of
					// the list. When removedNodeName is null, equalsIgnoreCase returns false, so
					// no member is skipped.
					if (clusterMember.getNodeName().equalsIgnoreCase(removedNodeName)) {
						continue;
					}
					String hostName = WBIConfigServiceHelper.getHostname(session,
							clusterMember.getNodeName(), clusterMember
									.getServerName());
					// For each member the unsecured entry comes before the secure one. Each entry
					// is host:port:chain followed by a comma. Example: one member on "h1" with
					// ports 7276 and 7286 and both flags set gives
					// "h1:7276:BootstrapBasicMessaging,h1:7286:BootstrapSecureMessaging,", which
					// becomes valid once the last comma is removed.
					if (unsecure) {
						rv.append(hostName).append(":");
						rv.append(WBIConfigServiceHelper.getServerPort(session,
								clusterMember.getNodeName(), clusterMember.getServerName(),
								"SIB_ENDPOINT_ADDRESS")).append(":BootstrapBasicMessaging").append(",");
					}
					if (secure) {
						rv.append(hostName).append(":");
						rv.append(WBIConfigServiceHelper.getServerPort(session,
								clusterMember.getNodeName(), clusterMember.getServerName(),
								"SIB_ENDPOINT_SECURE_ADDRESS")).append(":BootstrapSecureMessaging").append(",");
					}
				}
				if (rv.length() > 0) {
					// Drops the trailing comma left by the last appended address. The guard
					// matters: if every member was skipped, the buffer is empty and the delete
					// would fail.
					rv.delete(rv.length() - 1, rv.length()); // delete last comma
				}
				endpoints = rv.toString();
			}
		} else { // ME is server
			// Without a cluster, the single server must be named by both node and server. Neither
			// may be null.
			if (appNodeName == null || appServerName == null) {
				throw new WBIConfigException(
						new IllegalArgumentException(
								"Parameters are not correct"));
			}
			String hostName = WBIConfigServiceHelper.getHostname(session,
					appNodeName, appServerName);
			// On a single server, the unsecured address is always included, whatever the unsecure
			// flag says. The secure address is added after it only when secure is set. Example:
			// host "h1", SIB_ENDPOINT_ADDRESS port 7276 and secure port 7286 give
			// "h1:7276:BootstrapBasicMessaging,h1:7286:BootstrapSecureMessaging".
			endpoints = hostName
					+ ":"
					+ WBIConfigServiceHelper.getServerPort(session,
							appNodeName, appServerName,
							"SIB_ENDPOINT_ADDRESS")
					+ ":BootstrapBasicMessaging";
			if (secure) {
				endpoints += ","
						+ hostName
						+ ":"
						+ WBIConfigServiceHelper
								.getServerPort(
										session,
										appNodeName,
										appServerName,
										"SIB_ENDPOINT_SECURE_ADDRESS")
						+ ":BootstrapSecureMessaging";
			}
		}
		logger.exiting(SOURCE_CLASS, methodName, endpoints);
		return endpoints;
	}
	
    /**
     * Create a Bus in the domain.
     */
	public static void createSIBus(Session session, String bus, Object secure)
		throws WBIConfigException
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("bus", bus);
		// busSecurity is passed through unchanged as an Object. The command interprets its value.
		paramMap.put("busSecurity", secure);
		
		WBIAdminCmdUtil.invokeAdminCmd("createSIBus", paramMap, session);

		logDebugMessage(" Bus created with name: " + bus);
	}
	
    /**
     * Create a Queue destination on a particular server.
     */
	public static void createQueueSIBDestination(Session session, String bus, String name, String nodeName, String serverName, String exceptionDestination, Object maxFailedDeliveries) 
		throws WBIConfigException
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("bus", bus);
		paramMap.put("name", name);
		paramMap.put("type", "Queue");
		paramMap.put("node", nodeName);
		paramMap.put("server", serverName);
		// The exception destination is sent only when it is non-empty, and maxFailedDeliveries
		// only when it is non-null. Otherwise the command's defaults apply.
		if (exceptionDestination != null && exceptionDestination.length() > 0) {
			paramMap.put("exceptionDestination", exceptionDestination);
		}
		if (maxFailedDeliveries != null) {
			paramMap.put("maxFailedDeliveries", maxFailedDeliveries);
		}
		WBIAdminCmdUtil.invokeAdminCmd("createSIBDestination", paramMap, session);

		logDebugMessage(" Bus created with name: " + bus);
	}
	
    /**
     * Create a Queue destination on a particular cluster.
     */
	public static void createQueueSIBDestination(Session session, String bus, String name, String clusterName, String exceptionDestination, Object maxFailedDeliveries)
		throws WBIConfigException
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("bus", bus);
		paramMap.put("name", name);
		paramMap.put("type", "Queue");
		paramMap.put("cluster", clusterName);
		// Same optional-argument rule as the server variant, but the destination is placed on a
		// cluster.
		if (exceptionDestination != null && exceptionDestination.length() > 0) {
			paramMap.put("exceptionDestination", exceptionDestination);
		}
		if (maxFailedDeliveries != null) {
			paramMap.put("maxFailedDeliveries", maxFailedDeliveries);
		}
		WBIAdminCmdUtil.invokeAdminCmd("createSIBDestination", paramMap, session);

		logDebugMessage(" Bus created with name: " + bus);
		
	}
	
    /**
     * Add a server as a new member to an existing bus.
     */
	public static void addSIBusMember(Session session, String bus, String nodeName, String serverName, String dataStore , Object createDefaultDataSource, String jndi, String schema, String authAlias)
		throws WBIConfigException 
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("bus", bus);
		paramMap.put("node", nodeName);
		paramMap.put("server", serverName);
		paramMap.put("dataStore", dataStore);
		// All values are passed as given, including nulls. invokeAdminCmd decides how a null
		// parameter is handled.
		paramMap.put("createDefaultDatasource", createDefaultDataSource);
		paramMap.put("datasourceJndiName", jndi);
		paramMap.put("schemaName", schema);	
		paramMap.put("authAlias", authAlias);
		WBIAdminCmdUtil.invokeAdminCmd("addSIBusMember", paramMap, session);					

 		// This line is never reached if error happens.
		logDebugMessage(" Add member to the bus.");		
	}
	
    /**
     * Add a cluster as a new member to an existing bus.
     */
	public static void addSIBusMember(Session session, String bus, String clusterName, String dataStore, Object createDefaultDataSource, String jndi, String schema, String authAlias)
	throws WBIConfigException 
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("bus", bus);
		paramMap.put("cluster", clusterName);
		paramMap.put("dataStore", dataStore);
		paramMap.put("createDefaultDatasource", createDefaultDataSource);
		paramMap.put("datasourceJndiName", jndi);
		paramMap.put("schemaName", schema);	
		paramMap.put("authAlias", authAlias);
		WBIAdminCmdUtil.invokeAdminCmd("addSIBusMember", paramMap, session);					

		// This line is never reached if error happens.
		logDebugMessage(" Add member to the bus.");
	}
	
    /**
     * Create a topic space destination on the bus.
     */
	public static void createTopicSIBDestination(Session session, String bus, String name) 
		throws WBIConfigException
	{
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("bus", bus);
		paramMap.put("name", name);
		// A topic space needs no node or cluster, only a bus and a name.
		paramMap.put("type", "TopicSpace");
		
		WBIAdminCmdUtil.invokeAdminCmd("createSIBDestination", paramMap, session);

    	logDebugMessage("SI Destination created: " + name);		
	}
		
	private static void logDebugMessage(String message) {
		// Logs at FINEST and tags each message with the last method name stored in the shared
		// static SOURCE_METHOD.
		logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, message);
	}

	private static void logDebugMessage(Object message) {
		// message must not be null, because toString is called on it. Array results passed here
		// print with the array's default toString.
		logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, message.toString());
	}
	
}
