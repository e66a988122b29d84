// Stand-in for the host's node-metadata collection: runs the collectors the class path names, stores the result per node.
package com.ibm.ws.management.metadata;

import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory;
import com.ibm.websphere.product.WASDirectory;
import com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorImplBase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

public class NodeMetadataCollection {

    /** Class path resource of each contributing part: one collector class name a line. */
    public static final String COLLECTORS = "META-INF/node-metadata-collectors";

    /** The product entry whose version is the node's base version. */
    public static final String BASE_PRODUCT = "BASE";

    /**
     * Collects the metadata of a node of the current profile (${user.install.root}) installed under
     * ${was.install.root}: "Collect Metadata", or "Add Extension" when extensionId is given. The node's
     * stored metadata is updated and returned.
     */
    public static Properties collect(String cell, String node, String extensionId) throws Exception {
        String installRoot = System.getProperty("was.install.root");
        Properties cellProps = new Properties();
        cellProps.setProperty("local.cell", cell);
        ManagedObjectMetadataAccessor accessor = ManagedObjectMetadataAccessorFactory.createAccessor(cellProps);
        Properties metadata = accessor.getMetadataProperties(node);
        if (metadata == null) {
            metadata = new Properties();
        }
        Properties base = new WASDirectory(installRoot).getWASProductInfo(BASE_PRODUCT);
        if (base != null) {
            metadata.setProperty("com.ibm.websphere.baseProductVersion", base.getProperty("version"));
        }
        metadata.setProperty("com.ibm.websphere.nodeOperatingSystem", System.getProperty("os.name").toLowerCase());

        String action = ManagedObjectMetadataCollectorImplBase.COLLECT_METADATA;
        Hashtable params = null;
        if (extensionId != null) {
            action = ManagedObjectMetadataCollectorImplBase.ADD_EXTENSION;
            params = new Hashtable();
            params.put(ManagedObjectMetadataCollectorImplBase.EXTENSION_ID_PARAM, extensionId);
        }
        for (String name : collectorNames()) {
            Properties input = new Properties();
            input.setProperty("was.install.root", installRoot);
            ManagedObjectMetadataCollectorImplBase collector = (ManagedObjectMetadataCollectorImplBase)
                    Class.forName(name).getConstructor(Properties.class).newInstance(input);
            collector.updateMetadata(action, params, metadata);
        }
        accessor.setMetadataProperties(node, metadata);
        return metadata;
    }

    private static List<String> collectorNames() throws Exception {
        List<String> names = new ArrayList<String>();
        for (URL url : Collections.list(NodeMetadataCollection.class.getClassLoader().getResources(COLLECTORS))) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    if (!line.trim().isEmpty()) {
                        names.add(line.trim());
                    }
                }
            }
        }
        return names;
    }

    /** Runner: cell node [extensionId], with -Dwas.install.root and -Duser.install.root; prints the node's metadata. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: NodeMetadataCollection <cell> <node> [<extension id to add>]");
            System.exit(2);
        }
        Properties metadata = collect(args[0], args[1], args.length > 2 ? args[2] : null);
        for (Object entry : new TreeMap<Object, Object>(metadata).entrySet()) {
            System.out.println(entry);
        }
    }
}
