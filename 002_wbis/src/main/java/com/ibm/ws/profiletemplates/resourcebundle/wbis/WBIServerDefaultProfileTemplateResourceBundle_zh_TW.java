/*
 * Supplies the traditional Chinese name and descriptions of the stand-alone process server
 * template for the zh_TW locale. A key missing here would be looked up next in the zh bundle and
 * then in the base bundle.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDefaultProfileTemplateResourceBundle_zh_TW extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    /**
     * The long description is four literals joined with +, folded into one string. The pieces
     * break mid-sentence, so edits must keep the joins intact, including the space after Server.
     * Unlike the base bundle, the short description here has no trailing space.
     */
    private static final Object resources[][] = {

        // Default.longDescription
        {
            "Default.longDescription",
            "\u7368\u7acb\u5f0f\u7a0b\u5e8f\u4f3a\u670d\u5668\u74b0\u5883\u6703\u57f7\u884c"
                    + "\u60a8\u7684\u4f01\u696d\u61c9\u7528\u7a0b\u5f0f\u3002WebSphere Process Server "
                    + "\u662f\u5f9e\u672c\u8eab\u7684\u7ba1\u7406\u4e3b\u63a7\u53f0\u9032\u884c\u7ba1\u7406\uff0c"
                    + "\u800c\u4e14\u4e0d\u9700\u8207\u4efb\u4f55\u5176\u4ed6\u7a0b\u5e8f\u4f3a\u670d\u5668\u642d\u914d\u5373\u53ef\u55ae\u7368\u904b\u4f5c\u3002"
        },
        // Default.name
        {
            "Default.name",
            "WebSphere Process Server"
        },
        // Default.shortDescription
        {
            "Default.shortDescription",
            "\u7368\u7acb\u5f0f\u7a0b\u5e8f\u4f3a\u670d\u5668"
        }
    };
}
