// Stand-in for the host's password encoder: a reversible Base64 encoding behind the tag "{b64}".
package com.ibm.websphere.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class PasswordUtil {

    private static final String TAG = "{b64}";

    public static boolean isEncrypted(String value) {
        return value != null && value.startsWith(TAG);
    }

    /**
     * Gives {b64} followed by Base64 text, whereas WebSphere's PasswordUtil encodes with XOR under
     * {xor} by default.
     */
    public static String encode(String value) {
        return TAG + Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String value) {
        if (!isEncrypted(value)) {
            return value;
        }
        return new String(Base64.getDecoder().decode(value.substring(TAG.length())), StandardCharsets.UTF_8);
    }
}
