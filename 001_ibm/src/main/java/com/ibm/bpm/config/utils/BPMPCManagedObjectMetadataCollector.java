/*
 * Collects managed object metadata for the BPMPC extension through the shared base collector,
 * which acts only when one of these candidate products is installed under the install root. This
 * class then records a short name under keys built from the class-derived ID BPMPC.
 */
package com.ibm.bpm.config.utils;

import java.util.Hashtable;
import java.util.Properties;

/*******************************************************************************
 * Managed object metadata collector for the BPMPC product extension.
 * Subclasses ManagedObjectMetadataCollectorBase.
 *******************************************************************************/
public class BPMPCManagedObjectMetadataCollector
extends ManagedObjectMetadataCollectorBase {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010, 2011.\n\n";

    /** Constructor. */
    public BPMPCManagedObjectMetadataCollector(Properties inputProps) {
        super(inputProps);
    }

    @Override
    public void updateMetadata(String action, Hashtable actionParams, Properties metadata) throws Exception {

        /* only act when adding this extension or when our product version is already present */
        if (addingThisExtension(action, actionParams)
                || metadata.containsKey(getProdVersion_PropName())) {

            // For an Add Extension action naming BPMPC, the base also runs Collect Metadata a
            // second time.
            super.updateMetadata(action, actionParams, metadata);

            /* Add our own product short name, BPMAPC. */
            if (metadata.containsKey("com.ibm.websphere.bpcProductVersion")) {
                // The value goes into com.ibm.websphere.bpmpcProductShortName, and only when the
                // bpc version key is present.
                metadata.put(getProdShortName_PropName(), "BPMAPC");
            }
        }
    }

    protected boolean isProfileAugmentationRequired() {
        return false;
    }

    @Override
    protected String[][] getCandidateProductIDs() {
        // Only the first element of each pair is checked against the install, and installed
        // entries keep this order.
        return new String[][] {
                { "BPMEXP",  "BPMSPC" },
                { "BPMSTD",  "BPMSPC" },
                { "BPMPS",   "BPMSPC" },
                { "BPMPC",   "BPMSPC" },
        };
    }

    @Override
    protected String[] getDefaultDirFilters() {
        return new String[] { "com.ibm.bpm.pc_" };
    }

    @Override
    protected String[] getDmgrDirFilters() {
        return getDefaultDirFilters();
    }
}
