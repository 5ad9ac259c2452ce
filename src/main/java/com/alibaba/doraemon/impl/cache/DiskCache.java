/*
 * Keeps each key's bytes as files whose names are the key's MD5 in hex, in a directory rebuilt on
 * every access from the app cache directory, ROOT and mDir. A byte-array write goes to a .tmp file
 * that is then renamed to .data. A stream write appends to .part, which is renamed to .data once
 * the stream ends. read looks for .data first, then .part, then a lone description. Most changes
 * lock the instance; appendHuge copies its stream outside the lock and takes the lock only to
 * store the description and rename.
 */
package com.alibaba.doraemon.impl.cache;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.cache.Cache;
import com.alibaba.doraemon.cache.CacheEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A {@link Cache} in a directory under the app's cache directory. Each key has up to three files
 * named by the key's MD5: .data (complete data), .part (data still being appended) and .desc (the
 * description).
 */
public class DiskCache implements Cache {
    /**
     * Subdirectory of the app cache directory under which every cache directory named by mDir
     * lives.
     */
    private static final String ROOT = "doraemon";

    /**
     * Volatile so a directory set on one thread is used by the next dir() on any thread; files
     * already written under the old name stay where they are.
     */
    private volatile String mDir = "default";

    @Override
    public void setCacheDir(String dir) {
        mDir = dir;
    }

    /**
     * Rebuilt on each call so a new mDir takes effect at once; the mkdirs result is ignored, so a
     * directory that cannot be made shows up as a failed write later.
     */
    private File dir() {
        File dir = new File(new File(Doraemon.getContext().getCacheDir(), ROOT), mDir);
        dir.mkdirs();
        return dir;
    }

    /**
     * The key must be non-null because md5 calls key.getBytes; the name is 32 hex digits plus the
     * suffix, such as ".data".
     */
    private File file(String key, String suffix) {
        return new File(dir(), md5(key) + suffix);
    }

    @Override
    public boolean has(String key) {
        // Only complete data counts, so a key that is mid-append or has only a description gives
        // false here even though read returns an entity for it.
        return key != null && file(key, ".data").exists();
    }

    @Override
    public synchronized CacheEntity read(String key) {
        if (key == null) {
            return null;
        }
        File data = file(key, ".data");
        File part = file(key, ".part");
        File desc = file(key, ".desc");
        // Complete data wins over any leftover part; a part found alone comes back with integrity
        // false, and appendHuge can finish it.
        if (data.exists()) {
            return new Entity(data, desc, true);
        }
        if (part.exists()) {
            return new Entity(part, desc, false);
        }
        // A description with no data still yields an entity, marked complete, whose data stream is
        // null and length 0.
        if (desc.exists()) {
            return new Entity(null, desc, true);
        }
        return null;
    }

    @Override
    public boolean write(String key, byte[] data, byte[] description) {
        // Null data is passed on with length 0, and the other write then leaves any existing data
        // alone and only updates the description.
        return write(key, data, data == null ? 0 : data.length, description);
    }

    @Override
    public synchronized boolean write(String key, byte[] data, int length, byte[] description) {
        if (key == null) {
            return false;
        }
        try {
            if (data != null) {
                // Writing to .tmp and renaming means .data never holds half-written bytes; length
                // must not exceed data.length.
                File tmp = file(key, ".tmp");
                FileOutputStream out = new FileOutputStream(tmp);
                try {
                    out.write(data, 0, length);
                } finally {
                    out.close();
                }
                // This write replaces the entry, so an unfinished appended stream is dropped.
                file(key, ".part").delete();
                // When the rename fails the method returns before touching the description.
                if (!tmp.renameTo(file(key, ".data"))) {
                    return false;
                }
            }
            // A null description deletes any old .desc instead of keeping it.
            writeDescription(key, description);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean wirteHuge(String key, InputStream data, byte[] description) {
        // Both files are cleared under the lock so the append that follows starts from an empty
        // part; the append itself runs outside this block.
        synchronized (this) {
            file(key, ".part").delete();
            file(key, ".data").delete();
        }
        return appendHuge(key, data, description);
    }

    @Override
    public boolean appendHuge(String key, InputStream data, byte[] description) {
        if (key == null || data == null) {
            return false;
        }
        File part = file(key, ".part");
        try {
            // Append mode keeps bytes from earlier calls, and this stream's bytes follow them.
            OutputStream out = new FileOutputStream(part, true);
            try {
                byte[] buf = new byte[8192];
                int n;
                // read returns -1 only at end of stream; a count of 0 just loops again.
                while ((n = data.read(buf)) >= 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
            }
            // The lock is taken only after the copy, so a long stream does not hold up other cache
            // calls, while the description and rename still happen together.
            synchronized (this) {
                writeDescription(key, description);
                File complete = file(key, ".data");
                // The old complete data is deleted first so the rename can take its place; if the
                // rename still fails, false is returned and the bytes stay in .part.
                complete.delete();
                return part.renameTo(complete);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every caller holds the instance lock; null deletes the file, otherwise its content is
     * replaced whole.
     */
    private void writeDescription(String key, byte[] description) throws IOException {
        File desc = file(key, ".desc");
        if (description == null) {
            desc.delete();
            return;
        }
        FileOutputStream out = new FileOutputStream(desc);
        try {
            out.write(description);
        } finally {
            out.close();
        }
    }

    @Override
    public synchronized boolean remove(String key) {
        // True when at least one of the three files existed and was deleted.
        boolean removed = false;
        for (String suffix : new String[] {".data", ".part", ".desc"}) {
            removed |= file(key, suffix).delete();
        }
        return removed;
    }

    @Override
    public synchronized void clear() {
        // Only the directory for the current mDir is emptied; listFiles gives null when the
        // directory cannot be listed.
        File[] files = dir().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Hex-encodes the 16-byte digest two digits per byte; b & 0xff turns a byte of -1 into 255 so
     * it prints ff. If MD5 or UTF-8 is unavailable, the key's hashCode in decimal is used instead.
     */
    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return String.valueOf(key.hashCode());
        }
    }

    /**
     * Remembers which files read chose, but opens them only when asked, so a later write or remove
     * changes what the streams return.
     */
    private static class Entity implements CacheEntity {
        private final File mData;
        private final File mDesc;
        private final boolean mIntegrity;

        Entity(File data, File desc, boolean integrity) {
            mData = data;
            mDesc = desc;
            mIntegrity = integrity;
        }

        @Override
        public InputStream getCacheData() {
            try {
                // The caller must close the returned stream; a file deleted since read gives null.
                return mData == null ? null : new FileInputStream(mData);
            } catch (FileNotFoundException e) {
                return null;
            }
        }

        @Override
        public byte[] getCacheDescription() {
            if (!mDesc.exists()) {
                return null;
            }
            // The array is sized from the file length at call time, and the loop keeps reading
            // because one read may return fewer bytes than asked.
            byte[] bytes = new byte[(int) mDesc.length()];
            try {
                FileInputStream in = new FileInputStream(mDesc);
                try {
                    int off = 0;
                    int n;
                    while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                        off += n;
                    }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                return null;
            }
            return bytes;
        }

        @Override
        public boolean isIntegrity() {
            return mIntegrity;
        }

        @Override
        public long length() {
            // For a description-only entry this is 0; for a .part entry it is the number of bytes
            // appended so far.
            return mData == null ? 0 : mData.length();
        }
    }
}
