/*
 * Builds the protobuf file descriptor for the request, info and response messages once, when the
 * class is initialized. It then exposes a descriptor and a reflective accessor table for each
 * message, which the message classes read. The static block parses the serialized descriptor
 * against MessageBaseProto's descriptor and stores the root through the assigner. It then picks
 * each message type by index and pairs it with its accessor names. Because everything is set in
 * the static initializer, the first getDescriptor or accessor-table call from any message class
 * loads this class first.
 */
package cn.taltatra.grpc.expert.consulted;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class ConsultedExpertProto {
  private ConsultedExpertProto() {}

  /**
   * No extensions are declared, so the body is empty and calling this adds nothing to the
   * registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Package-private so that the message classes in this package can read them; all six are
   * assigned only in the static block below.
   */
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertInfo_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized form of the file descriptor, split into concatenated literals; it must stay
    // consistent with the message classes and with the accessor-name arrays below.
    String[] descriptorData = {
      "\n\026consulted_expert.proto\022!cn.taltatra.grpc.expert.con" +
      "sulted\032\022message_base.proto\"`\n\026ConsultedExpertRequ" +
      "est\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base" +
      ".message.BaseRequest\022\014\n\004page\030\002 \001(\005\"\250" +
      "\001\n\023ConsultedExpertInfo\022\013\n\003sid\030\001 \001(" +
      "\t\022\014\n\004name\030\002 \001(\t\022\016\n\006avatar\030" +
      "\003 \001(\t\022\017\n\007company\030\004 \001(\t\022\r\n\005" +
      "title\030\005 \001(\t\022\r\n\005score\030\006 \001(\001\022" +
      "\023\n\013orderAmount\030\007 \001(\005\022\022\n\ndegreeBes" +
      "t\030\010 \001(\t\022\016\n\006region\030\t \001(\t\"\273\001" +
      "\n\027ConsultedExpertResponse\0229\n\004base\030\001 \001(\013" +
      "2+.cn.taltatra.grpc.base.message.BaseResponse\022S\n\023cons" +
      "ultedExpertInfo\030\002 \003(\01326.cn.taltatra.grpc.expert." +
      "consulted.ConsultedExpertInfo\022\020\n\010pageSize\030\003 " +
      "\001(\0052\247\001\n\026ConsultedExpertService\022\214\001\n" +
      "\023getConsultedExperts\0229.cn.taltatra.grpc.expert.consult" +
      "ed.ConsultedExpertRequest\032:.cn.taltatra.grpc.expert.consu" +
      "lted.ConsultedExpertResponseB;\n!cn.taltatra.grpc.expert.con" +
      "sultedB\024ConsultedExpertProtoP\001b\006proto3"
    };
    // Receives the built root and stores it in descriptor before internalBuildGeneratedFileFrom
    // returns, which lets getDescriptor work in the lines that follow; returning null registers no
    // extensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // MessageBaseProto's descriptor is passed as a dependency because the request and response
    // hold BaseRequest and BaseResponse fields; calling its getDescriptor also forces that class
    // to initialize first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Indexes 0, 1 and 2 follow the declaration order of message types inside the serialized
    // descriptor, so reordering those messages without changing these indexes would attach each
    // class to the wrong type.
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // For the message field Base, the reflective accessor also relies on hasBase and
    // getBaseBuilder, which is how presence of base is read.
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertRequest_descriptor,
        new String[] { "Base", "Page", });
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Names are paired by position with the descriptor's fields and looked up reflectively as
    // methods on the message and its Builder: "Sid" needs getSid, setSid, clearSid and the Bytes
    // variants. Renaming one of those methods or reordering this array breaks reflective access.
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertInfo_descriptor,
        new String[] { "Sid", "Name", "Avatar", "Company", "Title", "Score", "OrderAmount", "DegreeBest", "Region", });
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Here ConsultedExpertInfo names the repeated field, so the accessor looks for list methods
    // such as getConsultedExpertInfoList, getConsultedExpertInfoCount and addConsultedExpertInfo
    // on the response and its builder.
    internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertResponse_descriptor,
        new String[] { "Base", "ConsultedExpertInfo", "PageSize", });
  }
}
