/*
 * Read side shared by the expert detail response and its builder: has-methods for the three
 * message fields, getters for two booleans, and each string readable as text or as UTF-8 bytes,
 * letting code accept either a built message or a builder still being filled.
 */
package cn.taltatra.grpc.expert.detail;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.base.message.ShareMsgOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ExpertDetailResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    boolean hasExpertInfo();
    ExpertInfo getExpertInfo();
    ExpertInfoOrBuilder getExpertInfoOrBuilder();
    boolean getCanOrder();
    String getCantOrderReason();
    ByteString getCantOrderReasonBytes();
    boolean getHasFavorite();
    String getImTips();
    ByteString getImTipsBytes();
    String getPhoneTips();
    ByteString getPhoneTipsBytes();
    boolean hasShareMsg();
    ShareMsg getShareMsg();
    ShareMsgOrBuilder getShareMsgOrBuilder();
    String getImPrepayHelp();
    ByteString getImPrepayHelpBytes();
    String getPhonePrepayHelp();
    ByteString getPhonePrepayHelpBytes();
}
