// Stand-in for the host's saved task command data: the command's data and each step's.
package com.ibm.websphere.management.cmdframework.commanddata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskCommandData extends CommandData {

    private static final long serialVersionUID = 1L;

    private final List<CommandStepData> steps;

    public TaskCommandData(String name, Map<String, Object> parameters, Object target, List<CommandStepData> steps) {
        super(name, parameters, target);
        this.steps = new ArrayList<CommandStepData>(steps);
    }

    public List<CommandStepData> getSteps() {
        return steps;
    }
}
