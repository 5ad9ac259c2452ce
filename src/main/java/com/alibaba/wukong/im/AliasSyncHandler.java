/*
 * Turns alias records from sync into users and merges them into the user cache held by IMModule.
 * The sync acknowledgement reports success or failure based on the merge result.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.user.models.AliasModel;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.im.context.IMModule;

import java.util.ArrayList;
import java.util.List;

public class AliasSyncHandler extends SyncDataHandler<AliasModel>{

    public AliasSyncHandler() {
        super(2501, AliasModel.class);
    }

    /**
     * The synced aliases go into the user cache, which tells the user listeners.
     */
    @Override
    public void onReceived(List<AliasModel> datas, SyncAck ack) {
        List<User> users = new ArrayList<User>();
        // Null data, or models that all convert to null, leave the list empty. The cache is then
        // skipped and the batch is still acknowledged as successful.
        if (datas != null) {
            for (AliasModel model : datas) {
                UserImpl user = UserImpl.fromAliasModel(model);
                if (user != null) {
                    users.add(user);
                }
            }
        }
        // A null result from mergeUsers counts as failure. For example, three models where one
        // converts to null merge two users.
        if (users.isEmpty() || IMModule.getInstance().getUserCache().mergeUsers(users) != null) {
            ack.success();
        } else {
            ack.failed("merge aliases failed");
        }
    }
}
