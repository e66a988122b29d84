// Stand-in for the host's node-metadata accessor factory: the repository of ${user.install.root}/config.
package com.ibm.websphere.management.metadata;

import java.io.File;
import java.util.Properties;

public class ManagedObjectMetadataAccessorFactory {

    /** An accessor for the cell named by "local.cell" in the current profile's repository. */
    public static ManagedObjectMetadataAccessor createAccessor(Properties props) {
        File configRoot = new File(System.getProperty("user.install.root"), "config");
        return new ManagedObjectMetadataAccessor(configRoot, props.getProperty("local.cell"));
    }
}
