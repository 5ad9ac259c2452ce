package com.alibaba.doraemon.audio;

/**
 * Records voice clips and plays clips from a path or a URL (artifact "AUDIO"). Listeners are
 * called on the main thread.
 */
public interface AudioMagician {
    int STATE_STOPPED = 0;
    int STATE_PLAYING = 1;

    void record(OnRecordListener listener);

    void stopRecord();

    void play(String url, OnPlayListener listener);

    void stop(String url);

    /**
     * After a recorded clip is uploaded: the clip at localPath is what remoteUrl plays.
     */
    void update2RemoteUrl(String localPath, String remoteUrl);
}
