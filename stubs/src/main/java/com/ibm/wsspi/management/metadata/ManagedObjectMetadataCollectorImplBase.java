// Stand-in for the host's base of node-metadata collectors: records the installed product's version and short name.
package com.ibm.wsspi.management.metadata;

import com.ibm.websphere.product.WASDirectory;

import java.util.Hashtable;
import java.util.Properties;

public abstract class ManagedObjectMetadataCollectorImplBase {

    public static final String ADD_EXTENSION = "Add Extension";
    public static final String COLLECT_METADATA = "Collect Metadata";
    public static final String EXTENSION_ID_PARAM = "param.action.extension.id";

    private final Properties _inputProps;

    public ManagedObjectMetadataCollectorImplBase(Properties inputProps) {
        _inputProps = inputProps;
    }

    /** The installed products, in order of preference: { product id, short name or "" for the product's own }. */
    protected abstract String[][] getProductIDs();

    protected abstract String getProdVersion_PropName();

    protected abstract String getProdShortName_PropName();

    /**
     * "Collect Metadata" writes the version and short name of the first installed product. On "Add
     * Extension" (id in param.action.extension.id) the host collects nothing: the added extension's
     * own collector follows it with a "Collect Metadata" pass.
     */
    public void updateMetadata(String action, Hashtable params, Properties metadata) throws Exception {
        if (!COLLECT_METADATA.equals(action)) {
            return;
        }
        String[][] products = getProductIDs();
        if (products == null || products.length == 0) {
            return;
        }
        String root = _inputProps.getProperty("was.install.root");
        Properties product = new WASDirectory(root).getWASProductInfo(products[0][0]);
        metadata.setProperty(getProdVersion_PropName(), product.getProperty("version"));
        String shortName = products[0].length > 1 ? products[0][1] : "";
        metadata.setProperty(getProdShortName_PropName(),
                shortName.isEmpty() ? product.getProperty("shortName") : shortName);
    }
}
