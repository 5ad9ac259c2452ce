package com.alibaba.wukong.sync;

import java.util.List;
import java.util.Map;

/** A request queued for another try: its route, body and headers, kept in tb_sync until it is answered. */
public class SyncInfo {
    public String operation;
    public String tag;
    public byte[] payload;
    public Map<String, List<String>> headers;
    public long timeout;
    public Map<String, String> mExtras;
    public int retry;

    public String getOperation() {
        return operation;
    }

    public String getTag() {
        return tag;
    }

    public byte[] getPayload() {
        return payload;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public long getTimeout() {
        return timeout;
    }

    public int getRetry() {
        return retry;
    }

    public int increaseRetry() {
        return ++retry;
    }
}
