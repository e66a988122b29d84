/*
 * Chinese (zh locale) values for the Managed.* keys. A zh_TW request is served by its own class
 * first, while a zh locale with no more specific class falls back to this one.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerManagedProfileTemplateResourceBundle_zh extends ListResourceBundle
{
    /**
     * All three values are Strings, so getString can return them without a ClassCastException.
     */
    private static final Object[][] resources = {{
       "Managed.longDescription",
       "WebSphere \u5b9a\u5236\u6982\u8981\u6587\u4ef6\u5305\u542b\u7a7a\u7684\u8282\u70b9\uff0c\u8be5\u8282\u70b9\u4e0d\u5305\u542b\u7ba1\u7406\u63a7\u5236\u53f0\u6216\u670d\u52a1\u5668\u3002\u5b9a\u5236\u6982\u8981\u6587\u4ef6\u7684\u5178\u578b\u7528\u6cd5\u662f\u5c06\u5b83\u7684\u8282\u70b9\u8054\u5408\u81f3 Deployment Manager\u3002\u5728\u8054\u5408\u4e86\u8282\u70b9\u4e4b\u540e\uff0c\u4f7f\u7528 Deployment Manager \u5728\u8282\u70b9\u4e2d\u521b\u5efa\u670d\u52a1\u5668\u6216\u670d\u52a1\u5668\u96c6\u7fa4\u3002"
    },{
       "Managed.name",
       "WebSphere Process Server \u5b9a\u5236\u6982\u8981\u6587\u4ef6"
    },{
       "Managed.shortDescription",
       "Process Server \u5b9a\u5236\u6982\u8981\u6587\u4ef6"
    }
   };
   
   /**
    * The base class reads this array once, when it builds its key table.
    */
   public Object[][] getContents()
   {
      return resources;
   }
}
