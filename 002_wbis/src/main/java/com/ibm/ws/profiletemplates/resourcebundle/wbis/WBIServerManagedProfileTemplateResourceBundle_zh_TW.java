/*
 * Values for the zh_TW locale of the Managed.* keys. For that locale, getBundle prefers this class
 * over the zh one, and because all three keys are here, none of them falls through to zh.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerManagedProfileTemplateResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Keys are case-sensitive and must match exactly what callers pass to getString. Otherwise the
     * lookup fails with MissingResourceException once the parent chain runs out.
     */
    private static final Object[][] resources = {{
       "Managed.longDescription",
       "WebSphere Process Server \u81ea\u8a02\u8a2d\u5b9a\u6a94\u5305\u542b\u4e00\u500b\u7a7a\u7684\u7bc0\u9ede\uff0c\u8a72\u7bc0\u9ede\u672a\u5305\u542b\u7ba1\u7406\u4e3b\u63a7\u53f0\u6216\u4f3a\u670d\u5668\u3002\u81ea\u8a02\u8a2d\u5b9a\u6a94\u7684\u4e00\u822c\u7528\u6cd5\u662f\u5c07\u5176\u7bc0\u9ede\u8207\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u806f\u5408\u3002\u5728\u806f\u5408\u7bc0\u9ede\u4e4b\u5f8c\uff0c\u8acb\u4f7f\u7528\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u5728\u7bc0\u9ede\u5167\u5efa\u7acb\u4f3a\u670d\u5668\u6216\u4f3a\u670d\u5668\u53e2\u96c6\u3002"
    },{
       "Managed.name",
       "WebSphere Process Server \u81ea\u8a02\u8a2d\u5b9a\u6a94"
    },{
       "Managed.shortDescription",
       "\u7a0b\u5e8f\u4f3a\u670d\u5668\u81ea\u8a02\u8a2d\u5b9a\u6a94"
    }
   };
   
   /**
    * Hands the static pairs to ListResourceBundle for its table.
    */
   public Object[][] getContents()
   {
      return resources;
   }
}
