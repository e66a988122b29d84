package com.ibm.wbi.utils.configservice;

import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.ObjectName;

public class WBIConfigDatasourceHelper {

	private static final String SRC_CLASS = WBIConfigDatasourceHelper.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);
	
	private static ConfigService configService = ConfigServiceFactory.getConfigService();
	private static ObjectName templates[];
	
	/**
	 * Returns the JDBCProvider template given its displayName.
	 * @param session Session used for getting JMX information
	 * @param providerName name for the JDBCProvider template
	 * @return ObjectName of the JDBCProvider template
	 * @throws WBIConfigException if an error is detected
	 */
	public static ObjectName getJDBCProviderTemplate(Session session, String providerName) throws WBIConfigException{

		final String SRC_METHOD = "getJDBCProviderTemplate";

		try {
			// The template list is queried only once and then kept in a static field shared by all
			// callers and sessions. A failed query leaves it null, so the next call tries again.
			if(templates == null)
				templates = configService.queryTemplates(session, "JDBCProvider");
		} catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "57", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}
		
		ObjectName template = null;
		// Returns null when no template's display name matches providerName.
		for(int i = 0 ; i < templates.length ; i++)
		{
			String templateName = ConfigServiceHelper.getDisplayName(templates[i]);
			if(templateName.equals(providerName))
			{
				template = templates[i];
				break;
			}
		}
		
		logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "template : " + template);
		return template;
	}

	/**
	 * Returns a list of String that represents a path of an attribute in a given template.
	 * @param session Session used for getting JMX information
	 * @param template ObjectName of the JDBCProvider template
	 * @param search attribute name in the given template 
	 * @return the String list of the templates
	 * @throws WBIConfigException
	 */
	public static List getPathFromTemplate(Session session, ObjectName template, String search) throws WBIConfigException{
		
		final String SRC_METHOD = "getPathFromTemplate";
		
		try {
			AttributeList attrList = configService.getAttributes(session, template, new String[] { search }, false);
			Object path = ConfigServiceHelper.getAttributeValue(attrList, search);
		
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "path : " + path);
			// The attribute value is cast to ArrayList, so a value of any other List type fails
			// here and comes back as WBIConfigException.
			return (ArrayList) path;
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "87", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * Return the provider For the datasource
	 * @param session Session used for getting JMX information
	 * @param ds ObjectName of the datasource
	 * @return ObjectName of the JDBCProvider related to the datasource
	 * @throws WBIConfigException
	 */
	public static ObjectName getProviderForDS(Session session, ObjectName ds) throws WBIConfigException {
		
		final String SRC_METHOD = "getProviderForDS";
		
		try {
			// A data source's "parent" relationship gives its provider, and only the first entry
			// is used. An empty result fails on the index and is wrapped as WBIConfigException.
			ObjectName[] provider = configService.getRelationship(session, ds, "parent");
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "provider : " + provider[0]);
			return provider[0];
		}
		catch(Exception e){
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "99", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}	
	}

	/**
	 * Gets the type of JDBC provider associate with this data source.
	 * @param session Session used for getting JMX information
	 * @param ds ObjectName of the datasource
	 * @return String of the providerType attribute of the datasource
	 * @throws WBIConfigException
	 */
	public static String getProviderTypeForDS(Session session, ObjectName ds) throws WBIConfigException{
		
		final String SRC_METHOD = "getProviderTypeForDS";

		try {
			String providerType = (String) configService.getAttribute(session, ds, "providerType");
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "providerType : " + providerType);
			return providerType;
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "113", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * Returns the J2C authentication alias in the config that's used to validate 
	 * application logins for this DataSource
	 * @param session Session used for getting JMX information
	 * @param ds ObjectName of the datasource
	 * @return String of the authDataAlias attribute of the datasource
	 * @throws WBIConfigException
	 */
	public static String getAuthAliasForDS(Session session, ObjectName ds) throws WBIConfigException{
		
		final String SRC_METHOD = "getAuthAliasForDS";

		try {
			String authAlias = (String) configService.getAttribute(session, ds, "authDataAlias");
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "authAlias : " + authAlias);
			return authAlias;
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "111", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}
	}
	
	/**
	 * Returns the helper class for datasource
	 * @param session Session used for getting JMX information
	 * @param ds ObjectName of the datasource
	 * @return String of the datasourceHelperClassname attribute of the datasource
	 * @throws WBIConfigException
	 */
	public static String getHelperClassForDS(Session session, ObjectName ds) throws WBIConfigException{
		
		final String SRC_METHOD = "getHelperClassForDS";
	
		try {
			String helperClassName = (String) configService.getAttribute(session, ds, "datasourceHelperClassname");
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "datasourceHelperClassname : " + helperClassName);
			return helperClassName;
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "123", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}	
	}

	/**
	 * Returns a Data Source JMX ObjectName given its Display Name
	 * @param session Session used for getting JMX information
	 * @param cellname cellname of the datasource
	 * @param datasourceName the display name of the datasource
	 * @return ObjectName of the datasource 
	 * @throws WBIConfigException
	 */
	public static ObjectName getDataSource(Session session, String cellname, String datasourceName) throws WBIConfigException {

		List dataSources=(List)WBIAdminCmdUtil.invokeAdminCmd("listDatasources", null, session);
		return WBIConfigServiceHelper.queryObjectWithDisplayName(session, dataSources, datasourceName);
	}

	/**
	 * Gets the value of a custom resource property of the datasource
	 * @param session Session used for getting JMX information
	 * @param ds ObjectName of the datasource
	 * @param propName resource property name
	 * @return String value of the resource property, or null if it is not found
	 * @throws WBIConfigException
	 */
	public static String getDatasourceProperty(Session session, ObjectName ds, String propName) throws WBIConfigException {

		final String SRC_METHOD = "getDatasourceProperty";
		
		try {
			AttributeList propertySetAttrs = configService.getAttributes(session, ds, new String[] {"propertySet"}, false);
			// Custom properties are stored on the data source's propertySet object, not on the
			// data source itself, so two lookups are needed to reach them.
			ObjectName propertySet = (ObjectName) ConfigServiceHelper.getAttributeValue(propertySetAttrs, "propertySet");
			AttributeList props = configService.getAttributes(session, propertySet, new String [] {"resourceProperties"}, false);
			List propl = (List) ConfigServiceHelper.getAttributeValue(props, "resourceProperties");
			for(int i=0;i<propl.size();i++){
				ObjectName attr = (ObjectName) propl.get(i);		
				String name = (String)configService.getAttribute(session, attr, "name");				
				// Names are compared exactly and case-sensitively. The first match wins, and a
				// missing property gives null rather than an error.
				if (name.equals(propName)) {
					String value = (String) configService.getAttribute(session, attr, "value");
					logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "datasource property value: " + value);
					return value;
				}
			}	
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "159", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}

		logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "datasource property is not found"); 
		return null;	
	}

	public static ObjectName getDatasourceAttrObject(Session session, ObjectName ds, String propName) throws WBIConfigException {

		final String SRC_METHOD = "getDatasourceAttrObject";
		
		try {
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Retrieving property : " + propName);
			ObjectName attrObj = (ObjectName) configService.getAttribute(session, ds, propName);
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "attrObj : " + attrObj);
			return attrObj;	
		}
		catch(Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "167", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}	
	}

	/**
	 * Updates a custom resource property of the datasource, creating it if it does not exist
	 * @param session Session used for getting JMX information
	 * @param ds ObjectName of the datasource
	 * @param propName resource property name
	 * @param newValue new value for the resource property
	 * @throws WBIConfigException
	 */
	public static void updateDatasourceProperty(Session session, ObjectName ds, String propName, String newValue) throws WBIConfigException {
	
		final String SRC_METHOD = "updateDatasourceProperty";

		logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Updating property : " + propName);

		try {

			AttributeList propertySets = configService.getAttributes(session, ds, new String[] {"propertySet"}, false);
			ObjectName propertySet = (ObjectName) ConfigServiceHelper.getAttributeValue(propertySets, "propertySet");
			AttributeList props = configService.getAttributes(session, propertySet, new String [] {"resourceProperties"}, false);
			List propl = (List) ConfigServiceHelper.getAttributeValue(props, "resourceProperties");

			boolean found = false;
			// The same list serves both paths. It is cleared before an update, and while the loop
			// finds no match it stays empty, so the add below receives only the name and value.
			AttributeList attrList = new AttributeList();
			for(int i=0;i<propl.size();i++){
				ObjectName attr = (ObjectName) propl.get(i);
				String attrname = (String) configService.getAttribute(session, attr, "name");
				if (attrname.equals(propName)) {
					logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Updating with new value : " + newValue);
					found = true;
					attrList.clear();
					attrList.add(new Attribute("value", newValue));
					configService.setAttributes(session, attr, attrList);
					break;
				}
			}
			
			if (!found) {
				logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "property not found, creating new one");
				ConfigServiceHelper.setAttributeValue(attrList, "name", propName);
				ConfigServiceHelper.setAttributeValue(attrList, "value", newValue);
				// An index of -1 passed to addElement puts the new property at the end of
				// resourceProperties.
				configService.addElement(session, propertySet, "resourceProperties", attrList, -1);																																	
			}
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "207", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}	
	}

	/**
	 * Updates an attribute of the connection pool of the datasource
	 * @param session Session used for getting JMX information
	 * @param ds ObjectName of the datasource
	 * @param attrName connection pool attribute name
	 * @param newValue new value for the connection pool attribute
	 * @throws WBIConfigException
	 */
	public static void updateDatasourceConnectionPool(Session session, ObjectName ds, String attrName, Object newValue) throws WBIConfigException {
	
		final String SRC_METHOD = "updateDatasourceConnectionPool";

		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Updating connectionPool attribute: " + attrName);

		try {
			// The pool settings sit on a child connectionPool object, so the change is applied
			// there and not on the data source.
			AttributeList props = configService.getAttributes(session, ds, new String [] {"connectionPool"}, false);
			ObjectName connectionPool = (ObjectName) ConfigServiceHelper.getAttributeValue(props, "connectionPool");
			AttributeList attrList = new AttributeList();
			attrList.add(new Attribute(attrName, newValue));
			configService.setAttributes(session, connectionPool, attrList);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Updated connectionPool attribute: " + attrName);
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "287", WBIConfigDatasourceHelper.class);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Exception", e);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * Gets the value attribute of the classPath or nativePath of the JDBC provider
	 * @param session Session used for getting JMX information
	 * @param provider ObjectName of the JDBC provider
	 * @param pathType class path or native path
	 * @return List classPath or nativePath attribute values
	 * @throws WBIConfigException
	 */
	public static List getDriverPath(Session session, ObjectName provider, String pathType) throws WBIConfigException {

		final String SRC_METHOD = "getDriverPath";

		AttributeList props = null;
		try {
			props = configService.getAttributes(session, provider, new String[] { pathType }, false);
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "220", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}

		// When the provider has no attribute with the given path type name, an empty list is
		// returned instead of null.
		for (Iterator iter = props.iterator(); iter.hasNext();) {
			Attribute attr = (Attribute) iter.next();
			if (attr.getName().equals(pathType)) {
				List attrValue = (List) attr.getValue();
				logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "attrValue : " + attrValue);
				return attrValue;
			}
		}
		logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "driver path variable not found"); 
		return Collections.EMPTY_LIST;	
	}
	
	/**
	 * Returns the JDNI name for a Datasource
	 * @param session Session used for getting JMX information
	 * @param ds ObjectName of the datasource
	 * @return String of the JNDI name
	 * @throws WBIConfigException
	 */
	public static String getDatasourceJndiName(Session session, ObjectName ds) throws WBIConfigException {
		final String SRC_METHOD = "getDatasourceJndiName";

		String jndiName = null;

		try {
			jndiName = (String) configService.getAttribute(session, ds, "jndiName");
		}
		catch (Exception e) {
			// The FFDC record names WBIConfigServiceHelper, not this class.
			FFDCFilter.processException(e, WBIConfigServiceHelper.class.getName(), "244", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}

		logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "jndiName : " + jndiName);
		return jndiName;
	}
	
	/** 
	 * Returns the ObjectName for a Datasource given the scope and jndi name
	 * @param session
	 * @param scope
	 * @param jndiName
	 * @return
	 * @throws WBIConfigException 
	 */
	public static ObjectName getDataSourcebyJndiName(Session session,
			String scope, String jndiName) throws WBIConfigException {
		
		final String SRC_METHOD = "getDataSourcebyJndiName";
		String commandName = "listDatasources"; 
		
		Map commandMap = new HashMap();
		commandMap.put("scope", scope);
		
		List dataSources = (List)WBIAdminCmdUtil.invokeAdminCmd(commandName, commandMap, session);
		
		logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "dataSources : " + dataSources);
		
		for (Iterator iter=dataSources.iterator(); iter.hasNext(); ){
			ObjectName obj =  (ObjectName)iter.next();
			String name = getDatasourceJndiName(session, obj);
			// Every data source in the scope is read one at a time until its JNDI name equals
			// jndiName. A null JNDI name on any data source checked before the match fails here.
			if (name.equals(jndiName)) {
				logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
						"dataSource found : "+ obj);
				return obj;
			}
		}
		return null;
	}
	
	/* 
	 * The methods returns an object name of a JDBC provider
	 * across a scope, or null if the provider doesn't exist in the scope.
	 */
	public static ObjectName getJDBCProvider(Session session, String scope, String providerType) throws WBIConfigException {
		
		final String SRC_METHOD = "getJDBCProvider";
		String commandName = "listJDBCProviders"; 
		
		Map  commandMap = new HashMap();
		// The cluster scope given as "Cluster=" must be sent to listJDBCProviders as
		// "ServerCluster=". Scopes that already contain "ServerCluster=" are left alone, because
		// replacing them again would produce "ServerServerCluster=". Example: "Cell=c1:Cluster=k1"
		// becomes "Cell=c1:ServerCluster=k1".
		if (scope.indexOf("ServerCluster=")==-1)
			scope = scope.replaceAll("Cluster=", "ServerCluster=");
		commandMap.put("scope", scope);
		
		List jdbcProviders = (List)WBIAdminCmdUtil.invokeAdminCmd(commandName, commandMap, session);
		
		logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
				"List of JDBC Providers : "+ jdbcProviders);
		
		for (int i=0;i< jdbcProviders.size();i++){

			ObjectName tempObj = (ObjectName)jdbcProviders.get(i);
			logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
					"Temporary WAS default JDBC provider Object : "+ tempObj);
			
			// The provider's "name" attribute is compared with providerType. createJDBCProvider
			// depends on this when it looks providers up by display name.
			String commonDSProviderType = WBIConfigServiceHelper.getAttribute(session, tempObj, "name"); 
				
			logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
					"The providerType of WAS default JDBC provider : "+ commonDSProviderType);			
			if (( null != commonDSProviderType)
			    && (commonDSProviderType.equals(providerType)))
					return tempObj;	
		}
		return null;
	}
	
	/**
	 * Returns the JDBC provider for the scope and provider type; the skipCei flag is ignored.
	 * @param session
	 * @param scope
	 * @param providerType
	 * @param skipCei
	 * @return ObjectName of the JDBC provider.
	 * @throws WBIConfigException
	 */
	public static ObjectName getJDBCProvider(Session session, String scope, String providerType, boolean skipCei) throws WBIConfigException {
		
		/* Return the object disregarding field CEI enable */
		return getJDBCProvider(session, scope, providerType);
		
	}
	


	/* 
	 * The methods returns an object name of a JDBC provider
	 * for a given provider name.
	 */
	public static ObjectName getJDBCProviderByName(Session session, String scope, String providerName) throws WBIConfigException {
		
		final String SRC_METHOD = "getJDBCProviderByName";
		String commandName = "listJDBCProviders"; 
		
		Map commandMap = new HashMap();
		if (scope.indexOf("ServerCluster=")==-1)
			scope = scope.replaceAll("Cluster=", "ServerCluster=");
		commandMap.put("scope", scope);
		
		List jdbcProviders = (List)WBIAdminCmdUtil.invokeAdminCmd(commandName, commandMap, session);
		
		logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
				"List of JDBC Providers : "+ jdbcProviders);
		
		for (int i=0;i< jdbcProviders.size();i++){

			ObjectName tempObj = (ObjectName)jdbcProviders.get(i);
			logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
					"Temporary Object : "+ tempObj);

			String displayName = WBIConfigServiceHelper.getAttribute(session, tempObj, "name"); 
		
			logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
					"displayName for the object : "+ displayName);			
			if (( null != displayName)
			    && (displayName.equals(providerName)))
					return tempObj;	
		}
		
		return null;
	}
	

	/* 
	 * The methods returns an object name of a JDBC provider
	 * for a given implementation class name.
	 */
	public static ObjectName getJDBCProviderUsingImplClass(Session session, String scope, String implementationClass) throws WBIConfigException {
		
		final String SRC_METHOD = "getJDBCProvider";
		String commandName = "listJDBCProviders"; 
		
		Map commandMap = new HashMap();
		if (scope.indexOf("ServerCluster=")==-1)
			scope = scope.replaceAll("Cluster=", "ServerCluster=");
		commandMap.put("scope", scope);
		
		List jdbcProviders = (List)WBIAdminCmdUtil.invokeAdminCmd(commandName, commandMap, session);
		
		logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
				"List of JDBC Providers : "+ jdbcProviders);
		
		for (int i=0;i< jdbcProviders.size();i++){

			ObjectName tempObj = (ObjectName)jdbcProviders.get(i);
			logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
					"Temporary Object : "+ tempObj);

			String objImplClassName = WBIConfigServiceHelper.getAttribute(session, tempObj, "implementationClassName"); 
		
			logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
					"implementation class for the object : "+ objImplClassName);			
			if (( null != objImplClassName)
			    && (objImplClassName.equals(implementationClass)))
					return tempObj;
		}
		
		// The loop ends at the first match, so if two providers in the scope share the
		// implementation class, the earlier one in the list wins.
		return null;
	}
	
	
	public static String getProviderName(String providertype, String impltype){
		String name = null;
		if (impltype.startsWith("XA")){
			// The " XA)" suffix is placed inside the last closing parenthesis. Example: "DB2 UDB
			// for iSeries (Native)" with an implementation type starting with "XA" becomes "DB2
			// UDB for iSeries (Native XA)". A name without parentheses gets " (XA)" appended
			// instead.
			int idx = providertype.lastIndexOf(")");
			// if ending paren not found, append the XA string
			if (idx != -1)
				name = providertype.substring(0,idx) + " XA)";
			else
				name = providertype + " (XA)";
		}
		else
			name = providertype;
		return name;
	}
	
	public static ObjectName createJDBCProvider(Session session,
			String scope,
			Map cmdParameters)
			throws WBIConfigException{
		
		final String SRC_METHOD = "createJDBCProvider";  
		ObjectName jdbcProvider = null;
		
		String name = (String)cmdParameters.get("name");
		String providertype = (String)cmdParameters.get("providerType");
		String impltype = (String)cmdParameters.get("implementationType");
		
		if (scope.indexOf("ServerCluster=")==-1)
			scope = scope.replaceAll("Cluster=", "ServerCluster=");
		
		logger.logp(Level.FINER, SRC_CLASS,
				SRC_METHOD, "Updated Scope: " + scope);
		
		// cmdParameters is the caller's map; the rewritten scope and any derived name are written
		// back into it.
		cmdParameters.put("scope", scope);
		// The name parameter is the display name of the provider; derive it when not set
		if (name == null) {
			name = getProviderName(providertype, impltype);
			cmdParameters.put("name",name);
		}
		
		// The provider is looked up by its final name after the scope has been rewritten, so an
		// existing provider is reused and createJDBCProvider is not run a second time.
		jdbcProvider = getJDBCProvider(session, scope, 
				(String)cmdParameters.get("name"));
		
		if (null != jdbcProvider){
			logger.logp(Level.FINER, SRC_CLASS,
					SRC_METHOD, "JDBC Provider already exists : " +jdbcProvider);
			return jdbcProvider;
		}
		logger.logp(Level.FINER, SRC_CLASS,
				SRC_METHOD, "JDBC Provider does not exist, creating it");
		String commandName = "createJDBCProvider";
		jdbcProvider =(ObjectName)WBIAdminCmdUtil.
													invokeAdminCmd(commandName, cmdParameters, session);
		
		return jdbcProvider;
	}
	
	/**
	 * The location properties are turned into the "Type=name" scope form that the list commands
	 * take. Cluster takes precedence over node, and a server is appended to either one. Example:
	 * node n1 with server s1 gives "Node=n1:Server=s1". With neither cluster nor node, the cell
	 * form is used.
	 */
	public static String getScope(ObjectName ds){
		Properties props = ConfigServiceHelper.getObjectLocation(ds);
		StringBuffer sb = new StringBuffer();
		
		if (props.getProperty("cluster") != null) {
			sb.append("Cluster="+props.getProperty("cluster"));
			if (props.getProperty("server") != null)
				sb.append(":Server="+props.getProperty("server"));
		}
		else if (props.getProperty("node") != null) {
			sb.append("Node="+props.getProperty("node"));
			if (props.getProperty("server") != null)
				sb.append(":Server="+props.getProperty("server"));
		}
		else {
			// Cell level
			sb.append("Cell="+props.getProperty("cell"));
		}
		
		return sb.toString();
	}
	
	public static ObjectName copyJDBCProvider(Session session, 
			ObjectName oldProvider, 
			String newScope, 
			String dbType) throws WBIConfigException{
		
		final String SRC_METHOD = "copyJDBCProvider";
		
		String databaseType = WBIDBKeysHelper.getWASDBType(dbType);
		logger.logp(Level.FINE, SRC_CLASS,
				SRC_METHOD, "databaseType: "+ databaseType);
		
		
		String providerType = WBIDBKeysHelper.getProviderName(dbType);
		logger.logp(Level.FINE, SRC_CLASS,
				SRC_METHOD, "providerType: "+ providerType);
		
		String implementationType = WBIDBKeysHelper.getImplType(dbType);
		logger.logp(Level.FINE, SRC_CLASS,
				SRC_METHOD, "implementationType: "+ implementationType);
		
		ObjectName newJDBCProvider = getJDBCProvider(session, 
				newScope, providerType);			
		
		logger.logp(Level.FINE, SRC_CLASS,
				SRC_METHOD, "bspaceJDBCProvider: "+ newJDBCProvider);
		
		if (null == newJDBCProvider){
			Map jdbcParameters = new HashMap();
			jdbcParameters.put("scope", newScope);
			jdbcParameters.put("databaseType", databaseType);
			jdbcParameters.put("providerType", providerType);
			jdbcParameters.put("implementationType", implementationType);
			
			logger.logp(Level.FINE, SRC_CLASS,
					SRC_METHOD, "Creating JDBC Provider. Properties : "+ jdbcParameters);
			
			// createJDBCProvider does its own lookup by name, so if a provider was created in the
			// meantime, it is returned rather than duplicated.
			newJDBCProvider = createJDBCProvider(session, newScope, jdbcParameters);
			if (null == newJDBCProvider)
				throw new WBIConfigException("Could not create a JDBC Provider");
		}
		
		return newJDBCProvider;
	}

	
	public static ObjectName createDataSource(Session session, String scope, Map cmdParameters,
			Map cmdStepParameters, ObjectName jdbcProvider) throws WBIConfigException {
		
		final String SOURCE_METHOD = "createWBIDataSource"; 
		String commandName;
		ObjectName dataSource;
		
		if (scope.indexOf("ServerCluster=")==-1)
			scope = scope.replaceAll("Cluster=", "ServerCluster=");
		
		// The JNDI name acts as the key for whether the data source exists. When one exists, it is
		// returned unchanged and none of the given parameters are applied to it.
		dataSource = getDataSourcebyJndiName(
				session, scope, (String)cmdParameters.get("jndiName"));
		
		if (null != dataSource){
			logger.logp(Level.FINE, SRC_CLASS, 
					SOURCE_METHOD, "Datasource already exists : " +dataSource);
			return dataSource;
		}
		
		// Create the xaRecoveryAuthAlias if there is none, using the same user as the componentManagedAuthenticationAlias
		String componentManagedAuthenticationAlias = (String)cmdParameters.get("componentManagedAuthenticationAlias");
		// When only a component-managed alias is given, a second alias is created from its user,
		// password and description, named after it with "_XAR" added. Example: alias "app" gives
		// "app_XAR".
		if (componentManagedAuthenticationAlias != null)
		{
			String xaRecoveryAuthAlias = (String)cmdParameters.get("xaRecoveryAuthAlias");
			if (xaRecoveryAuthAlias == null)
			{
				ObjectName authAlias = WBIConfigAuthAliasHelper.getAuthAlias(session, componentManagedAuthenticationAlias);
				String name = WBIConfigServiceHelper.getAttribute(session, authAlias, "alias") + "_XAR";
				String description = WBIConfigServiceHelper.getAttribute(session, authAlias, "description") + " for XA recovery";
				String user = WBIConfigServiceHelper.getAttribute(session, authAlias, "userId");
				String password = WBIConfigServiceHelper.getAttribute(session, authAlias, "password");
				logger.logp(Level.FINE, SRC_CLASS, SOURCE_METHOD, "Creating xaRecoveryAuthAlias to : "+name);
				WBIConfigAuthAliasHelper.createAuthAlias(session, 
						name, user, password, description, true); 
				logger.logp(Level.FINE, SRC_CLASS, SOURCE_METHOD, "Setting xaRecoveryAuthAlias to : "+name);
				cmdParameters.put("xaRecoveryAuthAlias", name);
			}
		}		
		
		
		commandName = "createDatasource";
		String commandStep= "configureResourceProperties";

		TaskCommand taskCmd =  WBIAdminCmdUtil.createTaskCmd(commandName, 
				cmdParameters, jdbcProvider, session);				
		dataSource = (ObjectName)WBIAdminCmdUtil.invokeTaskCmd(taskCmd, 
				commandStep, cmdStepParameters);
		
		CommandStep step=null;
		
		try {
			step = taskCmd.getCommandStep(commandStep);
		}
		catch (Exception e) {
			FFDCFilter.processException(e, WBIConfigDatasourceHelper.class.getName(), "305", WBIConfigDatasourceHelper.class);
			throw new WBIConfigException(e);
		}

		// now get those properties that were not set by the admin
		// command and set them one at a time
		Map optionalParms = WBIAdminCmdUtil.getOptionalParametersForCmdStep(step, cmdStepParameters);
		logger.logp(Level.FINE, SRC_CLASS, SOURCE_METHOD, "optionalParms : " + optionalParms);
		
		if (optionalParms != null && optionalParms.size() > 0) {
			Iterator iter = optionalParms.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();

				// updates every parameter that is not in the command script
				updateDatasourceProperty(session, dataSource, (String) entry.getKey(), (String) entry.getValue());
			}
		}

		return dataSource;
	}
	
	/*
	 * Easy to use wrapper when you have all the custom properties in a Map object to use
	 * the copyDatasource method.
	 */
	public static ObjectName copyDatasource(Session session, ObjectName datasource, 
			String newScope,
			String newJndiName, String newDSName, Map customProps) throws WBIConfigException{
		
		// use the copy method to create an new datasource
		ObjectName newDataSource = copyDatasource(session, datasource, newScope,
				newJndiName, newDSName);
			
		if ((customProps != null) && customProps.size() > 0) {
			Iterator iter = customProps.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				// updates every custom property on the new datasource
				updateDatasourceProperty(session, newDataSource, (String) entry.getKey(), (String) entry.getValue());
			}
		}
		
		return newDataSource;
		
	}
	
	public static ObjectName copyDatasource(Session session, ObjectName datasource, 
			String newScope,
			String newJndiName, String newDSName) throws WBIConfigException{
		
		final String SRC_METHOD = "copyDatasource";
		
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "datasource: "+datasource);
		
		String dataStoreHelperClassName = getHelperClassForDS(session, datasource);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "dataStoreHelperClassName: "+dataStoreHelperClassName);
		String dbType = WBIDBKeysHelper.getDsHelperKey(dataStoreHelperClassName);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "dbType: "+ dbType);

		String providerType = getProviderTypeForDS(session, datasource);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "providerType: "+providerType);
		// If the data source has no providerType, one is derived from the helper class key. The
		// iSeries provider names override the dbType that was derived from the helper class.
		if (null == providerType){
			providerType = WBIDBKeysHelper.getProviderName(dbType);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "providerType using dbType: "+providerType);
		}
		else{
			// iSeries providers map to their own dbType
			if (providerType.equals("DB2 UDB for iSeries (Native)") ||
					providerType.equals("DB2 UDB for iSeries (Native XA)") )
				dbType = "DB2UDBISERIES_NATIVE";
			else if (providerType.equals("DB2 UDB for iSeries (Toolbox)") ||
					providerType.equals("DB2 UDB for iSeries (Toolbox XA)") )
				dbType = "DB2UDBISERIES_TOOLBOX";
		}
		
		String oldScope = getScope(datasource);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "oldScope: "+oldScope);
		
		ObjectName oldProvider = getJDBCProvider(session, oldScope, providerType);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "oldProvider: "+oldProvider);
		
		/* Without a provider type, look up the old provider by its implementation class */
		if (null == providerType){
			String implClass = WBIDBKeysHelper.getProviderImplClass(dbType);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "implClass: "+implClass );
			
			oldProvider = getJDBCProviderUsingImplClass(session, oldScope, implClass);
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "oldProvider with implclass: "+oldProvider);
		}
		
		// oldProvider is passed along, but the new provider is chosen or created from dbType in
		// newScope alone.
		ObjectName newProvider = copyJDBCProvider(session, oldProvider, newScope, dbType);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "newProvider: "+newProvider);
		
		String commandName = "createDatasource";
		 Map cmdParameters = new HashMap();

		cmdParameters.put("jndiName", newJndiName);
		cmdParameters.put("name", newDSName);
		
		String dsName = WBIConfigServiceHelper.getAttribute(session, datasource, "name");
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Existing dsName: "+dsName);
		
		if (null != dataStoreHelperClassName)
			cmdParameters.put("dataStoreHelperClassName", dataStoreHelperClassName);
		
		// Begin custom properties being added as part of copy
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "dataStoreHelperClassName: "+dataStoreHelperClassName);
		
		String description =  WBIConfigServiceHelper.getAttribute(session, datasource, "description");
		if (null != description)
			cmdParameters.put("description", description);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "description: "+description);
		
		String authDataAlias =  WBIConfigServiceHelper.getAttribute(session, datasource, "authDataAlias");
		if (null != authDataAlias)
			cmdParameters.put("componentManagedAuthenticationAlias", authDataAlias);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "authDataAlias: "+authDataAlias);
		
		// If xaRecoveryAuthAlias is not specified, then set it to be the same service alias as authDataAlias
		String xaRecoveryAuthAlias =  WBIConfigServiceHelper.getAttribute(session, datasource, "xaRecoveryAuthAlias");
		if (null != xaRecoveryAuthAlias) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "xaRecoveryAuthAlias specified");
			cmdParameters.put("xaRecoveryAuthAlias", xaRecoveryAuthAlias);
		} else if (null != authDataAlias) {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "xaRecoveryAuthAlias NOT specified, setting default the same as componentManagedAuthenticationAlias");
			cmdParameters.put("xaRecoveryAuthAlias",authDataAlias);
		}
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "xaRecoveryAuthAlias: "+xaRecoveryAuthAlias);
		// Resource properties copied from the existing datasource
		
		Map cmdResourceProperties = new HashMap();

		String databaseName =  getDatasourceProperty(session, datasource, "databaseName");
		if (null != databaseName)
			cmdResourceProperties.put("databaseName", databaseName);
		
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "databaseName: "+databaseName);
		
		// DB2 for iSeries properties
		String serverName =  getDatasourceProperty(session, datasource, "serverName");
		if (null != serverName)
			cmdResourceProperties.put("serverName", serverName);
		
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "serverName: "+serverName);
		String libraries =  getDatasourceProperty(session, datasource, "libraries");
		if (null != libraries)
			cmdResourceProperties.put("libraries", libraries);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "libraries: "+libraries);
		
		String portNumber =  getDatasourceProperty(session, datasource, "portNumber");
		if (null != portNumber)
			cmdResourceProperties.put("portNumber", portNumber);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "portNumber: "+portNumber);
		
		// End DB2 for iSeries		
		
		String createDatabase =  getDatasourceProperty(session, datasource, "createDatabase");
		if (null != createDatabase)
			cmdResourceProperties.put("createDatabase", createDatabase);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "createDatabase: "+createDatabase);
		
		String driverType =  getDatasourceProperty(session, datasource, "driverType");
		if (null != driverType)
			cmdResourceProperties.put("driverType", driverType);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "driverType: "+driverType);
		
		String URL =  getDatasourceProperty(session, datasource, "URL");
		if (null != URL)
			cmdResourceProperties.put("URL", URL);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "URL: "+URL);
		
		// The resource properties gathered above go to this step. Any that the step does not
		// accept come back as optional parameters and are then written one at a time.
		String commandStepName = "configureResourceProperties";
		
		TaskCommand taskCmd =  WBIAdminCmdUtil.createTaskCmd(commandName, 
				cmdParameters, newProvider, session);				
		ObjectName newDataSource = (ObjectName)WBIAdminCmdUtil.invokeTaskCmd(taskCmd, 
				commandStepName, cmdResourceProperties);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "newDataSource: "+newDataSource);

		if (null == newDataSource)
			throw new WBIConfigException("Error creationg Datasource");

		// Now we have the new datasource created, set the optional props
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Setting optional parameters on datasource");
		CommandStep commandStep = null;
		try {
			commandStep = taskCmd.getCommandStep(commandStepName);
		} catch (CommandNotFoundException e) {
			throw new WBIConfigException(e);
		}
		Map optionalParms = WBIAdminCmdUtil.getOptionalParametersForCmdStep(commandStep, cmdResourceProperties);
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "optionalParms : " + optionalParms);
		
		if (optionalParms != null && optionalParms.size() > 0) {
			Iterator iter = optionalParms.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();

				// updates every parameter that is not in the command script
				updateDatasourceProperty(session, newDataSource, (String) entry.getKey(), (String) entry.getValue());
			}
		}

		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "newDataSource with optional values: "+newDataSource);
		
		return newDataSource;
	}

	/*
	 * Method to move existing datasource into a new location
	 */
	public static ObjectName moveDatasource(
			Session session, 
			ObjectName datasource,
			String newScope, 
			String newJndiName,
			String newDSName) throws WBIConfigException{
		
		final String SRC_METHOD = "moveDatasource";
		logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Moving the datasource");
		ObjectName newDS = null;
		
		// The original is deleted only after the copy succeeds. A failed copy leaves the original
		// in place, and any failure is wrapped without an FFDC record.
		try {
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Copying the datasource");
			// copy datasource in the new destination
			newDS = copyDatasource(session, datasource, newScope, newJndiName, newDSName);

			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "Delete the original datasource");
			// delete the original one
			configService.deleteConfigData(session, datasource);
		}
		catch (Exception e) {
			throw new WBIConfigException(e);
		}
		return newDS;
	}
	
	/**
	 * Get the driver class for specific providers
	 * @param providerType
	 * @return the driver class name
	 * @throws WBIConfigException if the provider type is not supported
	 */
	public static String getDriverClass(String providerType)throws WBIConfigException{
		String driverName =null;
		
		if ("DB2 Universal JDBC Driver Provider".equals(providerType) || 
					"DB2 Using IBM JCC Driver".equals(providerType))
				driverName = "com.ibm.db2.jcc.DB2Driver";

		else if ("Oracle JDBC Driver".equals(providerType))
				driverName = "oracle.jdbc.driver.OracleDriver";
			
		else if("Microsoft SQL Server JDBC Driver".equals(providerType) ||
				"DataDirect ConnectJDBC type 4 driver for MS SQL Server".equals(providerType))
				driverName = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
		
			else 
				throw new WBIConfigException("Provider type " +providerType + " could not be mapped to a driver");	// Not valid

		return driverName;
	}
	
	public static String getDatabaseURL(String databaseName,
								String dbHostName, String dbServerPort, 
								String databaseType, String providerType)throws WBIConfigException{
		
		// Defaults to no integrated security.
		return getDatabaseURL(databaseName, dbHostName, dbServerPort, databaseType, providerType, false);
		
	}
	/**
	 * Get the database URL for specific providers
	 * @param databaseName
	 * @param dbHostName
	 * @param dbServerPort
	 * @param databaseType
	 * @param providerType
	 * @param winAuth whether integrated security is appended to the URL
	 * @return DatabaseURL
	 * @throws WBIConfigException
	 */
	public static String getDatabaseURL(String databaseName,
								String dbHostName, String dbServerPort, 
								String databaseType, String providerType, boolean winAuth)throws WBIConfigException{
		
		String databaseURL =null;

		//If the provider type is DB2 Universal JDBC Driver Provider/ DB2 Using IBM JCC Driver
		if ("DB2 Universal JDBC Driver Provider".equals(providerType) || 
				"DB2 Using IBM JCC Driver".equals(providerType))
			databaseURL = "jdbc:db2://" + dbHostName + ":" + dbServerPort + "/";

		else if ("Oracle JDBC Driver".equals(providerType))
			databaseURL = "jdbc:oracle:thin:@//"	+ dbHostName + ":" + dbServerPort + "/";

		else if("Microsoft SQL Server JDBC Driver".equals(providerType) ||
				"DataDirect ConnectJDBC type 4 driver for MS SQL Server".equals(providerType))
			databaseURL = "jdbc:sqlserver://" + dbHostName	+ ":" + dbServerPort + ";" + "databaseName=";

		else 
			throw new WBIConfigException("Provider type " +providerType + " is not valid to get the database URL");
		
		if (winAuth) {
			return databaseURL + databaseName + ";integratedSecurity=true";
		} else {
			return databaseURL + databaseName;
		}
	}

	/**
	 * Get the classpath based on the provider type
	 * @param providerType
	 * @return String[] classpath
	 * @throws WBIConfigException
	 */
	public static String[] getClasspath(String providerType)throws WBIConfigException{		
		String[] classpath = null;
		// Driver jars are expected under the jdbcdrivers folder in the WAS home, in a DB2, Oracle
		// or SQLServer subfolder.
		String jdbcClassPath = WBIConfigServiceHelper.getWasHome()+File.separator+"jdbcdrivers"+File.separator;

		//If the provider type is DB2 Universal JDBC Driver Provider/ DB2 Using IBM JCC Driver
		if ("DB2 Universal JDBC Driver Provider".equals(providerType) || 
				"DB2 Using IBM JCC Driver".equals(providerType)){
			jdbcClassPath += "DB2"+File.separator;
			classpath = new String[] { 	jdbcClassPath + "db2jcc4.jar",
							jdbcClassPath + "db2jcc_license_cisuz.jar",
							jdbcClassPath + "db2jcc_license_cu.jar"} ;
		}

		else if ("Oracle JDBC Driver".equals(providerType)){
			jdbcClassPath += "Oracle"+File.separator;
			classpath = new String[] {jdbcClassPath + "ojdbc6.jar"};
		}

		else if("Microsoft SQL Server JDBC Driver".equals(providerType) ||
				"DataDirect ConnectJDBC type 4 driver for MS SQL Server".equals(providerType)){
			jdbcClassPath += "SQLServer"+File.separator;
			classpath = new String[] {jdbcClassPath + "sqljdbc4.jar"};
		}
		
		else 
			throw new WBIConfigException("Provider type " +providerType + " is not valid to get the classpath");
		
		return classpath;
	}
	
	public static void setDatabaseDriverVariables(Session session, String nodeName, String serverName, String path) throws WBIConfigException
	{
		final String	SRC_METHOD = "setDatabaseDriverVariables";
		
		if (nodeName == null)
		{
			throw new IllegalArgumentException("nodeName can not be null");
		}

		// Find out the scope of the variables
		ObjectName scope = null;
		// A server name narrows the scope to that server. Without one, the variables are set at
		// node scope.
		if (serverName != null)
		{
			scope = WBIConfigServiceHelper.getServerScope(session, nodeName, serverName);
		}
		else
		{
			scope = WBIConfigServiceHelper.getNodeScope(session, nodeName);
		}
		
		// Set every unset variable that points to the driver locations at the scope
		String value = path;
		// A separator is added only when missing, so both "/opt/d" and "/opt/d/" give
		// "/opt/d/DB2".
		if (!value.endsWith("/") && !value.endsWith("\\")) 
		{
			value = value + '/';
		}
		// Variables that already have a value are kept. Only null or empty variables are set, so
		// running this again changes nothing that is already configured.
		String variable = WBIConfigServiceHelper.getWasVariable(session, scope, "DB2UNIVERSAL_JDBC_DRIVER_PATH");
		if (variable == null || variable.isEmpty())
		{
			WBIConfigServiceHelper.setWasVariable(session, scope, "DB2UNIVERSAL_JDBC_DRIVER_PATH", value+"DB2");
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "DB2UNIVERSAL_JDBC_DRIVER_PATH set");
		}
		variable = WBIConfigServiceHelper.getWasVariable(session, scope, "DB2UNIVERSAL_JDBC_DRIVER_NATIVEPATH");
		if (variable == null || variable.isEmpty())
		{
			WBIConfigServiceHelper.setWasVariable(session, scope, "DB2UNIVERSAL_JDBC_DRIVER_NATIVEPATH", value+"DB2");
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "DB2UNIVERSAL_JDBC_DRIVER_NATIVEPATH set");
		}
		variable = WBIConfigServiceHelper.getWasVariable(session, scope, "UNIVERSAL_JDBC_DRIVER_PATH");
		if (variable == null || variable.isEmpty())
		{
			WBIConfigServiceHelper.setWasVariable(session, scope, "UNIVERSAL_JDBC_DRIVER_PATH", value+"DB2");
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "UNIVERSAL_JDBC_DRIVER_PATH set");
		}
		variable = WBIConfigServiceHelper.getWasVariable(session, scope, "DB2_JCC_DRIVER_PATH");
		if (variable == null || variable.isEmpty())
		{
			WBIConfigServiceHelper.setWasVariable(session, scope, "DB2_JCC_DRIVER_PATH", value+"DB2");
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "DB2_JCC_DRIVER_PATH set");
		}
		variable = WBIConfigServiceHelper.getWasVariable(session, scope, "DB2_JCC_DRIVER_NATIVEPATH");
		if (variable == null || variable.isEmpty())
		{
			WBIConfigServiceHelper.setWasVariable(session, scope, "DB2_JCC_DRIVER_NATIVEPATH", value+"DB2");
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "DB2_JCC_DRIVER_NATIVEPATH set");
		}
		variable = WBIConfigServiceHelper.getWasVariable(session, scope, "ORACLE_JDBC_DRIVER_PATH");
		if (variable == null || variable.isEmpty())
		{
			WBIConfigServiceHelper.setWasVariable(session, scope, "ORACLE_JDBC_DRIVER_PATH", value+"Oracle");
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "ORACLE_JDBC_DRIVER_PATH set");
		}
		variable = WBIConfigServiceHelper.getWasVariable(session, scope, "MICROSOFT_JDBC_DRIVER_PATH");
		if (variable == null || variable.isEmpty())
		{
			WBIConfigServiceHelper.setWasVariable(session, scope, "MICROSOFT_JDBC_DRIVER_PATH", value+"SQLServer");
			logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "MICROSOFT_JDBC_DRIVER_PATH set");
		}		
	}

	
	/**
	 * Updates the existing datasources that use the MicrosoftSQLServerDataStoreHelper class at the cell,
	 * at every node and server, and at every cluster, so that they use integrated security and
	 * no longer reference authentication aliases.
	 * @param session Session used for getting JMX information
	 * @throws WBIConfigException
	 */
	public static void setSQLServerDatasourcesToWindowsAuthentication(Session session) throws WBIConfigException {
		
		final String SRC_METHOD = "setSQLServerDatasourcesToWindowsAuthentication";
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(SRC_CLASS, SRC_METHOD, new Object[]{session});
		}
		
		String cellName = WBIConfigServiceHelper.getCellName(session);
		
		logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Processing datasources at cell "+cellName);
		// Process datasources that are at the cell level
		updateDSWithIntegratedSecurity(session, "Cell="+cellName);
		
		String serverName = null;
		String nodeName = null;		
		ObjectName[] nodes = WBIConfigServiceHelper.getNodes(session);
		for (int i=0; i < nodes.length; i++) {
			ObjectName node = nodes[i];
			nodeName = WBIConfigServiceHelper.getAttribute(session, node, "name");
			
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Processing datasources at node "+nodeName);
			// Process datasources that are at the node level
			updateDSWithIntegratedSecurity(session, "Cell="+cellName+",Node="+nodeName);
			
			ObjectName[] servers = WBIConfigServiceHelper.getServers(session, node);			
			for (int j=0; j < servers.length; j++) {
				ObjectName server = servers[j];
				serverName = WBIConfigServiceHelper.getAttribute(session, server, "name");
				logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Processing datasources at server "+serverName);
				// Process datasources that are at the server level
				updateDSWithIntegratedSecurity(session, "Cell="+cellName+",Node="+nodeName+",Server="+serverName);				
			}
		}

		ObjectName[] clusters = WBIConfigServiceHelper.getClusters(session);
		for (int j=0; j < clusters.length; j++) {
			ObjectName cluster = clusters[j];
			String clusterName = WBIConfigServiceHelper.getAttribute(session, cluster, "name");

			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "Processing datasources at cluster "+clusterName);
			// Process datasources that are at the cluster level
			updateDSWithIntegratedSecurity(session, "Cell="+cellName+",ServerCluster="+clusterName);
		}		
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(SRC_CLASS, SRC_METHOD);
		}		
	}
	/**
	 * Within one scope, every data source with the SQL Server helper class has integratedSecurity
	 * set to true where that property exists, and both alias attributes cleared.
	 */
	private static void updateDSWithIntegratedSecurity(Session session, String scope) throws WBIConfigException {
		final String SRC_METHOD = "processDataSources"; 		

		String sqlServerHelperClassName = "com.ibm.websphere.rsadapter.MicrosoftSQLServerDataStoreHelper";
		String commandName = "listDatasources"; 
		 
		Map commandMap = new HashMap();
		commandMap.put("scope", scope);
		
		boolean found = false;
		try {
			List dataSources = (List)WBIAdminCmdUtil.invokeAdminCmd(commandName, commandMap, session);
			logger.logp(Level.FINEST, SRC_CLASS, SRC_METHOD, "dataSources : "+ dataSources);
				
			for (int i=0;i< dataSources.size();i++){
	
				ObjectName dsObj = (ObjectName)dataSources.get(i);
				logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
						"Datasource Object : "+ dsObj);
	
				String helperClassName = WBIConfigServiceHelper.getAttribute(session, dsObj, "datasourceHelperClassname"); 
			
				logger.logp(Level.FINER, SRC_CLASS, SRC_METHOD,
						"datasourceHelperClassname for the object : "+ helperClassName);			
				// Whether or not integratedSecurity exists, a matching data source still goes on
				// to have its alias attributes cleared below.
				if (( null != helperClassName)
				    && (helperClassName.equals(sqlServerHelperClassName))){
					// getting the property first
					// to avoid missing properties in the datasource
					String property = getDatasourceProperty(session, dsObj, "integratedSecurity");
					// only set the property if it was found
					if (property != null)
					{
						AttributeList propertySetAttrs = configService.getAttributes(session, dsObj, new String[] {"propertySet"}, false);
						ObjectName propertySet = (ObjectName) ConfigServiceHelper.getAttributeValue(propertySetAttrs, "propertySet");
						AttributeList props = configService.getAttributes(session, propertySet, new String [] {"resourceProperties"}, false);
						List propl = (List) ConfigServiceHelper.getAttributeValue(props, "resourceProperties");
						for(int j=0;j<propl.size();j++){
							ObjectName attr = (ObjectName) propl.get(j);		
							String name = (String)configService.getAttribute(session, attr, "name");				
							// Set the existing integratedSecurity property to true
							if (name.equals("integratedSecurity")) {
								// The whole property is rewritten, name, type, value and the
								// current description, so the value is stored as a Boolean typed
								// "true".
								AttributeList propAttrs = new AttributeList();					
								propAttrs.add(new Attribute("name", "integratedSecurity"));			
								propAttrs.add(new Attribute("type", "java.lang.Boolean"));
				
								propAttrs.add(new Attribute("value", "true"));
								
								propAttrs.add(new Attribute("description", configService.getAttribute(session, attr, "description")));
								configService.setAttributes(session, attr, propAttrs);		
							}
						}	
					}
					found = true;
				}

				// found is set only when the data source uses the SQL Server helper class and is
				// reset after the aliases are cleared, so each data source in the list is judged
				// on its own.
				if (found){

					// all attributes of the data source, to find the alias attributes
					AttributeList dsAttrList = configService.getAttributes(session, dsObj, null, true);
					ListIterator iterator = dsAttrList.listIterator();
					// create new list for clearing authAlias, xaAlias
					AttributeList dsAttrs = new AttributeList();
					while (iterator.hasNext()) {
						Attribute dsAttr = (Attribute)iterator.next();
						if (dsAttr.getName().equals("authDataAlias") || dsAttr.getName().equals("xaRecoveryAuthAlias")) {
							// An alias is cleared by writing the empty string to it, not by
							// removing the attribute.
							dsAttrs.add(new Attribute(dsAttr.getName(),""));
						}
					}
					configService.setAttributes(session, dsObj, dsAttrs);
					found=false;
				}
			}
		} catch (ConfigServiceException e) {
			throw new WBIConfigException(e);
		} catch (AttributeNotFoundException e) {
			throw new WBIConfigException(e);
		} catch (ConnectorException e) {
			throw new WBIConfigException(e);
		}
	}
}
