/*
 * Entry point for conversations as a whole: the two listener kinds, creating and looking up
 * conversations, membership, unread totals and invitation codes. All methods are void; results
 * arrive through a Callback, which comes first in every method that takes one except the second
 * listOwnGroup.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.util.List;
import java.util.Map;

public interface ConversationService {
    void addConversationChangeListener(ConversationChangeListener listener);

    void removeConversationChangeListener(ConversationChangeListener listener);

    void addConversationListener(ConversationListener listener);

    void removeConversationListener(ConversationListener listener);

    /**
     * With openIds last as varargs, a call without tag and extension resolves to this overload;
     * the others insert tag and extension, then maxNum and superGroup, before openIds.
     */
    void createConversation(Callback<Conversation> callback, String title, String icon, Message message,
            int conversationType, Long... openIds);

    void createConversation(Callback<Conversation> callback, String title, String icon, Message message,
            int conversationType, long tag, Map<String, String> extension, Long... openIds);

    void createConversation(Callback<Conversation> callback, String title, String icon, Message message,
            int conversationType, long tag, Map<String, String> extension, int maxNum, int superGroup,
            Long... openIds);

    void getConversation(Callback<Conversation> callback, String cid);

    void listConversations(Callback<List<Conversation>> callback, int maxResults, int conversationType);

    void listOwnGroup(Callback<List<Conversation>> callback, int max);

    /**
     * Differs from the previous overload only in argument order.
     */
    void listOwnGroup(int max, Callback<List<Conversation>> callback);

    void listMembers(Callback<List<Member>> callback, String cid, int offset, int count);

    /**
     * Java lets openIds be omitted, which passes an empty array.
     */
    void addMembers(Callback<List<Long>> callback, String cid, Message message, Long... openIds);

    void removeMembers(Callback<List<Long>> callback, String cid, Message message, Long... openIds);

    void removeConversations(Callback<Void> callback, String... conversationIds);

    void getTotalUnreadCount(Callback<Integer> callback, boolean containNotificationOff);

    void resetAllUnreadCount();

    void getCode(Callback<CodeInfo> callback, String cid);

    void getQRCode(Callback<CodeInfo> callback, String cid);

    void verifyCode(Callback<ConversationCard> callback, String authCode);

    void verifyQRCode(Callback<ConversationCard> callback, String authCode);
}
