package cn.taltatra.grpc.pay.recharge;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class RechargeProto {
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000erecharge.proto\u0012\u001acn.renhe.grpc.pay.recharge\u001a\u0012message_base.proto\"U\n\u000fRechargeRequest\u00125\n\u0004base\u0018\u0001 \u0001(\u000b2'.cn.renhe.grpc.base.message.BaseRequest\u0012\u000b\n\u0003fee\u0018\u0002 \u0001(\t\"{\n\u0010RechargeResponse\u00126\n\u0004base\u0018\u0001 \u0001(\u000b2(.cn.renhe.grpc.base.message.BaseResponse\u0012\u000f\n\u0007bizType\u0018\u0002 \u0001(\u0005\u0012\u000e\n\u0006bizSId\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006payFee\u0018\u0004 \u0001(\t2|\n\u0013RechargeGrpcService\u0012e\n\brecharge\u0012+.cn.renhe.grpc.pay.recharge.RechargeRequest\u001a,.cn.renhe.grpc.pay.recharge.RechargeRespon", "seB-\n\u001acn.taltatra.grpc.pay.rechargeB\rRechargeProtoP\u0001b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{MessageBaseProto.getDescriptor(),}, assigner);
        internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_descriptor = getDescriptor()
                .getMessageTypes().get(0);
        internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_recharge_RechargeRequest_descriptor,
                new String[]{"Base", "Fee",});
        internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_descriptor = getDescriptor()
                .getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_descriptor,
                new String[]{"Base", "BizType", "BizSId", "PayFee",});
        MessageBaseProto.getDescriptor();
    }

    private RechargeProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
}
