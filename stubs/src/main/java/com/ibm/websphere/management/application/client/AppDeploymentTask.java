// Stand-in for the host's application deployment task: a named table whose row 0 holds the column names.
package com.ibm.websphere.management.application.client;

public class AppDeploymentTask {

    private final String name;
    private String[][] taskData;

    public AppDeploymentTask(String name, String[][] taskData) {
        this.name = name;
        this.taskData = taskData;
    }

    public String getName() {
        return name;
    }

    public String[][] getTaskData() {
        return taskData;
    }

    public void setTaskData(String[][] taskData) {
        this.taskData = taskData;
    }

    public String[] getColumnNames() {
        return taskData[0];
    }
}
