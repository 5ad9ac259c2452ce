/*
 * Holds the descriptors for the suggestion request, response and service. A static block parses
 * the embedded serialized descriptor against the base-message file descriptor, then caches a
 * message descriptor and a field accessor table for each of the two message types. The message
 * classes read these package-private fields from their getDescriptor and accessorTable methods, so
 * this class must finish initializing before those methods run.
 */
package cn.taltatra.grpc.suggestion;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class UserSuggestionProto {

  private UserSuggestionProto() {
  }

  /**
   * Adds nothing to the registry; the body is empty.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Package-private and written once in the static block below; the request class reads this pair.
   */
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionResponse_fieldAccessorTable;

  /**
   * Set by the callback passed to internalBuildGeneratedFileFrom and never changed afterwards.
   */
  private static Descriptors.FileDescriptor descriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized file descriptor bytes, held as string pieces and parsed by the protobuf library
    // below.
    String[] descriptorData = {
        "\n\025user_suggestion.proto\022\033cn.taltatra.grp" +
            "c.suggestion\032\022message_base.proto\"h\n\030AddU" +
            "serSuggestionRequest\0228\n\004base\030\001 \001(\0132*.cn." +
            "taltatra.grpc.base.message.BaseRequest\022\022" +
            "\n\nsuggestion\030\002 \001(\t\"V\n\031AddUserSuggestionR" +
            "esponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc" +
            ".base.message.BaseResponse2\240\001\n\031UserSugge" +
            "stionGrpcService\022\202\001\n\021addUserSuggestion\0225" +
            ".cn.taltatra.grpc.suggestion.AddUserSugg" +
            "estionRequest\0326.cn.taltatra.grpc.suggest" +
            "ion.AddUserSuggestionResponseB\027B\023UserSug" +
            "gestionProtoP\001b\006proto3"
    };
    // The dependency array must list the base-message file descriptor so that nested base types
    // resolve. The callback stores the resulting root, and returning null asks for no extension
    // registry.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor()}, root -> {
          descriptor = root;
          return null;
        });
    // Message types are read by their position in the descriptor: index 0 for the request and
    // index 1 for the response.
    internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionRequest_descriptor = descriptor.getMessageTypes().get(0);
    // The names must match the field order and the camel-case accessor names, here getBase and
    // getSuggestion, because the table looks those methods up by reflection.
    internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionRequest_descriptor, new String[] {"Base", "Suggestion"});
    // Index 1 must stay paired with the response type; reordering the messages in the descriptor
    // would mismatch these tables.
    internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionResponse_descriptor = descriptor.getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionResponse_descriptor, new String[] {"Base"});
  }
}
