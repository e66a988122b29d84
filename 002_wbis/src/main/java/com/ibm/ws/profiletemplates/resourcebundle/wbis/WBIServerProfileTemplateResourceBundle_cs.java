/*
 * Czech (cs locale) values for the ProcServer.* keys. The name and short description repeat the
 * base text, so only the long description differs from the base bundle.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle_cs extends ListResourceBundle
{
    /**
     * Non-ASCII letters use Unicode escapes, so the source encoding does not matter.
     */
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "WebSphere Process Server je server integrace obchodn\u00edch proces\u016f nov\u00e9 generace vyvinut\u00fd na z\u00e1klad\u011b osv\u011bd\u010den\u00fdch koncept\u016f obchodn\u00ed integrace, technologi\u00ed aplika\u010dn\u00edch server\u016f a nejnov\u011bj\u0161\u00edch otev\u0159en\u00fdch standard\u016f."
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
