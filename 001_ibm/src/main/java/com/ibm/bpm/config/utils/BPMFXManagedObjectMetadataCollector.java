package com.ibm.bpm.config.utils;

import java.util.Hashtable;
import java.util.Properties;

/*******************************************************************************
 * Managed object metadata collector for the BPMFX product extension.
 * Subclasses ManagedObjectMetadataCollectorBase.
 *******************************************************************************/
public class BPMFXManagedObjectMetadataCollector
extends ManagedObjectMetadataCollectorBase {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010, 2011.\n\n";

    /** Constructor. */
    public BPMFXManagedObjectMetadataCollector(Properties inputProps) {
        // The superclass keeps these properties, and getProductIDs reads them back by reflection
        // from its "_inputProps" field, so "was.install.root" must be present in them.
        super(inputProps);
    }

    /**
     * This runs only when this extension is being added or its version property is already in the
     * metadata. The extension ID "BPMFX" gives the version key
     * "com.ibm.websphere.bpmfxProductVersion".
     */
    @Override
    public void updateMetadata(String action, Hashtable actionParams, Properties metadata) throws Exception {

        /* only act when adding this extension or when our product version is already present */
        if (addingThisExtension(action, actionParams)
                || metadata.containsKey(getProdVersion_PropName())) {

            // The short-name removal comes after the superclass call, so it also drops any short
            // name that call wrote.
            super.updateMetadata(action, actionParams, metadata);

            /* this product keeps no short name, so remove it */
            metadata.remove(getProdShortName_PropName());
        }
    }

    /**
     * This product extension never asks for profile augmentation.
     */
    protected boolean isProfileAugmentationRequired() {
        return false;
    }

    @Override
    protected String[][] getCandidateProductIDs() {
        // Every one of these IDs has an empty second element. Only the IDs found installed are
        // kept, in this order.
        return new String[][] {
                { "ESB",     "" },
                { "WBM",     "" },
                { "BPMEXP",  "" },
                { "BPMSTD",  "" },
                { "BPMPS",   "" },
                { "BPMPC",   "" },
        };
    }

    @Override
    protected String[] getDefaultDirFilters() {
        return new String[] { "com.ibm.bpm_" };
    }

    @Override
    protected String[] getDmgrDirFilters() {
        // A deployment manager directory is matched by either prefix. The default filter matches
        // only the first.
        return new String[] { "com.ibm.bpm_", "com.ibm.bpm.nd_" };
    }
}
