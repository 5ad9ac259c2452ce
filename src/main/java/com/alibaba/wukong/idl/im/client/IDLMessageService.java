/*
 * Declares asynchronous message calls, each answered through the RequestHandler given last.
 */
package com.alibaba.wukong.idl.im.client;

import com.alibaba.wukong.idl.im.models.MemberMessageStatusModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.idl.im.models.UnReadMemberModel;
import com.selrovel.idl.client.RequestHandler;

import java.util.List;
import java.util.Map;

/**
 * /r/IDLMessage/*: reading and changing sent messages.
 */
public interface IDLMessageService {
    /**
     * Pages by a since value and a count; forward is a primitive boolean, so a direction must
     * always be given.
     */
    void listMessages(String conversationId, boolean forward, long since, int count,
            RequestHandler<List<MessageModel>> handler);

    void getMessageById(long messageId, RequestHandler<MessageModel> handler);

    void listUnreadMembers(long messageId, RequestHandler<List<UnReadMemberModel>> handler);

    /**
     * Open ids come before the message id, as in updateMemberExtension and updateMemberTag.
     */
    void listMemberStatusByMessageId(List<Long> openIds, long messageId,
            RequestHandler<List<MemberMessageStatusModel>> handler);

    /**
     * The only method taking a boxed Long message id.
     */
    void recallMessage(Long messageId, RequestHandler<Void> handler);

    /**
     * Takes a list of message ids.
     */
    void removes(List<Long> messageIds, RequestHandler<Void> handler);

    void updateExtension(long messageId, Map<String, String> extension, RequestHandler<Void> handler);

    void updateMemberExtension(List<Long> openIds, long messageId, Map<String, String> extension,
            RequestHandler<Void> handler);

    void updateMemberTag(List<Long> openIds, long messageId, long tag, RequestHandler<Void> handler);
}
