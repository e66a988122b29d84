/*
 * Applies a fixed set of settings to one server or to every member of a cluster. init resolves the
 * scope from the target object, or from either clusterName alone or nodeName plus serverName;
 * execute then calls configureServer once per server. configureServer asks getServerType for the
 * server type. Application servers get a session manager property and JVM system properties.
 * Application servers and deployment managers get references to node variables appended to their
 * generic JVM arguments, and deployment managers get heap sizes. The nodeName and serverName
 * fields are shared state that is rewritten for each server, and failures are stored in the
 * command result.
 */
package com.ibm.bpm.config.admintasks;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.configservice.WBIAdminCmdUtil;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * This class define the BPM specific cusotmization for
 * the created server for BPM product
 */
public class CustomizeBPMServerConfigurationCommand extends AbstractAdminCommand
{
   
   public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2012.\n\n";

   private static final String SOURCE_CLASS = CustomizeBPMServerConfigurationCommand.class.getName();
   private static final Logger logger = Logger.getLogger(SOURCE_CLASS);

   /**
    * Filled by init from parameters or from the target. setJVMSystemProperties later rewrites
    * serverName and nodeName for each server that is configured.
    */
   String              serverName = null;

   String              nodeName   = null;

   String              clusterName = null;
   
   private ObjectName  currentScope;
   
   /**
    * Taken from the overwrite parameter only when that parameter was explicitly set; otherwise it
    * stays false.
    */
   private boolean     overwrite = false;
   
   private String      errorMsg = null;

   public CustomizeBPMServerConfigurationCommand(CommandMetadata metadata)
   {
      super(metadata);
   }

   public CustomizeBPMServerConfigurationCommand(CommandData inCommandData) throws CommandNotFoundException
   {
      super(inCommandData);
   }

   public void execute()
   {
      Session session = getConfigSession();
      CommandResultImpl cmdResult = new CommandResultImpl();
      try
      {
         init( session );
         // clusterName is non-null either from the parameter or from a cluster target in init.
         // Each member is turned into its server object through its nodeName and memberName
         // attributes and configured in turn. An exception ends the loop, so the remaining members
         // are not configured.
         if (clusterName != null)
         {
            ObjectName[] members = WBIConfigServiceHelper.getClusterMemberObjectNames(session, clusterName);
            for(ObjectName member:members)
            {
               // a ClusterMember names its server by nodeName and memberName
               configureServer( session, WBIConfigServiceHelper.getServerScope(session,
                     WBIConfigServiceHelper.getAttribute(session, member, "nodeName"),
                     WBIConfigServiceHelper.getAttribute(session, member, "memberName")) );
            }
         }
         else
         {
            // Here currentScope is a server, either the target object or the scope looked up from
            // nodeName and serverName.
            configureServer( session, currentScope );
         }
      }
      catch (Exception e)
      {
         FFDCFilter.processException(e, "BPMCustomizeServerConfigurationCommand.execute()", "79", this,
                                    new Object[] { getConfigSession(), this });
         cmdResult.setException(e);
      }

      setCommandResult(cmdResult);
   }

   public void init(Session session) throws InvalidParameterNameException, WBIConfigException
   {
      String SOURCE_METHOD = "init";
      ObjectName target = (ObjectName) getTargetObject();
      serverName = (String) getParameter("serverName");
      nodeName = (String) getParameter("nodeName");
      clusterName = (String) getParameter("clusterName");
      
      Collection<?> setParams = listSetParams(); // returns a collection of parameters that are explicitly set
      // listSetParams tells an explicitly given overwrite apart from one left at its default, so a
      // value is read only when the caller supplied one.
      if( setParams.contains("overwrite") )
      {
         Boolean overwriteParameter = (Boolean) getParameter("overwrite");
         overwrite = overwriteParameter.booleanValue();
      }
      
      // A target object overrides the name parameters. A cluster target supplies clusterName. Any
      // other target is taken as a server, and the name of its parent object becomes nodeName.
      if (target != null)
      {
    	  currentScope = target;
    	  if( WBIConfigServiceHelper.isClusterObj(target) ) {
    		  clusterName = WBIConfigServiceHelper.getAttribute(session, target, "name");
    	  }
    	  else {
    		  serverName = WBIConfigServiceHelper.getAttribute(session, target, "name");
    		  ObjectName node = WBIConfigServiceHelper.getParent(session, target);
    		  nodeName = WBIConfigServiceHelper.getAttribute(session, node, "name");
    	  }
      }
      else if (null == clusterName)
      {
         logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, "Cluster Name is null");
         errorMsg = "Either the cluster name or nodeName and serverName need to be specified";
         // Without a cluster name, both nodeName and serverName are required; for example,
         // nodeName=n1 with no serverName throws.
         if (null == nodeName)
         {
            throw new InvalidParameterNameException(errorMsg, nodeName);
         }
         else if (null == serverName)
         {
            throw new InvalidParameterNameException(errorMsg, serverName);
         }
         else
         {
            currentScope = WBIConfigServiceHelper.getServerScope(session, nodeName, serverName);
         }
      }
      else
      {
         logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, "Cluster Name is specified");
         errorMsg = "Either the cluster name or nodeName and serverName need to be specified";
         // With a cluster name, neither nodeName nor serverName may be given, so the two ways of
         // naming the scope exclude each other.
         if (null != nodeName)
         {
            throw new InvalidParameterNameException(errorMsg, nodeName);
         } 
         else if (null != serverName)
         {
            throw new InvalidParameterNameException(errorMsg, serverName);
         } 
         else
         {
            currentScope = WBIConfigServiceHelper.getClusterScope(session, clusterName);
         }
      }

      logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, " Current scope: " + currentScope);
   }
   
   public void configureServer(Session session, ObjectName server)
      throws WBIConfigException
   {
      logger.entering( SOURCE_CLASS, "configureServer", new Object[] {session, server} );
      
      // The names come from the server object itself, so this works for each cluster member
      // whatever the fields hold. The same map is passed to getServerType, whose string decides
      // which settings below apply.
      Map<String, String> parameters = getScopeParameters(session, server);
      
      // get server type 
      String serverType = (String) WBIAdminCmdUtil.invokeAdminCmd("getServerType", parameters, session);
    
      /**
       * Add the BPM JVM system properties
       */
      if(isApplicationServer(serverType))
      {
         /**
          * Apply the BPM specific WebContainer setting
          */
         applyWebContainerSettings( session, server );
         setJVMSystemProperties( session, server );
         
      }
      
      /**
       * Set BPM specific generic JVM properties
       */
      if(isApplicationServer(serverType) || isDmgr(serverType))
      {
         // A server type other than APPLICATION_SERVER or DEPLOYMENT_MANAGER, including a null
         // type, gets none of these changes.
         customizeGenericJVMProperties( session, server );
      }
      
      if(isDmgr(serverType))
      {
         // Only the heap size goes into these calls; no nodeName or serverName parameter is passed
         // with them.
         setJVMInitialHeapSize( session );
         setJVMMaxHeapSize( session );
      }
      
      logger.exiting( SOURCE_CLASS, "configureServer" );
   }
   
   private void applyWebContainerSettings (Session session, ObjectName scope) 
                   throws WBIConfigException
   {
      logger.entering( SOURCE_CLASS, "applyWebContainerSettings", new Object[] {session, scope} );
         
      // Takes the first WebContainer under the server and the first SessionManager under that. It
      // then creates a properties entry on the session manager with the name and value set below.
      ObjectName webContainer = WBIConfigServiceHelper.queryObject(session, scope,
                        "WebContainer")[0];
      ObjectName sessionManager = WBIConfigServiceHelper.queryObject(session, 
                        webContainer, "SessionManager")[0];
      // Capacity 2 holds the two attributes of the new property, name and value.
      AttributeList attributes = new AttributeList(2);
      ConfigServiceHelper.setAttributeValue(attributes, "name",
            "InvalidateOnUnauthorizedSessionRequestException");
      ConfigServiceHelper.setAttributeValue(attributes, "value", "true");

      WBIConfigServiceHelper.createConfigData(session, sessionManager,
            "properties", null, attributes);
      logger.exiting( SOURCE_CLASS, "applyWebContainerSettings" );
   }
   
   /**
    * The properties are written through the nodeName and serverName fields, set here from the
    * server argument, so with a cluster each call targets the current member.
    */
   private void setJVMSystemProperties(Session session, ObjectName server) throws WBIConfigException
   {
      logger.entering( SOURCE_CLASS, "applyJVMSettings", new Object[] {session, server} );
      Map<String, String> scope = getScopeParameters(session, server);
      nodeName = scope.get("nodeName");
      serverName = scope.get("serverName");
      
      // Each property is a separate setJVMSystemProperties admin call on the node and server now
      // held in the fields.
      setJVMSystemProperty( session, "com.ibm.ejs.j2c.J2CServerListener.deferEndpointActivation", "true");
      setJVMSystemProperty( session, "com.ibm.ws.runtime.enableRestartableCULibraries", "true");
      setJVMSystemProperty( session, "HttpSessionIdReuse", "true");
      
      logger.exiting( SOURCE_CLASS, "applyJVMSettings" );
   }

   private void customizeGenericJVMProperties(Session session, ObjectName server) throws WBIConfigException
   {
      logger.entering( SOURCE_CLASS, "customizeGenericJVMProperties", new Object[] {session, server} );

      /**
       * Get the existing generic JVM arguments
       */
      Map<String, String> parameters = getScopeParameters(session, server);

      parameters.put("propertyName", "genericJvmArguments");
      // Returns the server's current generic JVM argument string, or null.
      String genericJvmArguments = (String) WBIAdminCmdUtil.invokeAdminCmd("showJVMProperties", parameters, session);

      // When the result is null, the buffer starts empty and the appends below are skipped. The
      // buffer therefore stays empty, setGenericJVMArguments is not called, and the arguments are
      // left as they were.
      StringBuffer buffer = new StringBuffer(genericJvmArguments == null ? "" : genericJvmArguments);

      /**
       * Add to the existing default generic JVM arguments as per the platform specification
       */
      if (genericJvmArguments != null)
      {
         // Each reference is appended as ${NAME} only if the text does not already contain the
         // name and the variable exists at node scope. For example, with just IBMSCMX and
         // IBMJITPMC defined, "-Xmx512m" becomes "-Xmx512m ${IBMSCMX} ${IBMJITPMC}". These are the
         // variable names created by createBPMJVMVariables.
         appendArgumentIfVariableExists(session, parameters.get("nodeName"), buffer,
               "IBMSCMX");
         appendArgumentIfVariableExists(session, parameters.get("nodeName"), buffer,
               "IBMGCPOLICY_GENCON");
         appendArgumentIfVariableExists(session, parameters.get("nodeName"), buffer,
               "IBMJITPMC");
         appendArgumentIfVariableExists(session, parameters.get("nodeName"), buffer,
               "SUNMAXPERMSIZE");
      }

      String scopeNodeName = parameters.get("nodeName");
      String scopeServerName = parameters.get("serverName");
      // The fresh map carries only the node, the server and the new argument string, leaving out
      // the propertyName that was used for the query.
      parameters = new HashMap<String, String>();

      parameters.put("nodeName", scopeNodeName);
      parameters.put("serverName", scopeServerName);
      parameters.put("genericJvmArguments", buffer.toString());
      
      // An empty buffer leaves nothing to write, so the set call is skipped.
      if (buffer != null && buffer.length() > 0)
         WBIAdminCmdUtil.invokeAdminCmd("setGenericJVMArguments", parameters, session);

      logger.exiting( SOURCE_CLASS, "customizeGenericJVMProperties" );
   }

   /**
    * serverName is the server's name attribute, and nodeName is the name attribute of its parent
    * object.
    */
   private Map<String, String> getScopeParameters(Session session, ObjectName server) throws WBIConfigException
   {
      Map<String, String> parameters = new HashMap<String, String>();
      String currentServerName = WBIConfigServiceHelper.getAttribute(session, server, "name");
      ObjectName currentNode = WBIConfigServiceHelper.getParent(session, server);
      String currentNodeName = WBIConfigServiceHelper.getAttribute(session, currentNode, "name");
      parameters.put("nodeName", currentNodeName);
      parameters.put("serverName", currentServerName);
      
      return parameters;
   }

   private void appendArgumentIfVariableExists(Session session, String nodeName, StringBuffer buffer,
         String variable) throws WBIConfigException
   {
      // The check is a plain substring search, so any occurrence of the name, such as a ${IBMSCMX}
      // added by an earlier run, prevents a second append. This keeps repeated runs from
      // duplicating references.
      if (buffer.indexOf(variable) == -1)
      {
         Map<String, String> parameters = new HashMap<String, String>();
         parameters.put("scope", "Node=" + nodeName);
         parameters.put("variableName", variable);

         String existingValue = (String) WBIAdminCmdUtil.invokeAdminCmd("showVariables", parameters,
               session);
         if (existingValue != null)
         {
            // A space is added only when the buffer already has text, so an empty buffer never
            // starts with a space.
            if (buffer.length() != 0)
            {
               buffer.append(" ");
            }
            buffer.append("${");
            buffer.append(variable);
            buffer.append("}");
         }
      }
   }

   /**
    * Reads the nodeName and serverName fields, so callers must set them first, as
    * setJVMSystemProperties does.
    */
   private void setJVMSystemProperty(Session session, String propertyName, String propertyValue)
         throws WBIConfigException
   {
      Map<String, String> parameters = new HashMap<String, String>();
      parameters.put("nodeName", nodeName); 
      parameters.put("serverName", serverName);
      parameters.put("propertyName", propertyName);
      parameters.put("propertyValue", propertyValue);
      WBIAdminCmdUtil.invokeAdminCmd("setJVMSystemProperties", parameters, session);
   }
   
   private void setJVMInitialHeapSize(Session session) throws WBIConfigException
   {
      Map<String, Integer> parameters = new HashMap<String, Integer>();
      // This map holds Integer values rather than the strings used in the other parameter maps
      // here.
      parameters.put("initialHeapSize", 128);
      WBIAdminCmdUtil.invokeAdminCmd("setJVMInitialHeapSize", parameters, session);
   }
   
   private void setJVMMaxHeapSize(Session session) throws WBIConfigException
   {
      Map<String, Integer> parameters = new HashMap<String, Integer>();
      parameters.put("maximumHeapSize", 1024);
      WBIAdminCmdUtil.invokeAdminCmd("setJVMMaxHeapSize", parameters, session);
   }

   private boolean isDmgr(String serverType)
   {
      // Type strings are compared exactly, and a null type matches neither this check nor
      // isApplicationServer.
      return "DEPLOYMENT_MANAGER".equals(serverType); 
   }

   private boolean isApplicationServer(String serverType)
   {
      return "APPLICATION_SERVER".equals(serverType);
   }

}
