/*
 * Argument of IDLSendService.forward: names an existing message by messageId and a target
 * conversation, carrying no ContentModel.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;

public class ForwardMessageModel {
    @FieldId(1)
    public String uuid;
    @FieldId(2)
    public Long messageId;
    @FieldId(3)
    public String toConversationId;
    @FieldId(4)
    public String nickName;
    @FieldId(5)
    public XpnPushModel xpnModel;
}
