/*
 * French (fr locale) values for the ProcServer.* keys. The name and short description match the
 * base bundle.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle_fr extends ListResourceBundle
{
    /**
     * The accented letters here are raw characters, so the build must compile this file with the
     * encoding it was saved in.
     */
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "IBM WebSphere Process Server est un serveur d'intégration de processus métier de nouvelle génération, qui a évolué à partir de concepts d'intégration métier reconnus, de technologies de serveurs d'applications et des normes ouvertes les plus récentes."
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
