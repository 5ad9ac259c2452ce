/*
 * Holds the protobuf descriptor for the refund proto file, plus the per-message descriptors and
 * field accessor tables that other classes in this package read through package-private static
 * fields. All of it is built once, in the static initializer. First the serialized descriptor is
 * parsed. The assigner then captures the root descriptor. Finally each message descriptor is
 * looked up by index and paired with its accessor table.
 */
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
    /**
     * The file declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    /**
     * The value is set during class initialization by the assigner in the static block.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The serialized descriptor is held as string chunks. internalBuildGeneratedFileFrom joins
        // them and parses the result as a descriptor proto, so the text must stay byte-exact.
        String[] d = new String[]{
                "\n\014refund.proto\022\027cn.taltatra.grpc.refund\"" +
                        "f\n\rRefundRequest\022\021\n\tsignature\030\001 \001(\t\022\021\n\tr" +
                        "efundFee\030\002 \001(\t\022\017\n\007bizType\030\003 \001(\005\022\r\n\005bizId" +
                        "\030\004 \001(\005\022\017\n\007channel\030\005 \001(\005\"0\n\016RefundRespons" +
                        "e\022\r\n\005state\030\001 \001(\005\022\017\n\007message\030\002 \001(\t2n\n\021Ref" +
                        "undGrpcService\022Y\n\006refund\022&.cn.taltatra.g" +
                        "rpc.refund.RefundRequest\032\'.cn.taltatra.g" +
                        "rpc.refund.RefundResponseB\017B\013RefundProto" +
                        "P\001b\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // This is the only place descriptor is assigned. Returning null tells the
                        // builder that no extension registry is needed.
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this file depends on no other proto files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(d,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message indexes follow declaration order in the file, so 0 here and 1 below must track
        // that order.
        internal_static_cn_taltatra_grpc_refund_RefundRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is a camel-case field name that reflection turns into accessors, for example
        // "RefundFee" to getRefundFee. The names are matched to fields by position, so their order
        // must equal field order.
        internal_static_cn_taltatra_grpc_refund_RefundRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_refund_RefundRequest_descriptor,
                new String[]{"Signature", "RefundFee", "BizType", "BizId", "Channel",});
        internal_static_cn_taltatra_grpc_refund_RefundResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The same rule applies here: "State" and "Message" map by position to the response's two
        // fields.
        internal_static_cn_taltatra_grpc_refund_RefundResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_refund_RefundResponse_descriptor,
                new String[]{"State", "Message",});
    }
}
