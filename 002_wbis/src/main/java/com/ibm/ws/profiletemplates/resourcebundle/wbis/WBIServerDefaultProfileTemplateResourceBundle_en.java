/*
 * Gives the en locale the same three template strings as the base bundle, word for word. For
 * English locales, getBundle finds this class before the base, so lookups are answered here.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDefaultProfileTemplateResourceBundle_en extends ListResourceBundle 
{

    public Object[][] getContents() 
    {
        return resources;
    }

    /**
     * Keys must match the base bundle exactly. Default.name keeps the untranslated product name,
     * as in every variant shown, and the short description keeps the same trailing space as the
     * base.
     */
    private static final Object resources[][] = 
    {
        // Default.longDescription
        { "Default.longDescription", 
                "A stand-alone process server environment runs your enterprise applications." 
                + " WebSphere Process Server is managed from its own administrative console and functions independently from all other process servers. " }, 
        // Default.name
        { "Default.name", 
                "WebSphere Process Server" },
        // Default.shortDescription
        { "Default.shortDescription", 
                "Stand-alone process server " } 
    };
}
