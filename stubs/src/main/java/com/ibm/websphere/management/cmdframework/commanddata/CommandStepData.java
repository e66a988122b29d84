// Stand-in for the host's saved command step data: the step's parameters and rows.
package com.ibm.websphere.management.cmdframework.commanddata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommandStepData extends CommandData {

    private static final long serialVersionUID = 1L;

    private final List<Map<String, Object>> rows;

    public CommandStepData(String name, Map<String, Object> parameters, List<Map<String, Object>> rows) {
        super(name, parameters, null);
        this.rows = new ArrayList<Map<String, Object>>(rows);
    }

    public List<Map<String, Object>> getRows() {
        return rows;
    }
}
