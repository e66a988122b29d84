/*
 * Holds the English name, short description and long description of the stand-alone process server
 * profile template. It is the base bundle that the _en, _zh and _zh_TW variants fall back to for
 * any key they lack.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDefaultProfileTemplateResourceBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    /**
     * The long description is two literals joined with +. The second begins with a space so the
     * sentences stay apart. The long and short descriptions both end in a space, which lookups
     * return as it stands.
     */
    private static final Object resources[][] = { 
        //Default.longDescription
        { "Default.longDescription", 
                "A stand-alone process server environment runs your enterprise applications."
						+ " WebSphere Process Server is managed from its own administrative console and functions independently from all other process servers. " }, 
        //Default.name
        { "Default.name", 
        		"WebSphere Process Server" },
        //Default.shortDescription
        { "Default.shortDescription", 
        		"Stand-alone process server " } };
}
