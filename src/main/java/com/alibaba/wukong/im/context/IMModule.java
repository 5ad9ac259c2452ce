/*
 * One eagerly built singleton owns every cache and RPC client, so all services reach the same
 * instances through getInstance and the getters. getService picks an implementation by exact class
 * identity and returns each service's own singleton rather than an object held here.
 */
package com.alibaba.wukong.im.context;

import com.alibaba.wukong.im.BlacklistCache;
import com.alibaba.wukong.im.BlacklistService;
import com.alibaba.wukong.im.BlacklistRpc;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.FollowCache;
import com.alibaba.wukong.im.FollowService;
import com.alibaba.wukong.im.FollowRpc;
import com.alibaba.wukong.im.MessageBuilder;
import com.alibaba.wukong.im.MessageService;
import com.alibaba.wukong.im.UserCache;
import com.alibaba.wukong.im.UserRpcClient;
import com.alibaba.wukong.im.UserService;
import com.alibaba.wukong.im.conversation.ConversationCache;
import com.alibaba.wukong.im.conversation.ConversationRpc;
import com.alibaba.wukong.im.conversation.ConversationServiceImpl;
import com.alibaba.wukong.im.message.MessageBuilderImpl;
import com.alibaba.wukong.im.message.MessageCache;
import com.alibaba.wukong.im.message.MessageRpc;
import com.alibaba.wukong.im.message.MessageServiceImpl;
import com.alibaba.wukong.im.relation.BlacklistServiceImpl;
import com.alibaba.wukong.im.relation.FollowServiceImpl;
import com.alibaba.wukong.im.user.UserServiceImpl;
import com.alibaba.wukong.settings.CloudSettingService;
import com.alibaba.wukong.settings.CloudSettingServiceImpl;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.utils.PrefsTools;

/**
 * The IM module's object graph: one cache and one RPC client per kind of data, and the public
 * services that IMEngine.getIMService hands out.
 */
public class IMModule {
    private static final IMModule sInstance = new IMModule();

    /**
     * Built once when the class loads; the getters below return these same objects on every call.
     */
    private final ConversationCache mConversationCache = new ConversationCache();
    private final MessageCache mMessageCache = new MessageCache();
    private final ConversationRpc mConversationRpc = new ConversationRpc();
    private final MessageRpc mMessageRpc = new MessageRpc();
    private final UserCache mUserCache = new UserCache();
    private final UserRpcClient mUserRpc = new UserRpcClient();
    private final FollowCache mFollowCache = new FollowCache();
    private final FollowRpc mFollowRpc = new FollowRpc();
    private final BlacklistCache mBlacklistCache = new BlacklistCache();
    private final BlacklistRpc mBlacklistRpc = new BlacklistRpc();

    public static IMModule getInstance() {
        return sInstance;
    }

    /**
     * The implementation of a public service interface, or null for a type the module does not
     * serve.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        // Comparison is by identity, so a subinterface or an implementation class gets null.
        Object impl = null;
        if (service == MessageService.class) {
            impl = MessageServiceImpl.getInstance();
        } else if (service == ConversationService.class) {
            impl = ConversationServiceImpl.getInstance();
        } else if (service == MessageBuilder.class) {
            impl = MessageBuilderImpl.getInstance();
        } else if (service == UserService.class) {
            impl = UserServiceImpl.getInstance();
        } else if (service == FollowService.class) {
            impl = FollowServiceImpl.getInstance();
        } else if (service == BlacklistService.class) {
            impl = BlacklistServiceImpl.getInstance();
        } else if (service == SyncService.class) {
            // SyncService is both the interface asked for and its own implementation, so its
            // singleton is returned as is.
            impl = SyncService.getInstance();
        } else if (service == CloudSettingService.class) {
            impl = CloudSettingServiceImpl.getInstance();
        }
        // Unchecked cast; the branch taken matches the implementation to the requested interface
        // for each class listed.
        return (T) impl;
    }

    public ConversationCache getConversationCache() {
        return mConversationCache;
    }

    public MessageCache getMessageCache() {
        return mMessageCache;
    }

    public ConversationRpc getConversationRpc() {
        return mConversationRpc;
    }

    public MessageRpc getMessageRpc() {
        return mMessageRpc;
    }

    public UserCache getUserCache() {
        return mUserCache;
    }

    public UserRpcClient getUserRpc() {
        return mUserRpc;
    }

    public FollowCache getFollowCache() {
        return mFollowCache;
    }

    public FollowRpc getFollowRpc() {
        return mFollowRpc;
    }

    public BlacklistCache getBlacklistCache() {
        return mBlacklistCache;
    }

    public BlacklistRpc getBlacklistRpc() {
        return mBlacklistRpc;
    }

    /**
     * Not held as a field; each call asks PrefsTools for its instance.
     */
    public PrefsTools getPrefsTools() {
        return PrefsTools.getInstance();
    }
}
