/*
 * Builds a conversation card from a card model and serves it through the ConversationCard getters;
 * the fields are set only in the factory and never changed afterwards.
 */
package com.alibaba.wukong.im.conversation;

import com.alibaba.wukong.idl.im.models.ConversationCardModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationCard;
import com.alibaba.wukong.im.utils.Utils;

public class ConversationCardImpl implements ConversationCard {

    private static final long serialVersionUID = 1175388915329113783L;

    private ConversationImpl mConversation;
    private long mOwnerId;
    private boolean mIsMember;

    /**
     * Create conversation card from IDL conversation card model
     */
    public static ConversationCardImpl fromConversationCardModel(
            ConversationCardModel model, long myId) {
        // A null model yields a null card rather than an empty one, so callers must check the
        // result.
        if (null == model) {
            return null;
        }

        ConversationCardImpl card = new ConversationCardImpl();
        card.mConversation = ConversationImpl.fromBaseConversationModel(
                model.baseConversation, myId);
        // The model's openId becomes the owner id, and both it and isMember go through Utils
        // helpers to get primitive values.
        card.mOwnerId = Utils.longValue(model.openId);
        card.mIsMember = Utils.booleanValue(model.isMember);
        return card;
    }

    @Override
    public Conversation getConversation() {
        return mConversation;
    }

    @Override
    public long getOwnerId() {
        return mOwnerId;
    }

    @Override
    public boolean isMember() {
        return mIsMember;
    }
}
