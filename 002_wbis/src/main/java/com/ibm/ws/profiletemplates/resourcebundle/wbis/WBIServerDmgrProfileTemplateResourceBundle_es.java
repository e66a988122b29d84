/*
 * Supplies the Spanish name and descriptions of the deployment manager template, which getBundle
 * chooses for es locales. A key missing here would be looked up in the base bundle.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDmgrProfileTemplateResourceBundle_es extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		return resources;
	}
    
	private static final Object resources[][] = 
	{
	    // Dmgr.name
        {
            "Dmgr.name",
            "Gestor de despliegue de WebSphere Process Server"
        },
        // Dmgr.shortDescription
        {
          "Dmgr.shortDescription",
          "Gestor de despliegue del servidor de procesos"
        },
		//Dmgr.longDescription
		{
		    "Dmgr.longDescription",
		    "Un gestor de despliegue de WebSphere Process Server administra los servidores de procesos federados en (forman parte de) su c\u00e9lula."
	    }        
	};
}
