/*
 * Builds the protobuf FileDescriptor for the push-token schema once, when the class is loaded, and
 * exposes a Descriptor and a FieldAccessorTable for each of the six message types. The static
 * initializer parses the embedded serialized descriptor against the base-message file's
 * descriptor. The library hands the built root back through an assigner callback, which stores it
 * in the descriptor field. The initializer then fetches each message type by position and pairs it
 * with its Java accessor names. Message classes in the package read the package-private fields,
 * and these are filled before any code outside the initializer can observe them.
 */
package cn.taltatra.grpc.pushtoken;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class PushTokenProto {
    /**
     * Private so the holder of static schema state cannot be instantiated.
     */
    private PushTokenProto() {
    }

    /**
     * Empty body, so the registry passed in is left unchanged whatever its contents.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Returns the root stored by the assigner; any call first triggers the static initializer, so
     * the value is set by the time this returns unless building the descriptor threw.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Written only inside the assigner callback during static initialization; never reassigned
     * afterwards.
     */
    private static FileDescriptor descriptor;
    /**
     * Each Descriptor/FieldAccessorTable pair below is filled in the static block from the message
     * type at a fixed index, in the same order the fields are declared here.
     */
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
        // The serialized schema is split into adjacent string literals that the compiler joins;
        // protobuf treats each char as one byte, so every escape must stay exactly as written or
        // parsing fails or yields a different schema.
        final String[] descriptorData = {
                "\n\020push_token.proto\022\032cn.taltatra.grpc.pus" +
                        "htoken\032\022message_base.proto\"j\n\030RegisterPu" +
                        "shTokenRequest\022\023\n\013device_type\030\001 \001(\005\022\023\n\013a" +
                        "pp_version\030\002 \001(\t\022\024\n\014device_token\030\003 \001(\t\022\016" +
                        "\n\006bundle\030\004 \001(\t\"\200\001\n\036RegisterMemberPushTok" +
                        "enRequest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.gr" +
                        "pc.base.message.BaseRequest\022\024\n\014device_to" +
                        "ken\030\002 \001(\t\022\016\n\006bundle\030\003 \001(\t\"V\n\032UnRegisterP" +
                        "ushTokenRequest\0228\n\004base\030\001 \001(\0132*.cn.talta" +
                        "tra.grpc.base.message.BaseRequest\"\255\002\n\031Re" +
                        "gisterPushTokenResponse\0229\n\004base\030\001 \001(\0132+." +
                        "cn.taltatra.grpc.base.message.BaseRespon" +
                        "se\022T\n\nerrorState\030\002 \001(\0162@.cn.taltatra.grp" +
                        "c.pushtoken.RegisterPushTokenResponse.Er" +
                        "rorState\"\177\n\nErrorState\022\030\n\024DEVICE_TOKEN_S" +
                        "UCCESS\020\000\022\026\n\022DEVICE_TOKEN_EMPTY\020\001\022\027\n\023DEVI" +
                        "CE_TOKEN_LENGTH\020\002\022&\n\"DEVICE_TOKEN_IOS_TY" +
                        "PE_BUNDLE_EMPTY\020\003\"\271\002\n\037RegisterMemberPush" +
                        "TokenResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatr" +
                        "a.grpc.base.message.BaseResponse\022Z\n\nerro" +
                        "rState\030\002 \001(\0162F.cn.taltatra.grpc.pushtoke" +
                        "n.RegisterMemberPushTokenResponse.ErrorS" +
                        "tate\"\177\n\nErrorState\022\030\n\024DEVICE_TOKEN_SUCCE" +
                        "SS\020\000\022\026\n\022DEVICE_TOKEN_EMPTY\020\001\022\027\n\023DEVICE_T" +
                        "OKEN_LENGTH\020\002\022&\n\"DEVICE_TOKEN_IOS_TYPE_B" +
                        "UNDLE_EMPTY\020\003\"X\n\033UnRegisterPushTokenResp" +
                        "onse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.ba" +
                        "se.message.BaseResponse2\277\003\n\020PushTokenSer" +
                        "vice\022\210\001\n\027registerDevicePushToken\0224.cn.ta" +
                        "ltatra.grpc.pushtoken.RegisterPushTokenR" +
                        "equest\0325.cn.taltatra.grpc.pushtoken.Regi" +
                        "sterPushTokenResponse\"\000\022\224\001\n\027registerMemb" +
                        "erPushToken\022:.cn.taltatra.grpc.pushtoken" +
                        ".RegisterMemberPushTokenRequest\032;.cn.tal" +
                        "tatra.grpc.pushtoken.RegisterMemberPushT" +
                        "okenResponse\"\000\022\210\001\n\023unRegisterPushToken\0226" +
                        ".cn.taltatra.grpc.pushtoken.UnRegisterPu" +
                        "shTokenRequest\0327.cn.taltatra.grpc.pushto" +
                        "ken.UnRegisterPushTokenResponse\"\000B.\n\032cn." +
                        "taltatra.grpc.pushtokenB\016PushTokenProtoP" +
                        "\001b\006proto3"
        };
        // The library calls assignDescriptors once with the fully built root; returning null tells
        // it no extension registry is needed to re-read options.
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // The dependency array must supply MessageBaseProto's descriptor so the types its Base
        // fields refer to can be resolved; evaluating it also initializes that class before this
        // schema is linked.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {
                MessageBaseProto.getDescriptor(), }, assigner);
        // Index 0 is the first message declared in the schema; indexes 0 to 5 follow declaration
        // order, so reordering the schema without updating these indexes would attach tables to
        // the wrong types.
        internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_descriptor = getDescriptor()
                .getMessageTypes().get(0);
        // Accessor names are the camel-cased field names in field-number order, so "DeviceType"
        // resolves to getDeviceType/setDeviceType; the list must match the fields one-to-one or
        // reflective access fails.
        internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_descriptor,
                new java.lang.String[] { "DeviceType", "AppVersion", "DeviceToken", "Bundle", });
        // Second declared message; its table lists Base first because the base field is field one.
        internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_descriptor = getDescriptor()
                .getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_descriptor,
                new java.lang.String[] { "Base", "DeviceToken", "Bundle", });
        // Third declared message, carrying only the Base field.
        internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenRequest_descriptor = getDescriptor()
                .getMessageTypes().get(2);
        internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenRequest_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenRequest_descriptor,
                new java.lang.String[] { "Base", });
        // Fourth declared message; ErrorState names the enum-typed field, read through
        // getErrorState.
        internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_descriptor = getDescriptor()
                .getMessageTypes().get(3);
        internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_descriptor,
                new java.lang.String[] { "Base", "ErrorState", });
        // Fifth declared message, same two-field layout as the one before it with its own
        // ErrorState enum.
        internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenResponse_descriptor = getDescriptor()
                .getMessageTypes().get(4);
        internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenResponse_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenResponse_descriptor,
                new java.lang.String[] { "Base", "ErrorState", });
        // Sixth and last declared message; get(5) is the highest valid index here.
        internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenResponse_descriptor = getDescriptor()
                .getMessageTypes().get(5);
        internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenResponse_fieldAccessorTable = new FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pushtoken_UnRegisterPushTokenResponse_descriptor,
                new java.lang.String[] { "Base", });
        // Touches the dependency again after everything is assigned; the returned value is
        // discarded.
        MessageBaseProto.getDescriptor();
    }
}
