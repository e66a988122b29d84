// Stand-in for the host's admin command base: typed parameters from the metadata, target, session, result.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.InvalidParameterValueException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.ObjectName;

public abstract class AbstractAdminCommand implements AdminCommand {

    private final CommandMetadata metadata;
    private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();
    private Session session;
    private Object target;
    private CommandResult result;

    public AbstractAdminCommand(CommandMetadata metadata) {
        this.metadata = metadata;
    }

    public AbstractAdminCommand(CommandData data) throws CommandNotFoundException {
        this(CommandMgr.getCommandMgr().getCommandMetadata(data.getName()), data);
    }

    /** A command rebuilt from its saved data, with the metadata found for it. */
    protected AbstractAdminCommand(CommandMetadata metadata, CommandData data) {
        this(metadata);
        parameters.putAll(data.getParameters());
        target = data.getTargetObject();
    }

    public CommandMetadata getCommandMetadata() {
        return metadata;
    }

    public String getName() {
        return metadata.getName();
    }

    public void setConfigSession(Session session) {
        this.session = session;
    }

    public Session getConfigSession() {
        return session;
    }

    public void setParameter(String name, Object value)
            throws InvalidParameterNameException, InvalidParameterValueException {
        parameters.put(name, metadata.toParameterValue(name, value));
    }

    /** The value set, else the default of the metadata. */
    public Object getParameter(String name) throws InvalidParameterNameException {
        if (!metadata.getParameterTypes().containsKey(name)) {
            throw new InvalidParameterNameException("Command " + getName() + " has no parameter " + name, name);
        }
        return parameters.containsKey(name) ? parameters.get(name) : metadata.getDefault(name);
    }

    /** Names of the parameters set explicitly. */
    public Collection<String> listSetParams() {
        return new ArrayList<String>(parameters.keySet());
    }

    protected Map<String, Object> getSetParameters() {
        return parameters;
    }

    /** An ObjectName target must be of a type the metadata names. */
    public void setTargetObject(Object target) throws InvalidParameterValueException {
        if (target instanceof ObjectName && !metadata.getTargetTypes().isEmpty()
                && !metadata.getTargetTypes().contains(ConfigServiceHelper.getConfigDataType((ObjectName) target))) {
            throw new InvalidParameterValueException("Command " + getName() + " takes a target of type "
                    + metadata.getTargetTypes() + ", not " + target);
        }
        this.target = target;
    }

    public Object getTargetObject() {
        return target;
    }

    public CommandResult getCommandResult() {
        return result;
    }

    public void setCommandResult(CommandResult result) {
        this.result = result;
    }

    public CommandData getCommandData() {
        return new CommandData(getName(), parameters, target);
    }

    public abstract void execute();
}
