// Stand-in for the host's task command metadata: a command's metadata with its steps, each from its provider.
package com.ibm.websphere.management.cmdframework.commandmetadata;

import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;

import java.util.ArrayList;
import java.util.List;

public class TaskCommandMetadata extends CommandMetadata {

    private final List<CommandMetadata> steps = new ArrayList<CommandMetadata>();

    public TaskCommandMetadata(String name, SimpleCommandProvider provider, String implementation) {
        super(name, provider, implementation);
    }

    public List<CommandMetadata> getSteps() {
        return steps;
    }

    public CommandMetadata getStep(String stepName) throws CommandNotFoundException {
        for (CommandMetadata step : steps) {
            if (step.getName().equals(stepName)) {
                return step;
            }
        }
        throw new CommandNotFoundException(getName() + "." + stepName);
    }
}
