/*
 * Holds the file-level descriptor plus, for each of the four message types, a descriptor and a
 * reflective accessor table that the message classes read. A static block builds everything once,
 * when the class is first touched: it parses the embedded serialized schema against the base
 * message file's descriptor, stores the result, then picks each message type by index and pairs it
 * with its field names. Order matters inside that block, because the index lookups need descriptor
 * to be set first.
 */
package cn.taltatra.grpc.settings;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class SettingsProto {

  private SettingsProto() {
  }

  /**
   * No extensions are declared here, so registration does nothing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Package-private so the message classes in this package can read them; each is assigned once in
   * the static block below.
   */
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingResponse_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_settings_EvaluationDisplayRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_settings_EvaluationDisplayRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_cn_taltatra_grpc_settings_EvaluationDisplayResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_settings_EvaluationDisplayResponse_fieldAccessorTable;

  /**
   * Assigned inside the build callback; it is null only until the static block finishes.
   */
  private static Descriptors.FileDescriptor descriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized schema split into adjacent literals; the library parses it byte for byte, so it
    // must be kept exactly as is.
    String[] descriptorData = {
        "\n\016settings.proto\022\031cn.taltatra.grpc.setti" +
            "ngs\032\022message_base.proto\"x\n FreeConsultin" +
            "gTimeSettingRequest\0228\n\004base\030\001 \001(\0132*.cn.t" +
            "altatra.grpc.base.message.BaseRequest\022\032\n" +
            "\022freeConsultingTime\030\002 \001(\005\"^\n!FreeConsult" +
            "ingTimeSettingResponse\0229\n\004base\030\001 \001(\0132+.c" +
            "n.taltatra.grpc.base.message.BaseRespons" +
            "e\"e\n\030EvaluationDisplayRequest\0228\n\004base\030\001 " +
            "\001(\0132*.cn.taltatra.grpc.base.message.Base" +
            "Request\022\017\n\007display\030\002 \001(\010\"V\n\031EvaluationDi" +
            "splayResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatr" +
            "a.grpc.base.message.BaseResponse2\256\002\n\023Set" +
            "tingsGrpcService\022\222\001\n\025setFreeConsultingTi" +
            "me\022;.cn.taltatra.grpc.settings.FreeConsu" +
            "ltingTimeSettingRequest\032<.cn.taltatra.gr" +
            "pc.settings.FreeConsultingTimeSettingRes" +
            "ponse\022\201\001\n\024setEvaluationDisplay\0223.cn.talt" +
            "atra.grpc.settings.EvaluationDisplayRequ" +
            "est\0324.cn.taltatra.grpc.settings.Evaluati" +
            "onDisplayResponseB\021B\rSettingsProtoP\001b\006pr" +
            "oto3"
    };
    // The dependency array supplies the base message file's descriptor so the nested base types
    // resolve; the callback stores the built root and returns null because there are no extensions
    // to register.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {cn.taltatra.grpc.base.message.MessageBaseProto.getDescriptor()}, root -> {
          descriptor = root;
          return null;
        });
    // Indexes 0 to 3 follow the order of message types in the serialized schema; a mismatch would
    // bind a class to the wrong type.
    internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingRequest_descriptor = descriptor.getMessageTypes().get(0);
    // The names are camel-case field names; the table finds the matching accessor methods on the
    // message and Builder by reflection, so they must match those method names.
    internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingRequest_descriptor, new String[] {"Base", "FreeConsultingTime"});
    internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingResponse_descriptor = descriptor.getMessageTypes().get(1);
    // The response type lists only its base field.
    internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingResponse_descriptor, new String[] {"Base"});
    internal_static_cn_taltatra_grpc_settings_EvaluationDisplayRequest_descriptor = descriptor.getMessageTypes().get(2);
    // Display is the request's boolean flag.
    internal_static_cn_taltatra_grpc_settings_EvaluationDisplayRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_settings_EvaluationDisplayRequest_descriptor, new String[] {"Base", "Display"});
    internal_static_cn_taltatra_grpc_settings_EvaluationDisplayResponse_descriptor = descriptor.getMessageTypes().get(3);
    // Last table assigned; every descriptor and table is set once the static block ends.
    internal_static_cn_taltatra_grpc_settings_EvaluationDisplayResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_settings_EvaluationDisplayResponse_descriptor, new String[] {"Base"});
  }
}
