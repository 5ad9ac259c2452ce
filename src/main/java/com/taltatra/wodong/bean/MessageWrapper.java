/*
 * Wraps an IM message with an integer display type that depends on the content type and on whether
 * the signed-in user sent it. A wrapper built from a bare type carries no message, and its getters
 * then return -1 or an empty string in place of message data. Equality and hashing both use only
 * the message id.
 */
package com.taltatra.wodong.bean;

import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.Message;

/**
 * 消息包装类
 */
public class MessageWrapper {

    public int messageType;
    private Message message;

    /**
     * Builds a message-less wrapper, so getMessageId and getSenderId return -1, getConversationId
     * returns "" and getMessage returns null.
     */
    public MessageWrapper(int type) {
        messageType = type;
    }

    /**
     * Own messages map content types 1, 2 and 3 to even display types 2, 4 and 6, and others'
     * messages map them to odd types 1, 3 and 5. Any other content type becomes 7 on both sides,
     * so a content type of 2 from another user yields 3.
     */
    public MessageWrapper(Message message) {
        int type = message.messageContent().type();
        this.message = message;
        // 按内容类型和发送者映射显示类型
        if (isSelfMessage(message)) {
            switch (type) {
                case 1:
                    messageType = 2;
                    break;
                case 2:
                    messageType = 4;
                    break;
                case 3:
                    messageType = 6;
                    break;
                default://其他不支持的消息类型
                    messageType = 7;
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    messageType = 1;
                    break;
                case 2:
                    messageType = 3;
                    break;
                case 3:
                    messageType = 5;
                    break;
                default://其他不支持的消息类型
                    messageType = 7;
                    break;
            }
        }
    }

    /**
     * With no auth info available, every message counts as sent by someone else.
     */
    private boolean isSelfMessage(Message message) {
        AuthInfo authInfo = AuthService.getInstance().latestAuthInfo();
        return authInfo != null && message.senderId() == authInfo.getOpenId();
    }

    public long getMessageId() {
        return message == null ? -1 : message.messageId();
    }

    public String getConversationId() {
        return message == null ? "" : message.conversation().conversationId();
    }

    public long getSenderId() {
        return message == null ? -1 : message.senderId();
    }

    public Message getMessage() {
        return this.message;
    }

    /**
     * Only the message id is compared, so two message-less wrappers, both with id -1, are equal
     * whatever their types.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MessageWrapper that = (MessageWrapper) o;
        if (getMessageId() != that.getMessageId()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 64-bit id into 32 bits by XOR of its high and low halves. For id -1 that gives
     * 0xFFFFFFFF00000000, which casts to 0.
     */
    @Override
    public int hashCode() {
        return (int) (getMessageId() ^ (getMessageId() >>> 32));
    }
}
