/*
 * Checks three static helpers, each on its own: VersionParser's ordering of dotted versions, the
 * encode/decode pair of WBIPasswordUtil, and the current-time string of WBIDateTimeHelper.
 */
package com.ibm.wbi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.ibm.wbi.utils.exceptions.InvalidVersionException;

/** Version comparison, password encoding, current time. */
public class UtilitiesTest {

    @Test
    public void compareVersions() throws Exception {
        assertEquals(0, VersionParser.compareVersions("7.0.0.3", "7.0.0.3"));
        // Components compare as numbers, not as text. 3 against 12 gives -1, and 8.5 beats 7.5.1
        // on the first component alone.
        assertEquals(-1, VersionParser.compareVersions("7.0.0.3", "7.0.0.12"));
        assertEquals(1, VersionParser.compareVersions("8.5", "7.5.1"));
        // an extra component counts; a missing one is 0
        assertEquals(1, VersionParser.compareVersions("8.5.5", "8.5"));
        assertEquals(-1, VersionParser.compareVersions("8.5", "8.5.5"));
        assertEquals(0, VersionParser.compareVersions("8.5.0", "8.5"));
    }

    @Test
    public void invalidVersions() {
        // Each pair has one bad side: an empty string, an empty component between two dots, or a
        // non-numeric component. Each must throw InvalidVersionException with a non-empty message.
        String[][] pairs = {{"", "1"}, {"1..2", "1.1.2"}, {"1.a", "1.1"}};
        for (String[] p : pairs) {
            try {
                VersionParser.compareVersions(p[0], p[1]);
                fail(p[0] + " vs " + p[1]);
            } catch (InvalidVersionException expected) {
                assertTrue(expected.getMessage().length() > 0);
            }
        }
    }

    @Test
    public void passwordRoundTripAndNull() {
        String encoded = WBIPasswordUtil.encode("s3cret");
        assertNotEquals("s3cret", encoded);
        // Encoding an already encoded value returns it unchanged, and decoding text that was never
        // encoded returns it as given. Null passes through both calls as null.
        assertEquals(encoded, WBIPasswordUtil.encode(encoded));
        assertEquals("s3cret", WBIPasswordUtil.decode(encoded));
        assertEquals("plain", WBIPasswordUtil.decode("plain"));
        assertNull(WBIPasswordUtil.encode(null));
        assertNull(WBIPasswordUtil.decode(null));
    }

    @Test
    public void currentTimeInMilliseconds() {
        long before = System.currentTimeMillis();
        // The string must parse as a long that lies between two System.currentTimeMillis readings,
        // so it is milliseconds on that same clock.
        long now = Long.parseLong(WBIDateTimeHelper.getCurrTimeInMilliSeconds());
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
