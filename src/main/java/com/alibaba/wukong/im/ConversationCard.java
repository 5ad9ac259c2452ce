package com.alibaba.wukong.im;

/**
 * What a group invitation code shows: the group, its owner and whether the user is in it.
 */
public interface ConversationCard {
    Conversation getConversation();

    boolean isMember();

    long getOwnerId();
}
