/*
 * Makes sure a fixed set of JVM option variables exists at node scope. init resolves the node from
 * the target object or from the nodeName parameter. createVariables then calls addVariable once
 * per variable, and addVariable sets a variable only when showVariables reports none. Variables
 * that do not fit the running JVM are still created, with an empty value, so
 * customizeBPMServerConfiguration, which appends a reference for each variable that exists, still
 * finds them. Any failure is stored in the command result instead of being thrown.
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

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * Creates node scope variables for the default BPM specific JVM
 * properties
 * 
 */
public class CreateBPMJVMVariablesCommand extends AbstractAdminCommand
{
   public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2012.\n\n";
   
   private static final String SOURCE_CLASS = CreateBPMJVMVariablesCommand.class.getName();
   private static final Logger  logger = Logger.getLogger(SOURCE_CLASS);

   /**
    * Set by init and read by addVariable to build the Node= scope string, so init must run before
    * createVariables.
    */
   String              nodeName   = null;

   /**
    * Node object resolved by init; passed to createVariables, which logs it, while the variables
    * themselves are scoped through nodeName.
    */
   private ObjectName  currentScope;
   
   public CreateBPMJVMVariablesCommand( CommandMetadata cmdData )
   {
      super( cmdData );
   }
   
   public CreateBPMJVMVariablesCommand(CommandData inCommandData) throws CommandNotFoundException {
       super(inCommandData);
   }

   public void execute() 
   {
        Session session = getConfigSession();
        CommandResultImpl cmdResult = new CommandResultImpl();
        try
        {
            // Order matters: init fills nodeName and currentScope, which createVariables and
            // addVariable depend on.
            init(session);
            createVariables(session, currentScope);
        }
        catch (Exception e)
        {
            FFDCFilter.processException(e, "CreateBPMJVMVaraiables.execute()", "79", this,
                    new Object[] { getConfigSession(), this });
            cmdResult.setException(e);
        }

        setCommandResult(cmdResult);
    }

    public void init(Session session) throws InvalidParameterNameException, WBIConfigException
    {
        String SOURCE_METHOD = "init";
        ObjectName target = (ObjectName) getTargetObject();
        nodeName = (String) getParameter("nodeName");
        
        // A target object takes precedence, and its name attribute replaces any nodeName
        // parameter. With neither a target nor nodeName, InvalidParameterNameException ends the
        // command, and the exception lands in the result.
        if (target != null)
        {
            currentScope = target;
            nodeName = WBIConfigServiceHelper.getAttribute(session, target,
                    "name");
        }
        else if (null == nodeName)
        {
            String errorMsg = "Either the target object or nodeName need to be specified";
            throw new InvalidParameterNameException(errorMsg, nodeName);
        }
        else
        {
            currentScope = WBIConfigServiceHelper.getNodeScope(session, nodeName);
        }

        logger.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, " Current scope: " + currentScope);
    }
   
   private void createVariables(Session session, 
                                ObjectName nodeScope) 
               throws WBIConfigException
   {
      logger.entering( SOURCE_CLASS, "createVariables", new Object[] {session, nodeScope} );
      
      /**
       * Adds the BPM JVM variables to the current scope
       */
      this.addVariable( session, "IBMSCMX", "-Xscmx120m", isIBMJVM() );
      this.addVariable( session, "IBMGCPOLICY_GENCON", "-Xgcpolicy:gencon", isIBMJVM());

      // use the large JIT profiler memory consumption limit only on an IBM 64 bit JVM
      this.addVariable( session, "IBMJITPMC", "-Xjit:iprofilerMemoryConsumptionLimit=67108864", isIBMJVM() && is64BitJVM() ); 
      // The inverse case: the MaxPermSize option gets a value only when com.ibm.vm.bitmode is
      // absent.
      this.addVariable( session, "SUNMAXPERMSIZE", "-XX:MaxPermSize=512m", !isIBMJVM());
            
      logger.exiting( SOURCE_CLASS, "createVariables" );
   }
   
   private void addVariable( Session session, String name, String value, boolean setValue)
            throws WBIConfigException
   {
      logger.entering( SOURCE_CLASS, "addVariable", new Object[] {session, name, value, setValue} );
      
      Map<String, String> parameters = new HashMap<String, String>();
      parameters.put("scope", "Node=" + nodeName);       
      parameters.put("variableName", name);
      
      String existingValue = (String) WBIAdminCmdUtil.invokeAdminCmd("showVariables", parameters, session);
      // A null from showVariables is taken to mean the variable is absent. An existing variable is
      // only logged, so running the command again keeps values already set.
      if ( existingValue == null ) 
      {
         if (! setValue) 
         {
            // When setValue is false, the variable is still created but with an empty string
            // instead of being skipped.
            parameters.put("variableValue", "");
         }
         else 
         {
            parameters.put("variableValue", value);
         }
         WBIAdminCmdUtil.invokeAdminCmd("setVariable", parameters, session);
      }
      else
         logger.logp(Level.FINEST, SOURCE_CLASS, "addVariable", "Variable '" + name + "' already exists with value '" + existingValue + "'");
      
      logger.exiting( SOURCE_CLASS, "addVariable" );
   }

   public static boolean isIBMJVM()
   {
      // Only a JVM that defines com.ibm.vm.bitmode counts here; any other vendor returns false.
      return System.getProperty("com.ibm.vm.bitmode") != null;
   }
   
   /**
    * Returns the bitness string, for example "64", from com.ibm.vm.bitmode, or else from
    * sun.arch.data.model. It returns null when neither is set, and then both is32BitJVM and
    * is64BitJVM return false.
    */
   public static String getBitMode()
   {
      // check for IBM first as it has an IBM specific property
      String bitMode = System.getProperty("com.ibm.vm.bitmode");
      if (bitMode != null)
      {
         return bitMode;
      }
      return System.getProperty("sun.arch.data.model");
   }

   public static boolean is32BitJVM()
   {
      return "32".equals(getBitMode());
   }
   
   public static boolean is64BitJVM()
   {
      return "64".equals(getBitMode());
   }
}
