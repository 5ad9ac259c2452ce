/*
 * Builds the protobuf file descriptor for the withdraw messages and service once per class load,
 * and hands each message class its descriptor and reflection table through package-private static
 * fields. The static block parses the embedded serialized descriptor against the descriptor of
 * MessageBaseProto, stores the result through the assigner, and then picks the four message types
 * by position. The message classes read these fields from their getDescriptor and
 * internalGetFieldAccessorTable methods, so their first use triggers this class's initialization.
 */
package cn.taltatra.grpc.account.withdraw;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class WithdrawProto {
  private WithdrawProto() {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Package-private so that the message classes in this package can read them; they stay null
   * until the static block below has run.
   */
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountResponse_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  /**
   * Set from inside the assigner callback rather than by direct assignment, so it is non-null only
   * once internalBuildGeneratedFileFrom has called back.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor split across string literals; the pieces are joined and parsed as a
    // whole, not read field by field here.
    String[] descriptorData = {
      "\n\016withdraw.proto\022!cn.taltatra.grpc.account.withdraw\032" +
      "\022message_base.proto\"\213\001\n\030BindAlipayAccountReque" +
      "st\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base." +
      "message.BaseRequest\022\025\n\ralipayAccount\030\002 \001(\t" +
      "\022\014\n\004name\030\003 \001(\t\022\020\n\010idNumber\030" +
      "\004 \001(\t\"V\n\031BindAlipayAccountResponse\0229\n\004bas" +
      "e\030\001 \001(\0132+.cn.taltatra.grpc.base.message.BaseResp" +
      "onse\"X\n\034ShowBindAlipayAccountRequest\0228\n\004base\030" +
      "\001 \001(\0132*.cn.taltatra.grpc.base.message.BaseRequest\"" +
      "\221\001\n\035ShowBindAlipayAccountResponse\0229\n\004base\030" +
      "\001 \001(\0132+.cn.taltatra.grpc.base.message.BaseResponse\022" +
      "\025\n\ralipayAccount\030\002 \001(\t\022\014\n\004name\030\003" +
      " \001(\t\022\020\n\010idNumber\030\004 \001(\t2\303\002\n\023" +
      "WithdrawGrpcService\022\216\001\n\021bindAlipayAccount\022;." +
      "cn.taltatra.grpc.account.withdraw.BindAlipayAccountRequest\032" +
      "<.cn.taltatra.grpc.account.withdraw.BindAlipayAccountRespons" +
      "e\022\232\001\n\025showBindAlipayAccount\022?.cn.taltatra.gr" +
      "pc.account.withdraw.ShowBindAlipayAccountRequest\032@.cn.tal" +
      "tatra.grpc.account.withdraw.ShowBindAlipayAccountResponseB4\n" +
      "!cn.taltatra.grpc.account.withdrawB\rWithdrawProtoP\001b\006" +
      "proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Capturing the root here is what lets getDescriptor return a value in the lines that
            // follow.
            descriptor = root;
            // Returning null supplies no extension registry.
            return null;
          }
        };
    // The dependency array lists the descriptors of imported files; calling
    // MessageBaseProto.getDescriptor() also forces that class to initialize first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Index 0 is the first message type declared in the serialized data and indexes 1 to 3 follow
    // in declaration order, so reordering the declarations would shift which class receives which
    // descriptor.
    internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-cased field names used to find accessors such as getBase, hasBase and
    // setAlipayAccount on the message and Builder, so renaming those methods breaks the table.
    internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountRequest_descriptor,
        new String[] { "Base", "AlipayAccount", "Name", "IdNumber", });
    internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // A single name: this table covers only the base field.
    internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountResponse_descriptor,
        new String[] { "Base", });
    internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountRequest_descriptor,
        new String[] { "Base", });
    internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountResponse_descriptor,
        new String[] { "Base", "AlipayAccount", "Name", "IdNumber", });
  }
}
