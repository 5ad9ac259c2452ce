package com.alibaba.wukong.sync;

/** A request that timed out or found the network down, queued with the time it was first sent. */
public class SyncRetryRequest extends SyncInfo {
    public long startTime;
}
