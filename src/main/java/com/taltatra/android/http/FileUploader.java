/*
 * Streams a multipart/form-data request body from a parameter map. hasFile decides whether a map
 * needs multipart at all, and write emits one part per entry in map iteration order, then the
 * closing boundary. Progress counts only file bytes, summed over every File value before writing
 * starts, so the total is known from the first callback.
 */
package com.taltatra.android.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Map;

/**
 * Writes request parameters as a multipart/form-data body: File values as file parts, the others
 * as text fields.
 */
public class FileUploader {

    public interface ProgressCallback {
        void onProgress(long written, long total);
    }

    /**
     * A null map counts as having no file, so callers may pass null.
     */
    static boolean hasFile(Map<String, Serializable> params) {
        if (params != null) {
            for (Serializable value : params.values()) {
                if (value instanceof File) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * params must be non-null. The boundary must match the one announced in the Content-Type
     * header, or the receiver cannot split the parts.
     */
    static void write(OutputStream out, String boundary, Map<String, Serializable> params,
                      ProgressCallback callback) throws IOException {
        long total = 0;
        for (Serializable value : params.values()) {
            // Text fields add 0, so total is file bytes only. For example, files of 10000 and 5000
            // bytes plus one text field give a total of 15000.
            total += value instanceof File ? ((File) value).length() : 0;
        }
        long written = 0;
        byte[] buffer = new byte[8192];
        for (Map.Entry<String, Serializable> entry : params.entrySet()) {
            Serializable value = entry.getValue();
            // Each part opens with "--boundary" on its own line, followed by the
            // Content-Disposition header.
            StringBuilder head = new StringBuilder("--").append(boundary)
                    .append("\r\nContent-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
            if (value instanceof File) {
                head.append("; filename=\"").append(((File) value).getName())
                        .append("\"\r\nContent-Type: application/octet-stream");
            }
            // The blank line (CRLF twice) ends the part's headers; the content follows directly.
            out.write(head.append("\r\n\r\n").toString().getBytes("UTF-8"));
            if (value instanceof File) {
                InputStream in = new FileInputStream((File) value);
                try {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        // written runs on across files rather than restarting per file. With the
                        // example above, reads of 8192 and 1808 bytes report (8192, 15000) and
                        // (10000, 15000), then the second file ends at (15000, 15000).
                        written += n;
                        if (callback != null) {
                            callback.onProgress(written, total);
                        }
                    }
                } finally {
                    in.close();
                }
            } else {
                // Non-file values are sent as their String.valueOf text, so a null value is sent
                // as "null".
                out.write(String.valueOf(value).getBytes("UTF-8"));
            }
            // The CRLF after the content belongs to the next delimiter line, not to the value.
            out.write("\r\n".getBytes("UTF-8"));
        }
        // The closing delimiter ends with "--", which marks the last part.
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }
}
