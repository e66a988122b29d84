// Stand-in for the host's command metadata: a command's (or step's) parameters, target types and provider.
package com.ibm.websphere.management.cmdframework.commandmetadata;

import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.InvalidParameterValueException;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandMetadata {

    private final String name;
    private final SimpleCommandProvider provider;
    private final String implementation;
    private final Map<String, Class<?>> parameterTypes = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> defaults = new HashMap<String, Object>();
    private final List<String> targetTypes = new ArrayList<String>();

    public CommandMetadata(String name, SimpleCommandProvider provider, String implementation) {
        this.name = name;
        this.provider = provider;
        this.implementation = implementation;
    }

    public String getName() {
        return name;
    }

    /** The provider of the part that contributes this command or step. */
    public SimpleCommandProvider getProvider() {
        return provider;
    }

    /** The class that SimpleCommandProvider makes, or null. */
    public String getImplementation() {
        return implementation;
    }

    public void addParameter(String parameter, Class<?> type, Object defaultValue) {
        parameterTypes.put(parameter, type);
        if (defaultValue != null) {
            defaults.put(parameter, defaultValue);
        }
    }

    public Map<String, Class<?>> getParameterTypes() {
        return parameterTypes;
    }

    public Object getDefault(String parameter) {
        return defaults.get(parameter);
    }

    /** Config types a target ObjectName may have; none means any. */
    public List<String> getTargetTypes() {
        return targetTypes;
    }

    /** The value as the parameter's type; a String is converted to Boolean, Integer or Long. */
    public Object toParameterValue(String parameter, Object value)
            throws InvalidParameterNameException, InvalidParameterValueException {
        Class<?> type = parameterTypes.get(parameter);
        if (type == null) {
            throw new InvalidParameterNameException("Command " + name + " has no parameter " + parameter, parameter);
        }
        return convert(parameter, type, value);
    }

    public static Object convert(String parameter, Class<?> type, Object value) throws InvalidParameterValueException {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        try {
            if (value instanceof String && type == Boolean.class) {
                return Boolean.valueOf((String) value);
            } else if (value instanceof String && type == Integer.class) {
                return Integer.valueOf((String) value);
            } else if (value instanceof String && type == Long.class) {
                return Long.valueOf((String) value);
            }
        } catch (Exception e) {
            // falls through to the refusal below
        }
        throw new InvalidParameterValueException("Parameter " + parameter + " takes a " + type.getSimpleName()
                + ", not " + value);
    }
}
