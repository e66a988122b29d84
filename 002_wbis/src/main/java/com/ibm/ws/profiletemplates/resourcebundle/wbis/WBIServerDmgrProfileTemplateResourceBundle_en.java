/*
 * Repeats the base bundle's three deployment manager strings word for word for en locales, so an
 * English lookup is answered here rather than by the base class.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDmgrProfileTemplateResourceBundle_en extends ListResourceBundle 
{
    public Object[][] getContents() 
    {
        return resources;
    }

    /**
     * The keys and values match the base bundle exactly. Only the row layout differs, and that has
     * no effect on lookup.
     */
    private static final Object resources[][] = 
    {
        // Dmgr.name
        {
            "Dmgr.name", 
            "WebSphere Process Server deployment manager"
        },
        // Dmgr.shortDescription
        {
            "Dmgr.shortDescription",
            "Process server deployment manager"
        },
        // Dmgr.longDescription
        {
            "Dmgr.longDescription", 
            "A WebSphere Process Server deployment manager administers process servers that are federated into (made a part of) its cell."
        } 
    };
}
