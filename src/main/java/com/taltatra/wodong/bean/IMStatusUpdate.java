/*
 * Pairs a conversation with an integer status code in a Serializable holder; there are no setters,
 * so the values are fixed at construction, and the no-argument constructor leaves status 0 and
 * conversation null.
 */
package com.taltatra.wodong.bean;

import com.alibaba.wukong.im.Conversation;

import java.io.Serializable;

/**
 * 会话的状态改变
 */
public class IMStatusUpdate implements Serializable {

    private int status;
    private Conversation conversation;

    public IMStatusUpdate() {
    }

    public IMStatusUpdate(int status, Conversation conversation) {
        this.status = status;
        this.conversation = conversation;
    }

    public int getStatus() {
        return status;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
