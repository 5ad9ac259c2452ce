package com.alibaba.wukong.im;

import java.util.List;

/**
 * Changes to known conversations; a listener overrides the ones it wants.
 */
public abstract class ConversationChangeListener {

    public void onLatestMessageChanged(List<Conversation> conversations) {
    }

    public void onUnreadCountChanged(List<Conversation> conversations) {
    }

    /** The peer of a conversation is typing (command and type values of Conversation.TypingCommand/TypingType). */
    public void onTypingEvent(String cid, long openId, int command, int type) {
    }
}
