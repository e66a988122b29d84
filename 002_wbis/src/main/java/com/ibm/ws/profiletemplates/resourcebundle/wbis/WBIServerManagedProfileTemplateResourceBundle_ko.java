/*
 * Supplies the Korean (ko locale) text for the three Managed.* keys, so ResourceBundle.getBundle
 * picks this class for a ko request and getString returns these values. A key missing here is
 * looked up in whatever parent bundle getBundle links in, and a key misspelled by a caller ends in
 * MissingResourceException.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerManagedProfileTemplateResourceBundle_ko extends ListResourceBundle
{
    /**
     * Each inner array is one pair with the key first; the values are written as Unicode escapes,
     * so the file compiles the same under any source encoding.
     */
    private static final Object[][] resources = {{
       "Managed.longDescription",
       "WebSphere Process Server \uc0ac\uc6a9\uc790 \uc815\uc758 \ud504\ub85c\ud30c\uc77c\uc5d0\ub294 \uad00\ub9ac \ucf58\uc194\uc774\ub098 \uc11c\ubc84\uac00 \uc5c6\ub294 \ube48 \ub178\ub4dc\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uc77c\ubc18\uc801\uc73c\ub85c \uc0ac\uc6a9\uc790 \uc815\uc758 \ud504\ub85c\ud30c\uc77c\uc740 Deployment Manager\uc5d0 \ub178\ub4dc\ub97c \uc5f0\ud569\ud558\ub294 \ub370 \uc0ac\uc6a9\ub429\ub2c8\ub2e4. \ub178\ub4dc\ub97c \uc5f0\ud569\ud55c \ud6c4, Deployment Manager\ub97c \uc0ac\uc6a9\ud558\uc5ec \ud574\ub2f9 \ub178\ub4dc \ub0b4\uc5d0 \ud558\ub098\uc758 \uc11c\ubc84 \ub610\ub294 \uc11c\ubc84\uc758 \ud074\ub7ec\uc2a4\ud130\ub97c \uc791\uc131\ud558\uc2ed\uc2dc\uc624."
    },{
       "Managed.name",
       "WebSphere Process Server \uc0ac\uc6a9\uc790 \uc815\uc758 \ud504\ub85c\ud30c\uc77c"
    },{
       "Managed.shortDescription",
       "Process Server \uc0ac\uc6a9\uc790 \uc815\uc758 \ud504\ub85c\ud30c\uc77c"
    }
   };
   
   public Object[][] getContents()
   {
      return resources;
   }
}
