/*
 * Tests that each profile-template bundle family has one class per listed locale, that
 * ResourceBundle.getBundle returns exactly that class and not a fallback, and that the class
 * itself holds non-blank text for the family's key.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/** Every template bundle, looked up by base name and locale, gives its own text. */
public class ProfileTemplateBundlesTest {

    private static final String PKG = "com.ibm.ws.profiletemplates.resourcebundle.wbis.";

    /** base name, a key of the family, the locales present ("" is the base class). */
    private static final String[][] FAMILIES = {
        {"WBIServerAboutThisProfileResourceBundle", "cellName.description", "hu it ja pl pt pt-BR ro ru zh zh-TW"},
        {"WBIServerDefaultProfileTemplateResourceBundle", "Default.name", " en zh zh-TW"},
        {"WBIServerDmgrProfileTemplateResourceBundle", "Dmgr.name", " cs de en es"},
        {"WBIServerManagedProfileTemplateResourceBundle", "Managed.name", "ko pl pt pt-BR ro ru zh zh-TW"},
        {"WBIServerProfileTemplateResourceBundle", "ProcServer.name", " cs de en es fr hu it ja ko"},
    };

    @Test
    public void everyBundleLoadsByBaseNameAndLocale() {
        for (String[] family : FAMILIES) {
            // An empty tag, made by a leading space in the list, stands for the base class and is
            // looked up with Locale.ROOT.
            for (String tag : family[2].split(" ", -1)) {
                Locale locale = tag.isEmpty() ? Locale.ROOT : Locale.forLanguageTag(tag);
                ResourceBundle rb = ResourceBundle.getBundle(PKG + family[0], locale);
                // Locale.toString joins with "_", so tag "pt-BR" expects the class ending in
                // _pt_BR and "zh-TW" the one ending in _zh_TW.
                assertEquals(PKG + family[0] + (tag.isEmpty() ? "" : "_" + locale), rb.getClass().getName());
                // handleGetObject reads only this class's own contents, without going to a parent
                // bundle, so each locale class must define the key itself.
                String text = (String) ((ListResourceBundle) rb).handleGetObject(family[1]);
                assertFalse(family[0] + " " + tag, text == null || text.trim().isEmpty());
            }
        }
    }
}
