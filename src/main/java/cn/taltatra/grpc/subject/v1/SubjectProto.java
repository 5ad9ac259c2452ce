/*
 * Builds and holds the runtime descriptors of the subject service file, which the message classes
 * in this package read through their field accessor tables. The static block parses the serialized
 * file descriptor against its base-message dependency and stores the root through the assigner
 * callback. It then takes each message descriptor by index and pairs it with a field accessor
 * table. All of this runs during class initialization, so any outside call to getDescriptor sees
 * the finished root.
 */
package cn.taltatra.grpc.subject.v1;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class SubjectProto {
  private SubjectProto() {}

  /**
   * Adds nothing to the registry, so calling it has no effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor of the whole file, split into string pieces that are concatenated; any
    // change must keep it consistent with the message classes and the name arrays below.
    String[] descriptorData = {
      "\n\rsubject.proto\022\033cn.taltatra.grpc.subject.v1\032\022" +
      "message_base.proto\"y\n\034ShowSubjectExpertListRequest\0228" +
      "\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.message" +
      ".BaseRequest\022\021\n\tsubjectId\030\002 \001(\005\022\014\n" +
      "\004page\030\003 \001(\005\"\227\002\n\021SubjectExpertInfo\022" +
      "\013\n\003sid\030\001 \001(\t\022\014\n\004name\030\002 \001" +
      "(\t\022\016\n\006avatar\030\003 \001(\t\022\017\n\007company" +
      "\030\004 \001(\t\022\r\n\005title\030\005 \001(\t\022\r\n\005" +
      "brief\030\006 \001(\t\022\024\n\014expertGrades\030\t \001(\005" +
      "\022\r\n\005score\030\n \001(\001\022\024\n\014order_amount\030" +
      "\013 \001(\005\022\027\n\017phone_ask_price\030\014 \001(\t\022" +
      "\024\n\014im_ask_price\030\r \001(\t\022\r\n\005cover\030\016" +
      " \001(\t\022\023\n\013degree_best\030\017 \001(\t\022\032\n\022" +
      "freeConsultingTime\030\020 \001(\005\"\270\001\n\035ShowSubj" +
      "ectExpertListResponse\0229\n\004base\030\001 \001(\0132+.cn." +
      "taltatra.grpc.base.message.BaseResponse\022J\n\022subjectExp" +
      "ertInfos\030\002 \003(\0132..cn.taltatra.grpc.subject.v1.Sub" +
      "jectExpertInfo\022\020\n\010pageSize\030\003 \001(\0052\245\001" +
      "\n\022SubjectGrpcService\022\216\001\n\025showSubjectExpertL" +
      "ist\0229.cn.taltatra.grpc.subject.v1.ShowSubjectExpertListRe" +
      "quest\032:.cn.taltatra.grpc.subject.v1.ShowSubjectExpertList" +
      "ResponseB-\n\033cn.taltatra.grpc.subject.v1B\014SubjectProto" +
      "P\001b\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Runs inside internalBuildGeneratedFileFrom, so descriptor is set before the index
            // lookups below call getDescriptor.
            descriptor = root;
            // Null means no extension registry is supplied for this file.
            return null;
          }
        };
    // MessageBaseProto is listed because the request and response embed BaseRequest and
    // BaseResponse; its descriptor is fetched first, which initializes that class.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Indexes 0, 1 and 2 follow the order in which the messages are declared in the serialized
    // data; reordering either side pairs descriptors with the wrong classes.
    internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name gives an accessor stem, so Base maps to getBase, hasBase and setBase on the
    // message and builder; the array is matched to the descriptor's fields by position.
    internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListRequest_descriptor,
        new String[] { "Base", "SubjectId", "Page", });
    internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Fourteen names, one per entry field, in the same order as the entry accessors.
    internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_descriptor,
        new String[] { "Sid", "Name", "Avatar", "Company", "Title", "Brief", "ExpertGrades", "Score", "OrderAmount", "PhoneAskPrice", "ImAskPrice", "Cover", "DegreeBest", "FreeConsultingTime", });
    internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListResponse_descriptor,
        new String[] { "Base", "SubjectExpertInfos", "PageSize", });
  }
}
