/*
 * Thin wrapper over the Wukong IM SDK: static helpers read login state from AuthService, while the
 * lazily created singleton forwards conversation listing and creation to the IMEngine
 * ConversationService with arguments and callbacks unchanged. Results arrive through the SDK
 * Callback, not as return values, so callers must handle them asynchronously.
 */
package com.taltatra.wodong.chat;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;

import java.util.List;

/**
 * <p>IM客户端</p>
 *
 */
public class ImClient {

    private static ImClient instance;

    private ImClient() {
    }

    /**
     * Synchronized so concurrent first calls still create one shared instance.
     */
    public static synchronized ImClient getInstance() {
        if (instance == null) {
            instance = new ImClient();
        }
        return instance;
    }

    /**
     * 获取当前登录用户的OPENID
     *
     * @return 当前登录用户的OPENID，如果没有认证信息则返回0
     */
    public static long getCurrentOpenId() {
        // With no auth info yet, 0 is returned, so callers cannot tell "no session" apart from an
        // id of 0.
        AuthInfo info = AuthService.getInstance().latestAuthInfo();
        return info == null ? 0 : info.getOpenId();
    }

    public static boolean isLoggedIn() {
        return AuthService.getInstance().isLogin();
    }

    /**
     * count and timeStamp pass straight to the SDK, which defines their meaning.
     */
    public void listConversations(
        Callback<List<Conversation>> listConversationsCallback, int count, int timeStamp) {
        IMEngine.getIMService(ConversationService.class).listConversations(listConversationsCallback, count, timeStamp);
    }

    /**
     * The varargs member ids reach the SDK as one array.
     */
    public void createConversation(Callback<Conversation> createConversationCallback, String orderSid, String type, Message message, int options, Long... memberIds) {
        IMEngine.getIMService(ConversationService.class).createConversation(createConversationCallback, orderSid, type, message, options, memberIds);
    }

    public void logout() {
        AuthService.getInstance().logout();
    }

}
