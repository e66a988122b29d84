// Stand-in for the host's task command result: shared by the task's own work and its steps.
package com.ibm.websphere.management.cmdframework.provider;

public class TaskCommandResultImpl extends CommandResultImpl {
}
