/*
 * Declares asynchronous conversation calls: no method returns a value, and each result arrives
 * through the RequestHandler given last.
 */
package com.alibaba.wukong.idl.im.client;

import com.alibaba.wukong.idl.im.models.CodeModel;
import com.alibaba.wukong.idl.im.models.ConversationCardModel;
import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.alibaba.wukong.idl.im.models.CreateConversationModel;
import com.alibaba.wukong.idl.im.models.MemberRoleModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.selrovel.idl.client.RequestHandler;

import java.util.List;
import java.util.Map;

/**
 * /r/IDLConversation/*: conversations and their members. A SendMessageModel argument is the
 * message sent along with the change, or null.
 */
public interface IDLConversationService {
    /**
     * The result is a single String.
     */
    void create(CreateConversationModel conversation, SendMessageModel message, RequestHandler<String> handler);

    void getByIdUnlimited(String conversationId, RequestHandler<ConversationModel> handler);

    void getByIds(List<String> conversationIds, RequestHandler<List<ConversationModel>> handler);

    void getChildren(String conversationId, RequestHandler<List<ConversationModel>> handler);

    void listNewest(int count, RequestHandler<List<ConversationModel>> handler);

    /**
     * start is a boxed Long and may be passed as null, while count is a primitive int.
     */
    void listConversations(Long start, int count, RequestHandler<List<ConversationModel>> handler);

    void listGroup(Long start, int count, RequestHandler<List<ConversationModel>> handler);

    /**
     * Unlike listConversations and listGroup, takes no start, only a count.
     */
    void listOwnGroup(int count, RequestHandler<List<ConversationModel>> handler);

    /**
     * Paged by an int offset rather than a Long start.
     */
    void listMembers(String conversationId, int offset, int count, RequestHandler<List<MemberRoleModel>> handler);

    /**
     * The handler receives a list of open ids.
     */
    void addMembers(String conversationId, List<Long> openIds, SendMessageModel message,
            RequestHandler<List<Long>> handler);

    /**
     * exit is a boxed Boolean, so null can be passed.
     */
    void removeMembers(String conversationId, List<Long> openIds, Boolean exit, SendMessageModel message,
            RequestHandler<List<Long>> handler);

    /**
     * quitSilent below has the same parameters; the two differ only in name.
     */
    void quit(String conversationId, Boolean clear, SendMessageModel message, RequestHandler<Void> handler);

    void quitSilent(String conversationId, Boolean clear, SendMessageModel message, RequestHandler<Void> handler);

    void clear(String conversationId, RequestHandler<Void> handler);

    void hideAndClear(String conversationId, RequestHandler<Void> handler);

    void hides(List<String> conversationIds, RequestHandler<Void> handler);

    void disband(String conversationId, RequestHandler<Void> handler);

    /**
     * The only update here whose handler receives a Long.
     */
    void setTop(String conversationId, boolean top, RequestHandler<Long> handler);

    /**
     * updateExtByKeys below takes the same arguments.
     */
    void updateExtension(String conversationId, Map<String, String> extension, RequestHandler<Void> handler);

    void updateExtByKeys(String conversationId, Map<String, String> extension, RequestHandler<Void> handler);

    /**
     * Sends one extension map for a list of members.
     */
    void updateMemberExtension(String conversationId, List<Long> openIds, Map<String, String> extension,
            RequestHandler<Void> handler);

    void updateTitle(String conversationId, String title, SendMessageModel message, RequestHandler<Void> handler);

    void updateIcon(String conversationId, String icon, SendMessageModel message, RequestHandler<Void> handler);

    /**
     * openId is a primitive long, so it cannot be null.
     */
    void updateOwner(String conversationId, long openId, SendMessageModel message, RequestHandler<Void> handler);

    void updateTag(String conversationId, long tag, RequestHandler<Void> handler);

    /**
     * Takes a list of conversation ids and one status for all of them.
     */
    void updateStatus(List<String> conversationIds, int status, RequestHandler<Void> handler);

    void updateNotificationOff(String conversationId, int off, RequestHandler<Void> handler);

    void updateNotificationSound(String conversationId, String sound, RequestHandler<Void> handler);

    void updateAuthority(String conversationId, int authority, RequestHandler<Void> handler);

    void updateMemberLimit(String conversationId, int limit, RequestHandler<Void> handler);

    void updateSuperGroup(String conversationId, int superGroup, RequestHandler<Void> handler);

    /**
     * Answers a CodeModel with the code and its expires value; verifyCode takes such a code back
     * and answers a ConversationCardModel.
     */
    void getCode(String conversationId, RequestHandler<CodeModel> handler);

    void verifyCode(String code, RequestHandler<ConversationCardModel> handler);
}
