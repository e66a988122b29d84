package com.ibm.bpm.config.utils;

import com.ibm.websphere.product.WASDirectory;
import com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorImplBase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/*******************************************************************************
 * Abstract base class for managed object metadata collection. Metadata is only
 * updated when at least one of the candidate products is installed.
 *******************************************************************************/
public abstract class ManagedObjectMetadataCollectorBase
extends ManagedObjectMetadataCollectorImplBase {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n";

    private static final Logger LOGGER =
            Logger.getLogger(ManagedObjectMetadataCollectorBase.class.getName());

    /** Subclass returns the candidate product IDs; the first element of each entry is the product ID. */
    protected abstract String[][] getCandidateProductIDs();


    /** Constructor. */
    public ManagedObjectMetadataCollectorBase(Properties inputProps) {
        super(inputProps);
    }

    @Override
    public void updateMetadata(String action, Hashtable actionParams,
										   Properties metadata) throws Exception {
        // With no candidate product installed, the metadata is left untouched.
        if (getProductIDs().length > 0)
        {
            super.updateMetadata(action, actionParams, metadata);

            // An add-extension action gets a second pass as "Collect Metadata" with null
            // parameters, run on the same metadata object.
            if (addingThisExtension(action, actionParams)) {
                /* when adding this extension, also run the "Collect Metadata" action explicitly */
                super.updateMetadata("Collect Metadata", null, metadata);
            }
        }
    }

    /**
     * Get the extension ID.
     * @return The simple class name up to the suffix "ManagedObjectMetadataCollector",
     *         e.g. "BPMPS" for BPMPSManagedObjectMetadataCollector.
     */
    protected String getExtensionID() {
        // The simple class name must contain "ManagedObjectMetadataCollector". Otherwise indexOf
        // returns -1 and substring throws.
        String CLASSNAME = getClass().getSimpleName();
        String extensionID = CLASSNAME.substring(0, CLASSNAME.indexOf("ManagedObjectMetadataCollector"));
        LOGGER.exiting(CLASSNAME, "getExtensionID", extensionID);
        return extensionID;
    }

    /** Constructs the property name at which the product version is stored. */
    protected String getProdVersion_PropName() {
        // For BPMPS this gives "com.ibm.websphere.bpmpsProductVersion". The ID is lower-cased, but
        // the fixed parts are not.
        return "com.ibm.websphere." + getExtensionID().toLowerCase() + "ProductVersion";
    }

    /** Constructs the property name at which the product short name is stored. */
    protected String getProdShortName_PropName() {
	    String CLASSNAME = this.getClass().getSimpleName();

        final String ver_Suffix = "Version";
        final String shortName_Suffix = "ShortName";

        String prodShortNamePropName = getProdVersion_PropName();
        LOGGER.exiting(CLASSNAME, "getProdVersion_PropName", prodShortNamePropName);

        // "com.ibm.websphere.mumbleProductVersion"
        // "com.ibm.websphere.mumbleProductShortName"
        prodShortNamePropName =
            prodShortNamePropName.substring(0, prodShortNamePropName.length() - ver_Suffix.length()) +
                shortName_Suffix;
        LOGGER.exiting(CLASSNAME, "getProdShortName_PropName", prodShortNamePropName);

        return prodShortNamePropName;
    }

    /** Tells whether or not the given action is the add-extension action for us. */
    protected boolean addingThisExtension(final String action,
                                          final Hashtable actionParams)
    {
        // Null parameters give a null ID, so this returns false rather than throwing.
        String paramExtensionID = (actionParams == null) ? null :
            (String) actionParams.get("param.action.extension.id");
        // The action name and the extension ID must both match exactly, including case.
        return "Add Extension".equals(action) &&
            getExtensionID().equals(paramExtensionID);
    }

    private String asTraceString(String[][] productIDs) {
        StringBuffer buf = new StringBuffer("{");
        for (int i = 0;
             (productIDs != null) && (i < productIDs.length);
             i++) {
            if (i > 0) buf.append(", ");
            // Only the first element of each entry is traced.
            buf.append('"').append(productIDs[i][0]).append('"');
        }
        buf.append("}");
        return buf.toString();
    }

    /** Returns the installed candidate product IDs, an empty array if none is installed, or null on error. */
    protected final String[][] getProductIDs() {
        String CLASSNAME = this.getClass().getSimpleName();

        String[][] productIDs = null;
        final String[][] candidateIDs = getCandidateProductIDs();
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASSNAME, "getProductIDs",
                "Candidate product IDs: " + asTraceString(candidateIDs));
        }
        try {
            Class<ManagedObjectMetadataCollectorBase> clazz = ManagedObjectMetadataCollectorBase.class;
            // The input properties are read from the direct superclass's private field by
            // reflection. Any failure here lands in the catch below.
            Field inputPropsField = clazz.getSuperclass().getDeclaredField("_inputProps");
            inputPropsField.setAccessible(true);
            Properties inputProps = (Properties) inputPropsField.get(this);
            String installRoot = inputProps.getProperty("was.install.root");
            LOGGER.logp(Level.FINE, CLASSNAME, "getProductIDs", "Reading WAS dir: " + installRoot);
            // The install root may be null if the property is absent.
            final WASDirectory wasDir = new WASDirectory(installRoot);

            // Returned array must contain only *installed* product IDs -- in same order as candidates
            ArrayList<String[]> installedIDs = new ArrayList<String[]>();
            for (int i = 0 ; (candidateIDs != null) & (i < candidateIDs.length); i++) {
                // A product counts as installed when its product info lookup returns non-null.
                // Installed entries keep their candidate order and their second element.
                if (wasDir.getWASProductInfo(candidateIDs[i][0]) != null) {
                    installedIDs.add(candidateIDs[i]);
                }
            }

            // convert ArrayList to array-of-array-of-String
            productIDs = installedIDs.toArray(new String[installedIDs.size()][2]);
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "getProductIDs",
                    "Installed product IDs: " + asTraceString(productIDs));
            }
        }
        catch (Throwable xcpt) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "getProductIDs",
                "Error accessing _inputProps", xcpt);
        }
        return productIDs;
    }

    /** Returns the default directory filters; none by default. */
    protected String[] getDefaultDirFilters() {
        // Subclasses override this to supply directory name prefixes. Null means no filter.
        return null;
    }

    protected String[] getDmgrDirFilters() {
        return null;
    }

    protected String[] getManagedDirFilters() {
        return null;
    }


}
