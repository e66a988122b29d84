package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * An helper class that helps manipulating security-related aspects of WebSphere
 */
public class WBIConfigAuthAliasHelper {
	// Source class name
	private static final String SOURCE_CLASS = WBIConfigAuthAliasHelper.class.getName();
	// The logger for this class
	private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);
	
	/**
	 * One ConfigService is fetched when the class loads and is shared by every method; each call
	 * works through the Session passed in.
	 */
	private static ConfigService configService = ConfigServiceFactory.getConfigService();
	
	
	/**
	 * Method that gets the instance of a particular AuthAlias object
	 * 
	 * @param session
	 * 		The WebSphere admin session
	 * @param aliasName
	 * 		The alias for the AuthAlias being retrieved
	 * 
	 * @return ObjectName 
	 * 		The ObjectName for the found AuthAlias object
	 * 
	 * @throws WBIConfigException
	 * 		If the cell or security configuration is not found, or other error occurs
	 */
	public static ObjectName getAuthAlias(Session session, String aliasName) throws WBIConfigException {
		String SOURCE_METHOD = "getAuthAlias";
		logDebugMessage(SOURCE_METHOD, "Getting the value for authAlias");
		// Only Security objects under the cell scope are searched, so an alias name is looked up
		// across the whole cell.
		ObjectName cellScope = WBIConfigServiceHelper.getCell(session);
		ObjectName []securityObjs = WBIConfigServiceHelper.queryObject (session, cellScope, "Security");
		if (securityObjs == null) {
			logDebugMessage(SOURCE_METHOD, "Security Object is Null");
			return null;	
		}
		// Only the first Security object is used. The entry is matched on its "alias" attribute,
		// and createAuthAlias treats a null result as "no such alias".
		ObjectName security = securityObjs[0];
		logDebugMessage(SOURCE_METHOD, "Security : " + security);
		// Find the Auth Data entry with the specified alias
		ObjectName authAlias = WBIConfigServiceHelper.findChildComponent(session, security, "JAASAuthData", aliasName, "alias");
		logDebugMessage(SOURCE_METHOD, "Auth Alias : " + authAlias);

		return authAlias;
	}
	
	/**
	 * Method that lists all the Authentication aliases in an existing cell
	 * @param session
	 * @return
	 * @throws WBIConfigException
	 */
	public static List<ObjectName> listAuthAliases(Session session) throws WBIConfigException{
		String SOURCE_METHOD = "listAuthAliases";
		ObjectName cellScope = WBIConfigServiceHelper.getCell(session);
		ObjectName []securityObjs = WBIConfigServiceHelper.queryObject (session, cellScope, "Security");
		List<ObjectName> authAliases = new ArrayList<ObjectName>();
		// Aliases under every Security object are gathered and null entries are skipped. When
		// nothing is found, the result is an empty list, not null.
		for (int i=0;i<securityObjs.length;i++){
			ObjectName security = securityObjs[i];
			if (security == null) {
				logDebugMessage(SOURCE_METHOD, "Security Object is Null");
			}
			else {
				ObjectName []authDataEntries = WBIConfigServiceHelper.queryObject(session, security, "JAASAuthData");
				for (int j=0;j<authDataEntries.length;j++){
					authAliases.add(authDataEntries[j]);
				}
			}
		}
		return authAliases;
	}
	
	/**
	 * Updates an AuthAlias.
	 * 
	 * @param session
	 * 		The WebSphere admin session
	 * @param authAlias
	 * 		The authAlias whose properties are to be modified passed as an ObjectName
	 * @param alias
	 * 		The value of the alias to be associated with this auth alias entry (passed as String)
	 * @param userId
	 * 		The userId value for the alias
	 * @param password
	 * 		The password value for the auth alias
	 * @throws WBIConfigException
	 * 		In case of NullPointerException or Exception caught during querying WAS objects or updating attributes of these objects.
	 */
	public static ObjectName updateAuthAlias(Session session, ObjectName authAlias, String alias,
												String userId, String password, String description)
			throws WBIConfigException {

		// Every attribute is sent even when its argument is null. To change only some of them, use
		// the AttributeList overload.
		AttributeList attrList = new AttributeList();
		attrList.add(new Attribute("alias", alias));
		attrList.add(new Attribute("description", description));
		attrList.add(new Attribute("userId", userId));
		attrList.add(new Attribute("password", password));
		
		// Set the attributes with these new values
		try {
			// Changes go into the session's workspace; nothing in this class saves them.
			configService.setAttributes(session, authAlias, attrList);
		} catch (Exception e) {
			// The failure is recorded through FFDC and then wrapped, so callers only ever see
			// WBIConfigException.
			FFDCFilter.processException(e, WBIConfigAuthAliasHelper.class.getName(), "98",  WBIConfigAuthAliasHelper.class);
			throw new WBIConfigException(e);
		} 

		return authAlias; 
	}


	/**
	 * Updates an AuthAlias
	 * 
	 * @param session
	 * 		The WebSphere Admin session
	 * @param authAlias
	 * 		The AuthAlias whose properties are to be modified
	 * @param attrList
	 * 		The list of attributes to be set on the AuthAlias, and their corresponding values in a JMX AttributeList (javax.management.AttributeList)
	 * @return
	 * 		The ObjectName corresponding to the modified AuthAlias
	 * @throws WBIConfigException
	 * 		If an exception is thrown in SetAttributes of ConfigService
	 */
	public static ObjectName updateAuthAlias(Session session, ObjectName authAlias, AttributeList attrList) 
		throws WBIConfigException {

		try {
			configService.setAttributes(session, authAlias, attrList);
		} catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigAuthAliasHelper.class.getName(), "114",  WBIConfigAuthAliasHelper.class);
			throw new WBIConfigException(e);
		}

		return authAlias;
	}
	
	
	/**
	 * Creates an AuthAlias and populates it with the values specified for its alias, userId, password, and description properties
	 * 
	 * @param session
	 * 		The WebSphere admin session
	 * @param alias
	 * 		The name of this AuthAlias
	 * @param userId
	 * 		The value of the userId property of the AuthAlias to be created
	 * @param password
	 * 		The value of the password property of the AuthAlias to be created
	 * @param description
	 * 		The value of the description property of the AuthAlias to be created
	 * @param override
	 * 		The flag which determines if the AuthAlias needs to be overriden 
	 * 
	 * @return
	 * 		The ObjectName corresponding to the created AuthAlias
	 * 
	 * @throws WBIConfigException
	 * 		If an exception is thrown in querying the ConfigService object to create the new AuthAlias component
	 */
	public static ObjectName createAuthAlias(Session session, String alias, String userId, String password, String description, boolean override)
			throws WBIConfigException {
		String SOURCE_METHOD = "createAuthAlias";
		ObjectName cellScope = WBIConfigServiceHelper.getCell(session);
		ObjectName security = WBIConfigServiceHelper.queryObject(session, cellScope, "Security")[0];
		logDebugMessage(SOURCE_METHOD, "Security : " + security);
		// A missing Security object returns null instead of throwing, so callers must check the
		// result.
		if (security == null) {
			logDebugMessage(SOURCE_METHOD, "Security Object is Null - Fatal Error");
			return null;
		}

		// The token is stripped before both the lookup and the creation. For example,
		// "MyAlias${_nn_}" is stored and matched as "MyAlias".
		alias = alias.replace("${_nn_}", "");
		AttributeList attrList = new AttributeList();
		attrList.add(new Attribute("alias", alias));
		attrList.add(new Attribute("description", description));
		attrList.add(new Attribute("userId", userId));
		attrList.add(new Attribute("password", password));

		// An existing alias is replaced only when override is true. Otherwise it is returned
		// untouched, and the given userId, password and description are ignored.
		ObjectName authAlias = getAuthAlias(session, alias);
		if (null == authAlias)
		{
			logDebugMessage(SOURCE_METHOD, "Get the Auth Data entries object");
			ObjectName []authDataEntries = WBIConfigServiceHelper.queryObject(session, security, "JAASAuthData");
			logDebugMessage(SOURCE_METHOD, "Auth Entries : " + authDataEntries);
			logDebugMessage(SOURCE_METHOD, "Creating the Authentication Alias");

			try {
				// The new entry is added to the authDataEntries list of the Security object found
				// above.
				authAlias = configService.createConfigData(session, security, "authDataEntries", "JAASAuthData", attrList);
				logDebugMessage(SOURCE_METHOD, "Auth Alias : " + authAlias);
			} catch (Exception e) {
				FFDCFilter.processException(e, WBIConfigAuthAliasHelper.class.getName(), "166",  WBIConfigAuthAliasHelper.class);
				throw new WBIConfigException(e);
			}
		}
		else if (override){
			logDebugMessage(SOURCE_METHOD, "Auth Alias already exists - OVERRIDING");
			// The same attribute list is reused, so an override rewrites all four values,
			// including any that are null.
			updateAuthAlias(session, authAlias, attrList);
		}else {
			logDebugMessage(SOURCE_METHOD, "Auth Alias already exists - RETURNING WITHOUT DOING ANYTHING");
		}
		return authAlias;
	}

    private static void logDebugMessage(String method, String message) {
        // Messages are logged at FINEST with explicit class and method names, so each record shows
        // the calling method.
        LOGGER.logp(Level.FINEST, SOURCE_CLASS, method, message);
    }
}
