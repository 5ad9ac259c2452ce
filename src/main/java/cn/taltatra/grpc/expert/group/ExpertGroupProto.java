/*
 * Builds the protocol buffer file descriptor for the expert-group messages once, while the class
 * is initialized, from a serialized description held in a string array, and links it to the
 * base-message file descriptor it depends on. It then takes each message type out of that file
 * descriptor by its position and pairs it with a reflection accessor table built from camel-cased
 * field names. The package-private static fields carry this shared state to the message classes in
 * the same package. Because all of it is set in the static block, the JVM finishes the setup
 * before any caller can read these fields or call getDescriptor.
 */
package cn.taltatra.grpc.expert.group;

/**
 * Holds only static state and is never instantiated, so every message class in the package reads
 * the same descriptor objects.
 */
public final class ExpertGroupProto {
  /**
   * The private constructor stops instances from being created; all members are static.
   */
  private ExpertGroupProto() {}
  /**
   * The body is empty, so calling this leaves the passed registry unchanged; it exists so callers
   * can register extensions file by file in the same way for every file.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Each descriptor field is null until the static block runs and is assigned exactly once there.
   * The package-private access lets the message classes in this package read it without a public
   * accessor.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_NewestExpertsRequest_descriptor;
  /**
   * An accessor table links each field of the paired descriptor to getter and setter methods on
   * the message and builder classes, which the protobuf reflection API uses for generic field
   * access.
   */
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_NewestExpertsRequest_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_NewestExpertsResponse_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_NewestExpertsResponse_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_HotestExpertsRequest_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_HotestExpertsRequest_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_HotestExpertsResponse_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_HotestExpertsResponse_fieldAccessorTable;
  /**
   * Descriptor for the expert entry carried in the list field of both the newest and hottest
   * expert responses.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsRequest_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsRequest_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsResponse_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsResponse_fieldAccessorTable;
  /**
   * Descriptor for the expert entry used by the category responses; its accessor table below has
   * fewer fields than the recommended-expert one.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_CategoryRequest_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_CategoryRequest_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_group_CategoryInfo_descriptor;
  static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_group_CategoryInfo_fieldAccessorTable;

  /**
   * Returns the same file descriptor object on every call. It is non-null once the static block
   * has finished, which happens before any outside caller can reach this method.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned only inside the assigner callback below, not directly in the static block, because
   * the protobuf library hands the built root to that callback.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file description is split into chunks joined with +, and each escaped
    // character stands for one byte. The library parses these bytes, so changing any chunk by hand
    // can make parsing fail and class initialization fail with it.
    java.lang.String[] descriptorData = {
      "\n\022expert_group.proto\022\035cn.taltatra.grpc.e" +
      "xpert.group\032\022message_base.proto\"^\n\024Newes" +
      "tExpertsRequest\0228\n\004base\030\001 \001(\0132*.cn.talta" +
      "tra.grpc.base.message.BaseRequest\022\014\n\004pag" +
      "e\030\002 \001(\005\"\271\001\n\025NewestExpertsResponse\0229\n\004bas" +
      "e\030\001 \001(\0132+.cn.taltatra.grpc.base.message." +
      "BaseResponse\022S\n\025recommendedExpertInfo\030\002 " +
      "\003(\01324.cn.taltatra.grpc.expert.group.Reco" +
      "mmendedExpertInfo\022\020\n\010pageSize\030\003 \001(\005\"^\n\024H" +
      "otestExpertsRequest\0228\n\004base\030\001 \001(\0132*.cn.t" +
      "altatra.grpc.base.message.BaseRequest\022\014\n" +
      "\004page\030\002 \001(\005\"\271\001\n\025HotestExpertsResponse\0229\n" +
      "\004base\030\001 \001(\0132+.cn.taltatra.grpc.base.mess" +
      "age.BaseResponse\022S\n\025recommendedExpertInf" +
      "o\030\002 \003(\01324.cn.taltatra.grpc.expert.group." +
      "RecommendedExpertInfo\022\020\n\010pageSize\030\003 \001(\005\"" +
      "\245\002\n\025RecommendedExpertInfo\022\013\n\003sid\030\001 \001(\t\022\014" +
      "\n\004name\030\002 \001(\t\022\024\n\014expertGrades\030\003 \001(\005\022\016\n\006av" +
      "atar\030\004 \001(\t\022\017\n\007company\030\005 \001(\t\022\r\n\005title\030\006 \001" +
      "(\t\022\r\n\005brief\030\007 \001(\t\022\r\n\005score\030\010 \001(\001\022\023\n\013orde" +
      "rAmount\030\t \001(\005\022\025\n\rphoneAskPrice\030\n \001(\t\022\022\n\n" +
      "imAskPrice\030\013 \001(\t\022\r\n\005cover\030\014 \001(\t\022\022\n\ndegre" +
      "eBest\030\r \001(\t\022\016\n\006region\030\016 \001(\t\022\032\n\022freeConsu" +
      "ltingTime\030\017 \001(\005\"t\n\026CategoryExpertsReques" +
      "t\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base." +
      "message.BaseRequest\022\022\n\ncategoryId\030\002 \001(\005\022" +
      "\014\n\004page\030\003 \001(\005\"\265\001\n\027CategoryExpertsRespons" +
      "e\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.base." +
      "message.BaseResponse\022M\n\022categoryExpertIn" +
      "fo\030\002 \003(\01321.cn.taltatra.grpc.expert.group" +
      ".CategoryExpertInfo\022\020\n\010pageSize\030\003 \001(\005\"\331\001" +
      "\n\022CategoryExpertInfo\022\013\n\003sid\030\001 \001(\t\022\014\n\004nam" +
      "e\030\002 \001(\t\022\024\n\014expertGrades\030\003 \001(\005\022\016\n\006avatar\030" +
      "\004 \001(\t\022\017\n\007company\030\005 \001(\t\022\r\n\005title\030\006 \001(\t\022\r\n" +
      "\005score\030\007 \001(\001\022\023\n\013orderAmount\030\010 \001(\005\022\022\n\ndeg" +
      "reeBest\030\t \001(\t\022\016\n\006region\030\n \001(\t\022\032\n\022freeCon" +
      "sultingTime\030\013 \001(\005\"Y\n\017CategoryRequest\0228\n\004" +
      "base\030\001 \001(\0132*.cn.taltatra.grpc.base.messa" +
      "ge.BaseRequest\022\014\n\004page\030\002 \001(\005\"\242\001\n\020Categor" +
      "yResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.gr" +
      "pc.base.message.BaseResponse\022A\n\014category" +
      "Info\030\002 \003(\0132+.cn.taltatra.grpc.expert.gro" +
      "up.CategoryInfo\022\020\n\010pageSize\030\003 \001(\005\"d\n\014Cat" +
      "egoryInfo\022\022\n\ncategoryId\030\001 \001(\005\022\014\n\004name\030\002 " +
      "\001(\t\022\024\n\014expertAmount\030\003 \001(\005\022\016\n\006imgUrl\030\004 \001(" +
      "\t\022\014\n\004desc\030\005 \001(\t2\231\004\n\022ExpertGroupService\022\177" +
      "\n\020getNewestExperts\0223.cn.taltatra.grpc.ex" +
      "pert.group.NewestExpertsRequest\0324.cn.tal" +
      "tatra.grpc.expert.group.NewestExpertsRes" +
      "ponse\"\000\022\177\n\020getHotestExperts\0223.cn.taltatr" +
      "a.grpc.expert.group.HotestExpertsRequest" +
      "\0324.cn.taltatra.grpc.expert.group.HotestE" +
      "xpertsResponse\"\000\022\211\001\n\026getExpertsByCategor" +
      "yId\0225.cn.taltatra.grpc.expert.group.Cate" +
      "goryExpertsRequest\0326.cn.taltatra.grpc.ex" +
      "pert.group.CategoryExpertsResponse\"\000\022u\n\020" +
      "getHotCategories\022..cn.taltatra.grpc.expe" +
      "rt.group.CategoryRequest\032/.cn.taltatra.g" +
      "rpc.expert.group.CategoryResponse\"\000B\024B\020E" +
      "xpertGroupProtoP\001b\006proto3"
    };
    // The library calls this callback once with the fully built file descriptor. Returning null
    // tells it that no extension registry is needed to parse the data again.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Parses descriptorData, resolves the file's references to the base-message types against the
    // dependency descriptors passed in, and then invokes the assigner. Calling
    // MessageBaseProto.getDescriptor() here first initializes that class, so its descriptor is
    // ready before this file is linked to it.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor(),
        }, assigner);
    // getMessageTypes lists the top-level messages in the order they are declared in the file, so
    // indices 0 to 10 must follow that order. Using a wrong index would give a message class the
    // descriptor of a different message.
    internal_static_cn_taltatra_grpc_expert_group_NewestExpertsRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the fields' camel-cased forms, listed in field order. Once the table is bound
    // to the classes, "Base" and "Page" resolve to accessors such as getBase and getPage. The
    // array's length must match the number of fields in the descriptor.
    internal_static_cn_taltatra_grpc_expert_group_NewestExpertsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_NewestExpertsRequest_descriptor,
        new java.lang.String[] { "Base", "Page", });
    // Three names: the base response, the list of recommended experts, and the page size.
    internal_static_cn_taltatra_grpc_expert_group_NewestExpertsResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_expert_group_NewestExpertsResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_NewestExpertsResponse_descriptor,
        new java.lang.String[] { "Base", "RecommendedExpertInfo", "PageSize", });
    // The hottest-experts request has the same two field names as the newest-experts request, so
    // its accessor table is built the same way.
    internal_static_cn_taltatra_grpc_expert_group_HotestExpertsRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_cn_taltatra_grpc_expert_group_HotestExpertsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_HotestExpertsRequest_descriptor,
        new java.lang.String[] { "Base", "Page", });
    // Same three field names as the newest-experts response, so both responses expose an identical
    // accessor shape.
    internal_static_cn_taltatra_grpc_expert_group_HotestExpertsResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_cn_taltatra_grpc_expert_group_HotestExpertsResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_HotestExpertsResponse_descriptor,
        new java.lang.String[] { "Base", "RecommendedExpertInfo", "PageSize", });
    // Fifteen names in field order, one for each field of this message at index 4.
    internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_descriptor,
        new java.lang.String[] { "Sid", "Name", "ExpertGrades", "Avatar", "Company", "Title", "Brief", "Score", "OrderAmount", "PhoneAskPrice", "ImAskPrice", "Cover", "DegreeBest", "Region", "FreeConsultingTime", });
    // Three names, with the category id placed between the base request and the page number.
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsRequest_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsRequest_descriptor,
        new java.lang.String[] { "Base", "CategoryId", "Page", });
    // The list field here is CategoryExpertInfo rather than RecommendedExpertInfo, so its
    // accessors return the category expert entry type.
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsResponse_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsResponse_descriptor,
        new java.lang.String[] { "Base", "CategoryExpertInfo", "PageSize", });
    // Eleven names. This is the recommended-expert list without Brief, PhoneAskPrice, ImAskPrice
    // and Cover: 15 − 4 = 11, with the remaining names in the same relative order.
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_descriptor,
        new java.lang.String[] { "Sid", "Name", "ExpertGrades", "Avatar", "Company", "Title", "Score", "OrderAmount", "DegreeBest", "Region", "FreeConsultingTime", });
    // Request with only base and page, the same two names used by the newest and hottest requests.
    internal_static_cn_taltatra_grpc_expert_group_CategoryRequest_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_cn_taltatra_grpc_expert_group_CategoryRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_CategoryRequest_descriptor,
        new java.lang.String[] { "Base", "Page", });
    // The response carries a list of category entries in CategoryInfo, together with a page size.
    internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_descriptor,
        new java.lang.String[] { "Base", "CategoryInfo", "PageSize", });
    // Index 10 is the last of the eleven message types (indices 0 through 10) handled here.
    internal_static_cn_taltatra_grpc_expert_group_CategoryInfo_descriptor =
      getDescriptor().getMessageTypes().get(10);
    // Five names, in field order, for the category entry's fields.
    internal_static_cn_taltatra_grpc_expert_group_CategoryInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_group_CategoryInfo_descriptor,
        new java.lang.String[] { "CategoryId", "Name", "ExpertAmount", "ImgUrl", "Desc", });
    cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor();
  }
}
