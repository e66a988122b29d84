// Stand-in for the host's admin command: parameters, an optional target, a config session, a result.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;

public interface AdminCommand {

    String getName();

    void setConfigSession(Session session);

    Session getConfigSession();

    void setParameter(String name, Object value) throws InvalidParameterNameException, InvalidParameterValueException;

    Object getParameter(String name) throws InvalidParameterNameException;

    void setTargetObject(Object target) throws InvalidParameterValueException;

    Object getTargetObject();

    void execute();

    CommandResult getCommandResult();

    /** The command's saved form, from which CommandMgr.loadCommand rebuilds it. */
    CommandData getCommandData();
}
