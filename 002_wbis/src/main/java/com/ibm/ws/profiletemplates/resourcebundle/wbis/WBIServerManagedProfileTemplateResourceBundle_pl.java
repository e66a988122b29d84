/*
 * Polish (pl locale) values for the same Managed.name, Managed.shortDescription and
 * Managed.longDescription keys that the other locale classes of this family define.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerManagedProfileTemplateResourceBundle_pl extends ListResourceBundle
{
    private static final Object[][] resources = {{
       "Managed.longDescription",
       "Profil niestandardowy produktu WebSphere Process Server zawiera pusty w\u0119ze\u0142, kt\u00f3ry nie obejmuje Konsoli administracyjnej i serwer\u00f3w. Typowym zastosowaniem profilu niestandardowego jest stowarzyszenie jego w\u0119z\u0142a z mened\u017cerem wdra\u017cania. Po stowarzyszeniu w\u0119z\u0142a u\u017cyj mened\u017cera wdra\u017cania w celu utworzenia serwera lub klastra serwer\u00f3w w obr\u0119bie w\u0119z\u0142a."
    },{
       "Managed.name",
       "Profil niestandardowy produktu WebSphere Process Server"
    },{
       "Managed.shortDescription",
       "Profil niestandardowy serwera proces\u00f3w"
    }
   };
   
   /**
    * ListResourceBundle calls this when it first needs its lookup table and copies the pairs into
    * a map, so later getString calls read that map rather than this array.
    */
   public Object[][] getContents()
   {
      return resources;
   }
}
