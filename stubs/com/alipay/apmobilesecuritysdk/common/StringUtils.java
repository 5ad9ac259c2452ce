/*
 * Stand-in for the Alipay SDK (com.alipay, served by no registry): Alipay billing is not rebuilt.
 */
package com.alipay.apmobilesecuritysdk.common;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
