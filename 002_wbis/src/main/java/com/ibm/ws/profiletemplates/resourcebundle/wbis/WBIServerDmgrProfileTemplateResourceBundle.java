/*
 * Holds the English name and the two descriptions of the deployment manager profile template. It
 * is the base bundle that the _cs, _de, _en and _es variants fall back to for any key they lack.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDmgrProfileTemplateResourceBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    /**
     * The rows are in a different order from the variants, but this has no effect, since
     * ListResourceBundle looks values up by key.
     */
    private static final Object resources[][] = {
            // Dmgr.name
            { "Dmgr.name", 
                "WebSphere Process Server deployment manager" },
            // Dmgr.shortDescription
            { "Dmgr.shortDescription", 
                "Process server deployment manager" },
            // Dmgr.longDescription
            { "Dmgr.longDescription", 
                "A WebSphere Process Server deployment manager administers process servers that are federated into (made a part of) its cell." } 
};
}
