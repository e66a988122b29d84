/*
 * Ant task that links a JVM system property with the Ant project property of the same key: a
 * non-empty value is written to both, while a null or empty value copies the existing system
 * property into the project.
 */
package com.ibm.bpm.config.utils.profile;

import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class SystemPropertyTask extends Task {

    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void execute() throws BuildException {
        // A null or empty key makes the task do nothing.
        if (getKey() == null || getKey().equalsIgnoreCase("")) {
        	return;
        }
        Properties props = System.getProperties();
        // override the value with one specified in ant task
        if (getValue() != null && !getValue().equalsIgnoreCase("")) {
            props.setProperty(getKey(), getValue());
            getProject().setProperty(getKey(), getValue());
        }
        else {
            // no value given: copy the existing system property into the project
            setValue(props.getProperty(getKey()));
            if (getValue() != null) 
                getProject().setProperty(getKey(), getValue());
        }
        System.setProperties(props);
        return;
    }
}
