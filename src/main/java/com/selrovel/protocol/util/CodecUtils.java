/*
 * Provides a hex SHA-256 digest of UTF-8 text and URL-safe Base64 encoding of bytes.
 */
package com.selrovel.protocol.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CodecUtils {

    /**
     * Hex SHA-256 of the text.
     */
    public static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder b = new StringBuilder(d.length * 2);
            for (byte x : d) {
                // Masking to 0..255 gives two lowercase hex digits per byte, so the 32-byte digest
                // yields 64 characters.
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(byte[] data) {
        // Uses - and _ instead of + and /, with no padding and no line breaks, e.g. 4 bytes give 6
        // characters.
        return Base64.encodeToString(data, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }
}
