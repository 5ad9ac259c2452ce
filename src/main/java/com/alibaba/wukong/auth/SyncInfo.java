package com.alibaba.wukong.auth;

/**
 * The account's sync point with the server, kept by SyncService in the prefs.
 */
public class SyncInfo {
    public long pts;
    public long seq;
    public long time;
    public long hPts;

    public SyncInfo copy() {
        SyncInfo info = new SyncInfo();
        info.pts = pts;
        info.seq = seq;
        info.time = time;
        info.hPts = hPts;
        return info;
    }

    @Override
    public String toString() {
        return "pts=" + pts + " seq=" + seq + " time=" + time + " hPts=" + hPts;
    }
}
