/*
 * Supplies the Czech name and descriptions of the deployment manager template. getBundle chooses
 * it for cs locales and falls back to the base bundle for any key missing here.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDmgrProfileTemplateResourceBundle_cs extends ListResourceBundle 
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
            "Spr\u00e1vce implementace produktu WebSphere Process Server"
        },
        // Dmgr.shortDescription
        {
            "Dmgr.shortDescription",
            "Spr\u00e1vce implementace serveru proces\u016f"
        },
	    //Dmgr.longDescription
	    {
    	    "Dmgr.longDescription",
    	    "Spr\u00e1vce implementace produktu WebSphere Process Server spravuje servery proces\u016f, kter\u00e9 jsou sdru\u017eeny do jeho bu\u0148ky (jsou jej\u00ed sou\u010d\u00e1st\u00ed)."
	    }		
    };
}
