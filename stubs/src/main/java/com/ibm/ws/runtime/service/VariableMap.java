// Stand-in for the runtime's variable map: variables.xml of cell, node, cluster, server layered over WAS_INSTALL_ROOT (was.install.root).
package com.ibm.ws.runtime.service;

import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.variable.UndefinedVariableException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VariableMap {

    private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");

    /** Scope depths in layering order (later wins) and the levels each one needs named. */
    private static final int[][] LAYERS = { { 0, 0 }, { 3, 0, 3 }, { 2, 0, 2 }, { 4, 0, 3, 4 } };

    private final ConfigService service;
    private final Map<String, String> variables = new HashMap<String, String>();

    VariableMap(ConfigService service) {
        this.service = service;
    }

    /** Reads the variables.xml files of the service's scopes again. */
    public void refresh() {
        variables.clear();
        try {
            String root = System.getProperty("was.install.root");
            if (root != null) {
                variables.put("WAS_INSTALL_ROOT", new File(root).getCanonicalPath());
            }
            for (int[] layer : LAYERS) {
                ConfigScope scope = service.createScope(layer[0]);
                boolean named = true;
                for (int i = 1; i < layer.length; i++) {
                    named &= scope.get(layer[i]) != null;
                }
                List<ConfigObject> maps = named ? service.getDocumentObjects(scope, "variables.xml") : null;
                for (int i = 0; maps != null && i < maps.size(); i++) {
                    for (ConfigObject entry : maps.get(i).getObjectList("entries")) {
                        variables.put(entry.getString("symbolicName", null), entry.getString("value", ""));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces each ${NAME}, recursively. */
    public String expand(String value) throws UndefinedVariableException {
        if (value == null) {
            return null;
        }
        Matcher m = VARIABLE.matcher(value);
        StringBuffer result = new StringBuffer();
        while (m.find()) {
            String replacement = variables.get(m.group(1));
            if (replacement == null) {
                throw new UndefinedVariableException(m.group(1));
            }
            m.appendReplacement(result, Matcher.quoteReplacement(expand(replacement)));
        }
        m.appendTail(result);
        return result.toString();
    }
}
