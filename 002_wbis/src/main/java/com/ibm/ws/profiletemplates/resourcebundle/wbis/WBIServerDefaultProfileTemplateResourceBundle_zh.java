/*
 * Supplies the simplified Chinese name and descriptions of the stand-alone process server template
 * for zh locales. It also serves as the parent bundle that zh_TW lookups reach before the base
 * bundle.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerDefaultProfileTemplateResourceBundle_zh extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		return resources;
	}

	private static final Object resources[][] = 
	{
	    // Default.longDescription	    
        {
            "Default.longDescription",
	        "\u72ec\u7acb Process Server \u73af\u5883\u8fd0\u884c\u4f01\u4e1a\u5e94\u7528\u7a0b\u5e8f\u3002"
	        + "WebSphere Process Server \u53ef\u4ece\u5b83\u81ea\u5df1\u7684\u7ba1\u7406\u63a7\u5236\u53f0\u4e2d\u8fdb\u884c\u7ba1\u7406\uff0c\u5e76\u4e14\u72ec\u7acb\u4e8e\u6240\u6709\u5176\u4ed6 Process Server \u8fdb\u884c\u5de5\u4f5c\u3002"
	    },
        // Default.name
	    {
            "Default.name",
	        "WebSphere Process Server"
        },
	    // Default.shortDescription
	    {
            "Default.shortDescription",
	        "\u72ec\u7acb Process Server "
        }
	};
}
