/*
 * Turns a string into its MD5 hex form, as used for the pay password before it is sent.
 */
package ralderen.com.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5utile {

    /**
     * The MD5 digest of the UTF-8 bytes of str, as 32 lower-case hex digits.
     */
    public static String getMD5Str(String str) {
        try {
            // A null str throws NullPointerException here, before any digest is made.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, so -1 prints as ff, not ffffffff;
                // %02x keeps a leading zero, so 10 prints as 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
