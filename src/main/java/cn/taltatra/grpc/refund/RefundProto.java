package cn.taltatra.grpc.refund;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class RefundProto {
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_refund_RefundRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_refund_RefundRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_refund_RefundResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_refund_RefundResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor
            descriptor;
    private RefundProto() {
    }
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] d = new String[]{
                "\n\frefund.proto\u0012\u0014cn.renhe.grpc.refund\"f\n\rRefundRequest\u0012\u0011\n\tsignature\u0018\u0001 \u0001(\t\u0012\u0011\n\trefundFee\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007bizType\u0018\u0003 \u0001(\u0005\u0012\r\n\u0005bizId\u0018\u0004 \u0001(\u0005\u0012\u000f\n\u0007channel\u0018\u0005 \u0001(\u0005\"0\n\u000eRefundResponse\u0012\r\n\u0005state\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t2h\n\u0011RefundGrpcService\u0012S\n\u0006refund\u0012#.cn.renhe.grpc.refund.RefundRequest\u001a$.cn.renhe.grpc.refund.RefundResponseB\u000fB\u000bRefundProtoP\u0001b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(d,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_cn_taltatra_grpc_refund_RefundRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_cn_taltatra_grpc_refund_RefundRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_refund_RefundRequest_descriptor,
                new String[]{"Signature", "RefundFee", "BizType", "BizId", "Channel",});
        internal_static_cn_taltatra_grpc_refund_RefundResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_refund_RefundResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_refund_RefundResponse_descriptor,
                new String[]{"State", "Message",});
    }
}
