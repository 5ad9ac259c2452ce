/*
 * Mutable static holder for a list of byte-array keys; null until assigned.
 */
package com.selrovel.protocol.util;

import java.util.List;

public class PublicKeys {
    public static List<byte[]> pubkeys;
}
