// Stand-in for the host's node-metadata reader: one properties file per node, in the node's config folder.
package com.ibm.websphere.management.metadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class ManagedObjectMetadataAccessor {

    public static final String FILE_NAME = "node-metadata.properties";

    private final File configRoot;
    private final String cell;

    /** Reads the metadata of the nodes of a cell in the repository under configRoot (its cells/ folder). */
    public ManagedObjectMetadataAccessor(File configRoot, String cell) {
        this.configRoot = configRoot;
        this.cell = cell;
    }

    /** The node's stored metadata, or null when none was collected. */
    public Properties getMetadataProperties(String node) throws IOException {
        File file = metadataFile(node);
        if (!file.isFile()) {
            return null;
        }
        Properties metadata = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            metadata.load(in);
        }
        return metadata;
    }

    /** Stores the node's metadata (the host's collection); the node's folder must exist. */
    public void setMetadataProperties(String node, Properties metadata) throws IOException {
        try (OutputStream out = new FileOutputStream(metadataFile(node))) {
            metadata.store(out, "metadata of node " + node);
        }
    }

    private File metadataFile(String node) {
        return new File(configRoot, "cells/" + cell + "/nodes/" + node + "/" + FILE_NAME);
    }
}
