/*
 * Plugs extra commands and one extra step into the admin command framework. Step creation and
 * loading are intercepted only for the BPMCreateServer step of the createApplicationServer task,
 * and every other step goes to the inherited provider. Command creation and loading first look by
 * reflection for a class in this package named after the command. They fall back to the inherited
 * logic only when no such class exists.
 */
package com.ibm.bpm.config.admintasks;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commanddata.TaskCommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/**
 * The BPM command provider class
 * 
 */
public class BPMExtensionCommandProvider extends SimpleCommandProvider
{
   public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2012.\n\n";
    
    public BPMExtensionCommandProvider()
    {
        super();
    }
    
    /* 
     * Overriding the createCommandStep and loadCommandStep method
     * to create the specific command step for BPM
     */
    @Override
    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName)
            throws CommandNotFoundException
    {
        AbstractCommandStep result = null;
        // Both the task name and the step name must match, so a step called BPMCreateServer inside
        // any other task is still built by the parent provider.
        if("createApplicationServer".equals(taskCmd.getName()) && "BPMCreateServer".equals(stepName)) {
            // New steps take their metadata from getStepMetadata, while loadCommandStep passes
            // stored step data; these two paths match BPMCreateServer's two constructors.
            result = new BPMCreateServer(taskCmd, getStepMetadata(taskCmd, stepName));
        } else {
            result = super.createCommandStep(taskCmd, stepName);
        }
        return result;
    }

    @Override
    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData)
            throws CommandNotFoundException, CommandLoadException
    {
        AbstractCommandStep result = null;
        if("createApplicationServer".equals(taskCmd.getName()) && "BPMCreateServer".equals(stepData.getName())) {
            result = new BPMCreateServer(taskCmd, stepData);
        } else {
            result = super.loadCommandStep(taskCmd, stepData);
        }
        return result;
    }

    @Override
    public AbstractAdminCommand createCommand(CommandMetadata cmdData)
            throws CommandNotFoundException 
    {
        String cmdName = cmdData.getName();
        AbstractAdminCommand command = null;
        Class<?> clazz = CommandMetadata.class;
        // getConstructor matches parameter types exactly, so task metadata needs a command
        // constructor declared with TaskCommandMetadata, and plain metadata needs one declared
        // with CommandMetadata.
        if (cmdData instanceof TaskCommandMetadata) {
            clazz = TaskCommandMetadata.class;
        }
        // create a command class instance of the particular command
        command = newCommandInstance(cmdName, clazz, cmdData);
        // A null command means no class in this package has the derived name; it is not an error,
        // so the parent provider gets the request.
        if (command == null) {
            // if the command isn't found (actually not an error),
            //    use the inherited command creation logic
            command = super.createCommand(cmdData);
        }
        return command;
    }

    @Override
    public AbstractAdminCommand loadCommand(CommandData cmdData)
        throws CommandNotFoundException, CommandLoadException
    {
        String cmdName = cmdData.getName();
        AbstractAdminCommand command = null;
        Class<?> clazz = CommandData.class;
        // Chooses the exact constructor parameter type in the same way as createCommand, here
        // between TaskCommandData and CommandData.
        if (cmdData instanceof TaskCommandData) {
            clazz = TaskCommandData.class;
        }
        // create a command class instance of the particular command
        command = newCommandInstance(cmdName, clazz, cmdData);
        if (command == null) {
            // if the command isn't found (actually not an error),
            //    use the inherited command loading logic
            command = super.loadCommand(cmdData);
        }
        return command;
    }
    

    /**
     * Derives the class name by upper-casing the first character with the root locale, so the
     * default locale cannot change the result, and appending Command. For example,
     * createBPMJVMVariables becomes com.ibm.bpm.config.admintasks.CreateBPMJVMVariablesCommand.
     * cmdName must not be empty, because substring(0, 1) runs before the try block.
     */
    private AbstractAdminCommand newCommandInstance(String cmdName, Class<?> dataClass, 
            Object data) 
        throws CommandNotFoundException
    {
        String pkgName = "com.ibm.bpm.config.admintasks.";
        String className = pkgName + 
            cmdName.substring(0, 1).toUpperCase(Locale.ROOT) + 
            cmdName.substring(1) + "Command";
        
        AbstractAdminCommand  command = null;  
        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> ctor = clazz.getConstructor(dataClass);
            try {
                command = (AbstractAdminCommand)ctor.newInstance(data);
            } catch (InvocationTargetException xcpt) {
                // Rethrowing the constructor's own exception lets the catch below record the real
                // cause in FFDC instead of the reflection wrapper.
                throw xcpt.getCause();
            }
        }
        catch (ClassNotFoundException xcpt) {
            // this isn't an error
        } catch (Throwable xcpt) {
            // Any failure other than a missing class, such as no constructor for dataClass or a
            // constructor that throws, is recorded and reported as CommandNotFoundException. The
            // caller then does not fall back to the parent provider.
            FFDCFilter.processException(xcpt, "newCommandInstance()", "128", this, 
                    new Object[] {cmdName});
            throw new CommandNotFoundException(cmdName);
        } 
        // Null only when the class was not found; otherwise this is the new command instance.
        return command;
    }

}
