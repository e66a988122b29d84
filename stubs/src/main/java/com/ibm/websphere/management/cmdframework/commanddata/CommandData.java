// Stand-in for the host's saved command data: a command's name, the parameters set and its target.
package com.ibm.websphere.management.cmdframework.commanddata;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final Map<String, Object> parameters;
    private final Object target;

    public CommandData(String name, Map<String, Object> parameters, Object target) {
        this.name = name;
        this.parameters = new LinkedHashMap<String, Object>(parameters);
        this.target = target;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public Object getTargetObject() {
        return target;
    }
}
