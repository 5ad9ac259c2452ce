package com.alibaba.doraemon.audio;

import java.util.List;

/**
 * Samples are loudness values in decibels (20 * log10 of the amplitude).
 */
public interface OnRecordListener {
    void onRecordStart(String filePath);

    void notifySampleResult(long duration, List<Integer> sampleArray);

    void onRecordCompleted(String filePath, List<Integer> sampleArray, long duration);

    void onRecordErrorListener(int error, String filePath);
}
