/*
 * Builds the protobuf descriptor for the auth messages once, when this class is first loaded, and
 * keeps one descriptor and one reflection accessor table per message for the message classes in
 * this package. The static block parses the serialized descriptor and links it to the base message
 * file. It then takes each message type by its position and pairs it with the field names used for
 * reflective access. Message classes read these package-private statics through their
 * getDescriptor and accessorTable methods, and any such read first runs the class initializer, so
 * the tables are filled before use.
 */
package cn.taltatra.grpc.auth;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class AuthProto {

  /**
   * Holds only static state, so it is never instantiated.
   */
  private AuthProto() {
  }

  /**
   * No extensions are defined here, so the registry is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Descriptor and accessor-table pairs, one pair per message. Each stays null until the static
   * block assigns it. Each message class reads only its own pair.
   */
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_auth_AuthLoginRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_auth_AuthLoginRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_auth_AuthLoginResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_auth_AuthLoginResponse_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_auth_BindMemberRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_auth_BindMemberRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_auth_BindMemberResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_auth_BindMemberResponse_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_auth_BindPlatformAuthRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_auth_BindPlatformAuthRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_auth_BindPlatformAuthResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_auth_BindPlatformAuthResponse_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthResponse_fieldAccessorTable;

  /**
   * Root descriptor for the whole file. It is set by the callback given to
   * internalBuildGeneratedFileFrom.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Non-null once class initialization has finished, because the static block assigns it during
   * loading.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized descriptor in protobuf binary form, split into string chunks that the parser
    // joins. Any change must keep it a valid descriptor and still match the indexes and field-name
    // lists below.
    String[] descriptorData = {
        "\n\nauth.proto\022\025cn.taltatra.grpc.auth\032\022mes" +
            "sage_base.proto\"\022\n\020AuthLoginRequest\"\023\n\021A" +
            "uthLoginResponse\"\023\n\021BindMemberRequest\"\024\n" +
            "\022BindMemberResponse\"\305\001\n\027BindPlatformAuth" +
            "Request\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc" +
            ".base.message.BaseRequest\022\022\n\ndeviceType\030" +
            "\002 \001(\005\022\020\n\010platform\030\003 \001(\005\022\023\n\013accessToken\030\004" +
            " \001(\t\022\024\n\014refreshToken\030\005 \001(\t\022\016\n\006uniqId\030\006 \001" +
            "(\t\022\017\n\007expires\030\007 \001(\005\"U\n\030BindPlatformAuthR" +
            "esponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc" +
            ".base.message.BaseResponse\"g\n\031UnbindPlat" +
            "formAuthRequest\0228\n\004base\030\001 \001(\0132*.cn.talta" +
            "tra.grpc.base.message.BaseRequest\022\020\n\010pla" +
            "tform\030\002 \001(\005\"W\n\032UnbindPlatformAuthRespons" +
            "e\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.base." +
            "message.BaseResponse2\304\003\n\017AuthGrpcService" +
            "\022^\n\tauthLogin\022\'.cn.taltatra.grpc.auth.Au" +
            "thLoginRequest\032(.cn.taltatra.grpc.auth.A" +
            "uthLoginResponse\022a\n\nbindMember\022(.cn.talt" +
            "atra.grpc.auth.BindMemberRequest\032).cn.ta" +
            "ltatra.grpc.auth.BindMemberResponse\022s\n\020b" +
            "indPlatformAuth\022..cn.taltatra.grpc.auth." +
            "BindPlatformAuthRequest\032/.cn.taltatra.gr" +
            "pc.auth.BindPlatformAuthResponse\022y\n\022unBi" +
            "ndPlatformAuth\0220.cn.taltatra.grpc.auth.U" +
            "nbindPlatformAuthRequest\0321.cn.taltatra.g" +
            "rpc.auth.UnbindPlatformAuthResponseB\rB\tA" +
            "uthProtoP\001b\006proto3"
    };
    // Resolves type references against the base message file, passed as the only dependency. The
    // BaseRequest and BaseResponse types held by the Base fields come from that package. Calling
    // MessageBaseProto.getDescriptor here also makes that class initialize first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor()}, root -> {
          // The callback runs inside the call, so descriptor is set before the next lines read it.
          descriptor = root;
          return null;
        });
    // Message types are taken by their position in the descriptor, 0 through 7. If an index
    // drifted from the declaration order, a class would receive another message's descriptor.
    internal_static_cn_taltatra_grpc_auth_AuthLoginRequest_descriptor = descriptor.getMessageTypes().get(0);
    // Names list one camel-case entry per field, in field order. The four field-less messages get
    // an empty array.
    internal_static_cn_taltatra_grpc_auth_AuthLoginRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_auth_AuthLoginRequest_descriptor, new String[] {});
    internal_static_cn_taltatra_grpc_auth_AuthLoginResponse_descriptor = descriptor.getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_auth_AuthLoginResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_auth_AuthLoginResponse_descriptor, new String[] {});
    internal_static_cn_taltatra_grpc_auth_BindMemberRequest_descriptor = descriptor.getMessageTypes().get(2);
    internal_static_cn_taltatra_grpc_auth_BindMemberRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_auth_BindMemberRequest_descriptor, new String[] {});
    internal_static_cn_taltatra_grpc_auth_BindMemberResponse_descriptor = descriptor.getMessageTypes().get(3);
    internal_static_cn_taltatra_grpc_auth_BindMemberResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_auth_BindMemberResponse_descriptor, new String[] {});
    internal_static_cn_taltatra_grpc_auth_BindPlatformAuthRequest_descriptor = descriptor.getMessageTypes().get(4);
    // One name for each of the seven request fields. Reflection builds method names from these,
    // e.g. "AccessToken" resolves to getAccessToken and setAccessToken on the message and Builder.
    // Renaming any such method makes ensureFieldAccessorsInitialized fail.
    internal_static_cn_taltatra_grpc_auth_BindPlatformAuthRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_auth_BindPlatformAuthRequest_descriptor, new String[] {"Base", "DeviceType", "Platform", "AccessToken", "RefreshToken", "UniqId", "Expires"});
    internal_static_cn_taltatra_grpc_auth_BindPlatformAuthResponse_descriptor = descriptor.getMessageTypes().get(5);
    // The response has only the Base field, which resolves to getBase, setBase and the related
    // builder methods.
    internal_static_cn_taltatra_grpc_auth_BindPlatformAuthResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_auth_BindPlatformAuthResponse_descriptor, new String[] {"Base"});
    internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthRequest_descriptor = descriptor.getMessageTypes().get(6);
    // The field types come from the descriptor; this array only supplies the names Base and
    // Platform.
    internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthRequest_descriptor, new String[] {"Base", "Platform"});
    internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthResponse_descriptor = descriptor.getMessageTypes().get(7);
    internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthResponse_descriptor, new String[] {"Base"});
  }
}
