package com.alibaba.wukong.im;

import java.util.List;

/**
 * Conversations that appear in the list, and those whose messages were cleared.
 */
public interface ConversationListener {
    void onAdded(List<Conversation> conversations);

    void onClearMessage(List<Conversation> conversations);
}
