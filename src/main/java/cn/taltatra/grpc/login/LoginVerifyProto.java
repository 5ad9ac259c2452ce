/*
 * Builds, once when the class loads, the protobuf file descriptor for the login-verify messages
 * and service, then exposes a descriptor and a reflective field accessor table for each message.
 * The static block parses the serialized descriptor data against the two dependency descriptors.
 * The library hands the built root to a callback, which stores it in descriptor, and only after
 * that is each message type looked up by its position. The package-private statics are shared
 * state for other classes in the package. They are filled in a fixed order and hold null until
 * static initialization has finished.
 */
package cn.taltatra.grpc.login;

import cn.taltatra.grpc.base.login.LoginBaseProto;
import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Only holds static state: the final modifier and the private constructor stop it from being
 * extended or instantiated, so all access goes through the static block and getDescriptor.
 */
public final class LoginVerifyProto {

    /**
     * Root of the built file. It is assigned only inside the assigner callback, so it stays null
     * until internalBuildGeneratedFileFrom has run that callback.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    /**
     * Each message has a pair of statics: the Descriptor looked up by index from the root, and a
     * FieldAccessorTable built from it. Both stay null until the static block reaches that pair.
     */
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_login_LoginoutRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_login_LoginoutRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_login_LoginoutResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_login_LoginoutResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_login_VerifyMobileCodeResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_login_VerifyMobileCodeResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_login_CompleteMemberInfoRequest_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_login_CompleteMemberInfoRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_login_CompleteMemberInfoResponse_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_login_CompleteMemberInfoResponse_fieldAccessorTable;
    static {
        // Encoded descriptor of the whole file, split into escaped string chunks that are joined
        // into one array element. It must stay a valid encoding, or building the descriptor throws
        // and the class fails to initialize.
        String[] descriptorData = {
                "\n\022login_verify.proto\022\026cn.taltatra.grpc.l" +
                        "ogin\032\022message_base.proto\032\020login_base.pro" +
                        "to\"k\n\033SendMobileVerifyCodeRequest\022\023\n\013dev" +
                        "ice_type\030\001 \001(\005\022\023\n\013app_version\030\002 \001(\t\022\016\n\006m" +
                        "obile\030\003 \001(\t\022\022\n\ndeviceInfo\030\004 \001(\t\"q\n\034SendM" +
                        "obileVerifyCodeResponse\0229\n\004base\030\001 \001(\0132+." +
                        "cn.taltatra.grpc.base.message.BaseRespon" +
                        "se\022\026\n\016needInviteCode\030\002 \001(\005\"s\n\027VerifyMobi" +
                        "leCodeRequest\022\022\n\ndeviceType\030\001 \001(\005\022\022\n\napp" +
                        "Version\030\002 \001(\t\022\016\n\006mobile\030\003 \001(\t\022\014\n\004code\030\004 " +
                        "\001(\t\022\022\n\ninviteCode\030\005 \001(\t\"K\n\017LoginoutReque" +
                        "st\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base" +
                        ".message.BaseRequest\"M\n\020LoginoutResponse" +
                        "\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.base.m" +
                        "essage.BaseResponse\"\353\001\n\030VerifyMobileCode" +
                        "Response\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grp" +
                        "c.base.message.BaseResponse\022\022\n\nfirstLogi" +
                        "n\030\002 \001(\005\0229\n\tsignature\030\003 \001(\0132&.cn.taltatra" +
                        ".grpc.base.login.Signature\022E\n\017loginMembe" +
                        "rInfo\030\004 \001(\0132,.cn.taltatra.grpc.base.logi" +
                        "n.LoginMemberInfo\"\273\001\n\031CompleteMemberInfo" +
                        "Request\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc" +
                        ".base.message.BaseRequest\022\014\n\004name\030\002 \001(\t\022" +
                        "\020\n\010nickname\030\003 \001(\t\022\016\n\006gender\030\004 \001(\005\022\r\n\005bri" +
                        "ef\030\005 \001(\t\022\022\n\nmainRegion\030\006 \001(\005\022\021\n\tsubRegio" +
                        "n\030\007 \001(\005\"W\n\032CompleteMemberInfoResponse\0229\n" +
                        "\004base\030\001 \001(\0132+.cn.taltatra.grpc.base.mess" +
                        "age.BaseResponse2\357\003\n\022LoginVerifyService\022" +
                        "\203\001\n\024sendMobileVerifyCode\0223.cn.taltatra.g" +
                        "rpc.login.SendMobileVerifyCodeRequest\0324." +
                        "cn.taltatra.grpc.login.SendMobileVerifyC" +
                        "odeResponse\"\000\022w\n\020verifyMobileCode\022/.cn.t" +
                        "altatra.grpc.login.VerifyMobileCodeReque" +
                        "st\0320.cn.taltatra.grpc.login.VerifyMobile" +
                        "CodeResponse\"\000\022{\n\022completeMemberInfo\0221.c" +
                        "n.taltatra.grpc.login.CompleteMemberInfo" +
                        "Request\0322.cn.taltatra.grpc.login.Complet" +
                        "eMemberInfoResponse\022]\n\010loginout\022\'.cn.tal" +
                        "tatra.grpc.login.LoginoutRequest\032(.cn.ta" +
                        "ltatra.grpc.login.LoginoutResponseB,\n\026cn" +
                        ".taltatra.grpc.loginB\020LoginVerifyProtoP\001" +
                        "b\006proto3"
        };
        // Callback passed to the builder. The library calls it with the finished root, and it is
        // the only place descriptor is set.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null supplies no extension registry, so the library does not
                        // re-parse the data for extensions. This matches registerAllExtensions,
                        // which adds none.
                        return null;
                    }
                };
        // Parses the data and links its references against the dependency array. Calling
        // getDescriptor on each dependency runs that class's own static initializer first, so
        // their roots exist before this file is linked against them. If parsing or linking fails,
        // this call throws and the class cannot be initialized.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        MessageBaseProto.getDescriptor(), LoginBaseProto.getDescriptor(),
                }, assigner);
        // Index 0 is the first message type declared in the data. Indices 0 through 7 below must
        // follow that declaration order, so adding or reordering a message means renumbering every
        // later lookup. This line depends on the callback above having set descriptor.
        internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names are matched to accessors on the message class by reflection, e.g.
        // DeviceType resolves to getDeviceType and setDeviceType. There are four names for this
        // message's four fields, listed in the descriptor's field order.
        internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_descriptor,
                new String[] { "DeviceType", "AppVersion", "Mobile", "DeviceInfo", });
        internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeResponse_descriptor,
                new String[] { "Base", "NeedInviteCode", });
        internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Five names for VerifyMobileCodeRequest. A name missing here, or one spelled differently
        // from the class's accessors, makes the reflective lookup fail when the accessors are
        // initialized.
        internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_descriptor,
                new String[] { "DeviceType", "AppVersion", "Mobile", "Code", "InviteCode", });
        internal_static_cn_taltatra_grpc_login_LoginoutRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_cn_taltatra_grpc_login_LoginoutRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_login_LoginoutRequest_descriptor,
                new String[] { "Base", });
        internal_static_cn_taltatra_grpc_login_LoginoutResponse_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_cn_taltatra_grpc_login_LoginoutResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_login_LoginoutResponse_descriptor,
                new String[] { "Base", });
        // Index 5 places this response after both Loginout messages, following the declaration
        // order in the data rather than the order of the request/response pairs.
        internal_static_cn_taltatra_grpc_login_VerifyMobileCodeResponse_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_cn_taltatra_grpc_login_VerifyMobileCodeResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_login_VerifyMobileCodeResponse_descriptor,
                new String[] { "Base", "FirstLogin", "Signature", "LoginMemberInfo", });
        internal_static_cn_taltatra_grpc_login_CompleteMemberInfoRequest_descriptor =
                getDescriptor().getMessageTypes().get(6);
        // The name count must equal the message's field count, which here is seven, from Base
        // through SubRegion.
        internal_static_cn_taltatra_grpc_login_CompleteMemberInfoRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_login_CompleteMemberInfoRequest_descriptor,
                new String[] { "Base", "Name", "Nickname", "Gender", "Brief", "MainRegion", "SubRegion", });
        internal_static_cn_taltatra_grpc_login_CompleteMemberInfoResponse_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_cn_taltatra_grpc_login_CompleteMemberInfoResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_login_CompleteMemberInfoResponse_descriptor,
                new String[] { "Base", });
        // Touches both dependency classes again after setup and discards the results, which only
        // ensures their static initialization has completed.
        MessageBaseProto.getDescriptor();
        LoginBaseProto.getDescriptor();
    }
    private LoginVerifyProto() {}
    /**
     * Returns the root stored by the assigner. Once static initialization finishes, nothing in
     * this class reassigns it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Registers nothing: the body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
}
