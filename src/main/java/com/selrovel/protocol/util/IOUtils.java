/*
 * Compresses and expands byte arrays with gzip entirely in memory.
 */
package com.selrovel.protocol.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class IOUtils {

    public static byte[] zip(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length / 2 + 32);
        GZIPOutputStream out = new GZIPOutputStream(bos);
        out.write(data);
        // Closing finishes the gzip stream and writes its trailer; reading bos before this would
        // give incomplete output.
        out.close();
        return bos.toByteArray();
    }

    public static byte[] unzip(byte[] data) throws IOException {
        // The constructor reads the gzip header at once, so data without one throws an IOException
        // here.
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length * 2);
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        in.close();
        return bos.toByteArray();
    }
}
