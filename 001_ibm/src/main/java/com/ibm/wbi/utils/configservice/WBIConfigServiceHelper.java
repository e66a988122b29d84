/*
 * Static helpers over the admin configuration service. They resolve cell, node, server and cluster
 * scopes, query, read and write config objects in a Session, keep variable entries in
 * VariableMaps, and build context and target strings. Most calls reach the service through
 * getConfigService(), which lazily fills the shared static configService; getCell instead stores a
 * local-mode service there when none is available. Scope lookups build strings such as
 * "Cell=C:Node=n1:Server=s1", resolve them and keep the first match, which later calls like
 * queryObject, getAttribute and getObjects then take as their container. Edits made through a
 * Session stay unsaved until saveConfig or discardConfig. Most service failures are sent to FFDC
 * and wrapped in WBIConfigException, but the port, hostname and cluster-member lookups catch them
 * and return a default, null or whatever was collected so far.
 */
package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.models.config.process.Server;
import com.ibm.websphere.models.config.processexec.JavaProcessDef;
import com.ibm.websphere.models.config.processexec.JavaVirtualMachine;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.configservice.WorkspaceHelper;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceException;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Every method is static, and the only mutable shared state is the configService field, so callers
 * pass the Session they work in on each call instead of keeping an instance.
 */
public class WBIConfigServiceHelper {

	/* Source class for logging */
	private static final String SOURCE_CLASS = WBIConfigServiceHelper.class.getName();
	
	/* Logger */
	private static final Logger logger = Logger.getLogger(SOURCE_CLASS);

	/* Config service */
	private static ConfigService configService = AccessController.doPrivileged(new PrivilegedAction<ConfigService>() {
		// The factory call runs inside doPrivileged so it uses this class's own permissions rather
		// than the caller's. The code allows for a null result: getConfigService asks the factory
		// again and getCell builds a local service.
		public ConfigService run() {
			return ConfigServiceFactory.getConfigService();
		}
	});
	
	/**
	 * Attribute name read from ClusterMember objects to get the node hosting each member.
	 */
	private static final String NODE_NAME="nodeName";
    
    /**
     * Attribute name read from ClusterMember objects to get the member's server name.
     */
    private static final String MEMBER_NAME="memberName";
    
	/**
	 * Resource name loaded relative to a server's repository context in getServer; the first root
	 * object of that resource is taken as the Server model.
	 */
	private static final String CONFIG_SERVER_URI = "server.xml";

	/* Context URI elements separator */
	protected static final String CONTEXT_URI_SEPARATOR = "/";
	
	/* Context ID separator */
	protected static final String CONTEXT_ID_SEPARATOR = ":";

	/* Cells */
	protected static final String CELLS = "cells";
	
	/* Nodes */
	protected static final String NODES = "nodes";
	
	/* Clusters */
	protected static final String CLUSTERS = "clusters";
	
	/* Servers */
	protected static final String SERVERS = "servers";
	
	/*
	 * Obtains the WAS home directory.
	 * 
	 * Precedence
	 * -----------
	 * WAS_HOME system property
	 * was.install.root system property
	 * WAS_HOME environment variable
	 */
	public static String getWasHome(){

	    // Only null moves the search on to the next source. A property set to an empty string
	    // counts as defined and is returned as "", and the environment variable is read only after
	    // both system properties are missing.
	    String wasHome = System.getProperty("WAS_HOME");
        if (wasHome == null) {
            wasHome = System.getProperty("was.install.root");
        }

		if(wasHome == null){
			wasHome = System.getenv("WAS_HOME");
		}
		if(wasHome == null){
			// A null result is logged at FINE and handed back, so callers must check for null
			// themselves.
			logger.logp(Level.FINE, SOURCE_CLASS, "getWasHome", "WAS_HOME and was.install.root are not defined. Hence getWasHome returns null.");
		}
		return wasHome;
	}

	/**
	 * Converts an AttributeList to a Map
	 * Note: The AttributeList entries with NULL and Empty values are ignored
	 */
	public static Map convertToMap(AttributeList propList) {
		// Because HashMap.put replaces, a name that occurs twice keeps its last value that is
		// neither null nor "". For example [a=1, b="", a=2] gives {a=2}. Each entry is cast to
		// Attribute, so a list holding other objects throws ClassCastException.
		Map<String, Object> propMap = new HashMap<>();
    	
    	Iterator<Object> iterator = propList.iterator();
    	
    	while (iterator.hasNext()){
    		Attribute attribute = (Attribute)iterator.next();
    		Object value = attribute.getValue();
			String key = attribute.getName();
			
			// Only the String "" is filtered. An empty collection or a blank string such as " " is
			// still stored.
			if(value != null && !"".equals(value)){
				propMap.put(key, value);
			}
    	}
    	return propMap;
	}
	
	/**
	 * resolve cell name objects.
	 */
	public static ObjectName getCell(Session session) throws WBIConfigException {
	    String SOURCE_METHOD = "getCell";
		ObjectName[] cellArray = null;

		try {
		    logDebugMessage("configService : " + getConfigService(), SOURCE_METHOD);
		    // When no service is available, a local-mode service is built and written into the
		    // shared static field, so this and every later getConfigService() call use it from
		    // then on.
		    if(getConfigService()==null){
		       Properties prop = new Properties();
		       prop.setProperty("location", "local");
		       configService =  ConfigServiceFactory.createConfigService(true, prop);
		       logDebugMessage("Local configService : " + getConfigService(), SOURCE_METHOD);
		    }
			// Resolve each "Cell=" name in the repository.
			cellArray = getConfigService().resolve(session, "Cell=");
		} catch (Exception e) {
			// Failures from creating the service or from resolve are sent to FFDC and rethrown
			// wrapped. The "No cells found." case below lies outside the try, so it is thrown
			// without an FFDC record.
			FFDCFilter.processException(e, SOURCE_CLASS, "78", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}

		// Fail, if there are no resolved "Cell=" names in the
		// repository.
		if (cellArray == null || cellArray.length < 1) {
			throw new WBIConfigException(
			"No cells found.");
		}
		
		logDebugMessage("cellArray : " + cellArray[0], SOURCE_METHOD);
		return cellArray[0];
	}

	/**
	 * Obtain the ConfigService for the connection (remote/local) being used.
	 * 
	 * @return The ConfigService for the connection being used.
	 */
	private static ConfigService getConfigService() {
		// Set config context.
		if (configService == null) {

			// Asks the factory again on each call while the field is still null; the first
			// non-null service is kept for later calls.
			configService = ConfigServiceFactory.getConfigService();
		}
		return configService;
	}

	private static AdminService getAdminService(){
		// Runs inside doPrivileged like the config service initializer. A null AdminService is
		// only logged here, and getCellName() and getNodeName() then fall back to system
		// properties.
		final AdminService adminService = AccessController.doPrivileged(
				new PrivilegedAction<AdminService>() {
					public AdminService run() { return AdminServiceFactory.getAdminService(); }
				}
		);
		
		if(adminService == null) {
			logDebugMessage("Could not receive AdminService.", "getAdminService");
		}
		return adminService;
	}
	
	/**
	 * resolve cell name.
	 */
	public static String getCellName(Session session) throws WBIConfigException {
        // The running process's cell name is used first. The Session is queried only when neither
        // the AdminService nor local.cell yields a name, so this method throws only in that
        // fallback path.
        String cellName = getCellName();
        if(cellName==null){
	        ObjectName cellObj = getCell(session);
        	cellName = ConfigServiceHelper.getDisplayName(cellObj);
        }
        return cellName;
	}
	
	public static String getCellName(){
		String cellName = null;
		
		// local.cell is read only when no AdminService is available. If the AdminService exists
		// but returns null, the property is not consulted and null is logged and returned.
		AdminService adminService = getAdminService();
		if(adminService != null) {
		    
			cellName = adminService.getCellName();
		}else{
		    cellName = System.getProperty("local.cell");           
        }
        if(cellName==null){
            logger.logp(Level.FINE, SOURCE_CLASS, "getCellName()", "cellName is null!");
        }
		return cellName;
	}

	/**
	 * resolve cell scope.
	 */
	public static ObjectName getCellScope(Session session, String cellName)
			throws WBIConfigException {
	    String SOURCE_METHOD = "getCellScope";
		ObjectName cellScope = null;
		ObjectName[] scopes = null;

		try {
			// Resolve each "/cells/cellName" scope in the repository.
			scopes = getConfigService().resolve(session, "Cell=" + cellName);
			logDebugMessage("Scopes : " + scopes, SOURCE_METHOD);
			if (scopes.length == 0) {
				logDebugMessage("Couldnt find the scope for the cell, setting scope to Null", SOURCE_METHOD);
				cellScope =  null;
			} else {
				cellScope = scopes[0];
			}
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "109", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
		logDebugMessage("cellScope : " + cellScope, SOURCE_METHOD);
		return cellScope;
	}

	public static String getDmgrNodeName(Session session) throws WBIConfigException
	{
		final String methodName = "getDmgrNodeName";
		if (logger.isLoggable(Level.FINEST))
			logger.entering(SOURCE_CLASS,
					methodName, new Object[]{session});

		String dmgrNodeName = null;
		
		AttributeList attr = new AttributeList(1);
		// Looks first for a Server whose serverType is DEPLOYMENT_MANAGER, then for the first
		// APPLICATION_SERVER. On a cell with no deployment manager, the node of an application
		// server is returned instead.
		ConfigServiceHelper.setAttributeValue(attr, "serverType", "DEPLOYMENT_MANAGER");
		ObjectName cellScope = getCellScope(session);
		// sameScope is false, so servers defined under nodes below the cell scope are matched too,
		// and not only objects located at the cell itself.
		ObjectName dmgrSrv = getObject(session, "Server", attr, cellScope, false);
		if(null == dmgrSrv){
			attr = new AttributeList(1);
			ConfigServiceHelper.setAttributeValue(attr, "serverType", "APPLICATION_SERVER");
			dmgrSrv = getObject(session, "Server", attr, cellScope, false);			
		}
		ObjectName dmgrNode=null;
		if(dmgrSrv != null)
			dmgrNode = getParent(session, dmgrSrv);
		if(null != dmgrNode)
			dmgrNodeName = getAttribute(session, dmgrNode, "name");
		
		if (logger.isLoggable(Level.FINEST))
			logger.exiting(SOURCE_CLASS,
					methodName, dmgrNodeName);
		
		return dmgrNodeName;		
	}
	
	public static String getDmgrServerName(Session session) throws WBIConfigException
	{
		final String methodName = "getDmgrServerName";
		if (logger.isLoggable(Level.FINEST))
			logger.entering(SOURCE_CLASS,
					methodName, new Object[]{session});

		String dmgrServerName = null;
		
		AttributeList attr = new AttributeList(1);
		// Unlike getDmgrNodeName, there is no fallback to an application server here; without a
		// DEPLOYMENT_MANAGER server the result is null.
		ConfigServiceHelper.setAttributeValue(attr, "serverType", "DEPLOYMENT_MANAGER");
		ObjectName cellScope = getCellScope(session);
		ObjectName dmgrSrv = getObject(session, "Server", attr, cellScope, false);
		
		if(null != dmgrSrv)
			dmgrServerName = getAttribute(session, dmgrSrv, "name");
		
		if (logger.isLoggable(Level.FINEST))
			logger.exiting(SOURCE_CLASS,
					methodName, dmgrServerName);
		
		return dmgrServerName;		
	}

	/**
	 * resolve cell scope.
	 */
	public static ObjectName getCellScope(Session session)
			throws WBIConfigException {

		// The cell name comes from getCellName() with no Session fallback, so a null name is sent
		// as the text "Cell=null". An empty resolve result makes the [0] index throw inside the
		// try, and it reaches the caller as a WBIConfigException.
		String cellName = getCellName();
		ObjectName cellScope = null;

		try {
			// Resolve each "/cells/cellName" scope in the repository.
			cellScope = getConfigService().resolve(session, "Cell=" + cellName)[0];
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "178", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
		return cellScope;
	}

	public static boolean isStandalone(Session session) throws WBIConfigException
	{
		final String STANDALONE = "STANDALONE";
		ObjectName cell = getCell(session);
		// The cellType attribute is compared with "STANDALONE" exactly, case included. The cell
		// checked is the first one getCell resolves.
		String cellType = (String) showAttribute(session, cell,"cellType");
		return(cellType.equals(STANDALONE));
	}

	public static boolean isApplicationServer(Session session, ObjectName serverEntry) throws WBIConfigException
	{
		final String APPLICATION_SERVER = "APPLICATION_SERVER";
		// Takes a ServerEntry (or another object with a serverType attribute) and compares its
		// serverType exactly with "APPLICATION_SERVER".
		String serverType = getAttribute(session,serverEntry,"serverType");
		return (serverType.equals(APPLICATION_SERVER));
	}
	
	public static boolean isDmgrServer(Session session, String nodeName, String serverName)
	{
		final String SOURCE_METHOD = "isDmgrServer";
		boolean isDMGRServer = false;
		
		try {
			// Finds the ServerEntry with this serverName among the node's entries and then checks
			// its type. A WBIConfigException from any step, including an unknown node or server,
			// is only logged and the method returns false, so "not a deployment manager" and "not
			// found" look the same to callers.
			ObjectName nodeScope = getNodeScope(session, nodeName);
			if (nodeScope == null) {
				logDebugMessage("nodeScope is null", SOURCE_METHOD);
				throw new WBIConfigException("nodeScope is null for node:" + nodeName);
			}
	    	ObjectName[] serverEntryList = queryObject(session, nodeScope, "ServerEntry");
	    	ObjectName serverEntry = null;
	    	for(int i=0; i < serverEntryList.length; i++){
	    	    // compareTo(...)==0 is an exact, case-sensitive match, and the first entry with
	    	    // that name wins.
	    	    if (getAttribute(session, serverEntryList[i], "serverName").compareTo(serverName)==0) {
	    	        serverEntry = serverEntryList[i]; 
	    	        break;
	    	    }  
	    	}
			if (serverEntry == null) {
				logDebugMessage("serverEntry is null", SOURCE_METHOD);
				throw new WBIConfigException("serverEntry is null for node:" + nodeName + "and server: " + serverName);
			}
			isDMGRServer = isDmgrServer(session, serverEntry);
		} catch (WBIConfigException wce) {
			logger.throwing(SOURCE_CLASS, SOURCE_METHOD, wce);
		}
		logger.exiting(SOURCE_CLASS, SOURCE_METHOD, Boolean.valueOf(isDMGRServer));
		return isDMGRServer;
	}

	
	/**
	 * The object must carry a serverType attribute. The match against "DEPLOYMENT_MANAGER" is
	 * exact and case-sensitive.
	 */
	public static boolean isDmgrServer(Session session, ObjectName serverEntry) throws WBIConfigException
	{
		final String DEPLOYMENT_MANAGER = "DEPLOYMENT_MANAGER";
		String serverType = getAttribute(session,serverEntry,"serverType");
		return (serverType.equals(DEPLOYMENT_MANAGER));
	}
	
	public static String getServerName(Session session, ObjectName serverEntry) throws WBIConfigException
	{
		return getAttribute(session,serverEntry,"serverName");
	}

	public static ObjectName getNode(Session session)
	throws WBIConfigException {

		// Uses the running process's node name. When it is unknown, null is returned without
		// touching the Session. Otherwise "Node=name" is resolved under the cell through
		// getScopeObject.
		String nodename = getNodeName();
		if(nodename!=null){
		    String cellname = getCellName(session);
            String scope = "Node=" + nodename;
            return getScopeObject(session, cellname, scope);
        }
        return null;
	}
    
    public static ObjectName[] getNodes(Session session)
    throws WBIConfigException {
        
        // Returns every Node config object under the first resolved cell, or an empty array when
        // there are none.
        return queryObject(session, getCell(session), "Node");
    }

	
	public static String getNodeName(){
		String nodeName = null;
	
		AdminService adminService = getAdminService();
		// Mirrors getCellName(): local.node is used only when no AdminService is available.
		if(adminService == null){
		    nodeName = System.getProperty("local.node");			
		} else {
		    nodeName = adminService.getNodeName();
		}
		return nodeName;
	}

	public static Hashtable getNodesForCluster(Session session, String clusterName) throws WBIConfigException 
	{
		// Maps node name to node scope, with one entry per distinct node even when several members
		// share it. Hashtable takes no null key or value, so every member's node name must be set
		// and must resolve to a scope. A cluster whose member lookup fails gives an empty table,
		// because getClusterNodeAndMemberNames catches that failure.
		Hashtable nodes = new Hashtable();
		ArrayList<NodeAndServerName> clusterMembers = getClusterNodeAndMemberNames(session, clusterName);
		for (NodeAndServerName clusterMember : clusterMembers) {
			String node = clusterMember.getNodeName();
			if (nodes.get(node) == null)
				nodes.put(node, getNodeScope(session,node));
		}
		return nodes;
	}
	
    /**
     * generic method to retrieve the scope from any place in the scope hierarchy
     */
    public static ObjectName getScopeObject(Session session, String cellName,
                    String scope)
                    throws WBIConfigException
    {
        final String SOURCE_METHOD = "getScopeObject";
        ObjectName scopeobj = null;

        // Callers may write "Cluster=" as in getScopeString's output. It is rewritten to the
        // repository type name, so "Cluster=c1" becomes "ServerCluster=c1" before resolving.
        if ((scope != null) && scope.indexOf("Cluster=") != -1) {
            scope = scope.replaceAll("Cluster=", "ServerCluster=");
        }

        ObjectName[] scopes = null;
        try
        {
            // A null scope resolves the cell itself; otherwise the scope is appended to the cell
            // with ":" as in "Cell=C:Node=n1".
            if (scope != null) {
                // Resolve each scope in the repository.
                scopes = getConfigService().resolve(session, "Cell=" + cellName
                        + CONTEXT_ID_SEPARATOR + scope);
            } else {
                scopes = getConfigService().resolve(session, "Cell=" + cellName);
            }
            if (scopes.length == 0) {
                logDebugMessage("Couldnt find the scope for " + scope +
                        " Setting scope to Null", SOURCE_METHOD);
                scopeobj = null;
            } else {
                scopeobj = scopes[0];
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "161",
                            WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
        }
        logDebugMessage("scopeobj : " + scopeobj, SOURCE_METHOD);
        return scopeobj;
    }
    
    /**
     * generic method to retrieve the scope from any place in the scope hierarchy
     */
    public static ObjectName getScopeObject(Session session, String scope)
                    throws WBIConfigException
    {
        final String SOURCE_METHOD = "getScopeObject";
        ObjectName scopeobj = null;

        if ((scope != null) && scope.indexOf("Cluster=") != -1) {
            scope = scope.replaceAll("Cluster=", "ServerCluster=");
        }

        ObjectName[] scopes = null;
        // The cell name is looked up before the try, so a failure there reaches the caller
        // directly rather than through this method's FFDC record.
        String cellName = getCellName(session);
        try
        {     
            if(scope != null) {
                // A scope that already names a cell is resolved as given, so "Cell=C2:Node=n1" can
                // reach another cell, while "Node=n1" becomes "Cell=C:Node=n1" for the current
                // cell.
                if(scope.indexOf("Cell=")==-1){
                    // Resolve each scope in the repository.
                    scopes = getConfigService().resolve(session, "Cell=" + cellName
                        + CONTEXT_ID_SEPARATOR + scope);
                } else {
                    scopes = getConfigService().resolve(session, scope); 
                }
            } else {
                scopes = getConfigService().resolve(session, "Cell=" + cellName);
            }
            if (scopes.length == 0) {
                logDebugMessage("Couldnt find the scope for " + scope +
                        " Setting scope to Null", SOURCE_METHOD);
                scopeobj = null;
            } else {
                scopeobj = scopes[0];
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "161",
                            WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
        }
        logDebugMessage("scopeobj : " + scopeobj, SOURCE_METHOD);
        return scopeobj;
    }

	/*
	 * resolve server name objects.
	 */
	public static ObjectName getServerScope(Session session, String cellName, String nodeName, String serverName)
			throws WBIConfigException {
		final String SOURCE_METHOD = "getServerScope";
		ObjectName serverScope = null;
		ObjectName[] scopes = null;

		try {
			// Resolve each "Cell=cellname" scope in the repository.
			scopes = getConfigService().resolve(session,
					"Cell=" + cellName + CONTEXT_ID_SEPARATOR + "Node=" + nodeName + CONTEXT_ID_SEPARATOR +
					"Server=" + serverName);
			if (scopes.length == 0) {
				logDebugMessage("Couldnt find the scope for the new server, setting scope to Null", SOURCE_METHOD);
				serverScope = null;
			} else {
				serverScope = scopes[0];
			}
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "185", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
		logDebugMessage("serverScope : " + serverScope, SOURCE_METHOD);
		return serverScope;
	}
     
    /*
     * resolve server name objects.
     */
    public static ObjectName getServerScope(Session session,
                    String nodeName, String serverName) throws WBIConfigException
    {
        final String SOURCE_METHOD = "getServerScope";
        ObjectName serverScope = null;
        ObjectName[] scopes = null;

        try
        {
            // Resolve each "Cell=cellname" scope in the repository.
            scopes = getConfigService().resolve(session,
                            "Cell=" + getCellName(session) + CONTEXT_ID_SEPARATOR +
                            "Node=" + nodeName + CONTEXT_ID_SEPARATOR + "Server=" + serverName);
            if (scopes.length == 0) {
                logDebugMessage("Couldnt find the scope for the new server, " +
                        "setting scope to Null", SOURCE_METHOD);
                serverScope = null;
            } else {
                serverScope = scopes[0];
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "185",
                            WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
        }
        logDebugMessage("serverScope : " + serverScope, SOURCE_METHOD);
        return serverScope;
    }

    /*
     * resolve Node name objects.
     */
    public static ObjectName getNodeScope(Session session,
                    String cellName, String nodeName) throws WBIConfigException
    {
        final String SOURCE_METHOD = "getNodeScope";
        ObjectName nodeScope = null;
        ObjectName[] scopes = null;

        try
        {
            // Resolve each "Cell=cellname" scope in the repository.
            scopes = getConfigService().resolve(session,
                            "Cell=" + cellName + CONTEXT_ID_SEPARATOR + "Node=" + nodeName);
            if (scopes.length == 0) {
                logDebugMessage("Couldnt find the scope for the new server, " +
                        "setting scope to Null", SOURCE_METHOD);
                nodeScope = null;
            } else {
                nodeScope = scopes[0];
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "208", WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
        }
        logDebugMessage("nodeScope : " + nodeScope, SOURCE_METHOD);
        return nodeScope;
    }
     
    /*
     * resolve Node name objects.
     */
    public static ObjectName getNodeScope(Session session, String nodeName) throws WBIConfigException
    {
        final String SOURCE_METHOD = "getNodeScope";
        ObjectName nodeScope = null;
        ObjectName[] scopes = null;

        try
        {
            // Resolve each "Cell=cellname" scope in the repository.
            scopes = getConfigService().resolve(session,
                            "Cell=" + getCellName(session) + CONTEXT_ID_SEPARATOR + "Node=" + nodeName);
            if (scopes.length == 0) {
                logDebugMessage("Couldnt find the scope for the new server, " +
                        "setting scope to Null", SOURCE_METHOD);
                nodeScope = null;
            } else {
                nodeScope = scopes[0];
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "208", WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
        }
        logDebugMessage("nodeScope : " + nodeScope, SOURCE_METHOD);
        return nodeScope;
    }
    
    /**
     * resolve cluster scope (ServerCluster scope).
     */
    public static ObjectName getClusterScope(Session session, String cellName,
                    String clusterName) throws WBIConfigException
    {
        final String SOURCE_METHOD = "getClusterScope";
        ObjectName clusterScope = null;
        ObjectName[] scopes = null;

        try
        {
            // Resolve each "Cell=cellname" scope in the repository.
            scopes = getConfigService().resolve(session,
                            "Cell=" + cellName + CONTEXT_ID_SEPARATOR + "ServerCluster=" + clusterName);
            if (scopes.length == 0) {
                logDebugMessage("Couldnt find the scope for the new cluster, " +
                        "setting scope to Null", SOURCE_METHOD);
                clusterScope = null;
            } else {
                clusterScope = scopes[0];
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "232",
                            WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
        }
        logDebugMessage("clusterScope : " + clusterScope, SOURCE_METHOD);
        return clusterScope;
    }
    
    public static ObjectName[] getClusters(Session session)
    throws WBIConfigException {
        
        // Returns every ServerCluster under the first resolved cell, or an empty array when there
        // are none.
        return queryObject(session, getCell(session), "ServerCluster");
    }

    /**
     * resolve cluster scope (ServerCluster scope).
     */
    public static ObjectName getClusterScope(Session session, String clusterName)
                    throws WBIConfigException
    {
        final String SOURCE_METHOD = "getClusterScope";
        ObjectName clusterScope = null;
        ObjectName[] scopes = null;

        try
        {
            // Resolve each "Cell=cellname" scope in the repository.
            scopes = getConfigService().resolve(session,
                            "Cell=" + getCellName(session) + 
                            CONTEXT_ID_SEPARATOR + "ServerCluster=" + clusterName);
            if (scopes.length == 0) {
                logDebugMessage("Couldnt find the scope for the new cluster, " +
                        "setting scope to Null", SOURCE_METHOD);
                clusterScope = null;
            } else {
                clusterScope = scopes[0];
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "232",
                            WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
        }
        logDebugMessage("clusterScope : " + clusterScope, SOURCE_METHOD);
        return clusterScope;
    }
    
    public static boolean isClusterObj(ObjectName locationObj){
        // Decides from the type part of the object name, so only objects of type ServerCluster
        // count; a ClusterMember or a Server inside a cluster does not.
        return "ServerCluster".equals(ConfigServiceHelper.getConfigDataType(locationObj));
    }
	
	/**
	 * Obtain the location information for the config data.
	 * 
	 * @param locationObj
	 *            Config data for which the location information needs
	 *            to be obtained.
	 * @return Properties containing the location information for the config
	 *         data.
	 */
	public static Properties getDeploymentTargetProps(ObjectName locationObj)  {
		// The returned Properties use the keys cell, node, server and cluster, which
		// getScopeString, getTargetMapping and getObjects read.
		return ConfigServiceHelper.getObjectLocation(locationObj);
    }
    
    /**
     * Builds the scope string for the given object
     */
    public static String getScopeString(Session session, ObjectName locationObj) throws WBIConfigException{
        final String SOURCE_METHOD = "getTargetMapping";
        // The cell name comes from the Session lookup, not from the object's own cell property.
        // Logging goes under the method name "getTargetMapping".
        String cellName = getCellName(session);

        Properties p = getDeploymentTargetProps(locationObj);
        String scopeString = null;
        // For a cluster object in cell C with cluster=c1 this gives "Cell=C:Cluster=c1", which
        // getScopeObject turns into ServerCluster. For a server it gives
        // "Cell=C:Node=n1:Server=s1", and for a node "Cell=C:Node=n1".
        if (isClusterObj(locationObj)) {
            scopeString = "Cell=" + cellName + ":Cluster="+p.getProperty("cluster");
        } else {
            scopeString = "Cell=" + cellName;
        	String nodeName = p.getProperty("node");
	        if (null != nodeName) {
	            scopeString += ":Node="+ nodeName;
	        }
	        String serverName = p.getProperty("server");
	        if (null != serverName) {
                scopeString += ":Server="+ serverName;
	        }
        }
        logDebugMessage("scopeString : " + scopeString, SOURCE_METHOD);
        return scopeString;
    }    
    /**
     * getTargetString for the given object
     */
    public static String getTargetMapping(Session session, ObjectName locationObj) throws WBIConfigException{
        final String SOURCE_METHOD = "getTargetMapping";
        String cellName = getCellName(session);

        Properties p = getDeploymentTargetProps(locationObj);
        String targetMapping = null;
        // Same choice as getScopeString but in target form. A cluster gives
        // "WebSphere:cell=C,cluster=c1", and a server gives "WebSphere:cell=C,node=n1,server=s1",
        // with node and server added only when present.
        if (isClusterObj(locationObj)) {
            targetMapping = "WebSphere:cell=" + cellName + ",cluster="+p.getProperty("cluster");
        } else {
            targetMapping = "WebSphere:cell=" + cellName;
        	String nodeName = p.getProperty("node");
	        if (null != nodeName) {
	            targetMapping += ",node="+ nodeName;
	        }
	        String serverName = p.getProperty("server");
	        if (null != serverName) {
                targetMapping += ",server="+ serverName;
	        }
        }
        logDebugMessage("targetMapping : " + targetMapping, SOURCE_METHOD);
        return targetMapping;
    }
    
    public static String getTargetMapping(Session session, String nodeName, String serverName) throws WBIConfigException{
        final String SOURCE_METHOD = "getTargetMapping";
        String cellName = getCellName(session);

        // The names are not checked, so a null name appears as "null"; for example ("n1","s1") in
        // cell C gives "WebSphere:cell=C,node=n1,server=s1".
        String targetMapping = "WebSphere:cell=" + cellName + ",node="+nodeName+",server="+serverName;
        logDebugMessage("targetMapping : " + targetMapping, SOURCE_METHOD);
        return targetMapping;
    }
    

    public static String getTargetMapping(Session session, String clusterName) throws WBIConfigException{
        final String SOURCE_METHOD = "getTargetMapping";
        String cellName = getCellName(session);

        // For cluster c1 in cell C this gives "WebSphere:cell=C,cluster=c1".
        String targetMapping = "WebSphere:cell=" + cellName + ",cluster="+clusterName;
        logDebugMessage("targetMapping : " + targetMapping, SOURCE_METHOD);
        return targetMapping;
    }

    
	/**
	 * queryObject
	 * Invoke queryConfig Object on the session object.
	 */
	public static ObjectName[] queryObject(Session session, ObjectName container, String type) throws WBIConfigException {

	    final String SOURCE_METHOD = "queryObject";
        logger.entering(SOURCE_CLASS, SOURCE_METHOD, new Object[] {session, container, type});
		ObjectName[] objects = null;
		
		// A null type is rejected with an unwrapped IllegalArgumentException before the service is
		// called.
		if(type == null) {
			throw new IllegalArgumentException("Config data type passed to queryObject is null.");
		}

        // The pattern carries only the type, so every object of that type below the container
        // matches, whatever its name.
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, type);
		ObjectName[] names = null;
		try {
			names = getConfigService().queryConfigObjects(session, container, pattern, null);
			// A null result becomes an empty array so callers can loop without a null check.
			// Callers that index [0] directly still need at least one match.
			if (names == null)
				objects = new ObjectName[0];
			else
				objects = names;
		} catch (Exception e) {
			logger.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD,
			"Failed to query Object: " + e.getMessage());
			FFDCFilter.processException(e, SOURCE_CLASS, "258", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
		// The log shows the array reference, not its contents.
		logDebugMessage("objects : " + objects, SOURCE_METHOD);
		return objects;		
	}

    public static ObjectName getParent(Session session, ObjectName obj)
    throws WBIConfigException 
	{
    	final String method = "getParent";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCE_CLASS,
					"getParent");
		}
		ObjectName[] oNames;
		ObjectName parent = null;
		try {
			// The repository's "parent" relationship is asked for; a failure is sent to FFDC and
			// wrapped.
			oNames = getConfigService().getRelationship(session, obj,
                    "parent");
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "595",
											WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
		}
		if (oNames != null) {
            // Only the first related object is used, and a parent that has no display name is
            // treated as no parent.
            parent = oNames[0];
            if (ConfigServiceHelper.getDisplayName(parent) == null) {
                parent = null;
            }
		}
        logger.exiting(SOURCE_CLASS, "getParent");
		return parent;
	}

	/**
	 * shows a specified attribute of a specified configuration.
	 */
	public static Object showAttribute(Session session, ObjectName obj, String attrName) throws WBIConfigException {
		final String SOURCE_METHOD = "showAttribute";
		// Null arguments are rejected with an unwrapped IllegalArgumentException before any
		// service call.
		if(obj == null) {
			throw new IllegalArgumentException("ObjectName passed to showAttribute is null.");
		}
		if(attrName == null) {
			throw new IllegalArgumentException("Attribute name passed to showAttribute is null.");
		}
        // get the attributes of the specified configuration data
		AttributeList attrList = null;
		try {			
			// Only the one named attribute is requested, non-recursively, so a nested object value
			// comes back as a reference rather than as its expanded attributes.
			attrList = getConfigService().getAttributes(session, obj, new String[]{attrName}, false);
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "281", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
         
		Object attrValue = null;

        // step through the list of returned attributes. Get its value if attribute
        // name matches the specified name
		Iterator it = attrList.iterator();
		// The loop runs to the end, so if the list held the name twice the last value would win. A
		// name missing from the list gives null.
		for ( ; it.hasNext(); ) {
			 Attribute attr = (Attribute)it.next();
             if (attr != null && attrName.equals(attr.getName())) {
				 attrValue = attr.getValue();
				 logDebugMessage(" showAttributes: attrValue:" + attrValue, SOURCE_METHOD);
             }
         }
		logDebugMessage("cellArray : " + attrValue, SOURCE_METHOD);
		return attrValue;
	}

	/**
	 * shows all the specified attributes of a specified configuration.
	 */
	public static AttributeList getAttributes(Session session, 
		ObjectName object, 
		String[] attributeList,
		boolean recursive) 
	   throws WBIConfigException {
		if(object == null) {
			throw new IllegalArgumentException("ObjectName passed to getAttributes is null.");
		}

		AttributeList attributeValue = null;

		try {
			// recursive is passed through unchanged. createPropertySet relies on true to get
			// resourceProperties as AttributeLists, while moveConfigObjects passes false.
			attributeValue = getConfigService().getAttributes(session, object, attributeList, recursive);
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "647", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
		
		return attributeValue;
	}

	/**
	 * Get the value of an attribute
	 */
	public static String getAttribute(Session session, ObjectName obj,
			String attr) throws WBIConfigException {
		// Null arguments throw an unwrapped IllegalArgumentException, while service failures are
		// recorded in FFDC and wrapped.
		if (obj == null) {
			throw new IllegalArgumentException(
			"ObjectName passed to getAttribute is null.");
		}
		if (attr == null) {
			throw new IllegalArgumentException(
			"Attribute name passed to getAttribute is null.");
		}

		try {
			Object attrValue = getConfigService().getAttribute(session,obj,attr);
			// A missing attribute gives null; a failed lookup is recorded and thrown.
			if(attrValue == null) {
				return null;
			}
			// Any non-null value is turned into text, so a Boolean true becomes "true" and an
			// ObjectName becomes its string form; getAttributeObj keeps the original object.
			return attrValue.toString();
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "312", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}
	
	/**
	 * Get the value of an attribute
	 */
	public static Object getAttributeObj(Session session, ObjectName obj,
			String attr) throws WBIConfigException {
		// Same checks as getAttribute, and its messages name getAttribute as well; the value is
		// returned without conversion.
		if (obj == null) {
			throw new IllegalArgumentException(
			"ObjectName passed to getAttribute is null.");
		}
		if (attr == null) {
			throw new IllegalArgumentException(
			"Attribute name passed to getAttribute is null.");
		}

		try {
			Object attrValue = getConfigService().getAttribute(session,obj,attr);
			if(attrValue == null) {
				return null;
			}
			return attrValue;
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "312", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}

    /**
     * sets the values of the specified attributes of a specified configuration.
     */
	public static void setAttributes(final Session session, final ObjectName object, 
			final AttributeList attributeList)
	throws WBIConfigException {
		// Only the target object is checked. The whole list goes to the service in one call, and a
		// failure is recorded and wrapped.
		if (object == null) {
			throw new IllegalArgumentException(
			"ObjectName passed to setAttributes is null.");
		}

		try {
			// Set the attributes for the config data.
			getConfigService().setAttributes(session, object, attributeList);
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "705", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}

    /**
     * used to find a child of a given type and a given attribute       
     */
    public static ObjectName findChildComponent(Session session, ObjectName parent, 
    		String componentType, Object attrValue, String attrName)
	throws WBIConfigException 
	{
		final String SOURCE_METHOD = "findChildComponent";
        // find the child component matching the specified child type
        // and specified attribute name & value

		if (attrValue == null) {
			// attrValue is the receiver of equals below, so it cannot be null and must have the
			// same type as the stored value, for example a String for symbolicName.
			throw new IllegalArgumentException("Attribute Value passed for findChildComponent is null");
		}
        // Get the list of children matching the specified child type
        ObjectName names[] = queryObject(session, parent, componentType);
        // Costs one attribute read per child and returns the first match in query order, or null
        // when none matches; a failure on any child aborts the search with a WBIConfigException.
        for ( int i=0; i<names.length; i++) {
            // step through the list of children and get the value of the
            // specified attribute name. If attribute value matches the specified
            // value, return this object
			ObjectName child = names[i];
            Object value = showAttribute(session, child, attrName);
            if (attrValue.equals(value)) return child;
        }
        return null;
    }

	/**
	 * method to that returns the display name property of the object
	 */
    public static String getDisplayName(ObjectName obj) {
		return ConfigServiceHelper.getDisplayName(obj);
    }

    /**
     * method to return configid or objectname from a list of objects given the display name of the object
     */
    public static ObjectName queryObjectWithDisplayName( Session session, List objectList, String name) {
    	final String SOURCE_METHOD = "queryObjectWithDisplayName";
		// Linear scan that returns the first object whose display name equals name; a null name
		// matches nothing and gives null.
		for ( int i=0; i<objectList.size(); i++) {
			ObjectName tempObj = (ObjectName)objectList.get(i);
			logDebugMessage("Temporary Object : " + tempObj, SOURCE_METHOD);
			String displayName = ConfigServiceHelper.getDisplayName(tempObj);
			logDebugMessage("Display Name for the object : " + displayName, SOURCE_METHOD);            					
        	if (displayName.equals(name)) {
				return tempObj;
			}
        }
        return null;
    }
    
    /**
	 * Returns existing config object from name and attributes         
	 */
    public static ObjectName getObject(Session session, String type, AttributeList attrs,
    		ObjectName scope, boolean sameScope) throws WBIConfigException 
	{
		
		ObjectName obj = null;
		boolean matchAttrs = false;
		
		// sameScope decides whether objects inherited from enclosing or nested scopes count, as
		// getObjects filters them.
		ObjectName[] oNames = getObjects(session, type, scope, sameScope);
		for ( int i = 0; i<oNames.length; i++) {
			matchAttrs = true;
			// step through the attributes list
			int size = attrs.size();
			for ( int j = 0; j < size; j++) {
				// compare each attribute value with the attribute value of existing config object
				Attribute attr = (Attribute) attrs.get(j);
				// Each expected value is compared with the String from getAttribute, so values
				// must be given as Strings; an Integer 1 would not equal "1". An empty attrs list
				// matches the first object found.
				matchAttrs &= attr.getValue().equals(getAttribute(session, oNames[i], attr.getName()));
				// if attribute doesn't match, break from loop
				if (!matchAttrs) {
					break;
				}
			}
			// Every attribute must match for an object to be returned, and the first such object
			// in query order wins; null means none matched.
			if(matchAttrs) {
				obj = oNames[i];
				return obj;
			}
		}
		
		return obj;
	}

    public static ObjectName getObject(Session session, String type, String name,
					ObjectName scope) throws WBIConfigException
	{
		ObjectName object = null;

		// now query for object of that type
		ObjectName[] objectNames = getObjects(session, type, scope, true);
		// run through all of them and compare the displayname against the passed in name
		for (int i=0; i < objectNames.length; i++) {
			if (name != null && ConfigServiceHelper.getDisplayName(objectNames[i]).equals(name)) {
				object = objectNames[i];
			}
		} 	
       
		return object;
	}

	/**
	 * Returns existing config objects of the given type in the given scope
	 */
	public static ObjectName[] getObjects(Session session, String type,
			ObjectName scope, boolean sameScope) throws WBIConfigException 
	{
		final String methodName = "getObjects";
		
		// now query for object of that type in the given scope
		ObjectName pattern = ConfigServiceHelper.createObjectName(null, type);
		ObjectName[] oNames = null;   
		
		try {
			// With sameScope false, the raw query result is returned, which includes objects of
			// this type in scopes below the given one.
			oNames = getConfigService().queryConfigObjects(session, scope, pattern, null);
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "756", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}

		// With sameScope, objects inherited from other scopes are dropped. An object is kept only
		// if its server, node, cell and cluster location properties all equal those of scope.
		if(sameScope) {
			// An empty result needs no filtering and is returned as it is.
			if (oNames.length > 0) {
				// filter out the config data that are not located exactly at the given scope
				Properties scopeProp = ConfigServiceHelper.getObjectLocation(scope);
				
				boolean serverMatch, nodeMatch, cellMatch, clusterMatch;
				List listNames = new ArrayList(oNames.length);
				for(int i=0; i<oNames.length; i++) {
					// check against the scope of the current object
					serverMatch=nodeMatch=cellMatch=clusterMatch=false;
					// For example, with a scope at node n1 located at {cell=C, node=n1}, an object
					// under server s1 on n1 has server=s1 against a missing server, so it is
					// dropped; an object placed directly on n1 is kept.
					Properties prop = ConfigServiceHelper.getObjectLocation(oNames[i]);
					serverMatch = matchProperty(prop, scopeProp,  "server");
					nodeMatch = matchProperty(prop, scopeProp,  "node");   		   
					cellMatch = matchProperty(prop, scopeProp,  "cell");
					clusterMatch = matchProperty(prop, scopeProp, "cluster");
					if (serverMatch && nodeMatch && cellMatch && clusterMatch)
						listNames.add(oNames[i]);				
				}
				// Rebuilt as a typed array so the return type is unchanged after filtering.
				oNames = new ObjectName[listNames.size()];
				oNames = (ObjectName[]) listNames.toArray(oNames);
			} 
		}
		
		return oNames;
	}

	public static void addElement(Session session, ObjectName configData,
			String attribute, Object element) throws WBIConfigException {
		// Add attribute.
		try {
			// An index of -1 appends the element.
			getConfigService().addElement(session, configData, attribute,
					element, -1);
		} catch (Exception e) {
			throw new WBIConfigException(e);
		}
	}

	public static void removeElement(Session session, ObjectName configData,
			String attribute, Object element) throws WBIConfigException {
		// Remove attribute.
		try {
			// Failures here, like in addElement, are wrapped without an FFDC record.
			getConfigService().removeElement(session, configData, attribute,
					element);
		} catch (Exception e) {
			throw new WBIConfigException(e);
		}
	}
		
    /**
     * utility method to compare a particular properties against
     * properties of a configuration data
     *
     */
    private static boolean matchProperty(Properties prop1,
    		Properties prop2, String propName) 
	{
    	String propValue1 = prop1.getProperty(propName);
    	String propValue2 = prop2.getProperty(propName);
    	
    	boolean match = false;
    	// Two missing values count as equal, so a property absent from both the object and the
    	// scope matches. A value present on only one side does not match.
    	if (propValue1 == null){
    		match = (propValue2 == null);
    	} else {
    		match = propValue1.equals(propValue2);
    	}
        return match;
    }

	/**
	 * createConfigData
	 * Create the Config Data in the config repository.
	 */
	public static ObjectName createConfigData(Session session, ObjectName scope, 
					  String cfgObjName, String cfgObjType, AttributeList attrs) 
	  		  throws WBIConfigException {
		  
		// Create Config Data. 
		try {
			// Returns the name of the new object. On failure, the log entry is written under the
			// method name "deleteConfigData".
			return getConfigService().createConfigData(session, scope, cfgObjName, cfgObjType, attrs);
		} catch (Exception e) {
			logger.logp(Level.FINE, SOURCE_CLASS, "deleteConfigData",e.getMessage(), e);
			FFDCFilter.processException(e, SOURCE_CLASS, "875",WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * deleteConfigData.
	 * Delete the Config Data in the config repository.
	 */
	public static void deleteConfigData(Session session, ObjectName configDataObject) throws WBIConfigException {
		// Delete Config Data. 
		try {
			// The deletion lives in the Session's workspace until saveConfig is called.
			getConfigService().deleteConfigData(session, configDataObject);
		} catch (Exception e) {
			logger.logp(Level.FINE, SOURCE_CLASS, "deleteConfigData",e.getMessage(), e);
			FFDCFilter.processException(e, SOURCE_CLASS, "885",WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * save the current temp config
	 */
	public static void saveConfig(final Session session, boolean overWriteConflict)
	           throws WBIConfigException {
	    try {
	        // overWriteConflict is passed to the service unchanged and controls how conflicting
	        // changes are handled when the session's edits are written.
	        getConfigService().save(session, overWriteConflict);
		} catch (Exception e) {
			logger.logp(Level.FINE, SOURCE_CLASS, "saveConfig",e.getMessage(), e);
			FFDCFilter.processException(e, SOURCE_CLASS, "550",WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * discard the updates
	 */
	public static void discardConfig(final Session session)
	           throws WBIConfigException {
	    try {
	    	// Drops the session's unsaved changes, including creations and deletions made through
	    	// this helper.
	    	getConfigService().discard(session);
		} catch (Exception e) {
			logger.logp(Level.FINE, SOURCE_CLASS, "discardConfig",e.getMessage(), e);
			FFDCFilter.processException(e, SOURCE_CLASS, "560",WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}

 

	/**
	 * Create Was variable in the specified cell(Cells/.../var.xml)
	 */
	public static ObjectName createWasVariable(Session session, ObjectName scope, String varName, String varValue) throws WBIConfigException {
	 	final String SOURCE_METHOD = "createWasVariable";
		AttributeList attrList;
		try {
			// Works as an upsert. The first VariableMap at the scope is searched for an entry with
			// this symbolicName. An existing entry is updated in place and returned, and otherwise
			// a new entry is added, with the map itself created first when the scope has none.
			attrList = new AttributeList();

			// Add the attributes to AttributeList which setup env var
			Attribute attr1 = new Attribute("symbolicName",varName);
			attrList.add(attr1);
			Attribute attr2 = new Attribute("value",varValue);
			attrList.add(attr2);
			ObjectName[] varMaps = queryObject(session, scope, "VariableMap");
			ObjectName varMap = varMaps.length > 0 ? varMaps[0] : null;
			ObjectName existingVarObj = null;
			if(null != varMap) {
				existingVarObj = findChildComponent(session, varMap, "VariableSubstitutionEntry", varName, "symbolicName");
				if(null != existingVarObj) {
			    	logDebugMessage("Variable - " + varName + " - already exists at scope = " + scope, SOURCE_METHOD);
			    	String existingVarValue = (String) showAttribute(session, existingVarObj, "value");
					logDebugMessage("Existing variable value  = " + existingVarValue, SOURCE_METHOD);
					// Values are compared ignoring case, so changing "/opt/A" to "/opt/a" writes
					// nothing. When they differ, both symbolicName and value are set.
					if(!existingVarValue.equalsIgnoreCase(varValue))
						getConfigService().setAttributes(session,existingVarObj,attrList); 
					return existingVarObj;
				}
			} else {
			    logDebugMessage("Variable Map does not exist at the scope = " + scope, SOURCE_METHOD);
				// The new VariableMap is created by template with no template object, then filled
				// with the new entry below.
				varMap = getConfigService().createConfigDataByTemplate(session,scope, "VariableMap",new AttributeList(), null);
			}
			
		    logDebugMessage("Variable - " + varName + " - DOES NOT EXIST at scope = " + scope, SOURCE_METHOD);
			// Reached either when the map had no entry with this name or when the map was just
			// created; the entry is added under the map's "entries" attribute.
			return getConfigService().createConfigData(session, varMap,"entries","VariableSubstitutionEntry",attrList);
			
			
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "614",WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}

	}

	/**
	 * Get the value for Was variable in the specified scope(Cells, Nodes, Servers)
	 */
	public static String getWasVariable(Session session, ObjectName scope, String varName) throws WBIConfigException {
	 	final String SOURCE_METHOD = "getWasVariable";
	 	logDebugMessage("Getting the value for variable: " + varName, SOURCE_METHOD);
		// The scope must hold at least one VariableMap, since the first one is indexed directly;
		// only that first map is searched.
		ObjectName variableMap = queryObject(session, scope, "VariableMap")[0];
		logDebugMessage("varMap = " + variableMap, SOURCE_METHOD);
		//Will return first occurence where name variableSubstEntry is equal to varName
		ObjectName variableSubstitutionEntry = findChildComponent(session, variableMap, "VariableSubstitutionEntry", varName, "symbolicName");
		logDebugMessage("variableSubstitutionEntry = " + variableSubstitutionEntry, SOURCE_METHOD);
		if ( variableSubstitutionEntry == null ) {
			return null;
		}
		// The value is read as stored, so ${...} references in it are kept;
		// getWasVariableAbsoluteValue expands them.
		String value = (String)showAttribute(session, variableSubstitutionEntry, "value");
		logDebugMessage(varName + " value : " + value, SOURCE_METHOD);
		return value;
	}
	
	/**
	 * Set the value for Was variable at the specified scope(Cells, Nodes, Servers)
	 */
	public static void setWasVariable(Session session, ObjectName scope, String varName, String varValue) throws WBIConfigException {
		final String SOURCE_METHOD = "setWasVariable";
		logDebugMessage("Setting the value for variable: " + varName + " with value " + varValue, SOURCE_METHOD);
		// Updates or creates the entry through createWasVariable and discards the returned entry
		// name.
		createWasVariable(session, scope, varName, varValue);
	}
	
	/**
	 * Get the value for Was variable at the specified scope(Cells, Nodes, Servers)
	 */
	public static ObjectName getWasVariableObject(Session session, ObjectName scope, String varName) throws WBIConfigException {
		final String SOURCE_METHOD = "getWasVariableObject";
		logDebugMessage("Getting the value for variable: " + varName, SOURCE_METHOD);
		// Like getWasVariable, this needs at least one VariableMap at the scope and returns the
		// entry's name, or null when no entry has that symbolicName.
		ObjectName variableMap = queryObject(session, scope, "VariableMap")[0]; 
		logDebugMessage("varMap = " + variableMap, SOURCE_METHOD);
		ObjectName variableSubstitutionEntry = findChildComponent(session, variableMap, "VariableSubstitutionEntry", varName, "symbolicName");
		logDebugMessage("variableSubstitutionEntry = " + variableSubstitutionEntry, SOURCE_METHOD);
		logDebugMessage("variableSubstitutionEntry : " + variableSubstitutionEntry, SOURCE_METHOD);
		return variableSubstitutionEntry;
	} 
	
	public static void setAttributes(
			Session session,
			ObjectName obj,
			Map attrs) throws WBIConfigException {

		// Keys must be Strings because of the cast. Attributes are sent in the map's iteration
		// order in a single setAttributes call.
		AttributeList updateList = new AttributeList();
		Iterator iter = attrs.entrySet().iterator();
		while(iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			Attribute attr = new Attribute((String)entry.getKey(), entry.getValue());
			updateList.add(attr);
		}
		try {
			getConfigService().setAttributes(session,obj,updateList);
		} catch(Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "614",WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}

	/**
	 * Retrieves the string representation of property value, resolving all wasVars that it contains.
	 * Throws RuntimeException in case missing or mismatched braces " ${wasVariableName} ",
	 * or an unknown wasVariable was used.
	 */
	public static String getWasVariableAbsoluteValue(Session session, ObjectName scope, String wasVar) 
	throws WBIConfigException {
		
		// Scans left to right. Literal text is copied, and each ${name} is replaced by the
		// variable's value read at scope and expanded recursively. With A="${B}/x" and B="/opt",
		// "${A}/lib" gives "/opt/x/lib".
		int len = wasVar.length();
		int pos=0;
		StringBuffer sb = new StringBuffer(wasVar.length());
		
		while( pos < len ) {
			int start = wasVar.indexOf("${",pos);
			if ( start != -1 ) {
				// The closing brace is searched from the "${", so "${A" throws a RuntimeException,
				// while a stray "}" outside a reference is copied as text.
				int end = wasVar.indexOf("}",start);
				if ( end == -1 ) {
					throw new RuntimeException("missing closing parenthesis '}' in "+wasVar);
				}
				String varName = wasVar.substring(start+2,end);
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, SOURCE_CLASS,
                                    "getWasVariableAbsoluteValue", "Evaluating variable " + varName);
                }
				String actualValue = getWasVariable(session, scope, varName);
				// need to recursively resolve any internal variable
				actualValue = getWasVariableAbsoluteValue(session, scope, actualValue);
				// Text between the previous position and "${" is appended before the resolved
				// value, and scanning resumes after the "}".
				sb.append(wasVar.substring(pos, start));
				sb.append(actualValue);
				pos = end+1;
			} else {
				// No further reference is left, so the rest of the string is copied and the loop
				// ends.
				sb.append(wasVar.substring(pos,len));
				pos=len;
			}
		}
		return sb.toString();
	}
	
	/**
	 * clearAttributes 
	 * @param session
	 * @param obj
	 * @param attrs
	 * @throws WBIConfigException
	 */
	public static void clearAttributes(Session session, ObjectName obj, String[] attrs)
			throws WBIConfigException {
	
		try {
			// Unset attributes drop back to whatever the service uses when no value is set;
			// failures are recorded and wrapped.
			getConfigService().unsetAttributes(session,obj,attrs);
		} catch(Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "624",WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}
	
	public static boolean isSessionUpdated(Session session) throws WBIConfigException {
		try {
			// A null or empty list of unsaved changes means the session has nothing left to save.
			String[] changes = getConfigService().getUnsavedChanges(session);
			if (changes == null || changes.length == 0)
				return false;
			return true;
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "720", WBIConfigServiceHelper.class);
			throw new WBIConfigException(e);
		}
	}
	
	public static String createClusterContextURI(String cellName, String clusterName) {
		return createContext(cellName, clusterName, null, null, CONTEXT_URI_SEPARATOR);
	}
	
	public static String createServerContextURI(String cellName, String nodeName, String serverName) {
		return createContext(cellName, null, nodeName, serverName, CONTEXT_URI_SEPARATOR);
	}
		
	public static String createContextURI(String cellName, String clusterName, String nodeName, String serverName) {
		return createContext(cellName, clusterName, nodeName, serverName, CONTEXT_URI_SEPARATOR);
	}

	public static String createClusterContextID(String cellName, String clusterName) {
		return createContext(cellName, clusterName, null, null, CONTEXT_ID_SEPARATOR);
	}

	public static String createServerContextID(String cellName, String nodeName, String serverName) {
		return createContext(cellName, null, nodeName, serverName, CONTEXT_ID_SEPARATOR);
	}

			
	protected static String createContext(String cellName, String clusterName, String nodeName, String serverName, String contextSeparator) {
		// Returns "" when cellName is null or empty. A cluster name takes precedence and node and
		// server are then ignored. With "/", ("C","c1",..) gives "cells/C/clusters/c1", and with
		// ":", ("C",null,"n1","s1") gives "cells:C:nodes:n1:servers:s1".
		String context="";
        
        /* Cell name is required */
		if(!(cellName == null || cellName.length() <= 0)){
		
			context = CELLS+contextSeparator+cellName;
			if(!(clusterName == null || clusterName.length() <= 0)){
				context += contextSeparator+CLUSTERS+contextSeparator+clusterName;
				
			}else{
				if(!(nodeName == null || nodeName.length() <= 0)){
					context += contextSeparator+NODES+contextSeparator+nodeName;
				}
				if(!(serverName == null || serverName.length() <= 0)){
					context += contextSeparator+SERVERS+contextSeparator+serverName;
				}
			}
		}
		return context;
	}
	
	/*
	 * parses context into elements
	 */
	public static String getCellName(String context) {
		 return parseContext(context, CELLS);
	}

	public static String getClusterName(String context) {
		return parseContext(context, CLUSTERS);
	}
	
	public static String getServerName(String context) {
		return parseContext(context, SERVERS);
	}
    
    public static ObjectName[] getServers(Session session, ObjectName nodeObj)
    throws WBIConfigException {
        
        // Returns every Server config object under the given node object, or an empty array when
        // there are none.
        return queryObject(session, nodeObj, "Server");
    }

	public static String getNodeName(String context) {
		return parseContext(context, NODES);
	}
	
	/**
	 * Splits on ":" if it occurs after the first character, else on "/", and returns the token
	 * after the first token equal to scope. "cells/C/nodes/n1" with NODES gives "n1". A context
	 * whose first separator is at index 0, such as "/cells/C", gives null.
	 */
	protected static String parseContext(String context, String scope) {
		 StringTokenizer st = null;
		 String token = null;
		 String scopeValue = null;
		 if (context == null)
		 	return null;
		 
		 if(context.indexOf(CONTEXT_ID_SEPARATOR)>0){
		 	st =new StringTokenizer(context, CONTEXT_ID_SEPARATOR);
		 } else if(context.indexOf(CONTEXT_URI_SEPARATOR)>0){
		 	st =new StringTokenizer(context,CONTEXT_URI_SEPARATOR);
		 } else {
		 	return null;
		 }
		 while(st.hasMoreElements()) {
			token = st.nextToken();
		    if (token.compareTo(scope) == 0) {
                scopeValue = st.nextToken();
                break;
            }
		 }
		
		 return scopeValue;
	}
	
	/*
	 *Returns default HTTP port 
	*/
	public static String getDefaultHTTPPort(Session session, String nodeName, 
	                                        String serverName) 
	{
		final String SOURCE_METHOD = "getDefaultHTTPPort";
		// The starting value is returned unchanged when the node, server or endpoint cannot be
		// found, because those failures are caught below. A found port is returned as the text of
		// its attribute.
		String port="9080";
		try {
			ObjectName nodeScope = getNodeScope(session, nodeName);
			if (nodeScope == null) {
			    logDebugMessage("nodeScope is null", SOURCE_METHOD);
				throw new WBIConfigException("nodeScope is null for node:" + nodeName);
			}
	    	// The server is found by matching serverName among the node's ServerEntry objects,
	    	// exactly and case-sensitively.
	    	ObjectName[] serverEntryList = queryObject(session, nodeScope, "ServerEntry");
	    	ObjectName serverEntry = null;
	    	for(int i=0; i < serverEntryList.length; i++){
	    	    if (getAttribute(session, serverEntryList[i], "serverName").compareTo(serverName)==0) {
	    	        serverEntry = serverEntryList[i]; break;
	    	    }  
	    	}
			if (serverEntry == null) {
			    logDebugMessage("serverEntry is null", SOURCE_METHOD);
				throw new WBIConfigException("serverEntry is null for node:" + nodeName + "and server: " + serverName);
			}
	    	ObjectName[] namedEndPointList = queryObject(session, serverEntry, "NamedEndPoint");
			String epName =null;
			// A deployment manager is read from its admin host endpoint and other servers from the
			// default host endpoint, so the same call works for both.
			if(isDmgrServer(session, serverEntry)){
				epName = "WC_adminhost";
			}else{
				epName = "WC_defaulthost";
			}
	    	for(int i=0; i < namedEndPointList.length; i++){
	    	    // Only the first named endpoint with this name and its first EndPoint are read; a
	    	    // named endpoint without EndPoints leaves the default in place.
	    	    if (getAttribute(session, namedEndPointList[i], "endPointName").compareTo(epName)==0) {
	    	        ObjectName[] endpoint = queryObject(session, namedEndPointList[i], "EndPoint"); 
					for(int j=0;j < endpoint.length; j++){
						// get the port
						port = getAttribute(session, endpoint[j], "port");
						break; //should be just one entry. 
					}
	    	        break;
	    	    } 
	    	}
		} catch (WBIConfigException wce) {
			// The failure is only recorded in FFDC, and the default port is returned to the
			// caller.
			FFDCFilter.processException(wce, SOURCE_CLASS, "720", WBIConfigServiceHelper.class);
		}
		
		return port;		
	}
	
	/*
 	 *Returns default HTTPS port 
	*/
	public static String getSecureHTTPPort(Session session, String nodeName, 
	                                        String serverName) 
	{
		final String SOURCE_METHOD = "getSecureHTTPPort";
		// Same lookup as getDefaultHTTPPort, using the secure endpoint names and a different
		// starting value that is kept when the lookup fails.
		String port="9443";
		try {
			ObjectName nodeScope = getNodeScope(session, nodeName);
			if (nodeScope == null) {
				logDebugMessage("nodeScope is null", SOURCE_METHOD);
				throw new WBIConfigException("nodeScope is null for node:" + nodeName);
			}
	    	ObjectName[] serverEntryList = queryObject(session, nodeScope, "ServerEntry");
	    	ObjectName serverEntry = null;
	    	for(int i=0; i < serverEntryList.length; i++){
	    	    if (getAttribute(session, serverEntryList[i], "serverName").compareTo(serverName)==0) {
	    	        serverEntry = serverEntryList[i]; break;
	    	    }  
	    	}
			if (serverEntry == null) {
				logDebugMessage("serverEntry is null", SOURCE_METHOD);
				throw new WBIConfigException("serverEntry is null for node:" + nodeName + "and server: " + serverName);
			}
	    	ObjectName[] namedEndPointList = queryObject(session, serverEntry, "NamedEndPoint");
			String epName =null;
			if(isDmgrServer(session, serverEntry)){
				epName = "WC_adminhost_secure";
			}else{
				epName = "WC_defaulthost_secure";
			}
	    	for(int i=0; i < namedEndPointList.length; i++){
	    	    if (getAttribute(session, namedEndPointList[i], "endPointName").compareTo(epName)==0) {
	    	        ObjectName[] endpoint = queryObject(session, namedEndPointList[i], "EndPoint"); 
					for(int j=0;j < endpoint.length; j++){
						// get the port
						port = getAttribute(session, endpoint[j], "port");
						break; //should be just one entry. 
					}
	    	        break;
	    	    } 
	    	}
		} catch (WBIConfigException wce) {
			FFDCFilter.processException(wce, SOURCE_CLASS, "720", WBIConfigServiceHelper.class);
		}
		
		return port;		
	}


	
	/*
	 *Returns bootsrap_address port 
	*/
	public static String getBootstrapPort(Session session, String nodeName, 
		String serverName) {
		final String SOURCE_METHOD = "getBootstrapPort";
		// Same lookup pattern but with one fixed endpoint name for every server type; the starting
		// value is kept on failure.
		String port="2809";
		try {
			ObjectName nodeScope = getNodeScope(session, nodeName);
			if (nodeScope == null) {
				logDebugMessage("nodeScope is null", SOURCE_METHOD);
				throw new WBIConfigException("nodeScope is null for node:" + nodeName);
			}
			ObjectName[] serverEntryList = queryObject(session, nodeScope, "ServerEntry");
			ObjectName serverEntry = null;
			for(int i=0; i < serverEntryList.length; i++){
				if (getAttribute(session, serverEntryList[i], "serverName").compareTo(serverName)==0) {
					serverEntry = serverEntryList[i]; break;
				}  
			}
			if (serverEntry == null) {
				logDebugMessage("serverEntry is null", SOURCE_METHOD);
				throw new WBIConfigException("serverEntry is null for node:" + nodeName + "and server: " + serverName);
			}
			ObjectName[] namedEndPointList = queryObject(session, serverEntry, "NamedEndPoint");
	   		String epName = "BOOTSTRAP_ADDRESS";
			
			for(int i=0; i < namedEndPointList.length; i++){
		    	if (getAttribute(session, namedEndPointList[i], "endPointName").compareTo(epName)==0) {
	    	        ObjectName[] endpoint = queryObject(session, namedEndPointList[i], "EndPoint"); 
					for(int j=0;j < endpoint.length; j++){
						// get the port
						port = getAttribute(session, endpoint[j], "port");
						break; //should be just one entry. 
					}
	    	        break;
	    	    } 
	    	}
		} catch (WBIConfigException wce) {
			FFDCFilter.processException(wce, SOURCE_CLASS, "7201", WBIConfigServiceHelper.class);
		}
		return port;		
	}

	/*
 	 *Returns given named end point port 
	 */
	public static String getServerPort(Session session, String nodeName, 
		String serverName, String epName) {
		final String SOURCE_METHOD = "getServerPort";
		// Starts at null, so unlike the fixed-name port methods, a missing node, server or
		// endpoint gives null. epName is matched exactly.
		String port= null;
		try {
			ObjectName nodeScope = getNodeScope(session, nodeName);
			if (nodeScope == null) {
				logDebugMessage("nodeScope is null", SOURCE_METHOD);
				throw new WBIConfigException("nodeScope is null for node:" + nodeName);
			}
			ObjectName[] serverEntryList = queryObject(session, nodeScope, "ServerEntry");
			ObjectName serverEntry = null;
			for(int i=0; i < serverEntryList.length; i++){
				if (getAttribute(session, serverEntryList[i], "serverName").compareTo(serverName)==0) {
					serverEntry = serverEntryList[i]; break;
				}  
			}
			if (serverEntry == null) {
				logDebugMessage("serverEntry is null", SOURCE_METHOD);
				throw new WBIConfigException("serverEntry is null for node:" + nodeName + "and server: " + serverName);
			}
			ObjectName[] namedEndPointList = queryObject(session, serverEntry, "NamedEndPoint");
	  
			for(int i=0; i < namedEndPointList.length; i++){
		    	if (getAttribute(session, namedEndPointList[i], "endPointName").compareTo(epName)==0) {
	    	        ObjectName[] endpoint = queryObject(session, namedEndPointList[i], "EndPoint"); 
					for(int j=0;j < endpoint.length; j++){
						// get the port
						port = getAttribute(session, endpoint[j], "port");
						break; //should be just one entry. 
					}
	    	        break;
	    	    } 
	    	}
		} catch (WBIConfigException wce) {
			FFDCFilter.processException(wce, SOURCE_CLASS, "7201", WBIConfigServiceHelper.class);
		}
		return port;		
	}

	/*
	 *Returns hostname of a server in a node
	*/
	public static String getHostname(Session session, String nodeName, String serverName) {
			final String SOURCE_METHOD = "getHostname";
			// The host is read from the BOOTSTRAP_ADDRESS endpoint's EndPoint; any lookup failure
			// is recorded and null is returned.
			String host = null;
			try {
				ObjectName nodeScope = getNodeScope(session, nodeName);
				if (nodeScope == null) {
					logDebugMessage("nodeScope is null", SOURCE_METHOD);
					throw new WBIConfigException("nodeScope is null for node:" + nodeName);
				}
				ObjectName[] serverEntryList = queryObject(session, nodeScope, "ServerEntry");
				ObjectName serverEntry = null;
				for(int i=0; i < serverEntryList.length; i++){
					if (getAttribute(session, serverEntryList[i], "serverName").compareTo(serverName)==0) {
						serverEntry = serverEntryList[i]; break;
					}  
				}
				if (serverEntry == null) {
					logDebugMessage("serverEntry is null", SOURCE_METHOD);
					throw new WBIConfigException("serverEntry is null for node:" + nodeName + "and server: " + serverName);
				}
				ObjectName[] namedEndPointList = queryObject(session, serverEntry, "NamedEndPoint");
				for(int i=0; i < namedEndPointList.length; i++){
					if (getAttribute(session, namedEndPointList[i], "endPointName").compareTo("BOOTSTRAP_ADDRESS")==0) {
						ObjectName[] endpoint = queryObject(session, namedEndPointList[i], "EndPoint"); 
						for(int j=0;j < endpoint.length; j++){
							// get the host
							host = getAttribute(session, endpoint[j], "host");
							break; //should be just one entry. 
						}
						break;
					} 
				}
			} catch (WBIConfigException wce) {
				FFDCFilter.processException(wce, SOURCE_CLASS, "721", WBIConfigServiceHelper.class);
			}
			return host;		
		}
		
        /**
		 * Retrieves the first node name for cluster specified
		 */
		public static String getFirstClusterMemberNode(Session session, String clusterName) {
		 
            final String SOURCE_METHOD = "getFirstClusterMemberNode";
            String nodeName = null;
            try{
                // Members come in query order, so "first" is the first ClusterMember returned. An
                // empty or unknown cluster is recorded in FFDC and gives null rather than an
                // exception.
                ObjectName[] clusterMembers = getClusterMemberObjectNames(session, clusterName);
                if(clusterMembers.length>0){
                   nodeName = getAttribute(session, clusterMembers[0], NODE_NAME);
                } else {
                    logDebugMessage("No members in cluster for cluster:" + clusterName, SOURCE_METHOD);
                    throw new WBIConfigException("No members in cluster for cluster:" + clusterName);
                }
            }catch(WBIConfigException wce){
                    FFDCFilter.processException(wce, SOURCE_CLASS, SOURCE_METHOD, WBIConfigServiceHelper.class);
            }
            return nodeName;
         }
         
        /**
         * Retrieves node names for all the members of a cluster     
         */
        public static ArrayList<String> getClusterMemberNodeNames(Session session, String clusterName) {
            final String SOURCE_METHOD = "getClusterMemberNodeNames";
            ArrayList<String> nodeNames = new ArrayList<String>();
            String nodeName = null;
            try{
                // One name per member, so two members on node n1 give ["n1","n1"]. Names are added
                // as they are read, so a failure partway returns the names collected up to then.
                ObjectName[] clusterMembers = getClusterMemberObjectNames(session, clusterName);
                if(clusterMembers.length>0){
                   for(int i=0;i<clusterMembers.length;i++){
                        nodeName = getAttribute(session, clusterMembers[i], NODE_NAME);
                        nodeNames.add(nodeName);
                   }
                }
             }catch(WBIConfigException wce){
                     FFDCFilter.processException(wce, SOURCE_CLASS, SOURCE_METHOD, WBIConfigServiceHelper.class);
             }
             return nodeNames;
        } 
        
        public static String getFirstClusterMember(Session session, String clusterName) {
        	
            final String SOURCE_METHOD = "getFirstClusterMember";
            try{
                // Returns the memberName of the first member in query order; an empty or unknown
                // cluster is recorded and gives null.
                ObjectName[] clusterMembers = getClusterMemberObjectNames(session, clusterName);
                if(clusterMembers.length>0){
                   return getAttribute(session, clusterMembers[0], MEMBER_NAME);
                } else {
                    logDebugMessage("No members in cluster for cluster:" + clusterName, SOURCE_METHOD);
                    throw new WBIConfigException("No members in cluster for cluster:" + clusterName);
                }
            }catch(WBIConfigException wce){
                    FFDCFilter.processException(wce, SOURCE_CLASS, SOURCE_METHOD, WBIConfigServiceHelper.class);
            }
            return null;
         }
         
        /**
         * Retrieves member names for all the members of a cluster     
         */
        public static ArrayList<String> getClusterMemberNames(Session session, String clusterName) {
            final String SOURCE_METHOD = "getClusterMemberNames";
            ArrayList<String> memberNames = new ArrayList<String>();
            String memberName = null;
            try{
                // Collected in member order. As with node names, a failure partway returns the
                // partial list and no exception.
                ObjectName[] clusterMembers = getClusterMemberObjectNames(session, clusterName);
                if(clusterMembers.length>0){
                   for(int i=0;i<clusterMembers.length;i++){
                        memberName = getAttribute(session, clusterMembers[i], MEMBER_NAME);
                        memberNames.add(memberName);
                   }
                }
             }catch(WBIConfigException wce){
                     FFDCFilter.processException(wce, SOURCE_CLASS, SOURCE_METHOD, WBIConfigServiceHelper.class);
             }
             return memberNames;
        } 

		public static ArrayList<NodeAndServerName> getClusterNodeAndMemberNames(Session session, String clusterName) {
			final String SOURCE_METHOD = "getClusterNodeAndMemberNames";
			ArrayList<NodeAndServerName> nodeAndServerNames = new ArrayList<NodeAndServerName>();
			String nodeName;
			String serverName;
			try{
				// Pairs each member's node with its server name in query order; on failure the
				// pairs gathered so far are returned.
				ObjectName[] clusterMembers = getClusterMemberObjectNames(session, clusterName);
				if(clusterMembers.length>0){
					for (ObjectName clusterMember : clusterMembers) {
						nodeName = getAttribute(session, clusterMember, NODE_NAME);
						serverName = getAttribute(session, clusterMember, MEMBER_NAME);
						nodeAndServerNames.add(new NodeAndServerName(nodeName, serverName));
					}
				}
			}catch(WBIConfigException wce){
				FFDCFilter.processException(wce, SOURCE_CLASS, SOURCE_METHOD, WBIConfigServiceHelper.class);
			}
			return nodeAndServerNames;
		}

		/**
		 * Immutable pair of names. It does not override equals or hashCode, so two pairs with the
		 * same names are distinct keys in a collection.
		 */
		public static class NodeAndServerName {

			private String nodeName;
			private String serverName;

			public NodeAndServerName(String nodeName, String serverName) {
				this.nodeName = nodeName;
				this.serverName = serverName;
			}

			public String getNodeName() {
				return nodeName;
			}

			public String getServerName() {
				return serverName;
			}

			@Override
			public String toString() {
				// Prints for example NodeAndServerName{nodeName='n1', serverName='s1'}.
				return "NodeAndServerName{" +
						"nodeName='" + nodeName + '\'' +
						", serverName='" + serverName + '\'' +
						'}';
			}
		}

        public static ObjectName[] getClusterMemberObjectNames(Session session, String clusterName)
            throws WBIConfigException {
           
            final String SOURCE_METHOD = "getClusterMemberObjectNames";
            // Resolves the cluster scope and finds the ServerCluster there whose name matches
            // exactly, then lists its ClusterMember children. An unresolvable scope or an
            // unmatched name throws WBIConfigException.
            ObjectName clusterScope = getClusterScope(session, clusterName);
            if (clusterScope == null) {
                logDebugMessage("clusterScope is null for cluster:" + clusterName, SOURCE_METHOD);
                throw new WBIConfigException("clusterScope is null for cluster:" + clusterName);
            }
            ObjectName[] clusterList = queryObject(session, clusterScope, "ServerCluster");
            ObjectName cluster = null;
            for(int i=0; i < clusterList.length; i++){
                if (getAttribute(session, clusterList[i], "name").compareTo(clusterName)==0) {
                    cluster = clusterList[i]; 
                    break;
                }  
            }
            if (cluster == null) {
                logDebugMessage("cluster is null for cluster:" + clusterName, SOURCE_METHOD);
                throw new WBIConfigException("cluster is null for cluster:" + clusterName);
            }
            return queryObject(session, cluster, "ClusterMember");
        }
        
	public static boolean isAdminSecurityEnabled(Session session) throws WBIConfigException 
	{
	    boolean enabled = false;
	    // Reads the first Security object under the first cell. The enabled attribute is cast to
	    // Boolean, so its stored value must be a Boolean.
	    ObjectName secObject = queryObject(session, getCell(session), "Security")[0];
	    enabled = ((Boolean) showAttribute(session, secObject,
	                    "enabled")).booleanValue();
	    return enabled;
	}
    
    public static String getPrimaryAdminUser(Session session) throws WBIConfigException 
    {
        String primaryAdminUser = null;
        ObjectName secObject = queryObject(session, getCell(session), "Security")[0];
        // activeUserRegistry is read as a reference to the registry object, whose primaryAdminId
        // attribute is then read.
        ObjectName activeUserRegistry = (ObjectName)showAttribute(session, secObject, "activeUserRegistry");
        primaryAdminUser= (String)showAttribute(session,
                        activeUserRegistry,
                        "primaryAdminId");
        return primaryAdminUser;
    }
    
    public static Object getActiveUserRegistry(Session session) throws WBIConfigException 
    {
        Object activeUserRegistry = null;
        ObjectName secObject = queryObject(session, getCell(session), "Security")[0];
        // Returns the attribute as stored, without reading the registry's own attributes.
        activeUserRegistry = showAttribute(session, secObject, "activeUserRegistry");
        return activeUserRegistry;
    }
    
	 
	public static String getClusterNameOfServer(Session session, String nodeName, String serverName) {
		ObjectName serverScope = null;
		String clusterName = null;
		try {
			// Any WBIConfigException from resolving the server or reading its attribute gives
			// null, and nothing is recorded in FFDC.
			serverScope = getServerScope(session, nodeName, serverName);
	        clusterName = getAttribute(session, serverScope, "clusterName");
	        return clusterName;
		} catch (WBIConfigException e) {
			return null;
		}
	}
	
	public static boolean isClusterMember(Session session, String nodeName, String serverName) {
		// Any non-null clusterName counts as membership, including an empty string; a failed
		// lookup counts as not a member.
		String clusterName = getClusterNameOfServer(session, nodeName, serverName);
		if(null != clusterName)
			return true;
		else
			return false;
	}
	 
	public static void createPropertySet(Session archiveSession, Session configSession, ObjectName archiveCfgObj, ObjectName newCfgObj) throws WBIConfigException
	{
        try {
        	// Reads the source object's propertySet through archiveSession and writes the copy
        	// through configSession, so the two can be different workspaces. Nothing is created
        	// when the source has no property set.
        	AttributeList archivePropertySet = getConfigService().getAttributes(archiveSession, archiveCfgObj, new String[]{"propertySet"}, false);
    	    ObjectName archivePropertySetValue = (ObjectName) ConfigServiceHelper.getAttributeValue(archivePropertySet, "propertySet");
    	    if(archivePropertySetValue != null)  {
    	        ObjectName newPropertySet = getConfigService().createConfigData(configSession, newCfgObj,
    	                        "propertySet", "J2EEResourcePropertySet", new AttributeList());
    	        AttributeList archiveResourceProperties = getConfigService().getAttributes(archiveSession, archivePropertySetValue,
						new String[]{"resourceProperties"}, true);
				ArrayList archiveValues = (ArrayList) ConfigServiceHelper.getAttributeValue(archiveResourceProperties, "resourceProperties");
				for (Iterator it = archiveValues.iterator(); it.hasNext();) {
					AttributeList element = (AttributeList) it.next();
					getConfigService().createConfigData(configSession, newPropertySet, "resourceProperties",
					                "J2EEResourceProperty", element);			
				}
    	    }
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "1519",
                            WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
    	}
	}
				 
	public static void createPropertySet(Session session, ObjectName archiveCfgObj, ObjectName newCfgObj) throws WBIConfigException
	{
		// Copies the property set within a single session.
		createPropertySet(session, session, archiveCfgObj, newCfgObj);
	}
	
   public static void moveConfigObjects(Session session, ObjectName srcScope, ObjectName targetScope,
                    String cfgObjName, String cfgObjType, String[] knownAttrNames) throws WBIConfigException {
      final String SOURCE_METHOD = "moveConfigObjects";
      try {
      	// The copy replaces what is at the target. Objects of this type located exactly at
      	// targetScope are deleted first, then every object located exactly at srcScope is
      	// recreated there. The source objects are left in place.
      	ObjectName[] configCfgObjs = getObjects(session, cfgObjType, targetScope, true);
      	logDebugMessage("configCfgObjs: " + configCfgObjs, SOURCE_METHOD);
      	for(int i=0;i<configCfgObjs.length;i++) {
      		getConfigService().deleteConfigData(session, configCfgObjs[i]);
      	}
        	ObjectName[] oldCfgObjs = getObjects(session, cfgObjType, srcScope, true);
			for(int i=0;i<oldCfgObjs.length;i++) {
				logDebugMessage("Getting attributes: " + knownAttrNames, SOURCE_METHOD);
				// Only the attributes named in knownAttrNames are carried over, and the property
				// set is then copied separately onto the new object.
				AttributeList objAttrs = getAttributes(session, oldCfgObjs[i], knownAttrNames, false);
	         	logDebugMessage("Attributes: " + objAttrs, SOURCE_METHOD);
        		ObjectName newCfgObj = getConfigService().createConfigData(session, targetScope, cfgObjName, cfgObjType, objAttrs);
        		createPropertySet(session, oldCfgObjs[i], newCfgObj);
			}
       } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS, "1549",
                            WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
       }
   }
         
    /**
	 * Log debug messages at FINEST level
 	*/
	private static void logDebugMessage(String message, String methodName) {
        // Takes the message first and the method name second, and logs at FINEST.
        logger.logp(Level.FINEST, SOURCE_CLASS, methodName, message);
	}

	/**
	 * Create WAS variable IBM_JAVA_OPTIONS in the specified cell(Cells/.../var.xml)
	 */
	public static void createWasVariableIBM_JAVA_OPTIONS(Session session, ObjectName scope,
		String entryName, String entryValue, boolean update) 
			throws WBIConfigException {

		// Edits one -Dname=value property inside the IBM_JAVA_OPTIONS variable at scope. It
		// replaces, keeps or appends that property in the existing value, and creates the
		// variable, and if needed its VariableMap, when absent.
		final String SOURCE_METHOD = "createWasVariableIBM_JAVA_OPTIONS";
		final String IBM_JAVA_OPTIONS = "IBM_JAVA_OPTIONS";

	    if (logger.isLoggable(Level.FINER)) {
        	logger.entering(SOURCE_CLASS, "createWasVariableIBM_JAVA_OPTIONS",
					new Object[] {session,  entryName,
					entryValue, Boolean.valueOf(update)});
        }

		AttributeList attrList;
		try {
			attrList = new AttributeList();

			// Add the attributes to AttributeList which setup env var
			Attribute attr1 = new Attribute("symbolicName", IBM_JAVA_OPTIONS);
			attrList.add(attr1);
			ObjectName[] varMaps = queryObject(session, scope, "VariableMap");
			ObjectName varMap = varMaps.length > 0 ? varMaps[0] : null;
			ObjectName existingVarObj = null;
			if (null != varMap) {
			    existingVarObj = findChildComponent(session, varMap,
							    "VariableSubstitutionEntry", IBM_JAVA_OPTIONS,
							    "symbolicName");
			    if (null != existingVarObj) {
			    	logDebugMessage("Variable - " + IBM_JAVA_OPTIONS +
						" - already exists at scope = " + scope, 
						SOURCE_METHOD);
			    	String existingVarValue = (String) showAttribute(session,
								      existingVarObj,
								      "value");
					logDebugMessage("Existing variable value  = " + 
						existingVarValue, SOURCE_METHOD);

					// The check looks for the substring "-Dname=", so for entryName x, "-Dx=1" is
					// found but "-Dxx=1" is not.
					boolean found = existingVarValue.contains("-D"+entryName+"=");
					if (found && update) {
						String newEntry = null;
						// Splitting on "-D" leaves the options before the first "-D" as the first
						// token, empty when the value starts with "-D". For example, "-Dx=1 -Dy=2"
						// gives ["", "x=1 ", "y=2"].
						String[] tokens = existingVarValue.split("-D");
						for (int x = 0; x < tokens.length; x++) {
							String token = tokens[x];
							// The token of the property named entryName is rewritten: everything up
							// to and including '=' is kept and the old value is replaced by
							// entryValue.
							if (token.startsWith(entryName + "=")) {
								newEntry = token.substring(0, token.indexOf("=") + 1)
									+ entryValue;
								tokens[x] = newEntry;
								break;
							}
						}
						existingVarValue = "";
						for (int y = 0; y < tokens.length; y++) {
							// Tokens of two characters or fewer are dropped during the rebuild,
							// which discards the empty leading token; the leading options keep no
							// "-D". Updating y to 3 in "-Dx=1 -Dy=2" yields " -Dx=1  -Dy=3".
							if (tokens[y].length() > 2) {
								existingVarValue += (y == 0 ? "" : " -D") + tokens[y];
							}
						}
					}
					else if (!found) {
						existingVarValue += " -D" + entryName + "=" + entryValue;
					}

					// Try to clean up
					existingVarValue = existingVarValue.replaceAll("-D ", " ");
					Attribute attr2 = new Attribute("value", existingVarValue);
					attrList.add(attr2);

					// Compares the whole variable value with the single property value ignoring
					// case, so a write is skipped only when they are equal in that sense.
					if(!existingVarValue.equalsIgnoreCase(entryValue)) {
						getConfigService().setAttributes(session,
								existingVarObj,attrList); 
					}
					logger.exiting(SOURCE_CLASS, attrList.toString());
					return;
				}
			} else {
			    logDebugMessage("Variable Map does not exist at the scope = "
					+ scope, SOURCE_METHOD);
				varMap = getConfigService().createConfigDataByTemplate(
								session, scope, "VariableMap",
								new AttributeList(), null);
			}
			
				// Reached when there was no map or no IBM_JAVA_OPTIONS entry; the new variable
				// holds just this one property.
				Attribute attr2 = new Attribute("value",
						"-D" + entryName + "=" + entryValue);
				attrList.add(attr2);
				
				logDebugMessage("Variable - " + entryName +
					" - DOES NOT EXIST at scope = " + scope, 
					SOURCE_METHOD);
				getConfigService().createConfigData(session, varMap, "entries",
					                         "VariableSubstitutionEntry", attrList);

				logger.exiting(SOURCE_CLASS, attrList.toString());
				return;

			} catch (Exception e) {
			FFDCFilter.processException(e, SOURCE_CLASS, "1957",
                            WBIConfigServiceHelper.class);
            throw new WBIConfigException(e);
		}

	}

	public static void copyIBM_JAVA_OPTIONS(Session session, ObjectName srcScope,
		ObjectName destScope, boolean overwrite) throws WBIConfigException {

		final String METHOD_NAME = "copyIBM_JAVA_OPTIONS";

	    if (logger.isLoggable(Level.FINER)) {
        	logger.entering(SOURCE_CLASS, "copyIBM_JAVA_OPTIONS",
					new Object[] {session, srcScope, 
						destScope, Boolean.valueOf(overwrite)});
    	}

		// Reads only the source scope's first VariableMap; a missing variable means nothing is
		// copied.
		String varValue  = getWasVariable(session, srcScope, "IBM_JAVA_OPTIONS");
		if (varValue != null) {
			// Each name=value fragment is applied separately, so the destination variable may be
			// read and rewritten once per property. With overwrite=false, properties already
			// present at the destination keep their values. The first token holds what stands
			// before the first "-D", no property.
			String[] tokens = varValue.split("-D");
			for (int y = 1; y < tokens.length; y++) {
				if (tokens[y].length() > 0) {
					// For "-Da=1 -Db=2" the tokens are ["", "a=1 ", "b=2"], so a gets the value "1
					// " with its trailing space, and b gets "2".
					int i = tokens[y].indexOf("=");
					// skip fragments that are not name=value pairs
					if (i < 0) {
						continue;
					}
					String propName = tokens[y].substring(0, i);
					String propValue = tokens[y].substring(i + 1);
					// overwrite is passed as update, so existing destination properties are
					// replaced only when it is true, and missing ones are appended either way.
					createWasVariableIBM_JAVA_OPTIONS(session, destScope, propName, propValue, overwrite);
				}
			}
		}

		logger.exiting(SOURCE_CLASS, "copyIBM_JAVA_OPTIONS");
	}


	/**
	 * Return the Java Virtual Machine associated with the specified server.
	 * @param   session         Config session object
	 * @param   serverContextURI   Context of the server to return the JavaVirtualMachine for
	 * @return  Java Virtual Machine associated with the specified server in the specified context.
	 * 			null, if the Java Virtual Machine is not found.
	 */
	public static JavaVirtualMachine getJavaVirtualMachine(final Session session,
	                                                       final String serverContextURI) throws WBIConfigException {

		JavaProcessDef processDefinition = getServerJavaProcessDefinition(session, serverContextURI);
		// A server without a JavaProcessDef has no Java Virtual Machine.
		if (processDefinition == null) {
			return null;
		}
		// Returns the first JavaVirtualMachine among the JVM entries, or null when there is none.
		EList jvmEntries = processDefinition.getJvmEntries();
		JavaVirtualMachine javaVirtualMachine = null;
		for (Object jvmEntry : jvmEntries) {
			if (jvmEntry instanceof JavaVirtualMachine) {
				javaVirtualMachine = (JavaVirtualMachine) jvmEntry;
				break;
			}

		}
		return javaVirtualMachine;
	}


	/**
	 * Returns the Java Process definition associated with the specified Server serverContextURI.
	 * @param   session     Config session object
	 * @param   serverContextURI  Context of the server to return the JavaProcessDef for
	 * @return  JavaProcessDef  The Java Process definition associated with the specified Server serverContextURI.
	 * 			null, if the Java Process definition for the specified server is not found.
	 * @throws  WBIConfigException  An error occurred retrieving the server process definition
	 */
	protected static JavaProcessDef getServerJavaProcessDefinition(final Session session,
	                                                               final String serverContextURI) throws WBIConfigException {

		final String METHOD_NAME = "getServerJavaProcessDefinition";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCE_CLASS, "getServerJavaProcessDefinition", new Object[]{session, serverContextURI});
		}

		JavaProcessDef processDefinition = null;
		// The server model is loaded from the repository context; a null server gives a null
		// definition.
		Server server = getServer(session, serverContextURI);

		if (server != null) {

			// Find process definition of type JavaProcessDef
			EList processDefinitions = server.getProcessDefinitions();
			// The first JavaProcessDef among the process definitions is used.
			for (Object object : processDefinitions) {
				if (object instanceof JavaProcessDef) {
					processDefinition = (JavaProcessDef) object;
					break;
				}
			}
		}
		logger.exiting(SOURCE_CLASS, METHOD_NAME, processDefinition);
		return processDefinition;
	}


	public static Server getServer(final Session session, final String serverContextURI) throws WBIConfigException {


		final String METHOD_NAME = "getServer";   //$NON-NLS-1$

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCE_CLASS, "getServer", new Object[]{session, serverContextURI});
		}

		Server server = null;

		try {
			// The context URI takes the form produced by createServerContextURI, for example
			// "cells/C/nodes/n1/servers/s1". The server resource is loaded on demand from that
			// context's resource set.
			WorkSpace workspace = WorkspaceHelper.getWorkspace(session);
			RepositoryContext repositoryContext = workspace.findContext(serverContextURI);
			Resource configServerResource = repositoryContext.getResourceSet().getResource(URI.createURI(CONFIG_SERVER_URI), true /* load on demand */);

			if (configServerResource == null) {
				WBIConfigException exception = new WBIConfigException("Server.xml not found at " + serverContextURI);
				logger.throwing(SOURCE_CLASS, METHOD_NAME, exception);
				FFDCFilter.processException(exception, SOURCE_CLASS + "." + METHOD_NAME,
				                            "2100");
				throw exception;
			}

			// The first root object of the resource is cast to Server. Exceptions other than the
			// two caught below pass through unwrapped.
			server = (Server) configServerResource.getContents().get(0);

		} catch (ConfigServiceException exception) {
			logger.throwing(SOURCE_CLASS, METHOD_NAME, exception);
			FFDCFilter.processException(exception, SOURCE_CLASS + "." + METHOD_NAME,
			                            "2101");
			throw new WBIConfigException(exception);

		} catch (WorkSpaceException exception) {
			logger.throwing(SOURCE_CLASS, METHOD_NAME, exception);
			FFDCFilter.processException(exception, SOURCE_CLASS + "." + METHOD_NAME,
			                            "2102");
			throw new WBIConfigException(exception);

		}

		logger.exiting(SOURCE_CLASS, METHOD_NAME, server);
		return server;
	}

	/**
	 * Get the Cluster Members of a given Cluster
	 * @param session     Config session object
	 * @param clusterName  Cluster name
	 * @return  Cluster Members of the specified Cluster
	 * 			empty array, if the Cluster has no members.
	 * @throws  WBIConfigException
	 */
	public static ObjectName[] getClusterMembers(final Session session, String clusterName) throws WBIConfigException {

		final String METHOD_NAME = "getClusterMembers";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCE_CLASS, METHOD_NAME, new Object[]{session, clusterName});
		}

		// Follows the same lookup as getClusterMemberObjectNames, with entry and exit logged at
		// FINER. The empty initial array is replaced by the query result, which queryObject turns
		// into an empty array when there are no members.
		ObjectName[] clusterMembers = new ObjectName[0];
		ObjectName clusterScope = getClusterScope(session, clusterName);
		if (clusterScope == null) {
			throw new WBIConfigException("clusterScope is null for cluster:" + clusterName);
		}
		ObjectName[] clusterList = queryObject(session, clusterScope, "ServerCluster");
		ObjectName cluster = null;
		for (int i = 0; i < clusterList.length; i++) {
			if (getAttribute(session, clusterList[i], "name").compareTo(clusterName) == 0) {
				cluster = clusterList[i];
				break;
			}
		}
		if (cluster == null) {
			throw new WBIConfigException("cluster is null for cluster:" + clusterName);
		}

		clusterMembers = queryObject(session, cluster, "ClusterMember");

		logger.exiting(SOURCE_CLASS, METHOD_NAME, clusterMembers);
		return clusterMembers;

	}


	/**
	 * Method to obtain the MBean matching the given ObjectName filter
	 *
	 * @param filterString ObjectName pattern of the MBean
	 * @param session
	 * @return ObjectName of the matching MBean, or null if none is found
	 */
	public static ObjectName getTargetMBean(String filterString, Session session) {

		String SOURCE_METHOD = "getMBean";
		logDebugMessage("getMBean", "get mbean " + filterString);
		try {
			// A malformed filter, like any other failure, is logged at SEVERE, recorded in FFDC
			// and gives null.
			ObjectName name = new ObjectName(filterString);
			Set mbeans = queryNames(name, null, session);
			Iterator iter = mbeans.iterator();
			// With several matches, the set's iteration order decides which one is returned; the
			// extra matches are only logged.
			if (iter.hasNext()) {
				ObjectName objectName = (ObjectName) iter.next();
				if (iter.hasNext()) {
					logger.logp(Level.FINE, SOURCE_CLASS, "getMBean", "Multiple MBeans found when only one was expected.");
				}
				return objectName;
			}
			// there was no mbeans
		} catch (Exception e) {
			logger.logp(Level.SEVERE, SOURCE_CLASS, "getTargetMBean", "Failed to get the MBean: " + e.getMessage());
			FFDCFilter.processException(e, WBIConfigServiceHelper.class.getName(),
			                            "2261", WBIConfigServiceHelper.class);
		}

		return null;
	}

	/**
	 * Util method to invoke All AdminService - queryNames() method
	 */
	public static java.util.Set queryNames(ObjectName name, QueryExp query, Session session) {
		String SOURCE_METHOD = "queryNames";
		// get the mbeans matching the ObjectName
		Set mbeans = new HashSet();
		try {

			// Runs the admin command that queries MBean names with the name pattern and the
			// optional query. The Session is attached only when one is given.
			CommandMgr cmdMgr = CommandMgr.getCommandMgr();

			AdminCommand cmd = cmdMgr.createCommand("adminservice_queryNames");
			if (session != null) {
				cmd.setConfigSession(session);
			}

			cmd.setParameter("objname", name);
			cmd.setParameter("query", query);
			cmd.execute();

			CommandResult cmdResult = cmd.getCommandResult();

			if (cmdResult.isSuccessful() == true) {
				mbeans = (Set) cmdResult.getResult();
			} else {
				// A failed command's exception is rethrown so the catch below logs and records it
				// the same way as other failures.
				Throwable th = cmdResult.getException();
				throw th;
			}

		} catch (Throwable th) {
			logger.logp(Level.FINE, SOURCE_CLASS, "queryNames", "Could not invoke queryNames() on object: " + name.toString() + ". " + th.getMessage());
			FFDCFilter.processException(th, WBIConfigServiceHelper.class.getName(), "2290",
					WBIConfigServiceHelper.class);

		}
		// After a failure the initial empty set is returned, so callers see "no MBeans" whether
		// nothing matched or the query failed.
		return mbeans;
	}	
}
