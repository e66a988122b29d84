/*
 * Values for the pt locale of the Managed.* keys. A pt_BR request tries its own class first and
 * falls back here only for keys that class lacks.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerManagedProfileTemplateResourceBundle_pt extends ListResourceBundle
{
    /**
     * Key order inside the array does not matter, because lookups go through the table built from
     * it.
     */
    private static final Object[][] resources = {{
       "Managed.longDescription",
       "A WebSphere Process Server custom profile contains an empty node, which does not contain an administrative console or servers. The typical use for a custom profile is to federate its node to a deployment manager. After federating the node, use the deployment manager to create a server or a cluster of servers within the node."
    },{
       "Managed.name",
       "WebSphere Process Server custom profile"
    },{
       "Managed.shortDescription",
       "Process server custom profile"
    }
   };
   
   public Object[][] getContents()
   {
      return resources;
   }
}
