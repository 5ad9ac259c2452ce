/*
 * Keeps two process-wide caches of IM conversations keyed by the order sid stored in each
 * conversation's extension, splitting them by whether the order's expert sid equals the logged-in
 * user's sid. register fills the caches, and close marks an order finished, drops it and posts an
 * IMStatusUpdate on EventBus. notifyNewMessage looks up a user asynchronously and then posts a
 * system notification whose tap intent opens ImChatActivity for the message's conversation. The
 * maps are public static fields, so every caller shares one copy.
 */
package com.taltatra.wodong.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.User;
import com.alibaba.wukong.im.UserService;
import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.IMStatusUpdate;
import com.taltatra.wodong.ui.im.ImChatActivity;
import com.taltatra.wodong.utils.ChatNotifier;

import java.util.Map;

import de.greenrobot.event.EventBus;
import tm.wodong.R;

public class ConversationRegistry {

    // 专家sid与当前sid相同的会话，key=订单sid
    public static ArrayMap<String, Conversation> myConversations = new ArrayMap<>();

    // 其余会话，key=订单sid
    public static ArrayMap<String, Conversation> otherConversations = new ArrayMap<>();

    public ConversationRegistry() {
    }

    /**
     * Sums unreadMessageCount over every cached value; a null or empty map gives 0.
     */
    public static int countUnread(Map<String, Conversation> conversationMap) {
        int nums = 0;
        if (conversationMap != null && !conversationMap.isEmpty()) {
            for (Map.Entry<String, Conversation> entry : conversationMap.entrySet()) {
                nums += entry.getValue().unreadMessageCount();
            }
        }
        return nums;
    }

    /**
     * The target is set by class name within the app's own package, so the intent is explicit;
     * ImChatActivity reads the three extras under these keys.
     */
    public static Intent createChatIntent(Context context, Conversation conversation, String expertName, String userIcon) {
        final Intent intent = new Intent();
        intent.putExtra("conversation", conversation);
        intent.putExtra("expertName", expertName);
        intent.putExtra("userIcon", userIcon);
        intent.setClassName(context.getPackageName(), ImChatActivity.class.getName());
        return intent;
    }

    /**
     * 消息通知栏
     * @param context
     * @param message
     */
    public static void notifyNewMessage(final Context context, final Message message) {
        // The callback runs later, so context and message are captured as finals; the user fetched
        // is the conversation's peer when its type is 1 and the message sender otherwise.
        final Conversation conversation = message.conversation();
        final UserService userService = IMEngine.getIMService(UserService.class);
        userService.getUser(new Callback<User>() {
            @Override
            public void onSuccess(User user) {
                String saysName = user.nickname();
                String icon = user.avatar();
                String content;
                // Content type 1 shows the text itself, 2 to 4 show the nickname plus an image,
                // voice or file phrase (a missing nickname becomes empty), and any other type gets
                // a generic line.
                if (message.messageContent().type() == 1) {
                    content = ((MessageContent.TextContent) message.messageContent()).text();
                } else if (message.messageContent().type() == 2) {
                    content = nullToEmpty(saysName) + "发送了一张图片";
                } else if (message.messageContent().type() == 3) {
                    content = nullToEmpty(saysName) + "发送了一段语音";
                } else if (message.messageContent().type() == 4) {
                    content = nullToEmpty(saysName) + "发送了一个文件";
                } else {
                    content = "您收到一条消息";
                }
                // The intent is built with the application instance rather than the passed
                // context; the notification id comes from ChatNotifier for this conversation.
                ChatNotifier.showNotification(ChatNotifier.getNotificationId(conversation), context,
                    createChatIntent(IKnowApplication.getInstance(), conversation, saysName, icon), saysName, content, true, true, true);
            }

            @Override
            public void onException(String code, String reason) {
                // If the user lookup fails, a fallback notification with fixed id 1 and the app
                // name as title is shown, with blank name and icon extras.
                ChatNotifier.showNotification(1, context,
                    createChatIntent(IKnowApplication.getInstance(), conversation, "", ""), context.getString(R.string.app_name), "您有一条新消息");
            }

            @Override
            public void onProgress(User user, int progress) {
            }
        }, conversation.type() == 1 ? message.conversation().getPeerId() : message.senderId());
    }

    /**
     * 对会话缓存
     * @param conversation
     */
    public static void register(Conversation conversation) {
        // Nothing is cached when the order sid is empty or no user is logged in.
        String sid = ImOrderUtils.getOrderSid(conversation);
        if (!TextUtils.isEmpty(sid) && IKnowApplication.getInstance().isLoggedIn()) {
            ArrayMap<String, Conversation> map;
            // A null expert sid never equals the current sid, so such conversations go to
            // otherConversations.
            if (IKnowApplication.getInstance().getSid().equals(ImOrderUtils.getOrderExpertSid(conversation))) {
                map = myConversations;
            } else {
                map = otherConversations;
            }
            // If this conversation is already stored under a different sid, its old keys are
            // dropped first so it ends up under one key only; the loop walks a copy so removing
            // from map does not disturb iteration. Example: map {A: c}, register c with sid B, A
            // is removed, then B maps to c.
            if (!map.containsKey(sid) && map.containsValue(conversation)) {
                Map<String, Conversation> tmpMap = new ArrayMap<String, Conversation>();
                tmpMap.putAll(map);
                for (Map.Entry<String, Conversation> entry : tmpMap.entrySet()) {
                    if (conversation.equals(entry.getValue())) {
                        map.remove(entry.getKey());
                    }
                }
                tmpMap.clear();
            }
            // Replaces any conversation previously stored under the same sid.
            map.put(sid, conversation);
        }
    }

    /**
     * myConversations is checked first, so a sid present in both maps is closed there only; an
     * unknown sid does nothing. The finish flag is set before removal so the posted event carries
     * the updated extension.
     */
    public static void close(String sid) {
        if (myConversations.containsKey(sid)) {
            Conversation conversation = myConversations.get(sid);
            ImOrderUtils.setOrderFinished(conversation, true);
            myConversations.remove(sid);
            EventBus.getDefault().post(new IMStatusUpdate(0, conversation));
        } else if (otherConversations.containsKey(sid)) {
            Conversation conversation = otherConversations.get(sid);
            ImOrderUtils.setOrderFinished(conversation, true);
            otherConversations.remove(sid);
            EventBus.getDefault().post(new IMStatusUpdate(0, conversation));

        }
    }

    /**
     * Used so a missing nickname is not printed as "null" in notification text.
     */
    public static String nullToEmpty(String str) {
        return StringUtils.isEmpty(str) ? "" : str;
    }
}
