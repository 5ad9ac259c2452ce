/*
 * Tracks the fragment-by-fragment upload of one file. The file is cut into fragSize chunks, and
 * getNextAvailableFrag hands out the first chunk not yet done or in flight. Finished chunks are
 * recorded in one bitset and chunks in flight in another, and the done set can be saved into and
 * restored from UploaderExtra as a long. Progress, success and failure are passed to the
 * registered listeners, and the end of an upload writes an access log line with timings. fragSize
 * must be set through loadFromExtra or setFragSize before fragments are read or completion is
 * checked; with fragSize 0, checkFileUploadFinished divides by zero.
 */
package com.selrovel.protocol.upload;

import com.selrovel.protocol.media.MediaType;

import android.os.SystemClock;

import com.selrovel.protocol.config.BitSetCodec;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.CRC32;

public class UpFileItem {
    static Logger logger = Loggers.getFileLogger();

    private final String filePath;
    private final String fileName;
    private final MediaType mediaType;
    /**
     * Read as an int when the item is built. resetFileLen reads it again, so a file still being
     * written can be picked up as it grows.
     */
    private volatile int fileLen;
    private volatile long uip;
    /**
     * Kept at "-1" until setUpId, or an extra that carries a non-null upId, replaces it.
     */
    private volatile String upId = "-1";
    /**
     * Running total of the lengths passed to onUploadProcess. Listeners see it capped at fileLen.
     */
    private volatile int successLen = 0;
    private volatile int fragSize;
    // Fragments already uploaded
    private volatile BitSet points;
    // Fragments currently handed out for sending
    private final BitSet sendingPonits;
    public volatile int  resetTimes = 0;
    public volatile boolean isPrivate = false;
    public volatile boolean isStreamming = false;
    public volatile boolean isHd = false;
    public volatile boolean isAvatar = false;
    public volatile boolean isMediaId = false;
    public volatile boolean isWebpToJpg = true;

    /**
     * For a streaming item, stays false while the file may still grow, and blocks reading of the
     * last partial fragment.
     */
    public volatile boolean streamCommitted = false;
    public final ReentrantLock commitLock = new ReentrantLock();

    public volatile AtomicBoolean fileCommitted = new AtomicBoolean(false);

    public volatile AtomicBoolean prepareReady = new AtomicBoolean(false);

    private List<OnFileUploadListener> onFileUploadListeners;

    /**
     * With preStartTime and endTime, gives the three durations written by printAccessLog.
     */
    public long startTime = SystemClock.elapsedRealtime();
    public volatile long preStartTime = 0;
    public volatile long endTime = 0;

    public volatile boolean isFailed = false;

    public AtomicInteger retryTimes = new AtomicInteger();

    /**
     * The file length is read once here; File.length() gives 0 for a missing file. fragSize stays
     * 0 until it is set.
     */
    public UpFileItem(String filePath, MediaType mediaType){
        this.filePath = filePath;
        this.mediaType = mediaType;
        File file = new File(filePath);
        this.fileLen = (int) file.length();
        this.fileName = file.getName();
        onFileUploadListeners = new CopyOnWriteArrayList<OnFileUploadListener>();
        points = new BitSet();
        sendingPonits = new BitSet();
    }

    private void close(RandomAccessFile randomAccessFile) {
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (IOException e1) {
            }
        }
    }

    /**
     * Reads fragment idx starting at fragSize * idx. With fragSize 1000 and fileLen 2500, idx 2
     * reads 500 bytes from offset 2000, and idx 3 returns null. A short read also gives null. Each
     * call opens the file again.
     */
    private byte[] getFragBuf(int idx) throws IOException {
        int offset = fragSize * idx;
        int size = fragSize;

        if (offset >= fileLen) {
            return null;
        }
        if (offset + fragSize > fileLen) {
            // The last fragment of a stream is only read once the stream is committed
            if (this.isStreamming && !this.streamCommitted){
                return null;
            }
            size = fileLen - offset;
        }
        byte[] fragBuf = new byte[size];
        RandomAccessFile accessFile = new RandomAccessFile(new File(filePath), "r");
        accessFile.seek(offset);
        int readLen = accessFile.read(fragBuf);
        close(accessFile);
        if (readLen != fragBuf.length) {
            return null;
        }
        return fragBuf;
    }

    /**
     * Restores saved upload state. The current upId is kept when the extra has none, and the done
     * set is replaced only by a positive snapshot.
     */
    public void loadFromExtra(UploaderExtra uploaderExtra) {
        this.uip = uploaderExtra.getUip();
        if (uploaderExtra.getUpId() != null) {
            this.upId = uploaderExtra.getUpId();
        }
        this.isMediaId = uploaderExtra.isMediaId();
        this.fragSize = uploaderExtra.getUpFrag();
        this.isAvatar = uploaderExtra.isAvatar();
        this.isHd = uploaderExtra.isHd();
        this.isPrivate = uploaderExtra.isPrivate();
        loadPonits(uploaderExtra.getPointsSet());
    }

    /**
     * Uses the fragment count rounded up; fileLen 2500 with fragSize 1000 gives 3, so bits 0 to 2
     * must all be set. A zero-length file has no fragments and counts as finished.
     */
    public boolean checkFileUploadFinished() {
        int fragCount = fileLen / fragSize;
        if (fileLen % fragSize != 0) {
            fragCount += 1;
        }
        boolean result = true;
        for (int i = 0; i < fragCount; i++) {
            if (!points.get(i)) {
                result = false;
                break;
            }
        }
        return result;
    }

    private void loadPonits(long pointsSnapshot) {
        // A snapshot of zero or less counts as "no checkpoints" and leaves the current done set
        // unchanged.
        if (pointsSnapshot <= 0) {
            logger.info("[uploader] %s %s, no checkpoints",
                    upId, fileName);
            return;
        }
        points = BitSetCodec.toBitSet(pointsSnapshot);
        logger.info("[uploader] %s %s, loadPonits finished",
                upId, fileName);
    }

    private long pointsSnapshot() {
        return BitSetCodec.toLong(points);
    }

    public void addOnFileUploadListener(OnFileUploadListener o) {
        onFileUploadListeners.add(o);
    }

    /**
     * Streams the whole file through CRC32 in 16 KB reads. Returns 0 when the file can't be opened
     * or read.
     */
    public long getCrc32CheckSum() {
        InputStream inputStream = null;
        try {
            CRC32 crc32 = new CRC32();
            inputStream = new FileInputStream(filePath);
            byte[] buf = new byte[16384];
            int i;
            while ((i = inputStream.read(buf)) > 0) {
                crc32.update(buf, 0, i);
            }
            inputStream.close();
            return crc32.getValue();
        } catch (Exception e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
        }
        return 0L;
    }


    /**
     * Captures the current state, with the done bitset packed into a long. loadFromExtra reads
     * most of these values back, and listeners get this object in onFailed and onUploadProcess.
     */
    public UploaderExtra getExtra() {
        UploaderExtra uploaderExtra = new UploaderExtra();
        uploaderExtra.setFilePath(filePath);
        uploaderExtra.setMimeType(mediaType.toString());
        uploaderExtra.setUip(uip);
        uploaderExtra.setUpId(upId);
        uploaderExtra.setMediaId(isMediaId);
        uploaderExtra.setAvatar(isAvatar);
        uploaderExtra.setHd(isHd);
        uploaderExtra.setPrivate(isPrivate);
        uploaderExtra.setWebpToJpg(isWebpToJpg);
        uploaderExtra.setUpFrag(fragSize);
        uploaderExtra.setPointsSet(pointsSnapshot());
        return uploaderExtra;
    }

    public int getFileLen() {
        return fileLen;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFragSize() {
        return fragSize;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    /**
     * Synchronized so that two senders calling at once never get the same index. Example with
     * fragSize 1000 and fileLen 2500, bits 0 to 2 done: at idx 3 the first test fails (3000 >
     * 2500) but the second holds (2000 <= 2500). Fragment 3 is free, so getFragBuf(3) returns null
     * and so does this method. Null also comes back when a read falls short or a stream's last
     * fragment is held back.
     */
    public synchronized Frag getNextAvailableFrag() throws IOException {
        byte[] fragBuf = null;
        int idx = 0;
        // Skip fragments that are finished or being sent
        while (fragSize * idx <= fileLen || (idx - 1) * fragSize <= fileLen) {
            if (points.get(idx)|| sendingPonits.get(idx)) {
                idx++;
                continue;
            }
            fragBuf = getFragBuf(idx);
            break;
        }
        if (fragBuf == null) {
            return null;
        }
        Frag frag = new Frag();
        frag.idx = idx;
        frag.fragBody = fragBuf;
        // Marked as in flight, so it is skipped until markFragFinished or reset clears it.
        sendingPonits.set(idx, true);
        return frag;
    }

    public long getUip() {
        return uip;
    }

    public String getUpId() {
        return upId;
    }

    /**
     * A negative index is ignored. Otherwise the fragment moves from in flight to done, and it is
     * not handed out again until reset.
     */
    public void markFragFinished(int fragIdx) {
        if (fragIdx >= 0) {
            points.set(fragIdx,true);
            sendingPonits.set(fragIdx,false);
        }
    }

    public void onFailed(ErrorMsg.EStatus eStatus) {
        // Set before printAccessLog so the log line records 1 for failure.
        this.isFailed = true;
        this.endTime = SystemClock.elapsedRealtime();
        UploaderExtra extra = getExtra();
        for (OnFileUploadListener onFileUploadListener : onFileUploadListeners) {
            onFileUploadListener.onFailed(extra, eStatus);
        }

        printAccessLog();
    }

    public void onSuccess(Map<String, String> values) {
        for (OnFileUploadListener onFileUploadListener : onFileUploadListeners) {
            onFileUploadListener.onSuccess(values);
        }

        // endTime is taken after the listeners return, so time spent in the callbacks counts
        // toward the logged durations.
        this.endTime = SystemClock.elapsedRealtime();
        printAccessLog();
    }

    /**
     * Only indexes above 0 are marked and reported. Example: with fileLen 2500, reports that add
     * up to 3000 reach listeners as 2500 of 2500.
     */
    public void onUploadProcess(int curIdx, int totalLen) {
        if (curIdx > 0) {
            points.set(curIdx,true);
            UploaderExtra extra = getExtra();
            successLen += totalLen;
            for (OnFileUploadListener onFileUploadListener : onFileUploadListeners) {
                onFileUploadListener.onUploadProcess(extra,fileLen,
                        (successLen < fileLen ? successLen : fileLen));
            }
        }
    }

    /**
     * Logs the failure flag, then preparation time (preStartTime - startTime), transfer time
     * (endTime - preStartTime) and total time (endTime - startTime).
     */
    public void printAccessLog(){
        logger.access("", this.upId, this.fileName, this.fileLen,
                (this.isFailed ? 1 : 0),
                (this.preStartTime - this.startTime),
                (this.endTime - this.preStartTime),
                (this.endTime - this.startTime));
    }


    /**
     * Clears both sets, so every fragment is handed out again from index 0, and counts the reset
     * in resetTimes.
     */
    public synchronized void reset() {
        points.clear();
        sendingPonits.clear();
        resetTimes++;
    }

    public void resetFileLen() {
        this.fileLen = (int) new File(this.filePath).length();
    }

    public void setFragSize(int fragSize) {
        this.fragSize = fragSize;
    }

    public void setUip(long uip) {
        this.uip = uip;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    /**
     * Replaces all existing listeners with just this one.
     */
    public void updateUploadListener(OnFileUploadListener onFileUploadListener) {
        onFileUploadListeners.clear();
        onFileUploadListeners.add(onFileUploadListener);
    }

    /**
     * One fragment handed out for sending: its index and its bytes.
     */
    public static class Frag {
        public int idx;
        public byte[] fragBody;
    }
}
