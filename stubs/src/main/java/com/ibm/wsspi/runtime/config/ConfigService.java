// Stand-in for the runtime config reader: reads the XML documents under a config root (cells/<cell>/...).
package com.ibm.wsspi.runtime.config;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ConfigService {

    private final String root;
    private final String[] names;

    ConfigService(String root, String cell, String node, String server, String cluster) {
        this.root = root;
        this.names = new String[] { cell, null, cluster, node, server };
    }

    public String getPath() {
        return root;
    }

    /** A scope at the given depth (0 cell, 2 cluster, 3 node, 4 server) holding this service's names. */
    public ConfigScope createScope(int depth) {
        ConfigScope scope = new ConfigScope(root, depth);
        for (int level = 0; level < names.length; level++) {
            if (names[level] != null && !names[level].isEmpty()) {
                scope.set(level, names[level]);
            }
        }
        return scope;
    }

    /** The top-level objects of a document in the scope's folder, or null when the file is missing. */
    public List<ConfigObject> getDocumentObjects(ConfigScope scope, String name) throws IOException {
        File file = new File(scope.getAbsolutePath(name));
        return file.exists() ? new ConfigDocument(root, file).getContents() : null;
    }

    /** A document in the scope's folder; a missing file gives an empty document (callers pass create true). */
    public ConfigDocument getDocument(ConfigScope scope, String name, boolean create) throws IOException {
        return new ConfigDocument(root, new File(scope.getAbsolutePath(name)));
    }
}
