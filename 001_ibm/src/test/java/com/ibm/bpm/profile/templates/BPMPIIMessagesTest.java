/*
 * Loads the validators' message bundle for the root locale and sixteen language tags. For each
 * locale it checks that the bundle is that locale's own ListResourceBundle class, that it holds
 * every root key with the same message-id prefix, and that it formats the TrueRequired message
 * with its argument. The French test pins two full texts.
 */
package com.ibm.bpm.profile.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/** The validators' messages, looked up by base name and locale. */
public class BPMPIIMessagesTest {

    private static final String BASE = "com.ibm.bpm.profile.templates.BPMPIIMessages";

    @Test
    public void everyLocaleClassLoadsAndGivesTheBaseKeys() {
        ResourceBundle root = ResourceBundle.getBundle(BASE, Locale.ROOT);
        assertEquals("CWMCF0002E: Parameter foo must not be set to 'false'.",
                MessageFormat.format(root.getString("trueValidator.TrueRequired"), "foo"));
        for (String tag : "cs de en es fr hu it ja ko pl pt pt-BR ro ru zh zh-TW".split(" ")) {
            Locale locale = Locale.forLanguageTag(tag);
            ResourceBundle rb = ResourceBundle.getBundle(BASE, locale);
            // Locale.toString gives pt_BR for pt-BR, so the class must be BPMPIIMessages_pt_BR; a
            // fallback to a parent bundle would fail here.
            assertEquals(BASE + "_" + locale, rb.getClass().getName());
            for (String key : root.keySet()) {
                // handleGetObject reads only this class's own table, so a key missing there is not
                // filled in from the root bundle.
                String text = (String) ((ListResourceBundle) rb).handleGetObject(key);
                // Eleven characters cover the message id and colon, for example "CWMCF0002E:".
                assertTrue(tag + " " + key, text.startsWith(root.getString(key).substring(0, 11)));
            }
            String msg = new MessageFormat(rb.getString("trueValidator.TrueRequired"), locale).format(new Object[] {"foo"});
            // A leftover brace would mean the placeholder was not replaced under that locale's
            // MessageFormat.
            assertTrue(tag + ": " + msg, msg.contains("foo") && !msg.contains("{"));
        }
    }

    /** The French texts state the rule that each check applies. */
    @Test
    public void frenchMessagesSayWhatTheChecksRequire() {
        ResourceBundle fr = ResourceBundle.getBundle(BASE, Locale.FRENCH);
        assertEquals("CWMCF0002E: La valeur du param\u00e8tre foo ne doit pas \u00eatre 'false'.",
                MessageFormat.format(fr.getString("trueValidator.TrueRequired"), "foo"));
        assertEquals("CWMCF0013E: Le param\u00e8tre foo ne doit pas \u00eatre fourni.",
                MessageFormat.format(fr.getString("baseValidator.mustBeDefaulted"), "foo"));
    }
}
