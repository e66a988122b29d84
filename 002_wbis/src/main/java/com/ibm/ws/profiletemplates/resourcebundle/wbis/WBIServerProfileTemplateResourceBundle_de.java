package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * German strings for the process server template. The umlauts are written as raw characters, so
 * this file relies on the compiler reading the right source encoding.
 */
public class WBIServerProfileTemplateResourceBundle_de extends ListResourceBundle
{
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "WebSphere Process Server gehört der nächsten Generation von Servern zur Integration von Business-Prozessen an und verbindet bewährte Konzepte zur Business-Integration mit moderner Anwendungsservertechnologie und den aktuellen offenen Standards."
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
