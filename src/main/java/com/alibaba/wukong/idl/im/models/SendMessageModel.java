/*
 * Argument of IDLSendService.send, mirroring BaseMessageModel without messageId and createdAt,
 * which come back in SendResultModel; uuid, nickName and xpnModel are shared with
 * ForwardMessageModel.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

import java.util.Map;

public class SendMessageModel {
    @FieldId(1)
    public String uuid;
    @FieldId(2)
    public String conversationId;
    @FieldId(3)
    public Integer type;
    @FieldId(4)
    public Integer creatorType;
    @FieldId(5)
    public ContentModel content;
    @FieldId(6)
    public Long tag;
    @FieldId(7)
    public Map<String, String> extension;
    @FieldId(8)
    public String nickName;
    @FieldId(9)
    public XpnPushModel xpnModel;
}
