package com.taltatra.wodong.utils;

/**
 * Listener of a download; its callback is the task's own progress type, so it can be handed to
 * {@link DownloadTask}.
 */
public class DownloadListener {

    /** Gets the downloaded File when the download ends, or null when it failed. */
    public interface Callback extends DownloadTask.OnDownTaskProgress {
    }
}
