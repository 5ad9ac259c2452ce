/*
 * Holds one receiver of a message: the user and that user's read status, set directly through
 * public fields and returned by the MessageReceiver getters.
 */
package com.alibaba.wukong.im.message;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageReceiver;
import com.alibaba.wukong.im.User;

public class MessageReceiverImpl implements MessageReceiver {
    private static final long serialVersionUID = 6978743836797086316L;

    public User mUser;
    public Message.ReadStatus mStatus;

    @Override
    public Message.ReadStatus readStatus() {
        return mStatus;
    }

    @Override
    public User user() {
        return mUser;
    }
}
