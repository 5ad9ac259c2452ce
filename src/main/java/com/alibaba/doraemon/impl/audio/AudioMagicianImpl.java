/*
 * Holds at most one recording and one playback in its fields, and record and play each stop the
 * current one first. While recording, the recorder's amplitude is sampled every 100 ms. During
 * playback, progress is reported every 200 ms, both through a main-looper handler. Remote playback
 * runs a request, copies the body to a file under the cache dir, and plays that file. The handler
 * callbacks share the fields without locking.
 */
package com.alibaba.doraemon.impl.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.audio.AudioMagician;
import com.alibaba.doraemon.audio.OnPlayListener;
import com.alibaba.doraemon.audio.OnRecordListener;
import com.alibaba.doraemon.cache.Cache;
import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.request.ResponseReceiver;
import com.alibaba.doraemon.utils.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records AMR clips with MediaRecorder and plays with MediaPlayer. A remote clip is fetched
 * through a Doraemon request whose cache client is {@link AudioCache}, so a clip is downloaded
 * once; a recorded clip becomes the cached data of its URL once uploaded.
 */
public class AudioMagicianImpl implements AudioMagician {
    /**
     * Codes for the error callbacks. A play error may instead carry a request status code or a
     * MediaPlayer what value.
     */
    public static final int ERROR_RECORD_START = 1;
    public static final int ERROR_RECORD_STOP = 2;
    public static final int ERROR_PLAY = 3;

    private static final int SAMPLE_INTERVAL_MS = 100;
    private static final int PROGRESS_INTERVAL_MS = 200;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by audioCache under this object's lock.
     */
    private AudioCache mAudioCache;

    private MediaRecorder mRecorder;
    private String mRecordPath;
    private OnRecordListener mRecordListener;
    /**
     * elapsedRealtime at start, so durations ignore wall-clock changes.
     */
    private long mRecordStart;
    /**
     * Every sample since record began; each tick also passes its own sample to the listener.
     */
    private final List<Integer> mSamples = new ArrayList<Integer>();

    private MediaPlayer mPlayer;
    private String mPlayingUrl;
    private OnPlayListener mPlayListener;
    private Request mPlayRequest;
    private boolean mPlaying;

    private final Runnable mSampler = new Runnable() {
        @Override
        public void run() {
            // stopRecord clears mRecorder, so a tick already queued ends here.
            if (mRecorder == null) {
                return;
            }
            int amplitude = mRecorder.getMaxAmplitude();
            // An amplitude of 1000 gives 20*3 = 60. Zero, as on the first call or in silence,
            // gives 0 instead of log10(0).
            int sample = amplitude > 0 ? (int) (20 * Math.log10(amplitude)) : 0;
            mSamples.add(sample);
            mRecordListener.notifySampleResult(SystemClock.elapsedRealtime() - mRecordStart,
                    Collections.singletonList(sample));
            mHandler.postDelayed(this, SAMPLE_INTERVAL_MS);
        }
    };

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            // Ticks stop by themselves once playback stops or mPlayer is cleared.
            if (mPlayer != null && mPlaying) {
                mPlayListener.onProgressListener(mPlayingUrl, mPlayer.getCurrentPosition(), mPlayer.getDuration());
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private synchronized AudioCache audioCache() {
        if (mAudioCache == null) {
            mAudioCache = new AudioCache();
        }
        return mAudioCache;
    }

    /**
     * Resolves doraemon/<name> under the app cache dir; Doraemon.init must have set the context.
     */
    private static File dir(String name) {
        File dir = new File(new File(Doraemon.getContext().getCacheDir(), "doraemon"), name);
        dir.mkdirs();
        return dir;
    }

    private static String localPath(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith("file://")) {
            return url.substring(7);
        }
        return url.startsWith("/") ? url : null;
    }

    @Override
    public void record(OnRecordListener listener) {
        stopRecord();
        mRecordListener = listener;
        // A new .amr file under record/, named by the current time in milliseconds.
        mRecordPath = new File(dir("record"), System.currentTimeMillis() + ".amr").getPath();
        mSamples.clear();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(mRecordPath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            listener.onRecordErrorListener(ERROR_RECORD_START, mRecordPath);
            return;
        }
        mRecorder = recorder;
        mRecordStart = SystemClock.elapsedRealtime();
        listener.onRecordStart(mRecordPath);
        mHandler.postDelayed(mSampler, SAMPLE_INTERVAL_MS);
    }

    @Override
    public void stopRecord() {
        MediaRecorder recorder = mRecorder;
        if (recorder == null) {
            return;
        }
        // Cleared first, so the sampler and a repeated stopRecord find no recorder.
        mRecorder = null;
        mHandler.removeCallbacks(mSampler);
        long duration = SystemClock.elapsedRealtime() - mRecordStart;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when no valid audio was captured. The file is deleted and only the error
            // callback runs, while finally still releases the recorder.
            new File(mRecordPath).delete();
            mRecordListener.onRecordErrorListener(ERROR_RECORD_STOP, mRecordPath);
            return;
        } finally {
            recorder.release();
        }
        // A copy, so a later record clearing mSamples does not change what the listener got.
        mRecordListener.onRecordCompleted(mRecordPath, new ArrayList<Integer>(mSamples), duration);
    }

    @Override
    public void play(final String url, final OnPlayListener listener) {
        // Cancels any current download or playback first; its listener hears STOPPED only if it
        // was playing.
        stopPlaying();
        mPlayingUrl = url;
        mPlayListener = listener;
        String path = localPath(url);
        // Local files play at once, with no request callbacks.
        if (path != null) {
            startPlayer(path);
            return;
        }
        listener.onRequestStart(url);
        final Request request = Doraemon.getArtifact(Request.REQUEST_ARTIFACT);
        // Kept so stopPlaying can cancel it and a late response can be recognised.
        mPlayRequest = request;
        request.setRequestUrl(url).setCacheClient(audioCache()).setCacheKey(url).setResponseReceiver(new ResponseReceiver() {
            @Override
            public void onRequestStarted(Request r) {
            }

            @Override
            public void onProgressChange(Request r, long receivedLength, long totalLength) {
            }

            @Override
            public void onRequestFinsh(Request r, Response response) {
                // A response from a request that was cancelled or replaced by a newer play is
                // dropped.
                if (r != mPlayRequest) {
                    return;
                }
                mPlayRequest = null;
                listener.onRequestFinsh(url, response.getStatusCode());
                // A failed or empty response ends playback, with the status code as the error
                // code.
                if (!response.isSuccess() || response.getResponseBody() == null) {
                    fail(response.getStatusCode(), response.getErrorDescription());
                    return;
                }
                try {
                    // The file is named by the URL's hash in hex, so each download of the same URL
                    // overwrites one file.
                    File file = new File(dir("play"), Integer.toHexString(url.hashCode()) + ".amr");
                    copy(response.getResponseBody(), file);
                    Cache cache = Doraemon.getArtifact(AudioCache.AUDIOCACHE_ARTIFACT);
                    // Saved only when the cache lacks the URL, with the response headers as a JSON
                    // description.
                    if (!cache.has(url)) {
                        save(r, file, CommonUtils.map2Json(response.getResponseHeaders()));
                    }
                    startPlayer(file.getPath());
                } catch (IOException e) {
                    fail(ERROR_PLAY, e.getMessage());
                }
            }
        });
        request.start();
    }

    private void startPlayer(String path) {
        final MediaPlayer player = new MediaPlayer();
        // Set before setup, so the listeners' mp == mPlayer check recognises this player.
        mPlayer = player;
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Callbacks from a player that was already replaced or released are ignored.
                    if (mp == mPlayer) {
                        stopPlaying();
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp == mPlayer) {
                        fail(what, "media error " + what + "/" + extra);
                    }
                    // Returning true marks the error handled, so MediaPlayer does not also call
                    // onCompletion.
                    return true;
                }
            });
            // Both callers pass a local file, so the blocking prepare reads from disk.
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            fail(ERROR_PLAY, e.getMessage());
            return;
        }
        // Set only after start succeeds; stopPlaying relies on it to decide whether to call stop
        // and report STOPPED.
        mPlaying = true;
        mPlayListener.onPlayStateListener(mPlayingUrl, STATE_PLAYING);
        mHandler.postDelayed(mProgress, PROGRESS_INTERVAL_MS);
    }

    private void fail(int code, String message) {
        // Read before stopPlaying clears them.
        OnPlayListener listener = mPlayListener;
        String url = mPlayingUrl;
        stopPlaying();
        if (listener != null) {
            listener.onPlayErrorListener(url, code, message);
        }
    }

    /**
     * A listener hears "stopped" only after it heard "playing".
     */
    private void stopPlaying() {
        if (mPlayRequest != null) {
            mPlayRequest.cancel(true);
            mPlayRequest = null;
        }
        mHandler.removeCallbacks(mProgress);
        if (mPlayer != null) {
            MediaPlayer player = mPlayer;
            mPlayer = null;
            try {
                // A player that never started is not stopped; an IllegalStateException from stop
                // is ignored so release still runs.
                if (mPlaying) {
                    player.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
        if (mPlaying && mPlayListener != null) {
            mPlaying = false;
            mPlayListener.onPlayStateListener(mPlayingUrl, STATE_STOPPED);
        }
        mPlaying = false;
        mPlayingUrl = null;
        mPlayListener = null;
    }

    @Override
    public void stop(String url) {
        // Only the URL now playing or downloading is stopped.
        if (url != null && url.equals(mPlayingUrl)) {
            stopPlaying();
        }
    }

    @Override
    public void update2RemoteUrl(String localPath, String remoteUrl) {
        String path = localPath(localPath);
        if (path == null || remoteUrl == null || !new File(path).exists()) {
            return;
        }
        // The request only carries remoteUrl as the cache key; it is never started.
        Request key = Doraemon.getArtifact(Request.REQUEST_ARTIFACT);
        key.setCacheKey(remoteUrl);
        save(key, new File(path), null);
    }

    private void save(Request request, File file, String description) {
        try {
            InputStream in = new FileInputStream(file);
            try {
                // The description is encoded in the platform default charset; null stays null.
                audioCache().onSaveData(request, in, file.length(), description == null ? null : description.getBytes());
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A failed cache write is only printed, and playback or the update carries on.
            e.printStackTrace();
        }
    }

    private static void copy(RequestInputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            // Copying stops at the first read that returns 0 or -1.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } finally {
            out.close();
        }
    }
}
