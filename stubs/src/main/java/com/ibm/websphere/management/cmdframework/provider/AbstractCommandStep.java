// Stand-in for the host's command step base: a step of a task command, sharing its session and result.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.InvalidParameterValueException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractCommandStep extends AbstractAdminCommand implements CommandStep {

    protected AbstractTaskCommand taskCmd;

    private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();

    public AbstractCommandStep(AbstractTaskCommand taskCmd, CommandMetadata metadata) {
        super(metadata);
        this.taskCmd = taskCmd;
    }

    public AbstractCommandStep(AbstractTaskCommand taskCmd, CommandData data) throws CommandNotFoundException {
        super(((TaskCommandMetadata) taskCmd.getCommandMetadata()).getStep(data.getName()), data);
        this.taskCmd = taskCmd;
        if (data instanceof CommandStepData) {
            for (Map<String, Object> row : ((CommandStepData) data).getRows()) {
                rows.add(new LinkedHashMap<String, Object>(row));
            }
        }
    }

    public Session getConfigSession() {
        return taskCmd.getConfigSession();
    }

    protected abstract void executeStep();

    public void execute() {
        executeStep();
    }

    public int getNumberOfRows() {
        return rows.size();
    }

    public Object getParameter(String name, int row) throws InvalidParameterNameException {
        getParameter(name);
        return rows.get(row).get(name);
    }

    public void setParameter(String name, Object value, int row)
            throws InvalidParameterNameException, InvalidParameterValueException {
        Object typed = getCommandMetadata().toParameterValue(name, value);
        if (row == rows.size()) {
            rows.add(new LinkedHashMap<String, Object>());
        }
        rows.get(row).put(name, typed);
    }

    public CommandData getCommandData() {
        return new CommandStepData(getName(), getSetParameters(), rows);
    }
}
