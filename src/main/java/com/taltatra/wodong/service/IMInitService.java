/*
 * Starts the IM engine when the service is created and attaches two app-wide listeners. It
 * launches the engine, tries an automatic login from the most recent stored auth, and then adds a
 * conversation listener and a message listener. New messages register their conversations, post
 * code 1 IMStatusUpdate events for open orders, and raise unread counts and notifications for
 * conversations the user is not viewing. Unread-count changes post code 0 events for open orders.
 */
package com.taltatra.wodong.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.wukong.WKConstants;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationChangeListener;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageListener;
import com.alibaba.wukong.im.MessageService;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.IMStatusUpdate;
import com.taltatra.wodong.chat.ConversationRegistry;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.chat.ImOrderUtils;
import com.taltatra.wodong.chat.ImSessionHolder;

import java.util.List;

public class IMInitService extends Service {

    public IMInitService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // launchEngine runs first, so IMEngine has been launched before getIMService is called for
        // either listener.
        launchEngine();
        registerConversationListener();
        registerMessageListener();
    }

    private void launchEngine() {
        IMEngine.setUserAvailable(true);
        WKManager.setEnvironment(WKConstants.Environment.ONLINE);
        IMEngine.launch(IKnowApplication.getInstance());

        // 未找到过往授权信息会返回 null
        AuthInfo latestAuthInfo = AuthService.getInstance().latestAuthInfo();
        // With no stored auth, no automatic login is attempted here.
        if (latestAuthInfo != null) {
            // 尝试自动登录
            AuthService.getInstance().autoLogin(latestAuthInfo.getOpenId());
        }
    }

    private void registerMessageListener() {
        IMEngine.getIMService(MessageService.class).addMessageListener(
                new MessageListener() {
                    @Override
                    public void onAdded(List<Message> messages, DataType dataType) {
                        // The peer being viewed is read once per batch, so every message in the
                        // batch is checked against the same value.
                        String currentPeer = ImSessionHolder.getInstance().getCurrentPeer();
                        for (Message message : messages) {
                            Conversation conversation = message.conversation();

                            if (conversation != null) {
                                // Registration happens before the sender and peer checks, so it
                                // covers every message that has a conversation.
                                ConversationRegistry.register(conversation);

                                // An order conversation counts as open when it has a non-empty
                                // order sid and is not finished; only those post a code 1 update.
                                if (!TextUtils.isEmpty(ImOrderUtils.getOrderSid(conversation)) &&
                                        !ImOrderUtils.isOrderFinished(conversation)) {
                                    de.greenrobot.event.EventBus.getDefault()
                                            .post(new IMStatusUpdate(1,
                                                    message.conversation()));
                                }

                                // Messages sent by the current user skip unread counting and
                                // notification.
                                if (message.senderId() != ImClient.getCurrentOpenId()) {
                                    // The unread count grows by one when no conversation is being
                                    // viewed, or when a different one is. Example: while viewing
                                    // c1, a message in c2 adds 1 to c2 and notifies, while a
                                    // message in c1 does neither.
                                    if (currentPeer == null || !currentPeer.equals(conversation.conversationId())) {
                                        message.conversation().addUnreadCount(1);

                                        // This holds whenever the outer test passed, including
                                        // when currentPeer is null, because equals(null) is false.
                                        if (!conversation.conversationId().equals(currentPeer)) {
                                            // 只有没有进入会话页面才弹通知
                                            ConversationRegistry.notifyNewMessage(IKnowApplication.getInstance(),
                                                    message);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onRemoved(List<Message> removedMessages) {
                    }

                    @Override
                    public void onChanged(List<Message> changedMessages) {
                    }

                });
    }

    private void registerConversationListener() {
        IMEngine.getIMService(ConversationService.class).addConversationChangeListener(new ConversationChangeListener() {
            @Override
            public void onLatestMessageChanged(List<Conversation> conversationList) {
                super.onLatestMessageChanged(conversationList);
            }

            @Override
            public void onUnreadCountChanged(List<Conversation> conversationList) {
                super.onUnreadCountChanged(conversationList);
                // Null or empty lists are skipped. Code 0 marks an unread change, as against the
                // code 1 posted for new messages.
                if (conversationList != null && !conversationList.isEmpty()) {
                    for (Conversation conversation : conversationList) {
                        if (!TextUtils.isEmpty(ImOrderUtils.getOrderSid(conversation)) &&
                                !ImOrderUtils.isOrderFinished(conversation)) {
                            de.greenrobot.event.EventBus.getDefault()
                                    .post(new IMStatusUpdate(0,
                                            conversation));
                        }
                    }
                }
            }
        });
    }

}
