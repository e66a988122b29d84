/*
 * English (en locale) values with the same three ProcServer.* entries as the base bundle. An en
 * request resolves to this class rather than the base, but both give identical strings.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle_en extends ListResourceBundle
{
    /**
     * Any change here should be mirrored in the base bundle, or en users and fallback users will
     * see different text.
     */
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "WebSphere Process Server is the next generation business process " +
       "integration server that has evolved from proven business " +
       "integration concepts, application server technologies, and the " +
       "latest open standards."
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
