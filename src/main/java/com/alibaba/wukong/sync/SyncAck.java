/*
 * Acknowledgement handle for one batch of synced data. It gets a fresh uuid, registers with an
 * optional MergeAck when constructed, and reports success or failure back to it. When a tag is
 * set, it also commits a rate statistic under "SyncHandle".
 */
package com.alibaba.wukong.sync;

import android.text.TextUtils;

import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.auth.MergeAck;
import com.alibaba.wukong.im.utils.Utils;

public class SyncAck {
    private MergeAck mMergeAck;
    private long mUuid;
    private String mTag;

    @Deprecated
    public SyncAck() {
        this(null, null);
    }

    public SyncAck(MergeAck mergeAck) {
        this(mergeAck, null);
    }

    public SyncAck(MergeAck mergeAck, String tag) {
        mMergeAck = mergeAck;
        mUuid = Utils.uuid();
        mTag = tag;

        if (mMergeAck != null) {
            // Registration happens in the constructor, so the MergeAck knows this ack before
            // success or failed can be called on it.
            mMergeAck.register(this);
        }
    }

    public void failed(String msg) {
        if (mMergeAck != null) {
            mMergeAck.onFailed(SyncAck.this, msg);
        }

        // Statistics are skipped for untagged acks; both shorter constructors leave the tag null
        // until setTag is called.
        if (!TextUtils.isEmpty(mTag)) {
            StatisticsTools.commitRateFailure("SyncHandle", mTag, "");
        }
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void success() {
        if (mMergeAck != null) {
            mMergeAck.onSuccess(SyncAck.this);
        }

        if (!TextUtils.isEmpty(mTag)) {
            StatisticsTools.commitRateSuccess("SyncHandle");
        }
    }

    public long uuid() {
        return mUuid;
    }

}
