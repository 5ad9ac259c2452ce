/*
 * The constructor creates the follow, alias and blacklist sync data handlers. It then adds the
 * three remark and blacklist listeners to the SyncService that IMModule provides. The handler
 * instances are not stored, and SyncService is looked up again for each listener.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.relation.BlacklistServiceImpl;
import com.alibaba.wukong.im.relation.FollowServiceImpl;
import com.alibaba.wukong.im.user.UserServiceImpl;
import com.alibaba.wukong.sync.SyncService;

/**
 * Registers the internal sync data handlers and sync listeners.
 */
public class SyncRegistrar {
    public SyncRegistrar() {
        // add internal sync data handlers.
        new FollowSyncHandler();
        new AliasSyncHandler();
        new BlacklistSyncHandler();

        // add internal sync listeners.
        IMModule.getInstance().getService(SyncService.class).
                addSyncEventListener(new UserServiceImpl.UserRemarkSyncListener());
        IMModule.getInstance().getService(SyncService.class).
                addSyncEventListener(new FollowServiceImpl.FollowRemarkSyncListener());
        IMModule.getInstance().getService(SyncService.class).
                addSyncEventListener(new BlacklistServiceImpl.BlacklistSyncListener());
    }
}
