package cn.taltatra.grpc.pushtoken;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class PushTokenProto {
    private PushTokenProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static FileDescriptor descriptor;
    static Descriptor internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_descriptor;
    static FieldAccessorTable internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_fieldAccessorTable;
    static Descriptor internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_descriptor;
    static FieldAccessorTable internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_fieldAccessorTable;
    static Descriptor internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenRequest_descriptor;
    static FieldAccessorTable internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenRequest_fieldAccessorTable;
    static Descriptor internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_descriptor;
    static FieldAccessorTable internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_fieldAccessorTable;
    static Descriptor internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenResponse_descriptor;
    static FieldAccessorTable internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenResponse_fieldAccessorTable;
    static Descriptor internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenResponse_descriptor;
    static FieldAccessorTable internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenResponse_fieldAccessorTable;

    static {
        final String[] descriptorData = {
                "\n\u0010push_token.proto\u0012\u0017cn.renhe.grpc.pushtoken\u001a\u0012m"
                        + "essage_base.proto\"j\n\u0018RegisterPushTok"
                        + "enRequest\u0012\u0013\n\u000bdevice_type\u0018\u0001 \u0001("
                        + "\u0005\u0012\u0013\n\u000bapp_version\u0018\u0002 \u0001(\t\u0012\u0014\n\fdev"
                        + "ice_token\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006bundle\u0018\u0004 \u0001("
                        + "\t\"}\n\u001eRegisterMemberPushTokenReque"
                        + "st\u00125\n\u0004base\u0018\u0001 \u0001(\u000b2\'.cn.renh"
                        + "e.grpc.base.message.BaseRequest\u0012\u0014\n"
                        + "\fdevice_token\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006bun"
                        + "dle\u0018\u0003 \u0001(\t\"S\n\u001aUnRegisterPushTok"
                        + "enRequest\u00125\n\u0004base\u0018\u0001 \u0001(\u000b2\'"
                        + ".cn.taltatra.grpc.base.message.BaseRequest\""
                        + "\u00a7\u0002\n\u0019RegisterPushTokenResponse"
                        + "\u00126\n\u0004base\u0018\u0001 \u0001(\u000b2(.cn.renhe.g"
                        + "rpc.base.message.BaseResponse\u0012Q\n\nerr"
                        + "orState\u0018\u0002 \u0001(\u000e2=.cn.renhe.grpc.push"
                        + "token.RegisterPushTokenResponse.ErrorStat"
                        + "e\"\u007f\n\nErrorState\u0012\u0018\n\u0014DEVICE_TOKEN_SUCCE"
                        + "SS\u0010\u0000\u0012\u0016\n\u0012DEVICE_TOKEN_EMPTY\u0010\u0001\u0012"
                        + "\u0017\n\u0013DEVICE_TOKEN_LENGTH\u0010\u0002\u0012&\n\"DEVICE_TOK"
                        + "EN_IOS_TYPE_BUNDLE_EMPTY\u0010\u0003\"\u00b3\u0002\n"
                        + "\u001fRegisterMemberPushTokenResponse\u0012"
                        + "6\n\u0004base\u0018\u0001 \u0001(\u000b2(.cn.renhe.grpc."
                        + "base.message.BaseResponse\u0012W\n\nerrorSt"
                        + "ate\u0018\u0002 \u0001(\u000e2C.cn.renhe.grpc.pushtoke"
                        + "n.RegisterMemberPushTokenResponse.ErrorSt"
                        + "ate\"\u007f\n\nErrorState\u0012\u0018\n\u0014DEVICE_TOKEN_SU"
                        + "CCESS\u0010\u0000\u0012\u0016\n\u0012DEVICE_TOKEN_EMPTY\u0010\u0001\u0012"
                        + "\u0017\n\u0013DEVICE_TOKEN_LENGTH\u0010\u0002\u0012&\n\"DEVICE_T"
                        + "OKEN_IOS_TYPE_BUNDLE_EMPTY\u0010\u0003\"U\n\u001bU"
                        + "nRegisterPushTokenResponse\u00126\n\u0004ba"
                        + "se\u0018\u0001 \u0001(\u000b2(.cn.renhe.grpc.base.messag"
                        + "e.BaseResponse2\u00ad\u0003\n\u0010PushTokenServ"
                        + "ice\u0012\u0082\u0001\n\u0017registerDevicePushTok"
                        + "en\u00121.cn.taltatra.grpc.pushtoken.Register"
                        + "PushTokenRequest\u001a2.cn.taltatra.grpc.push"
                        + "token.RegisterPushTokenResponse\"\u0000\u0012\u008e"
                        + "\u0001\n\u0017registerMemberPushToken\u00127.cn.r"
                        + "enhe.grpc.pushtoken.RegisterMemberPushTok"
                        + "enRequest\u001a8.cn.taltatra.grpc.pushtoken.R"
                        + "egisterMemberPushTokenResponse\"\u0000\u0012\u0082"
                        + "\u0001\n\u0013unRegisterPushToken\u00123.cn.renhe."
                        + "grpc.pushtoken.UnRegisterPushTokenRequest"
                        + "\u001a4.cn.taltatra.grpc.pushtoken.UnRegister"
                        + "PushTokenResponse\"\u0000B+\n\u0017cn.taltatra.grpc."
                        + "pushtokenB\u000ePushTokenProtoP\u0001b\u0006proto3" };
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {
                MessageBaseProto.getDescriptor(), }, assigner);
        internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_descriptor = getDescriptor()
                .getMessageTypes().get(0);
        internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_descriptor,
                new java.lang.String[] { "DeviceType", "AppVersion", "DeviceToken", "Bundle", });
        internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_descriptor = getDescriptor()
                .getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_descriptor,
                new java.lang.String[] { "Base", "DeviceToken", "Bundle", });
        internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenRequest_descriptor = getDescriptor()
                .getMessageTypes().get(2);
        internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenRequest_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenRequest_descriptor,
                new java.lang.String[] { "Base", });
        internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_descriptor = getDescriptor()
                .getMessageTypes().get(3);
        internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_descriptor,
                new java.lang.String[] { "Base", "ErrorState", });
        internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenResponse_descriptor = getDescriptor()
                .getMessageTypes().get(4);
        internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenResponse_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenResponse_descriptor,
                new java.lang.String[] { "Base", "ErrorState", });
        internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenResponse_descriptor = getDescriptor()
                .getMessageTypes().get(5);
        internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenResponse_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenResponse_descriptor,
                new java.lang.String[] { "Base", });
        MessageBaseProto.getDescriptor();
    }
}
