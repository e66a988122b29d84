// Stand-in for the host's command provider: makes the class its metadata names for a command or step.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commanddata.TaskCommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;

import java.lang.reflect.InvocationTargetException;

public class SimpleCommandProvider {

    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
        Class<?> type = metadata instanceof TaskCommandMetadata ? TaskCommandMetadata.class : CommandMetadata.class;
        try {
            return (AbstractAdminCommand) make(metadata, new Class<?>[] {type}, new Object[] {metadata});
        } catch (InvocationTargetException e) {
            throw notFound(metadata.getName(), e.getCause());
        }
    }

    public AbstractAdminCommand loadCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException {
        Class<?> type = cmdData instanceof TaskCommandData ? TaskCommandData.class : CommandData.class;
        CommandMetadata metadata = CommandMgr.getCommandMgr().getCommandMetadata(cmdData.getName());
        try {
            return (AbstractAdminCommand) make(metadata, new Class<?>[] {type}, new Object[] {cmdData});
        } catch (InvocationTargetException e) {
            throw new CommandLoadException("Cannot load " + cmdData.getName(), e.getCause());
        }
    }

    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName)
            throws CommandNotFoundException {
        CommandMetadata metadata = getStepMetadata(taskCmd, stepName);
        try {
            return (AbstractCommandStep) make(metadata, new Class<?>[] {AbstractTaskCommand.class, CommandMetadata.class},
                    new Object[] {taskCmd, metadata});
        } catch (InvocationTargetException e) {
            throw notFound(stepName, e.getCause());
        }
    }

    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData)
            throws CommandNotFoundException, CommandLoadException {
        CommandMetadata metadata = getStepMetadata(taskCmd, stepData.getName());
        try {
            return (AbstractCommandStep) make(metadata, new Class<?>[] {AbstractTaskCommand.class, CommandData.class},
                    new Object[] {taskCmd, stepData});
        } catch (InvocationTargetException e) {
            throw new CommandLoadException("Cannot load step " + stepData.getName(), e.getCause());
        }
    }

    public CommandMetadata getStepMetadata(AbstractTaskCommand taskCmd, String stepName) throws CommandNotFoundException {
        return ((TaskCommandMetadata) taskCmd.getCommandMetadata()).getStep(stepName);
    }

    /** An instance of the metadata's class through the constructor of exactly that signature. */
    private static Object make(CommandMetadata metadata, Class<?>[] signature, Object[] args)
            throws CommandNotFoundException, InvocationTargetException {
        if (metadata.getImplementation() == null) {
            throw new CommandNotFoundException(metadata.getName());
        }
        try {
            return CommandMgr.loadClass(metadata.getImplementation()).getConstructor(signature).newInstance(args);
        } catch (InvocationTargetException e) {
            throw e;
        } catch (ReflectiveOperationException e) {
            throw notFound(metadata.getName(), e);
        }
    }

    private static CommandNotFoundException notFound(String name, Throwable cause) {
        CommandNotFoundException e = new CommandNotFoundException(name);
        e.initCause(cause);
        return e;
    }
}
