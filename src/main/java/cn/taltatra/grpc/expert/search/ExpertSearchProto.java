/*
 * Builds the protobuf descriptors for the expert search request, summary and response messages and
 * the search service once, when the class loads. The static block parses the serialized descriptor
 * against the already-built base message descriptor. A callback stores the resulting file
 * descriptor, and each message type is then looked up by position and paired with a field accessor
 * table. The generated message classes in this package read these package-private fields, so none
 * of them can be used before this class has initialized.
 */
package cn.taltatra.grpc.expert.search;

/**
 * Only a holder for static descriptor state, which is why the constructor is private.
 */
public final class ExpertSearchProto {
  private ExpertSearchProto() {}
  /**
   * Empty because this proto file declares no extensions, so there is nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Package-private so the generated message classes can reach it, and assigned exactly once in
   * the static block below.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_search_ExpertSearchRequest_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_search_ExpertSearchRequest_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_search_ExpertSearchResponse_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_search_ExpertSearchResponse_fieldAccessorTable;

  /**
   * Any caller triggers class initialization first, so this returns the descriptor the assigner
   * set, unless the static block threw.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized FileDescriptorProto of expert_search.proto
    String[] descriptorData = {
      "\n\023expert_search.proto\022\036cn.taltatra.grpc." +
      "expert.search\032\022message_base.proto\"\323\001\n\023Ex" +
      "pertSearchRequest\0228\n\004base\030\001 \001(\0132*.cn.tal" +
      "tatra.grpc.base.message.BaseRequest\022\014\n\004p" +
      "age\030\002 \001(\005\022\014\n\004size\030\003 \001(\005\022\014\n\004text\030\004 \001(\t\022\020\n" +
      "\010sortType\030\005 \001(\005\022\"\n\032freeConsultingTimeLim" +
      "itMin\030\006 \001(\005\022\"\n\032freeConsultingTimeLimitMa" +
      "x\030\007 \001(\005\"\324\001\n\rExpertSummary\022\013\n\003sid\030\001 \001(\t\022\014" +
      "\n\004name\030\002 \001(\t\022\024\n\014expertGrades\030\003 \001(\005\022\016\n\006av" +
      "atar\030\004 \001(\t\022\017\n\007company\030\005 \001(\t\022\r\n\005title\030\006 \001" +
      "(\t\022\r\n\005score\030\007 \001(\001\022\023\n\013orderAmount\030\010 \001(\005\022\022" +
      "\n\ndegreeBest\030\t \001(\t\022\016\n\006region\030\n \001(\t\022\032\n\022fr" +
      "eeConsultingTime\030\013 \001(\005\"\227\001\n\024ExpertSearchR" +
      "esponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc" +
      ".base.message.BaseResponse\022D\n\rexpertSumm" +
      "ary\030\002 \003(\0132-.cn.taltatra.grpc.expert.sear" +
      "ch.ExpertSummary2\226\001\n\023ExpertSearchService" +
      "\022\177\n\020getExpertSummary\0223.cn.taltatra.grpc." +
      "expert.search.ExpertSearchRequest\0324.cn.t" +
      "altatra.grpc.expert.search.ExpertSearchR" +
      "esponse\"\000B\025B\021ExpertSearchProtoP\001b\006proto3"
    };
    // internalBuildGeneratedFileFrom hands the built root to this callback, which is the only
    // place `descriptor` gets assigned. Returning null signals that no extension registry needs to
    // be applied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array must contain the base message descriptor so the fields typed as base
    // request and base response resolve while the file is built.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor(),
        }, assigner);
    // The indices 0, 1 and 2 follow the order in which message types appear in the serialized
    // data. Reordering the messages there without updating these indices would pair each table
    // with the wrong type.
    internal_static_cn_taltatra_grpc_expert_search_ExpertSearchRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is the capitalized field name used to find the generated accessors, such as
    // getPage or setText, by reflection. The list must follow the message's field order.
    internal_static_cn_taltatra_grpc_expert_search_ExpertSearchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_search_ExpertSearchRequest_descriptor,
        new String[] { "Base", "Page", "Size", "Text", "SortType", "FreeConsultingTimeLimitMin", "FreeConsultingTimeLimitMax", });
    internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_descriptor,
        new String[] { "Sid", "Name", "ExpertGrades", "Avatar", "Company", "Title", "Score", "OrderAmount", "DegreeBest", "Region", "FreeConsultingTime", });
    internal_static_cn_taltatra_grpc_expert_search_ExpertSearchResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_cn_taltatra_grpc_expert_search_ExpertSearchResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_search_ExpertSearchResponse_descriptor,
        new String[] { "Base", "ExpertSummary", });
    // Calling this again makes sure the dependency class is initialized after this file's
    // descriptors are set up.
    cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor();
  }
}
