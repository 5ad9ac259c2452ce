/*
 * Derives a database password from device build fields. Model, CPU ABI, board, hardware and device
 * name are joined with "/", hashed with MD5 and written as lowercase hex. The same device
 * therefore yields the same 32-character key on every call.
 */
package com.alibaba.bee;

import android.annotation.TargetApi;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceCipherGenerator implements CipherGenerator {
    private static String toHex(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) return "";

        StringBuilder ret = new StringBuilder(2 * bytes.length);

        for (int i = 0, size = bytes.length; i < size; i++) {
            int b = bytes[i] & 0xff;
            // Single-digit values are padded: byte 0x0a becomes "0a" rather than "a", so each byte
            // takes exactly two characters.
            if (b < 16) {
                ret.append("0");
            }
            ret.append(Integer.toHexString(b));
        }

        return ret.toString();
    }

    private static String computeDeviceKey() {
        String device = deviceInfo();
        MessageDigest digester;

        String key = "";
        try {
            digester = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            digester.update(device.getBytes());
            byte[] bytes = digester.digest();
            key = toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
        }
        return key;
    }

    @TargetApi(8)
    private static String deviceInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MODEL).append("/").append(Build.CPU_ABI).append("/")
                .append(Build.BOARD).append("/").append(Build.HARDWARE)
                .append("/").append(Build.DEVICE);

        return sb.toString();
    }

    public String generate() {
        return computeDeviceKey();
    }
}
