/*
 * Supplies the German name and descriptions of the deployment manager template for de locales,
 * with the base bundle as the fallback for absent keys.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDmgrProfileTemplateResourceBundle_de extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		return resources;
	}
    
	/**
	 * All three values are plain ASCII and keep the product and role names in English, so no
	 * escapes are needed here.
	 */
	private static final Object resources[][] = 
	{
	    // Dmgr.name
	    {
            "Dmgr.name",
            "WebSphere Process Server Deployment Manager"
        },
        // Dmgr.shortDescription
        {
            "Dmgr.shortDescription",
            "Process Server Deployment Manager"
        },
		//Dmgr.longDescription
		{
		    "Dmgr.longDescription",
		    "Ein WebSphere Process Server Deployment Manager verwaltet Process Server, die in seine Zelle eingebunden sind."
	    }
    };
}
