/*
 * Italian (it locale) values for the ProcServer.* keys, returned by getString when getBundle
 * resolves an it locale.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle_it extends ListResourceBundle
{
    /**
     * The accented letters are raw characters, so a wrong compiler encoding would corrupt the long
     * description.
     */
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "WebSphere Process Server è un server di integrazione dei processi di business di nuova generazione che rappresenta sviluppato sulla base di tecnologie di server applicativi e concetti di integrazione di business comprovati e degli ultimi standard aperti."
    },{
       "ProcServer.name",
       "WebSphere Process Server"
    },{
       "ProcServer.shortDescription",
       "WebSphere Process Server"
    }
   };
   
   public Object[][] getContents()
   {
      return resources;
   }
}
