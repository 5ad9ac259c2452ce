/*
 * Builds the protobuf FileDescriptor for the expert-detail messages and service once, when the
 * class is initialized. It parses an embedded serialized descriptor that depends on
 * MessageBaseProto's descriptor. From the result it takes a Descriptor and a reflective
 * FieldAccessorTable for four message types: ExpertDetailRequest, ExpertInfo, ExpertWebsite and
 * ExpertDetailResponse. Every static field is filled only by the static initializer, so the fields
 * are usable only after this class has been initialized. getDescriptor is the public way to reach
 * the file descriptor.
 */
package cn.taltatra.grpc.expert.detail;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class ExpertDetailProto {
  /**
   * The class holds only static descriptor state and is never instantiated.
   */
  private ExpertDetailProto() {}
  /**
   * The body is empty, so passing a registry here leaves it unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Set in the static block from message type index 0; the other descriptor fields follow the same
   * pattern with indexes 1 to 3.
   */
  static final Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailRequest_descriptor;
  /**
   * Not final, but assigned only once in the static block. It holds one camel-case name per field,
   * which GeneratedMessage uses to find the message class's accessors by reflection.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_descriptor;
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_detail_ExpertWebsite_descriptor;
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_detail_ExpertWebsite_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailResponse_fieldAccessorTable;

  /**
   * Non-null once static initialization has finished, because the assigner callback stores the
   * built root there.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Left non-final because it is written from inside the anonymous assigner, not directly by the
   * initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor is split into string literals, and
    // internalBuildGeneratedFileFrom joins them back together before parsing.
    String[] descriptorData = {
      "\n\023expert_detail.proto\022\036cn.taltatra.grpc." +
      "expert.detail\032\022message_base.proto\"b\n\023Exp" +
      "ertDetailRequest\0228\n\004base\030\001 \001(\0132*.cn.talt" +
      "atra.grpc.base.message.BaseRequest\022\021\n\tex" +
      "pertSid\030\002 \001(\t\"\310\004\n\nExpertInfo\022\013\n\003sid\030\001 \001(" +
      "\t\022\014\n\004name\030\002 \001(\t\022\024\n\014expertGrades\030\003 \001(\005\022\016\n" +
      "\006avatar\030\004 \001(\t\022\017\n\007company\030\005 \001(\t\022\r\n\005title\030" +
      "\006 \001(\t\022\022\n\ndegreeBest\030\007 \001(\t\022\024\n\014degreeBette" +
      "r\030\010 \001(\t\022\022\n\ndegreeGood\030\t \001(\t\022\024\n\014introduct" +
      "ion\030\n \001(\t\022\025\n\rphoneAskPrice\030\013 \001(\t\022\022\n\nimAs" +
      "kPrice\030\014 \001(\t\022\023\n\013orderAmount\030\r \001(\005\022\033\n\023ask" +
      "erFavoriteAmount\030\016 \001(\005\022\r\n\005score\030\017 \001(\001\022\026\n" +
      "\016degreeBestDesc\030\020 \001(\t\022\030\n\020degreeBetterDes" +
      "c\030\021 \001(\t\022\026\n\016degreeGoodDesc\030\022 \001(\t\022\r\n\005brief" +
      "\030\023 \001(\t\022\r\n\005cover\030\024 \001(\t\022D\n\rexpertWebsite\030\025" +
      " \003(\0132-.cn.taltatra.grpc.expert.detail.Ex" +
      "pertWebsite\022\026\n\016avatarOriginal\030\026 \001(\t\022\031\n\021i" +
      "mAdvancedPayment\030\027 \001(\t\022\034\n\024phoneAdvancedP" +
      "ayment\030\030 \001(\t\022\032\n\022freeConsultingTime\030\031 \001(\005" +
      "\"/\n\rExpertWebsite\022\r\n\005title\030\001 \001(\t\022\017\n\007webS" +
      "ite\030\002 \001(\t\"\337\002\n\024ExpertDetailResponse\0229\n\004ba" +
      "se\030\001 \001(\0132+.cn.taltatra.grpc.base.message" +
      ".BaseResponse\022>\n\nexpertInfo\030\002 \001(\0132*.cn.t" +
      "altatra.grpc.expert.detail.ExpertInfo\022\020\n" +
      "\010canOrder\030\003 \001(\010\022\027\n\017cantOrderReason\030\004 \001(\t" +
      "\022\023\n\013hasFavorite\030\005 \001(\010\022\016\n\006imTips\030\006 \001(\t\022\021\n" +
      "\tphoneTips\030\007 \001(\t\022:\n\tshare_msg\030\010 \001(\0132\'.cn" +
      ".taltatra.grpc.base.message.ShareMsg\022\024\n\014" +
      "imPrepayHelp\030\t \001(\t\022\027\n\017phonePrepayHelp\030\n " +
      "\001(\t2\225\001\n\023ExpertDetailService\022~\n\017getExpert" +
      "Detail\0223.cn.taltatra.grpc.expert.detail." +
      "ExpertDetailRequest\0324.cn.taltatra.grpc.e" +
      "xpert.detail.ExpertDetailResponse\"\000B\025B\021E" +
      "xpertDetailProtoP\001b\006proto3"
    };
    // The library hands the built root to this callback, which stores it in descriptor. Returning
    // null means no extensions need registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array must match, in order, the dependencies recorded in descriptorData, or
    // building fails. Imported message types such as the base request and response resolve against
    // it.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor(),
        }, assigner);
    // getMessageTypes lists types in declaration order. Indexes 0 to 3 therefore depend on the
    // message order inside descriptorData, and reordering the messages there would mismatch these
    // assignments.
    internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names go in the same order as the message's fields: "Base" maps to the first field and
    // "ExpertSid" to the second.
    internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailRequest_descriptor,
        new String[] { "Base", "ExpertSid", });
    internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Twenty-five names, one per ExpertInfo field in declaration order. Adding or removing a field
    // requires the same change here, or the accessors line up with the wrong fields.
    internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_descriptor,
        new String[] { "Sid", "Name", "ExpertGrades", "Avatar", "Company", "Title", "DegreeBest", "DegreeBetter", "DegreeGood", "Introduction", "PhoneAskPrice", "ImAskPrice", "OrderAmount", "AskerFavoriteAmount", "Score", "DegreeBestDesc", "DegreeBetterDesc", "DegreeGoodDesc", "Brief", "Cover", "ExpertWebsite", "AvatarOriginal", "ImAdvancedPayment", "PhoneAdvancedPayment", "FreeConsultingTime", });
    internal_static_cn_taltatra_grpc_expert_detail_ExpertWebsite_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_cn_taltatra_grpc_expert_detail_ExpertWebsite_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_detail_ExpertWebsite_descriptor,
        new String[] { "Title", "WebSite", });
    internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // "ShareMsg" is the camel-case form the accessor lookup expects for the response's share
    // message field.
    internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailResponse_descriptor,
        new String[] { "Base", "ExpertInfo", "CanOrder", "CantOrderReason", "HasFavorite", "ImTips", "PhoneTips", "ShareMsg", "ImPrepayHelp", "PhonePrepayHelp", });
    // Touches MessageBaseProto so that the class and its descriptors are initialized along with
    // this one.
    MessageBaseProto.getDescriptor();
  }
}
