package com.alibaba.wukong.sync;

import java.util.Map;

/** The outcome of a queued sync request, handed to the SyncListener of its operation. */
public class SyncResult<T> {
    public boolean mSuccess;
    public T mData;
    public Object[] args;
    public String mErrorCode;
    public String mErrorDesc;
    public Map<String, String> mExtras;
}
