/*
 * Builds the protobuf file descriptor for the account messages and service once, when the class is
 * initialized, and exposes one message descriptor and one field accessor table per message type.
 * The static block parses the serialized descriptor against the descriptor of MessageBaseProto,
 * stores the result through an assigner callback, then picks the six message descriptors by
 * position and pairs each with the names of its fields. The message classes read these
 * package-private fields in getDescriptor and internalGetFieldAccessorTable, so their reflective
 * access depends on this class having initialized.
 */
package cn.taltatra.grpc.account;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class MemberAccountProto {
  private MemberAccountProto() {}

  /**
   * Has an empty body, so passing any registry leaves it unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * These pairs stay null until the static block below assigns them; the message classes of this
   * package read them.
   */
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_MemberAccountInfo_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_MemberAccountInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_MemberAccountRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_MemberAccountRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_MemberAccountResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_MemberAccountResponse_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_CouponItem_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_CouponItem_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_CouponListRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_CouponListRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_CouponListResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_CouponListResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  /**
   * Set once by the assigner callback during static initialization.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // The serialized descriptor, split into concatenated literals that form a single array
    // element; it must describe the same messages, in the same order and with the same fields, as
    // the accessor name arrays and message classes.
    String[] descriptorData = {
      "\n\024member_account.proto\022\030cn.taltatra.grpc.account\032" +
      "\022message_base.proto\"e\n\021MemberAccountInfo\022\021\n\t" +
      "memberSid\030\001 \001(\t\022\017\n\007balance\030\002 \001(" +
      "\t\022\027\n\017potentialIncome\030\003 \001(\t\022\023\n\013" +
      "freezeMoney\030\004 \001(\t\"P\n\024MemberAccountRequest\022" +
      "8\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.messag" +
      "e.BaseRequest\"\257\001\n\025MemberAccountResponse\0229\n\004" +
      "base\030\001 \001(\0132+.cn.taltatra.grpc.base.message.BaseR" +
      "esponse\022F\n\021memberAccountInfo\030\002 \001(\0132+.cn.t" +
      "altatra.grpc.account.MemberAccountInfo\022\023\n\013couponCo" +
      "unt\030\003 \001(\005\"<\n\nCouponItem\022\n\n\002id\030\001" +
      " \001(\005\022\r\n\005value\030\002 \001(\t\022\023\n\013exp" +
      "iredDate\030\003 \001(\005\"\\\n\021CouponListRequest\0228\n" +
      "\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.message.B" +
      "aseRequest\022\r\n\005maxId\030\002 \001(\005\"\234\001\n\022" +
      "CouponListResponse\0229\n\004base\030\001 \001(\0132+.cn.tal" +
      "tatra.grpc.base.message.BaseResponse\0229\n\013couponItems\030" +
      "\002 \003(\0132$.cn.taltatra.grpc.account.CouponItem\022\020" +
      "\n\010fullsize\030\003 \001(\0052\365\001\n\030MemberAccount" +
      "GrpcService\022p\n\rmemberAccount\022..cn.taltatra.grpc.acco" +
      "unt.MemberAccountRequest\032/.cn.taltatra.grpc.account.Membe" +
      "rAccountResponse\022g\n\ncouponList\022+.cn.taltatra.grpc.ac" +
      "count.CouponListRequest\032,.cn.taltatra.grpc.account.Coupon" +
      "ListResponseB0\n\030cn.taltatra.grpc.accountB\022MemberAccou" +
      "ntProtoP\001b\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the built root descriptor; returning null means no extension registry is
            // needed to finish it.
            descriptor = root;
            return null;
          }
        };
    // Passes MessageBaseProto's descriptor as the only dependency, which initializes that class
    // first, since messages here nest its BaseRequest and BaseResponse.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Descriptors are taken by position, 0 to 5; each index must match the order of messages in
    // the serialized data, or a class would be bound to another message's fields.
    internal_static_cn_taltatra_grpc_account_MemberAccountInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is matched by position to a field of the descriptor; the table resolves it to
    // accessor methods lazily, on ensureFieldAccessorsInitialized.
    internal_static_cn_taltatra_grpc_account_MemberAccountInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_MemberAccountInfo_descriptor,
        new String[] { "MemberSid", "Balance", "PotentialIncome", "FreezeMoney", });
    internal_static_cn_taltatra_grpc_account_MemberAccountRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_account_MemberAccountRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_MemberAccountRequest_descriptor,
        new String[] { "Base", });
    internal_static_cn_taltatra_grpc_account_MemberAccountResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_cn_taltatra_grpc_account_MemberAccountResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_MemberAccountResponse_descriptor,
        new String[] { "Base", "MemberAccountInfo", "CouponCount", });
    internal_static_cn_taltatra_grpc_account_CouponItem_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // For example ExpiredDate resolves to getExpiredDate, setExpiredDate and clearExpiredDate on
    // CouponItem and its Builder.
    internal_static_cn_taltatra_grpc_account_CouponItem_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_CouponItem_descriptor,
        new String[] { "Id", "Value", "ExpiredDate", });
    internal_static_cn_taltatra_grpc_account_CouponListRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_cn_taltatra_grpc_account_CouponListRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_CouponListRequest_descriptor,
        new String[] { "Base", "MaxId", });
    internal_static_cn_taltatra_grpc_account_CouponListResponse_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // CouponItems is repeated, so it resolves to list methods such as getCouponItemsList,
    // getCouponItemsCount and addCouponItems instead of a single getter.
    internal_static_cn_taltatra_grpc_account_CouponListResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_CouponListResponse_descriptor,
        new String[] { "Base", "CouponItems", "Fullsize", });
  }
}
