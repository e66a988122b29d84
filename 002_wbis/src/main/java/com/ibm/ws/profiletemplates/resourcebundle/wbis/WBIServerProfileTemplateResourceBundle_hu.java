/*
 * Hungarian (hu locale) values for the ProcServer.* keys. Only the long description is translated,
 * and the other two repeat the base text.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle_hu extends ListResourceBundle
{
    /**
     * The long description uses Unicode escapes for its accented letters, so it survives any
     * source encoding.
     */
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "A WebSphere Process Server az a k\u00f6vetkez\u0151 gener\u00e1ci\u00f3s folyamat integr\u00e1ci\u00f3s kiszolg\u00e1l\u00f3, amely a bev\u00e1lt \u00fczleti integr\u00e1ci\u00f3s alapelvekb\u0151l, alkalmaz\u00e1skiszolg\u00e1l\u00f3 technol\u00f3gi\u00e1kb\u00f3l \u00e9s a leg\u00fajabb ny\u00edlt szabv\u00e1nyokb\u00f3l forrta ki mag\u00e1t."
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
