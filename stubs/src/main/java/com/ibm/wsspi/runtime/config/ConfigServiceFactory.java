// Stand-in for the runtime config reader's factory: a reader over a profile's config folder, bound to a cell, node, server, cluster.
package com.ibm.wsspi.runtime.config;

public class ConfigServiceFactory {

    public static ConfigService createConfigService(String root, String cell, String node, String server) {
        return new ConfigService(root, cell, node, server, null);
    }

    public static ConfigService createConfigService(String root, String cell, String node, String server,
            String cluster) {
        return new ConfigService(root, cell, node, server, cluster);
    }
}
