/*
 * Spanish (es locale) values for the ProcServer.* keys. Only the long description differs from the
 * base bundle.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle_es extends ListResourceBundle
{
    /**
     * Accented letters are written as raw characters rather than escapes, so this file depends on
     * the compiler reading the right source encoding.
     */
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "WebSphere Process Server es el servidor de integración de procesos de negocio de última generación que se ha desarrollado a partir de conceptos probados de integración de negocios, tecnologías de servidor de aplicaciones y los últimos estándares abiertos."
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
