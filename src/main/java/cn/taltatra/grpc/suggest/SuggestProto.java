/*
 * Builds and holds the runtime descriptor of the suggest file, which declares one message and no
 * dependencies. The static block parses the serialized data and keeps the root through the
 * assigner. It then binds the first message to a field accessor table with a single field name.
 */
package cn.taltatra.grpc.suggest;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class SuggestProto {
  private SuggestProto() {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  private static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n\rsuggest.proto\022\030cn.taltatra.grpc.suggest\"(\n\025Ch" +
      "ineseSuggestRequest\022\017\n\007keyword\030\001 \001(\tB*\n" +
      "\030cn.taltatra.grpc.suggestB\014SuggestProtoP\001b\006proto" +
      "3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this file imports no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Keyword is the sole accessor stem, matched by position to the message's one field.
    internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_descriptor,
        new String[] { "Keyword", });
  }
}
