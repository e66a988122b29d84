// Stand-in for a runtime config scope: names per level (0 cell, 2 cluster, 3 node, 4 server) and a depth that picks the folder.
package com.ibm.wsspi.runtime.config;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigScope {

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

    /** The names of the folders at this scope's depth (cells, clusters, nodes or servers). */
    public String[] list(FilenameFilter filter) {
        File parent = depth == 0 ? new File(root, "cells") : folder(depth).getParentFile();
        List<String> result = new ArrayList<String>();
        File[] files = parent.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory() && (filter == null || filter.accept(parent, files[i].getName()))) {
                result.add(files[i].getName());
            }
        }
        Collections.sort(result);
        return result.toArray(new String[result.size()]);
    }

    public String getAbsolutePath(String relativePath) {
        return new File(folder(depth), relativePath).getAbsolutePath();
    }

    private File folder(int level) {
        File cell = new File(new File(root, "cells"), name(0));
        switch (level) {
        case 0:
            return cell;
        case 2:
            return new File(new File(cell, "clusters"), name(2));
        case 3:
            return new File(new File(cell, "nodes"), name(3));
        default:
            return new File(new File(folder(3), "servers"), name(4));
        }
    }

    private String name(int level) {
        return names[level] == null ? "" : names[level];
    }
}
