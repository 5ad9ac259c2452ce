/*
 * Sends a new message or forwards an existing one by its messageId; both calls are void, and the
 * SendResultModel reaches the RequestHandler instead.
 */
package com.alibaba.wukong.idl.im.client;

import com.alibaba.wukong.idl.im.models.ForwardMessageModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.SendResultModel;
import com.selrovel.idl.client.RequestHandler;

/**
 * /r/IDLSend/*: sending messages.
 */
public interface IDLSendService {
    void send(SendMessageModel message, RequestHandler<SendResultModel> handler);

    /**
     * Unlike send, nothing here carries a ContentModel; the message to forward is named by its id.
     */
    void forward(ForwardMessageModel message, RequestHandler<SendResultModel> handler);
}
