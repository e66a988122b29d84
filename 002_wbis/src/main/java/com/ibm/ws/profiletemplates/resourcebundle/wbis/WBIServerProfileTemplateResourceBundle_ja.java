/*
 * Japanese (ja locale) values for the ProcServer.* keys. The name and short description are left
 * as in the base.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerProfileTemplateResourceBundle_ja extends ListResourceBundle
{
    /**
     * The Japanese text is stored as raw characters, so it relies on the source encoding being
     * read correctly.
     */
    private static final Object[][] resources = {{
       "ProcServer.longDescription",
       "WebSphere Process Server は、実績のあるビジネス・インテグレーション概念、アプリケーション・サーバー・テクノロジー、および最新のオープン・スタンダードから進化した次世代のビジネス・プロセス・インテグレーション・サーバーです。"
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
