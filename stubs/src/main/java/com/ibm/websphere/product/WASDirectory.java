// Stand-in for the host's product directory: the product entries under <install root>/properties/version.
package com.ibm.websphere.product;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class WASDirectory {

    private final File versionDir;

    public WASDirectory(String installRoot) {
        versionDir = new File(installRoot, "properties/version");
    }

    /** The entry (id, version, shortName) of a product installed under the root; null if it is not installed. */
    public Properties getWASProductInfo(String id) throws IOException {
        File file = new File(versionDir, id + ".product");
        if (!file.isFile()) {
            return null;
        }
        Properties product = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            product.load(in);
        }
        return product;
    }
}
