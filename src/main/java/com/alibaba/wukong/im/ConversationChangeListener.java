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
}
