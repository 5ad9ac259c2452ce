/*
 * Builds, on first use of the class, the protobuf file descriptor for the evaluation schema and
 * exposes it, with per-message lookup tables, to code in this package. The static initialiser
 * parses an embedded serialized descriptor and links it against MessageBaseProto's descriptor. An
 * assigner callback captures the result, then fourteen message descriptors are taken out by
 * position and each is paired with a field accessor table. The package-visible statics are all
 * filled inside that one initialiser, so they are set before any outside code can read them.
 */
package cn.taltatra.grpc.evaluate;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Holds schema metadata only, with no instance state; all work happens in the static initialiser
 * the first time any member is touched.
 */
public final class EvaluateProto {
  /**
   * Private and empty so the holder cannot be instantiated; everything it offers is static.
   */
  private EvaluateProto() {}
  /**
   * Adds nothing because the body is empty, so a registry passed here comes back unchanged and
   * gains no extensions through it.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Descriptor and accessor-table statics come in pairs, one pair per message type. Each
   * descriptor is filled from getDescriptor().getMessageTypes() at a fixed index in the static
   * block, and each table is built from that descriptor. They stay null until the static
   * initialiser reaches them.
   */
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateRequest_descriptor;
  /**
   * Maps this message's fields to accessor names for reflective get and set. It is built from the
   * descriptor declared just above, so it must be created after that descriptor is assigned.
   */
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateResponse_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_OrdersBriefInfo_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_OrdersBriefInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateResponse_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateResponse_fieldAccessorTable;
  /**
   * Declaration order here follows the message order in the schema, not request/response pairing:
   * EvaluativeOrderInfo sits at index 9, between this request at 8 and its response at 10.
   */
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerResponse_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_EvaluationRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_EvaluationRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_EvaluationResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_EvaluationResponse_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_evaluate_EvaluationInfo_descriptor;
  static GeneratedMessage.FieldAccessorTable
    internal_static_cn_taltatra_grpc_evaluate_EvaluationInfo_fieldAccessorTable;

  /**
   * Calling this triggers class initialisation on first use, so outside callers get the fully
   * built root. The static block itself calls it only after the assigner has stored the root.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written only by the assigner callback during the static build; any read inside the initialiser
   * before that point would see null.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor, split into string chunks that are joined at compile time. Each
    // char carries one byte, so a hand edit that changes any character alters the parsed schema or
    // makes parsing fail.
    String[] descriptorData = {
      "\n\016evaluate.proto\022\031cn.taltatra.grpc.evalu" +
      "ate\032\022message_base.proto\"e\n\027PreAskerEvalu" +
      "ateRequest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.g" +
      "rpc.base.message.BaseRequest\022\020\n\010orderSid" +
      "\030\003 \001(\t\"\325\001\n\030PreAskerEvaluateResponse\0229\n\004b" +
      "ase\030\001 \001(\0132+.cn.taltatra.grpc.base.messag" +
      "e.BaseResponse\022>\n\nmemberInfo\030\002 \001(\0132*.cn." +
      "taltatra.grpc.evaluate.MemberBriefInfo\022>" +
      "\n\nordersInfo\030\003 \001(\0132*.cn.taltatra.grpc.ev" +
      "aluate.OrdersBriefInfo\"\225\001\n\017MemberBriefIn" +
      "fo\022\013\n\003sid\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022\016\n\006avatar\030" +
      "\003 \001(\t\022\r\n\005title\030\004 \001(\t\022\017\n\007company\030\005 \001(\t\022\r\n" +
      "\005brief\030\006 \001(\t\022\022\n\nmemberType\030\007 \001(\005\022\024\n\014expe" +
      "rtGrades\030\010 \001(\005\"\230\001\n\017OrdersBriefInfo\022\020\n\010or" +
      "derSid\030\001 \001(\t\022\022\n\nordersType\030\002 \001(\005\022\020\n\010tota" +
      "lFee\030\003 \001(\t\022\021\n\tcouponFee\030\004 \001(\t\022\022\n\nneedPay" +
      "Fee\030\005 \001(\t\022&\n\036ordersPhoneCallDurationMinu" +
      "tes\030\006 \001(\005\"\257\001\n\027AddAskerEvaluateRequest\0228\n" +
      "\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.mess" +
      "age.BaseRequest\022\021\n\texpertSid\030\002 \001(\t\022\020\n\010or" +
      "derSid\030\003 \001(\t\022\r\n\005score\030\004 \001(\005\022\023\n\013descripti" +
      "on\030\005 \001(\t\022\021\n\tanonymous\030\006 \001(\010\"\230\001\n\030AddAsker" +
      "EvaluateResponse\0229\n\004base\030\001 \001(\0132+.cn.talt" +
      "atra.grpc.base.message.BaseResponse\022A\n\020s" +
      "hare_coupon_msg\030\002 \001(\0132\'.cn.taltatra.grpc" +
      ".base.message.ShareMsg\"\234\001\n\030AddExpertEval" +
      "uateRequest\0228\n\004base\030\001 \001(\0132*.cn.taltatra." +
      "grpc.base.message.BaseRequest\022\020\n\010askerSi" +
      "d\030\002 \001(\t\022\020\n\010orderSid\030\003 \001(\t\022\r\n\005score\030\004 \001(\005" +
      "\022\023\n\013description\030\005 \001(\t\"V\n\031AddExpertEvalua" +
      "teResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.g" +
      "rpc.base.message.BaseResponse\"\\\n Evaluat" +
      "iveOrdersWithAskerRequest\0228\n\004base\030\001 \001(\0132" +
      "*.cn.taltatra.grpc.base.message.BaseRequ" +
      "est\"\227\002\n\023EvaluativeOrderInfo\022\020\n\010orderSid\030" +
      "\001 \001(\t\022\021\n\torderType\030\002 \001(\005\022\020\n\010totalFee\030\003 \001" +
      "(\t\022\022\n\nrealPayFee\030\004 \001(\t\022\021\n\tcouponFee\030\005 \001(" +
      "\t\022\021\n\texpertSid\030\006 \001(\t\022\022\n\nexpertName\030\007 \001(\t" +
      "\022\016\n\006avatar\030\010 \001(\t\022\024\n\014expertGrades\030\t \001(\005\022\017" +
      "\n\007company\030\n \001(\t\022\r\n\005title\030\013 \001(\t\022\r\n\005brief\030" +
      "\014 \001(\t\022&\n\036ordersPhoneCallDurationMinutes\030" +
      "\r \001(\005\"\253\001\n!EvaluativeOrdersWithAskerRespo" +
      "nse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.bas" +
      "e.message.BaseResponse\022K\n\023evaluativeOrde" +
      "rInfo\030\002 \003(\0132..cn.taltatra.grpc.evaluate." +
      "EvaluativeOrderInfo\"|\n\021EvaluationRequest" +
      "\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.m" +
      "essage.BaseRequest\022\021\n\texpertSid\030\002 \001(\t\022\032\n" +
      "\022preMinEvaluationId\030\003 \001(\005\"\303\001\n\022Evaluation" +
      "Response\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grp" +
      "c.base.message.BaseResponse\022A\n\016evaluatio" +
      "nInfo\030\002 \003(\0132).cn.taltatra.grpc.evaluate." +
      "EvaluationInfo\022\022\n\ntotalCount\030\003 \001(\005\022\033\n\023mi" +
      "nEvaluationInfoId\030\004 \001(\005\"\214\001\n\016EvaluationIn" +
      "fo\022\n\n\002id\030\001 \001(\005\022\024\n\014reviewerName\030\002 \001(\t\022\031\n\021" +
      "reviewerAvatarUrl\030\003 \001(\t\022\017\n\007content\030\004 \001(\t" +
      "\022\014\n\004date\030\005 \001(\t\022\017\n\007company\030\006 \001(\t\022\r\n\005title" +
      "\030\007 \001(\t2\250\005\n\023EvaluateGrpcService\022{\n\020preAsk" +
      "erEvaluate\0222.cn.taltatra.grpc.evaluate.P" +
      "reAskerEvaluateRequest\0323.cn.taltatra.grp" +
      "c.evaluate.PreAskerEvaluateResponse\022}\n\020a" +
      "ddAskerEvaluate\0222.cn.taltatra.grpc.evalu" +
      "ate.AddAskerEvaluateRequest\0323.cn.taltatr" +
      "a.grpc.evaluate.AddAskerEvaluateResponse" +
      "\"\000\022\200\001\n\021addExpertEvaluate\0223.cn.taltatra.g" +
      "rpc.evaluate.AddExpertEvaluateRequest\0324." +
      "cn.taltatra.grpc.evaluate.AddExpertEvalu" +
      "ateResponse\"\000\022\233\001\n\034getEvaluativeOrdersWit" +
      "hAsker\022;.cn.taltatra.grpc.evaluate.Evalu" +
      "ativeOrdersWithAskerRequest\032<.cn.taltatr" +
      "a.grpc.evaluate.EvaluativeOrdersWithAske" +
      "rResponse\"\000\022t\n\023getPagedEvaluations\022,.cn." +
      "taltatra.grpc.evaluate.EvaluationRequest" +
      "\032-.cn.taltatra.grpc.evaluate.EvaluationR" +
      "esponse\"\000B\021B\rEvaluateProtoP\001b\006proto3"
    };
    // The build call hands the finished descriptor to this callback instead of returning it, so
    // the callback is the only path by which the root reaches the static field.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Must run before the index lookups below, which all go through getDescriptor().
            descriptor = root;
            // Returning null tells the build that no extension registry is needed to re-read the
            // descriptor's options.
            return null;
          }
        };
    // Parses descriptorData, resolves type references against MessageBaseProto's descriptor passed
    // as the dependency, and calls the assigner with the result. If parsing or linking fails, the
    // exception escapes the static initialiser. The first use of the class then throws
    // ExceptionInInitializerError and later uses throw NoClassDefFoundError.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Indexes are positions of top-level messages in the serialized schema, 0 through 13 here.
    // Inserting or reordering a message there shifts every later index, so each of these lookups
    // would need renumbering to match.
    internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name array is matched to the descriptor's fields by position, so its length and order
    // must equal the field list. Here two names give two fields, Base then OrderSid, which resolve
    // accessors such as getBase and getOrderSid.
    internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateRequest_descriptor,
        new String[] { "Base", "OrderSid", });
    internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Three entries, so the descriptor at index 1 must list exactly three fields in this same
    // order.
    internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateResponse_descriptor,
        new String[] { "Base", "MemberInfo", "OrdersInfo", });
    internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Eight names for eight fields; a field added to this message needs its name inserted here at
    // the position it takes in the descriptor.
    internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_descriptor,
        new String[] { "Sid", "Name", "Avatar", "Title", "Company", "Brief", "MemberType", "ExpertGrades", });
    internal_static_cn_taltatra_grpc_evaluate_OrdersBriefInfo_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Long names such as OrdersPhoneCallDurationMinutes resolve to
    // getOrdersPhoneCallDurationMinutes, because the lookup prefixes get or set to each name.
    internal_static_cn_taltatra_grpc_evaluate_OrdersBriefInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_OrdersBriefInfo_descriptor,
        new String[] { "OrderSid", "OrdersType", "TotalFee", "CouponFee", "NeedPayFee", "OrdersPhoneCallDurationMinutes", });
    internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateRequest_descriptor,
        new String[] { "Base", "ExpertSid", "OrderSid", "Score", "Description", "Anonymous", });
    internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateResponse_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // ShareCouponMsg is given as capitalised camel case, the form the table expects for building
    // accessor names, not the wire spelling of the field.
    internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateResponse_descriptor,
        new String[] { "Base", "ShareCouponMsg", });
    internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateRequest_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // Five names, against six for the asker request at index 4, with AskerSid in the slot where
    // that table has ExpertSid, so the two tables are not interchangeable.
    internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateRequest_descriptor,
        new String[] { "Base", "AskerSid", "OrderSid", "Score", "Description", });
    internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateResponse_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // Single-entry table: this response carries only Base, as does the request at index 8.
    internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateResponse_descriptor,
        new String[] { "Base", });
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerRequest_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerRequest_descriptor,
        new String[] { "Base", });
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // Thirteen names, the largest table in this holder. With that many positions, any change must
    // keep this array in the descriptor's field order or accessors bind to the wrong fields.
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_descriptor,
        new String[] { "OrderSid", "OrderType", "TotalFee", "RealPayFee", "CouponFee", "ExpertSid", "ExpertName", "Avatar", "ExpertGrades", "Company", "Title", "Brief", "OrdersPhoneCallDurationMinutes", });
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerResponse_descriptor =
      getDescriptor().getMessageTypes().get(10);
    // EvaluativeOrderInfo here names a field of the response, separate from the message type of
    // the same name at index 9; its accessors resolve on the response.
    internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerResponse_descriptor,
        new String[] { "Base", "EvaluativeOrderInfo", });
    internal_static_cn_taltatra_grpc_evaluate_EvaluationRequest_descriptor =
      getDescriptor().getMessageTypes().get(11);
    // PreMinEvaluationId belongs to this request, while MinEvaluationInfoId belongs to the
    // response at index 12, so each name appears only in its own table.
    internal_static_cn_taltatra_grpc_evaluate_EvaluationRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_EvaluationRequest_descriptor,
        new String[] { "Base", "ExpertSid", "PreMinEvaluationId", });
    internal_static_cn_taltatra_grpc_evaluate_EvaluationResponse_descriptor =
      getDescriptor().getMessageTypes().get(12);
    // Four positions, Base, EvaluationInfo, TotalCount and MinEvaluationInfoId, which must follow
    // the descriptor's field order for index 12.
    internal_static_cn_taltatra_grpc_evaluate_EvaluationResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_EvaluationResponse_descriptor,
        new String[] { "Base", "EvaluationInfo", "TotalCount", "MinEvaluationInfoId", });
    internal_static_cn_taltatra_grpc_evaluate_EvaluationInfo_descriptor =
      getDescriptor().getMessageTypes().get(13);
    // Last lookup, at index 13, the final top-level message. A message appended to the schema
    // would need a new descriptor and table pair declared above and filled after this one.
    internal_static_cn_taltatra_grpc_evaluate_EvaluationInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_cn_taltatra_grpc_evaluate_EvaluationInfo_descriptor,
        new String[] { "Id", "ReviewerName", "ReviewerAvatarUrl", "Content", "Date", "Company", "Title", });
    // Reads the dependency's descriptor after all lookups. MessageBaseProto was already
    // initialised when its descriptor was passed to the build, so this returns that same instance
    // and changes no state here.
    MessageBaseProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
