package com.ibm.bpm.config.utils.rcs;

import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.websphere.crypto.PasswordUtil;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.runtime.config.ConfigDocument;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility methods to read the WebSphere configuration via the ConfigService API.
 */
@SuppressWarnings("unchecked")
public class BPMConfigServiceHelper
{

   /**
    * Standard copyright.
    */
   public static final String COPYRIGHT = "\n" +
   "\n(C) Copyright Example Vendor 2012.\n\n";

   /**
    * The name of this class for logging and tracing.
    */
   private static final String className = BPMConfigServiceHelper.class.getName();
   
   /**
    * The logger instance for this class.
    */
   private static final Logger logger = Logger.getLogger(className);
   /**
    * Access the WebSphere internal service registry to obtain services.
    * 
    * @param serviceClass The interface class the service implements.
    * @return The service object, or null if it cannot be obtained.
    * @throws Exception if any error occurs.
    */
   private static Object getService(final Class serviceClass)
      throws Exception
   {
      // Any failure in the lookup is reported to FFDC and swallowed, so callers see null rather
      // than an exception; the throws clause is never exercised.
      try
      {
         // Look up the service inside a doPrivileged block.
         return AccessController.doPrivileged(new PrivilegedExceptionAction()
         {
            public Object run() throws Exception
            {
               // The anonymous action instance is passed as the requesting object, not the helper
               // class.
               return WsServiceRegistry.getService(this, serviceClass);
            }
         });
      }
      catch (Exception e)
      {
         FFDCFilter.processException(e, className, "777");
      }
      return null;
   }

   /**
    * Extract the value of a variable defined in a <b>variables.xml</b> 
    * configuration file.
    *
    * @param configScope the configuration scope to use
    *
    * @param variableToFind The name of the variable to retrieve.
    *
    * @return The value of the specified WebSphere variable or null if it cannot
    * be found.
    */
   public static String getWasVariable(int configScope, String variableToFind)
   {
      final String methodName = "getWasVariable";
      final Object[] params = { configScope, variableToFind };
      logger.entering(className, methodName, params);

      // Stays null when the name is null, the variable is absent, or any step throws, so null
      // covers every failure.
      String wasVariableValue = null;

      if (variableToFind != null)
      {
         try
         {
            // Obtain the ConfigService.
            ConfigService configService = (ConfigService)getService(ConfigService.class);

            // Create the requested configuration scope.
            ConfigScope scope = configService.createScope(configScope);

            // The service provides a runtime view of the current configuration.
            // It has APIs to provide access to the configuration data.
            ConfigDocument variablesDocument = configService.getDocument(scope, "variables.xml", true);

            // Only the first root element of the document is read; an empty document throws here
            // and the catch returns null.
            List<ConfigObject> variableMapList = variablesDocument.getContents();

            ConfigObject variableMapElement = variableMapList.get(0);

            List<ConfigObject> variables = variableMapElement.getObjectList("entries");
            logger.logp(WsLevel.FINEST, className, methodName, "Found {0} variable entries",
               variables.size());
            for (ConfigObject variable : variables)
            {
               // Entries without a symbolicName default to an empty string so the comparison below
               // never sees null.
               String variableName = variable.getString("symbolicName", "");
               logger.logp(WsLevel.FINEST, className, methodName, "Checking variable {0}.", variableName);
               // Names are matched case-insensitively and the first match wins; later duplicates
               // are ignored.
               if (variableName.equalsIgnoreCase(variableToFind))
               {
                  // A matching entry with no value attribute yields an empty string, not null,
                  // which callers cannot tell apart from an empty value.
                  wasVariableValue = variable.getString("value", "");
                  break;
               }
            }
         }
         catch (Exception e)
         {
            FFDCFilter.processException(
               e,
               "com.ibm.bpm.config.utils.rcs.BPMConfigServiceHelper.getWasVariable()",
               "131");
         }
      }

      logger.exiting(className, methodName,
                     wasVariableValue);
      return wasVariableValue;
   }

   /**
    * Figures out the absolute value of a property containing WebSphere variables. 
    * 
    * @param variableValue The property value (the name of a WebSphere 
    * variable or an expression containing WebSphere variables).
    * @return The absolute value of the specified variable, or null if a
    * referenced variable cannot be found.
    */
   public static String getWasVariableAbsoluteValue(int configScope, String variableValue)
      throws WBIConfigException
   {
      // A null variableValue throws NullPointerException on the length call below; an empty string
      // returns an empty string.
      // Replace all the variables.         
      int len = variableValue.length();
      int pos = 0;
      StringBuffer sb = new StringBuffer(variableValue.length());

      while (pos < len)
      {
         // Each pass copies either one literal prefix plus one resolved variable, or the whole
         // remaining tail. For example "${A}/lib" with A set to "/opt" becomes "/opt/lib".
         int start = variableValue.indexOf("${", pos);
         if (start != -1)
         { // we have the beginning of a variable
            int end = variableValue.indexOf("}", start); // $NON-NLS-1$
            // An opening "${" with no later "}" is rejected outright rather than copied through as
            // text.
            if (end == -1) // no closing token
               throw new RuntimeException(
                  "missing closing parenthesis '}' in " + variableValue); // $NON-NLS-1$

            // we have a complete key
            String varName = variableValue.substring(start + 2, end);

            if (logger.isLoggable(Level.FINER))
               logger.logp(Level.FINER, className, "getWasVariableAbsoluteValue",
                  "Evaluating variable " + varName);

            // Recursively translate this as needed.
            String varValue = BPMConfigServiceHelper.getWasVariable(
                  configScope,varName);
            
            // One unresolved variable makes the whole expression unresolved instead of leaving the
            // "${...}" text in place.
            if (varValue == null)
            	return null;

            // The looked-up value may itself contain "${...}", so it is expanded again; a variable
            // that refers back to itself recurses without bound.
            varValue = BPMConfigServiceHelper
                  .getWasVariableAbsoluteValue(configScope,varValue);
            if (varValue == null)
            	return null;

            sb.append(variableValue.substring(pos, start));
            sb.append(varValue);
            // Scanning resumes after the closing brace, so text produced by the expansion is never
            // rescanned at this level.
            pos = end + 1;
         }
         else
         {
            sb.append(variableValue.substring(pos, len));
            pos = len;
         }
      }

      return sb.toString();
   }

   /**
    * Retrieve the attributes of the keystore identified by name in the
    * cell's <b>security.xml</b>.
    * @param keystorename The name of the keystore.
    *
    * @return a hashmap containing the attributes of the keystore.
    *         The key to each entry is the name of the attribute. If the named
    *         keystore cannot be found, null is returned.
    */
   public static HashMap<String, String> getTrustKeyStore(String keystorename)
   {
      final String methodName = "getTrustKeyStore";
      final Object[] params = { keystorename };
      logger.entering(className, methodName, params);

      HashMap<String, String> keystorebean = null;

      try
      {
         // Obtain the ConfigService.
         ConfigService configService = (ConfigService)getService(ConfigService.class);
         // Scope 0 is fixed here, unlike getWasVariable where the caller chooses the scope.
         ConfigScope cellScope = configService.createScope(0);

         // The service provides a runtime view of the current configuration.
         // It has APIs to provide access to the configuration data.
         ConfigDocument securityDocument = configService.getDocument(cellScope, "security.xml", true);
         List<ConfigObject> securityList = securityDocument.getContents();
         // Only the first root element of security.xml is searched; a failure anywhere in the
         // block is swallowed and null is returned.
         ConfigObject securityElement = securityList.get(0);
         List<ConfigObject> keyStores = securityElement.getObjectList("keyStores");
         logger.logp(WsLevel.FINEST, className, methodName, "Found {0} keystore entries",
            keyStores.size());
         for (ConfigObject keyStore : keyStores)
         {
            String name = keyStore.getString("name", "");
            logger.logp(WsLevel.FINEST, className, methodName, "Checking keystore {0}.", name);
            // Keystore names are compared case-insensitively and only the first match is copied.
            if (name.equalsIgnoreCase(keystorename))
            {
               keystorebean = new HashMap<String, String>();

               keystorebean.put("name", keyStore.getString("name", ""));
               keystorebean.put("type", keyStore.getString("type", ""));
               keystorebean.put("provider", keyStore.getString("provider", ""));
               keystorebean.put("fileBased", keyStore.getString("fileBased", ""));
               keystorebean.put("hostList", keyStore.getString("hostList", ""));
               keystorebean.put("description", keyStore.getString("description", ""));
               keystorebean.put("usage", keyStore.getString("usage", ""));
               keystorebean.put("managementScope", keyStore.getString("managementScope", ""));
               // Every attribute missing from the entry is stored as an empty string, so the map
               // always holds the same nine keys.
               String password = keyStore.getString("password", "");
               // The password is in encoded form - attempt to unencode it.
               password = PasswordUtil.decode(password);
               keystorebean.put("password", password);
               break;
            }
         }
      }
      catch (Exception e)
      {
         FFDCFilter.processException(
            e,
            "com.ibm.bpm.config.utils.rcs.BPMConfigServiceHelper.getTrustKeyStore()",
            "249");
      }

      // Null means either no matching keystore or an error during lookup; the two cases are not
      // distinguished.
      return keystorebean;
   }

}
