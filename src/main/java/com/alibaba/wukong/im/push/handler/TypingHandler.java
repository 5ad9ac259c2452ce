/*
 * Forwards each typing-status push to the conversation event poster and then acks it as
 * successful. No check or failure path exists here.
 */
package com.alibaba.wukong.im.push.handler;

import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.typing.models.DeliveryTypingModel;
import com.alibaba.wukong.im.conversation.ConversationEventPoster;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

/*
 * 正在输入
 */
public class TypingHandler extends ReceiverMessageHandler<DeliveryTypingModel> {
    public TypingHandler() {
        super("typing", DeliveryTypingModel.class);
    }

    @Override
    public void onReceived(DeliveryTypingModel model, AckCallback ack) {
        ConversationEventPoster.onTyping(model);
        AckUtils.ackSuccess(ack);
    }
}
