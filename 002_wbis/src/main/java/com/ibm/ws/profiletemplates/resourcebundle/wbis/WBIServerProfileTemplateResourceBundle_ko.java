/*
 * Korean (ko locale) values for the ProcServer.* keys. The name and short description repeat the
 * base bundle's text.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle_ko extends ListResourceBundle
{
    /**
     * Unlike the ja bundle, the long description here is written as Unicode escapes, so it
     * compiles correctly regardless of source encoding.
     */
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "WebSphere Process Server\ub294 \uac80\uc99d\ub41c \ube44\uc988\ub2c8\uc2a4 \ud1b5\ud569 \uac1c\ub150, Application Server \uae30\uc220 \ubc0f \ucd5c\uc2e0 \uac1c\ubc29\ud615 \ud45c\uc900\uc744 \uae30\ubc18\uc73c\ub85c \ubc1c\uc804\ub41c \ucc28\uc138\ub300 \ube44\uc988\ub2c8\uc2a4 \ud504\ub85c\uc138\uc2a4 \ud1b5\ud569 \uc11c\ubc84\uc785\ub2c8\ub2e4."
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
