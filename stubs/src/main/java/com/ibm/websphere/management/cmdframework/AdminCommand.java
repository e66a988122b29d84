// Stand-in for the host's admin command: parameters, an optional target, a config session, a result.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;

public interface AdminCommand {

    String getName();

    void setConfigSession(Session session);

    void setParameter(String name, Object value) throws InvalidParameterNameException, InvalidParameterValueException;

    void setTargetObject(Object target) throws InvalidParameterValueException;

    void execute();

    CommandResult getCommandResult();

    /** The command's saved form, from which CommandMgr.loadCommand rebuilds it. */
    CommandData getCommandData();
}
