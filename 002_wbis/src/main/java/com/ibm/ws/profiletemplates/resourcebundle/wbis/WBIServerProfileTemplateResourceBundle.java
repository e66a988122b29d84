/*
 * Default-language values for the three ProcServer.* keys. As the base of its family, this is the
 * last bundle getBundle falls back to, so a key missing from a locale class resolves here.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle extends ListResourceBundle
{
    /**
     * The long description is joined with + at compile time into a single constant string.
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
