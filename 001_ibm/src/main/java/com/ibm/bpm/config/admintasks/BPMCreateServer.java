/*
 * Runs as an extra step of the server creation task. Once the task has produced a server, it reads
 * the server's name and node from the task result and invokes the customizeBPMServerConfiguration
 * admin command on the same config session. It does nothing when the task result is already
 * unsuccessful. It reports its own failures by setting the exception on the task result rather
 * than throwing.
 */
package com.ibm.bpm.config.admintasks;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wbi.utils.configservice.WBIAdminCmdUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * This class defines the BPM-specific server creation step for BPM.
 * 
 */
public class BPMCreateServer extends AbstractCommandStep
{
   public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2012.\n\n";
   
   private static final String SOURCE_CLASS = 
                                               BPMCreateServer.class.getName();
   /**
    * Assigned at the start of executeStep and used in log and FFDC entries; it is static, so every
    * instance of this step shares the one value.
    */
   private static String SOURCE_METHOD = null;
   
   private static final Logger logger = Logger.getLogger(SOURCE_CLASS);

    /** server name*/
    private String _serverName;
    /** server object name */
    private ObjectName _serverScope;
    /** node name*/
    private String _nodeName;
    /** scope of the node */
    private ObjectName _nodeScope;
    
    /**
     * Used by BPMExtensionCommandProvider.createCommandStep when a new step is built from the
     * task's step metadata.
     */
    public BPMCreateServer(AbstractTaskCommand taskCmd, CommandMetadata cmdData)
    {
        super(taskCmd, cmdData);
    }

    /**
     * Used by BPMExtensionCommandProvider.loadCommandStep when the step is rebuilt from stored
     * step data.
     */
    public BPMCreateServer(AbstractTaskCommand taskCmd, CommandData cmdData)
        throws CommandNotFoundException
    {
        super(taskCmd, cmdData);
    }

    @Override
    protected void executeStep()
    {
        SOURCE_METHOD = "executeStep";
        logger.entering(SOURCE_CLASS, SOURCE_METHOD);

        TaskCommandResultImpl result = (TaskCommandResultImpl)taskCmd.getCommandResult();
        // The step relies on the task result holding the created server, so it returns before
        // touching the configuration when the result already reports failure.
        if(!result.isSuccessful()) {
            logger.logp(Level.FINE, SOURCE_CLASS, SOURCE_METHOD, 
                "Task command failed, skipping " + SOURCE_CLASS + " step");
            logger.exiting(SOURCE_CLASS, SOURCE_METHOD, null);
            return;
        }
        try {
            Session session = getConfigSession();
            // The task result must be the ObjectName of the created server; any other type raises
            // ClassCastException, which the catch below records on the result.
            _serverScope = (ObjectName)taskCmd.getCommandResult().getResult(); //shall get the server name
            
            _serverName = ConfigServiceHelper.getDisplayName(_serverScope);
            Properties props = ConfigServiceHelper.getObjectLocation(_serverScope);
            // The object location properties carry the node under the key node, which becomes the
            // nodeName parameter of the admin command.
            _nodeName = props.getProperty("node");

            /**
             * Customize BPM specific settings on the Server
             */
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("nodeName", _nodeName);
            parameters.put("serverName", _serverName);

            WBIAdminCmdUtil.invokeAdminCmd("customizeBPMServerConfiguration", parameters, session);

        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCE_CLASS + "." + 
                    SOURCE_METHOD + "()", "72", this,
                    new Object[] {getConfigSession()});
            logger.logp(Level.SEVERE, SOURCE_CLASS, SOURCE_METHOD, 
                    SOURCE_CLASS + "command step failed", e);
            // Storing the exception on the task result instead of rethrowing keeps the step from
            // throwing and leaves reporting to the task framework.
            result.setException(e);
        }

        logger.exiting(SOURCE_CLASS, SOURCE_METHOD, null);
    }

}
