/*
 * Declares the topic strings that tie each push payload to its handler, and its constructor
 * creates one instance of each push handler plus the follow, alias and blacklist sync handlers.
 * Each handler shown passes one of these topics and its model class to the ReceiverMessageHandler
 * base. For example, ConversationInfoHandler uses CONVERSATION_EX_TOPIC with
 * ConversationNotificationModel, and MessageHandler uses MESSAGE_TOPIC with BaseMessageModel.
 */
package com.alibaba.wukong.im.push;

import com.alibaba.wukong.im.BlacklistSyncHandler;
import com.alibaba.wukong.im.FollowSyncHandler;
import com.alibaba.wukong.im.push.handler.ConversationInfoHandler;
import com.alibaba.wukong.im.push.handler.ConversationPrivateHandler;
import com.alibaba.wukong.im.push.handler.DevStatusHandler;
import com.alibaba.wukong.im.push.handler.MessageHandler;
import com.alibaba.wukong.im.push.handler.MessageInfoHandler;
import com.alibaba.wukong.im.push.handler.MessagePrivateTagHandler;
import com.alibaba.wukong.im.push.handler.MessageReceiverStatusHandler;
import com.alibaba.wukong.im.push.handler.MessageSenderStatusHandler;
import com.alibaba.wukong.im.push.handler.ReconnectHandler;
import com.alibaba.wukong.im.push.handler.TypingHandler;
import com.alibaba.wukong.im.AliasSyncHandler;

public class IMPush {

    public static final String MESSAGE_TOPIC = "msg";
    public static final String MESSAGE_STATUS_TOPIC = "status";
    public static final String MESSAGE_READ_STATUS_TOPIC = "readstatus";
    public static final String CONVERSATION_EX_TOPIC = "convex";
    public static final String DEV_STATUS_TOPIC = "devSts";
    public static final String MESSAGE_TAG_TOPIC = "msgTag";
    public static final String RECONNECT_TOPIC = "reconn";
    public static final String CONVERSATION_PRIVATE_TOPIC = "conp";
    public static final String MESSAGE_INFO_TOPIC = "msgInfo";

    public static final String TYPING = "typing";

    /**
     * No reference to any created handler is kept, so any lasting effect of creating them comes
     * from their constructors. Building a second IMPush creates a second set of handlers.
     */
    public IMPush() {
        new MessageHandler();
        new MessageSenderStatusHandler();
        new ReconnectHandler();
        new ConversationInfoHandler();
        new MessagePrivateTagHandler();
        new MessageReceiverStatusHandler();
        new ConversationPrivateHandler();
        new MessageInfoHandler();
        new DevStatusHandler();
        new TypingHandler();
        new FollowSyncHandler();
        new AliasSyncHandler();
        new BlacklistSyncHandler();
    }
}
