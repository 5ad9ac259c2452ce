/*
 * Holds the descriptors for the remind messages, built once in the static initializer from
 * embedded serialized descriptor data that depends on MessageBaseProto's descriptor.
 * RedPointRequest and RedPointResponse read the package-private descriptor and accessor-table
 * fields below. Touching either class's descriptor or reflection therefore runs this initializer
 * first.
 */
package cn.taltatra.grpc.remind;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class RemindProto {

  private RemindProto() {
  }

  /**
   * Adds nothing to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_remind_RedPointRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_remind_RedPointRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_remind_RedPointResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_remind_RedPointResponse_fieldAccessorTable;

  /**
   * Set only by the callback passed to internalBuildGeneratedFileFrom in the static initializer.
   */
  private static Descriptors.FileDescriptor descriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = {
        "\n\014remind.proto\022\027cn.taltatra.grpc.remind\032" +
            "\022message_base.proto\"K\n\017RedPointRequest\0228" +
            "\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.mes" +
            "sage.BaseRequest\"M\n\020RedPointResponse\0229\n\004" +
            "base\030\001 \001(\0132+.cn.taltatra.grpc.base.messa" +
            "ge.BaseResponse2t\n\021RemindGrpcService\022_\n\010" +
            "redPoint\022(.cn.taltatra.grpc.remind.RedPo" +
            "intRequest\032).cn.taltatra.grpc.remind.Red" +
            "PointResponseB\017B\013RemindProtoP\001b\006proto3"
    };
    // The callback stores the built root in descriptor; the lines below read it, so they must
    // follow this call.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor()}, root -> {
          descriptor = root;
          return null;
        });
    // Indexes 0 and 1 follow the order of message types in the descriptor data; if that order
    // changed, each class would get the wrong descriptor.
    internal_static_cn_taltatra_grpc_remind_RedPointRequest_descriptor = descriptor.getMessageTypes().get(0);
    // "Base" is the camel-case field name the table uses, once bound, to find hasBase, getBase and
    // the related accessors by reflection.
    internal_static_cn_taltatra_grpc_remind_RedPointRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_remind_RedPointRequest_descriptor, new String[] {"Base"});
    internal_static_cn_taltatra_grpc_remind_RedPointResponse_descriptor = descriptor.getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_remind_RedPointResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_remind_RedPointResponse_descriptor, new String[] {"Base"});
  }
}
