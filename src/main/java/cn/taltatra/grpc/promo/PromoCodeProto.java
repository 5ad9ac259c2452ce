/*
 * Holds the protobuf file descriptor for the promo code messages and service, built once in a
 * static initializer from embedded serialized descriptor data that depends on MessageBaseProto's
 * descriptor. Once the file descriptor is assigned, the initializer looks up the two message
 * descriptors by position and builds a field accessor table for each. Reflective message code uses
 * those tables to reach fields by name.
 */
package cn.taltatra.grpc.promo;

import cn.taltatra.grpc.base.message.MessageBaseProto;

public final class PromoCodeProto {
  private PromoCodeProto() {}
  /**
   * Does nothing, since no extensions are registered here; it can still be called in the same way
   * as for any other proto file class.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_promo_PromoCodeRequest_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_promo_PromoCodeRequest_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_promo_PromoCodeResponse_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_promo_PromoCodeResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes split across string literals; the encoding carries lengths, so
    // hand edits would break parsing.
    java.lang.String[] descriptorData = {
      "\n\020promo_code.proto\022\026cn.taltatra.grpc.pro" +
      "mo\032\022message_base.proto\"Z\n\020PromoCodeReque" +
      "st\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base" +
      ".message.BaseRequest\022\014\n\004code\030\002 \001(\t\"N\n\021Pr" +
      "omoCodeResponse\0229\n\004base\030\001 \001(\0132+.cn.talta" +
      "tra.grpc.base.message.BaseResponse2\200\001\n\024P" +
      "romoCodeGrpcService\022h\n\021enterActivityCode" +
      "\022(.cn.taltatra.grpc.promo.PromoCodeReque" +
      "st\032).cn.taltatra.grpc.promo.PromoCodeRes" +
      "ponseB\022B\016PromoCodeProtoP\001b\006proto3"
    };
    // internalBuildGeneratedFileFrom calls this with the built root, which sets descriptor before
    // the getDescriptor calls below; returning null means no extension registry is supplied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Calling MessageBaseProto.getDescriptor here makes sure the dependency's descriptor is built
    // first, because the base fields refer to its BaseRequest and BaseResponse types.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Message types are looked up by declaration order: index 0 is the request and index 1 the
    // response, so reordering the messages in the descriptor would mismatch these lookups.
    internal_static_cn_taltatra_grpc_promo_PromoCodeRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_cn_taltatra_grpc_promo_PromoCodeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_promo_PromoCodeRequest_descriptor,
        new java.lang.String[] { "Base", "Code", });
    internal_static_cn_taltatra_grpc_promo_PromoCodeResponse_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_promo_PromoCodeResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_promo_PromoCodeResponse_descriptor,
        new java.lang.String[] { "Base", });
    MessageBaseProto.getDescriptor();
  }
}
