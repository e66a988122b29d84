// Stand-in for the host's task command: an admin command whose steps run after its own work.
package com.ibm.websphere.management.cmdframework;

public interface TaskCommand extends AdminCommand {

    CommandStep getCommandStep(String name) throws CommandNotFoundException;

    String[] listCommandSteps();
}
