/*
 * Holds the descriptors for BaseRequest, BaseResponse and ShareMsg and builds them once, in the
 * static initializer, when the class first loads. Those classes read their descriptor and
 * accessor-table fields from here, so touching any of them triggers this setup. The serialized
 * file data becomes a FileDescriptor, and each message descriptor is then taken from it by
 * position.
 */
package cn.taltatra.grpc.base.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class MessageBaseProto {

  private MessageBaseProto() {
  }

  /**
   * No extensions are declared, so this adds nothing to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_base_message_BaseRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_base_message_BaseRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_base_message_BaseResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_base_message_BaseResponse_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_base_message_ShareMsg_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_base_message_ShareMsg_fieldAccessorTable;

  /**
   * Set only by the callback passed to internalBuildGeneratedFileFrom, and null until the static
   * block runs.
   */
  private static Descriptors.FileDescriptor descriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized descriptor data. It must stay consistent with the field numbers and accessor
    // names used below and in the message classes.
    String[] descriptorData = {
        "\n\022message_base.proto\022\035cn.taltatra.grpc.b" +
            "ase.message\"e\n\013BaseRequest\022\013\n\003sid\030\001 \001(\t\022" +
            "\r\n\005token\030\002 \001(\t\022\022\n\ndeviceType\030\003 \001(\005\022\022\n\nap" +
            "pVersion\030\004 \001(\t\022\022\n\ndeviceInfo\030\005 \001(\t\"0\n\014Ba" +
            "seResponse\022\r\n\005state\030\001 \001(\005\022\021\n\terrorInfo\030\002" +
            " \001(\t\"K\n\010ShareMsg\022\r\n\005title\030\001 \001(\t\022\017\n\007conte" +
            "nt\030\002 \001(\t\022\017\n\007linkUrl\030\003 \001(\t\022\016\n\006imgUrl\030\004 \001(" +
            "\tB\024B\020MessageBaseProtoP\001b\006proto3"
    };
    // The empty array means the file depends on no other descriptors. The callback stores the
    // result, and the lines after this call assume it has already run.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {}, root -> {
          descriptor = root;
          return null;
        });
    // Indexes 0, 1 and 2 follow the order of the messages in the serialized data. Each name array
    // lists that message's fields in declaration order, matching getters such as getSid.
    internal_static_cn_taltatra_grpc_base_message_BaseRequest_descriptor = descriptor.getMessageTypes().get(0);
    internal_static_cn_taltatra_grpc_base_message_BaseRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_base_message_BaseRequest_descriptor, new String[] {"Sid", "Token", "DeviceType", "AppVersion", "DeviceInfo"});
    internal_static_cn_taltatra_grpc_base_message_BaseResponse_descriptor = descriptor.getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_base_message_BaseResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_base_message_BaseResponse_descriptor, new String[] {"State", "ErrorInfo"});
    internal_static_cn_taltatra_grpc_base_message_ShareMsg_descriptor = descriptor.getMessageTypes().get(2);
    internal_static_cn_taltatra_grpc_base_message_ShareMsg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_base_message_ShareMsg_descriptor, new String[] {"Title", "Content", "LinkUrl", "ImgUrl"});
  }
}
