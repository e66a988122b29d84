/*
 * Romanian (ro locale) values for the Managed.* keys, found by class name when
 * ResourceBundle.getBundle resolves a ro locale.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

public class WBIServerManagedProfileTemplateResourceBundle_ro extends ListResourceBundle
{
    /**
     * The non-ASCII letters are written as Unicode escapes, which keeps the text intact whatever
     * encoding the compiler reads.
     */
    private static final Object[][] resources = {{
       "Managed.longDescription",
       "Un profil personalizat WebSphere Process Server con\u0163ine un nod gol, care nu con\u0163ine o consol\u0103 de administrare sau servere. Modul obi\u015fnuit de folosire a unui profil personalizat este de a-i federaliza nodul c\u0103tre un manager de implementare. Dup\u0103 federalizarea nodului, folosi\u0163i managerul de implementare pentru a crea un server sau un cluster de servere \u00een nod."
    },{
       "Managed.name",
       "Profil personalizat WebSphere Process Server"
    },{
       "Managed.shortDescription",
       "Profil personalizat al serverului de procese"
    }
   };
   
   /**
    * Returns the one static array, so every instance of this class hands the same pairs to the
    * base class.
    */
   public Object[][] getContents()
   {
      return resources;
   }
}
