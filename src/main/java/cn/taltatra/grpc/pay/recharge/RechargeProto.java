/*
 * Builds the protobuf file descriptor for the recharge messages and service once, when the class
 * loads. It also exposes the per-message descriptors and field accessor tables used for reflective
 * field access. The static block parses the serialized descriptor with MessageBaseProto's
 * descriptor as its dependency. It captures the result through the assigner callback, then looks
 * up the two message types by index and binds their field names.
 */
package cn.taltatra.grpc.pay.recharge;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class RechargeProto {
    /**
     * Paired with the accessor table on the next line; both are assigned once in the static block.
     */
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_fieldAccessorTable;
    /**
     * Assigned only inside the assigner callback while internalBuildGeneratedFileFrom runs, so the
     * lookups that follow rely on that callback having already run.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // internalBuildGeneratedFileFrom joins these pieces and parses them as one serialized
        // descriptor, so the bytes must not be edited by hand.
        String[] descriptorData = {
                "\n\016recharge.proto\022\035cn.taltatra.grpc.pay.r" +
                        "echarge\032\022message_base.proto\"X\n\017RechargeR" +
                        "equest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc." +
                        "base.message.BaseRequest\022\013\n\003fee\030\002 \001(\t\"~\n" +
                        "\020RechargeResponse\0229\n\004base\030\001 \001(\0132+.cn.tal" +
                        "tatra.grpc.base.message.BaseResponse\022\017\n\007" +
                        "bizType\030\002 \001(\005\022\016\n\006bizSId\030\003 \001(\t\022\016\n\006payFee\030" +
                        "\004 \001(\t2\202\001\n\023RechargeGrpcService\022k\n\010recharg" +
                        "e\022..cn.taltatra.grpc.pay.recharge.Rechar" +
                        "geRequest\032/.cn.taltatra.grpc.pay.recharg" +
                        "e.RechargeResponseB0\n\035cn.taltatra.grpc.p" +
                        "ay.rechargeB\rRechargeProtoP\001b\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                // Returning null means the file declares no extensions to register.
                return null;
            }
        };
        // MessageBaseProto's descriptor has to be listed because the messages here refer to its
        // types, and parsing fails if a referenced dependency is absent.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{MessageBaseProto.getDescriptor(),}, assigner);
        // Message indexes follow declaration order in the descriptor, so reordering the messages
        // would swap this lookup and the one for index 1.
        internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_descriptor = getDescriptor()
                .getMessageTypes().get(0);
        // Camel-case field names, listed in field order, which are used to find the message
        // class's accessor methods by reflection.
        internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_descriptor,
                new String[]{"Base", "Fee",});
        internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_descriptor = getDescriptor()
                .getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_descriptor,
                new String[]{"Base", "BizType", "BizSId", "PayFee",});
        // Touches the dependency again so that MessageBaseProto has finished its own static
        // initialization before this class is usable.
        MessageBaseProto.getDescriptor();
    }

    private RechargeProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Left empty because no extensions are declared, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
}
