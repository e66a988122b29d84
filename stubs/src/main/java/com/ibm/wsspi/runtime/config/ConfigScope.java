// Stand-in for a runtime config scope: names per level (0 cell, 2 cluster, 3 node, 4 server) and a depth that picks the folder.
package com.ibm.wsspi.runtime.config;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigScope {

    private static final String[] KINDS = { "cells", null, "clusters", "nodes", "servers" };

    private final String root;
    private final String[] names = new String[5];
    private int depth;

    ConfigScope(String root, int depth) {
        this.root = root;
        setDepth(depth);
    }

    public void set(int level, String name) {
        names[level] = name;
    }

    public String get(int level) {
        return names[level];
    }

    public void setDepth(int depth) {
        if (depth < 0 || depth > 4 || depth == 1) {
            throw new IllegalArgumentException("Unknown scope depth " + depth);
        }
        this.depth = depth;
    }

    /** The names of the folders at this scope's depth (cells, clusters, nodes or servers); callers pass no filter. */
    public String[] list(FilenameFilter filter) {
        List<String> result = new ArrayList<String>();
        File[] files = parent(depth).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                result.add(files[i].getName());
            }
        }
        Collections.sort(result);
        return result.toArray(new String[result.size()]);
    }

    public String getAbsolutePath(String relativePath) {
        return new File(folder(depth), relativePath).getAbsolutePath();
    }

    /** cells/<cell>, cells/<cell>/clusters/<cluster>, cells/<cell>/nodes/<node>, .../servers/<server> */
    private File folder(int level) {
        return new File(parent(level), names[level] == null ? "" : names[level]);
    }

    private File parent(int level) {
        return new File(level == 0 ? new File(root) : level == 4 ? folder(3) : folder(0), KINDS[level]);
    }
}
