/*
 * Holds the protobuf descriptors for the reward request and response messages and their service,
 * built once in a static initializer from embedded serialized descriptor data that depends on
 * MessageBaseProto. The initializer receives the file descriptor through a callback, looks up the
 * two message descriptors by index and builds reflection accessor tables from them. The message
 * classes in this package read those package-private fields, and class initialization guarantees
 * they are set before any read.
 */
package cn.taltatra.grpc.pay.reward;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class RewardProto {
  private RewardProto() {}
  /**
   * No extensions are declared, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_pay_reward_RewardRequest_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_reward_RewardRequest_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_cn_taltatra_grpc_pay_reward_RewardResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_reward_RewardResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;
  static {
    // The indices and accessor names below depend on this data, so it must stay consistent with
    // the message classes.
    String[] descriptorData = {
      "\n\014reward.proto\022\033cn.taltatra.grpc.pay.rew" +
      "ard\032\022message_base.proto\"o\n\rRewardRequest" +
      "\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.m" +
      "essage.BaseRequest\022\027\n\017rewardMemberSid\030\002 " +
      "\001(\t\022\013\n\003fee\030\003 \001(\t\"|\n\016RewardResponse\0229\n\004ba" +
      "se\030\001 \001(\0132+.cn.taltatra.grpc.base.message" +
      ".BaseResponse\022\017\n\007bizType\030\002 \001(\005\022\016\n\006bizSId" +
      "\030\003 \001(\t\022\016\n\006payFee\030\004 \001(\t2v\n\021RewardGrpcServ" +
      "ice\022a\n\006reward\022*.cn.taltatra.grpc.pay.rew" +
      "ard.RewardRequest\032+.cn.taltatra.grpc.pay" +
      ".reward.RewardResponseB\017B\013RewardProtoP\001b" +
      "\006proto3"
    };
    // The callback only keeps the built root in descriptor; returning null means no extension
    // registry is needed to re-parse it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MessageBaseProto.getDescriptor(),
        }, assigner);
    // Lookup is by position: index 0 is the first declared message, so reordering messages in the
    // data would bind these accessors to the wrong type.
    internal_static_cn_taltatra_grpc_pay_reward_RewardRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are camel-cased fields in declaration order, and each must match accessors on the
    // message class; for example, Fee resolves to getFee.
    internal_static_cn_taltatra_grpc_pay_reward_RewardRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_reward_RewardRequest_descriptor,
        new String[] { "Base", "RewardMemberSid", "Fee", });
    // Index 1 is the second declared message, taken here as RewardResponse.
    internal_static_cn_taltatra_grpc_pay_reward_RewardResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_cn_taltatra_grpc_pay_reward_RewardResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_reward_RewardResponse_descriptor,
        new String[] { "Base", "BizType", "BizSId", "PayFee", });
    // Touches the dependency's descriptor so that class is initialized along with this one.
    MessageBaseProto.getDescriptor();
  }
}
