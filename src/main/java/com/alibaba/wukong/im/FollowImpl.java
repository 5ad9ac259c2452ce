/*
 * Holds one follow relation converted from a FollowModel: the followed open id, status, tag and
 * last-modify time. Its ordering methods treat every follow as equal.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.relation.models.FollowModel;
import com.alibaba.wukong.im.utils.Utils;

public class FollowImpl implements Follow {
    public long mOpenId;
    public FollowStatus status;
    public long mTag;
    public long mLastModify;

    public static FollowImpl fromModel(FollowModel model) {
        // A null model yields null rather than an empty follow, so callers must check the result.
        if (model == null) {
            return null;
        }

        FollowImpl follow = new FollowImpl();
        follow.mOpenId = Utils.longValue(model.openId);
        // The model's status must be non-null, since intValue() is called on it directly and a
        // null would throw NullPointerException.
        follow.status = FollowStatus.fromValue(model.status.intValue());
        follow.mTag = Utils.longValue(model.tag);
        follow.mLastModify = Utils.longValue(model.lastModify);
        return follow;
    }

    // /////////////////////////////////////////////////////////////////////////
    // Implementation
    // /////////////////////////////////////////////////////////////////////////

    @Override
    public long getOpenId() {
        return mOpenId;
    }

    @Override
    public long getTag() {
        return mTag;
    }

    @Override
    public long getLastModify() {
        return mLastModify;
    }

    // All follows currently compare as equal.
    public int compareFollow(Follow other) {
        return 0;
    }

    @Override
    public int compareTo(Object another) {
        // A non-Follow argument fails here with ClassCastException before any comparison happens.
        Follow anotherFollow = (Follow) another;
        return compareFollow(anotherFollow);
    }
}
