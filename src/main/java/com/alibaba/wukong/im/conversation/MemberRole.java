package com.alibaba.wukong.im.conversation;

/** A conversation member as stored with the conversation: its open id, role value and tag. */
public class MemberRole {
    public long mOpenId;
    public int mRole;
    public long mTag;
}
