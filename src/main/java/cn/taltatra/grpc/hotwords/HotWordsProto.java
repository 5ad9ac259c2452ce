/*
 * Builds, once per class load, the hot-words schema descriptor and the per-message descriptors and
 * field-accessor tables that the message classes read. The static block parses the embedded
 * serialized descriptor against the base message file's descriptor, then looks up the message
 * types by position. HotWordsRequest and HotWordsResponse read these package-private fields, so
 * their first use triggers this initialization.
 */
package cn.taltatra.grpc.hotwords;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class HotWordsProto {

  private HotWordsProto() {
  }

  /**
   * Adds nothing to the registry. It exists so callers can invoke it the same way as for other
   * schema files.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_hotwords_HotWordsRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_hotwords_HotWordsRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_hotwords_HotWordsResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_hotwords_HotWordsResponse_fieldAccessorTable;

  private static Descriptors.FileDescriptor descriptor;

  /**
   * The value is assigned inside the static block, so this is non-null once the class has finished
   * loading.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // The serialized descriptor is split across concatenated literals. It is parsed byte for byte
    // at class load, so any change to its content breaks initialization.
    String[] descriptorData = {
        "\n\017hot_words.proto\022\031cn.taltatra.grpc.hotw" +
            "ords\032\022message_base.proto\"K\n\017HotWordsRequ" +
            "est\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.bas" +
            "e.message.BaseRequest\"_\n\020HotWordsRespons" +
            "e\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.base." +
            "message.BaseResponse\022\020\n\010hotWords\030\002 \003(\t2}" +
            "\n\023HotWordsGrpcService\022f\n\013getHotWords\022*.c" +
            "n.taltatra.grpc.hotwords.HotWordsRequest" +
            "\032+.cn.taltatra.grpc.hotwords.HotWordsRes" +
            "ponseB\021B\rHotWordsProtoP\001b\006proto3"
    };
    // The dependency array supplies the already-built base message descriptor this schema refers
    // to. The lines below read descriptor, so they depend on this callback having run before the
    // call returns. The callback returns null, meaning no extension registry is handed back.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor()}, root -> {
          descriptor = root;
          return null;
        });
    // Indexes 0 and 1 follow the order in which the message types appear in the serialized
    // descriptor. Reordering the messages in the schema would swap them.
    internal_static_cn_taltatra_grpc_hotwords_HotWordsRequest_descriptor = descriptor.getMessageTypes().get(0);
    // Accessor names are the camel-cased field names, which reflection matches to methods such as
    // hasBase and getBase. The actual binding happens lazily, in ensureFieldAccessorsInitialized.
    internal_static_cn_taltatra_grpc_hotwords_HotWordsRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_hotwords_HotWordsRequest_descriptor, new String[] {"Base"});
    internal_static_cn_taltatra_grpc_hotwords_HotWordsResponse_descriptor = descriptor.getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_hotwords_HotWordsResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_hotwords_HotWordsResponse_descriptor, new String[] {"Base", "HotWords"});
  }
}
