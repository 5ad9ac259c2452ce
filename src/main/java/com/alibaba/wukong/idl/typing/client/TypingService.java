/*
 * Sends a TypingModel for a conversation; the handler gets no value.
 */
package com.alibaba.wukong.idl.typing.client;

import com.alibaba.wukong.idl.typing.models.TypingModel;
import com.selrovel.idl.client.RequestHandler;

public interface TypingService {
    void send(TypingModel typing, RequestHandler<Void> handler);
}
