/*
 * Brazilian Portuguese (pt_BR) values for the three Managed.* keys. For a pt_BR locale, getBundle
 * tries this class before the pt one, and because this class defines all three keys, none of them
 * falls through to pt.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerManagedProfileTemplateResourceBundle_pt_BR extends ListResourceBundle
{
    /**
     * If a key appeared twice, the later pair would replace the earlier one when the lookup table
     * is built.
     */
    private static final Object[][] resources = {{
       "Managed.longDescription",
       "Um perfil customizado do WebSphere Process Server cont\u00e9m um n\u00f3 vazio, que n\u00e3o cont\u00e9m nenhum First Steps administrativo ou servidor. O uso t\u00edpico para um perfil customizado \u00e9 federar seu n\u00f3 para um gerenciador de implementa\u00e7\u00e3o. Depois de federar o n\u00f3, utilize o gerenciador de implementa\u00e7\u00e3o para criar um servidor ou um cluster de servidores dentro do n\u00f3."
    },{
       "Managed.name",
       "Perfil customizado do WebSphere Process Server"
    },{
       "Managed.shortDescription",
       "Perfil customizado do Process server"
    }
   };
   
   public Object[][] getContents()
   {
      return resources;
   }
}
