// Stand-in for the host's config service helper: builds and reads the ObjectNames of config objects.
package com.ibm.websphere.management.configservice;

import com.ibm.ws.management.configservice.ConfigServiceImpl;

import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConfigServiceHelper {

    private static final String[] LOCATION_KEYS = {"cell", "node", "server", "cluster"};

    /** A pattern matching every object of the type (the callers give no config id). */
    public static ObjectName createObjectName(String configId, String type) {
        try {
            return new ObjectName(ConfigServiceImpl.DOMAIN + ":type=" + type + ",*");
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String getDisplayName(ObjectName name) {
        return value(name, "name");
    }

    public static String getConfigDataType(ObjectName name) {
        return value(name, "type");
    }

    /** Keys cell, node, server, cluster, each present only where the object has it. */
    public static Properties getObjectLocation(ObjectName name) {
        Properties location = new Properties();
        for (String key : LOCATION_KEYS) {
            String value = value(name, key);
            if (value != null) {
                location.setProperty(key, value);
            }
        }
        return location;
    }

    public static Object getAttributeValue(AttributeList attributes, String name) {
        for (Object o : attributes) {
            Attribute attribute = (Attribute) o;
            if (attribute.getName().equals(name)) {
                return attribute.getValue();
            }
        }
        return null;
    }

    /** Replaces the attribute of that name, or adds it. */
    public static void setAttributeValue(AttributeList attributes, String name, Object value) {
        for (int i = 0; i < attributes.size(); i++) {
            if (((Attribute) attributes.get(i)).getName().equals(name)) {
                attributes.set(i, new Attribute(name, value));
                return;
            }
        }
        attributes.add(new Attribute(name, value));
    }

    private static String value(ObjectName name, String key) {
        String value = name.getKeyProperty(key);
        return value != null && value.startsWith("\"") ? ObjectName.unquote(value) : value;
    }
}
