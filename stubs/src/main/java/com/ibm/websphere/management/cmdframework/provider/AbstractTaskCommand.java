// Stand-in for the host's task command base: its own work, then every step, each made by its provider.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commanddata.TaskCommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractTaskCommand extends AbstractAdminCommand implements TaskCommand {

    private final Map<String, AbstractCommandStep> steps = new LinkedHashMap<String, AbstractCommandStep>();

    public AbstractTaskCommand(TaskCommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
        for (CommandMetadata step : metadata.getSteps()) {
            steps.put(step.getName(), step.getProvider().createCommandStep(this, step.getName()));
        }
    }

    public AbstractTaskCommand(TaskCommandData data) throws CommandNotFoundException, CommandLoadException {
        super(data);
        TaskCommandMetadata metadata = (TaskCommandMetadata) getCommandMetadata();
        for (CommandStepData step : data.getSteps()) {
            steps.put(step.getName(), metadata.getStep(step.getName()).getProvider().loadCommandStep(this, step));
        }
    }

    public CommandStep getCommandStep(String name) throws CommandNotFoundException {
        CommandStep step = steps.get(name);
        if (step == null) {
            throw new CommandNotFoundException(getName() + "." + name);
        }
        return step;
    }

    public String[] listCommandSteps() {
        return steps.keySet().toArray(new String[0]);
    }

    /** The task's own work; its value is the result the steps then see. */
    protected abstract Object executeTask() throws Exception;

    /** Runs the task's own work, then every step, even after a failure: a step decides from the result. */
    public void execute() {
        TaskCommandResultImpl result = new TaskCommandResultImpl();
        setCommandResult(result);
        try {
            result.setResult(executeTask());
        } catch (Exception e) {
            result.setException(e);
        }
        for (AbstractCommandStep step : steps.values()) {
            try {
                step.executeStep();
            } catch (RuntimeException e) {
                result.setException(e);
            }
        }
    }

    public CommandData getCommandData() {
        List<CommandStepData> stepData = new ArrayList<CommandStepData>();
        for (AbstractCommandStep step : steps.values()) {
            stepData.add((CommandStepData) step.getCommandData());
        }
        return new TaskCommandData(getName(), getSetParameters(), getTargetObject(), stepData);
    }
}
