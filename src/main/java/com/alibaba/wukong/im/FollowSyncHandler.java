/*
 * Turns follow records from sync into FollowImpl objects and merges them into the follow cache
 * held by IMModule. The merge count decides whether listeners are told and whether the batch is
 * acknowledged as success or failure.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.relation.models.FollowModel;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.im.context.IMModule;

import java.util.ArrayList;
import java.util.List;

public class FollowSyncHandler extends SyncDataHandler<FollowModel>{

    public FollowSyncHandler() {
        super(2503, FollowModel.class);
    }

    /**
     * The synced follows go into the follow cache; listeners hear of them once they are stored.
     */
    @Override
    public void onReceived(List<FollowModel> datas, SyncAck ack) {
        List<FollowImpl> follows = new ArrayList<FollowImpl>();
        if (datas != null) {
            for (FollowModel model : datas) {
                FollowImpl follow = FollowImpl.fromModel(model);
                if (follow != null) {
                    follows.add(follow);
                }
            }
        }
        // An empty batch, from null data or all-null conversions, succeeds without touching the
        // cache or the listeners.
        if (follows.isEmpty()) {
            ack.success();
        } else if (IMModule.getInstance().getFollowCache().mergeFollows(follows) > 0) {
            // The list is copied because a List<FollowImpl> cannot be passed where a List<Follow>
            // is expected. Listeners are scheduled before the ack.
            FollowListenerRegistry.onChanged(new ArrayList<Follow>(follows));
            ack.success();
        } else {
            // A merge count of zero or less fails the batch, and no listener is told.
            ack.failed("merge follows failed");
        }
    }
}
