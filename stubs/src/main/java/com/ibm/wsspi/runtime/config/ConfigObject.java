// Stand-in for a runtime config object: an element of a config document, its attributes and contained or referenced objects.
package com.ibm.wsspi.runtime.config;

import java.util.List;

import org.w3c.dom.Element;

public class ConfigObject {

    private final ConfigDocument document;
    private final Element element;

    ConfigObject(ConfigDocument document, Element element) {
        this.document = document;
        this.element = element;
    }

    public boolean isSet(String name) {
        return element.hasAttribute(name) || !document.children(element, name).isEmpty();
    }

    public String getString(String name, String defaultValue) {
        return element.hasAttribute(name) ? element.getAttribute(name) : defaultValue;
    }

    public int getInt(String name, int defaultValue) {
        return element.hasAttribute(name) ? Integer.parseInt(element.getAttribute(name)) : defaultValue;
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return element.hasAttribute(name) ? Boolean.parseBoolean(element.getAttribute(name)) : defaultValue;
    }

    /** The contained object under the feature, else the object the attribute refers to, else null. */
    public ConfigObject getObject(String name) {
        List<ConfigObject> contained = document.children(element, name);
        if (!contained.isEmpty()) {
            return contained.get(0);
        }
        return element.hasAttribute(name) ? document.resolve(element.getAttribute(name)) : null;
    }

    public List<ConfigObject> getObjectList(String name) {
        return document.children(element, name);
    }
}
