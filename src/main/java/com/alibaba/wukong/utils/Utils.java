/*
 * Collects static helpers: null-tolerant unboxing, hex conversion and message digests, lenient
 * string-to-number parsing, URL encoding as UTF-8, and a time-based id generator. digestToHex
 * chains digest into bytes2Hex; the other helpers stand alone. The shared sequence counter is the
 * only state, used by uuid.
 */
package com.alibaba.wukong.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

public class Utils {

    private static AtomicInteger mSeq = new AtomicInteger();

    /**
     * message digest algorithm
     */
    public static final String ALGORITHM_MD5	= "MD5";

    /** safe translate a Boolean object to boolean*/
    public static boolean booleanValue(Boolean value) {
        return value == null ? false : value;
    }
    
	/**
	 * binary to hex string
	 */
	public static String bytes2Hex(byte[] sig) {
		if (sig == null || sig.length <= 0) {
			return null;
		}

		// Two hex digits per byte, so the builder is sized at twice the byte count; a single-digit
		// value gets a leading zero, e.g. byte 0x0A gives "0a" and byte -1 gives "ff".
		StringBuilder sb = new StringBuilder(sig.length << 1);
		for (byte current : sig) {
			if ((current & 0xff) < 0x10) {
				sb.append("0");
			}
			sb.append(Integer.toHexString(current & 0xff));
		}
		return sb.toString();
	}
	
	/**
	 * 摘要
	 */
	public static byte[] digest(byte[] encrypted, String algorithm) {
        try {
    		// A null input gives null; an algorithm the platform does not provide raises a
    		// GeneralSecurityException, which is rethrown unchecked.
    		return encrypted == null ? null : MessageDigest
    				.getInstance(algorithm).digest(encrypted);
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException("Security exception", ex);
        }
	}
	
	/**
	 * digest and to string
	 */
	public static String digestToHex(byte[] encrypted, String algorithm) {
		return bytes2Hex(digest(encrypted, algorithm));
	}

	public static byte[] hex2Bytes(String hex) {
		if (hex == null || hex.length() <= 0) {
			return null;
		}

		// Each pair of characters becomes one byte, so an odd trailing character is dropped.
		// "0aff" gives {10, -1}, since 255 wraps to -1 in byteValue. A non-hex pair throws
		// NumberFormatException.
		byte[] ret = new byte[hex.length() / 2];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).byteValue();
		}
		return ret;
	}
	
	/**
	 * safe translate a Integer object to primitive int
	 */
	public static int intValue(Integer value) {
		return value == null ? 0 : value;
	}
	
	/**
	 * safe translate a Long object to primitive long
	 */
	public static long longValue(Long value) {
	    return value == null ? 0 : value;
	}

    /** returns 0 for empty or unparsable input */
    public static int toInt(String str) {
        int retInt = 0;
        try {
            // Out-of-range text such as "3000000000" also lands in the catch and gives 0.
            if(!TextUtils.isEmpty(str)) {
                retInt = Integer.parseInt(str);
            }
        } catch (NumberFormatException e) {
        }
        return retInt;
    }
    
    public static long toLong(String str) {
        long retLong = 0;
        try {
            if(!TextUtils.isEmpty(str)) {
                retLong = Long.parseLong(str);
            }
        } catch (NumberFormatException e) {
        }
        return retLong;
    }
    
	public static String utf8Encode(String input) {
		if (input == null) {
			return null;
		}
		
		try {
			// Uses URLEncoder form encoding, so a space becomes "+" and "a&b" becomes "a%26b".
			return URLEncoder.encode(input, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return input;
	}
	
	public static synchronized long uuid() {
	    // The counter goes back to 0 after reaching 1000 and is then incremented, so the suffix
	    // runs from 1 to 1000. At time 1700 ms, successive calls give 1700001, 1700002 and so on.
	    // The method is synchronized so that the reset and the increment stay together.
	    mSeq.compareAndSet(1000, 0);
	    return System.currentTimeMillis() * 1000 + mSeq.incrementAndGet();
	}
}
