/*
 * Holds the protobuf file descriptor for the Weixin pay messages and service, built once in the
 * static block from the serialized descriptor and MessageBaseProto's descriptor, which it depends
 * on. After the build it looks up six message types by index. It pairs each with a
 * FieldAccessorTable of camel-case field names that message classes use for reflective access.
 * Other classes in the package read these fields and getDescriptor(); all are set once class
 * initialization finishes, which the JVM completes before any outside access.
 */
package cn.taltatra.grpc.pay.weixin;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class WeixinPayProto {
    /**
     * Never instantiated; the class only carries static descriptor state.
     */
    private WeixinPayProto() {
    }

    /**
     * Leaves the registry unchanged, since the body is empty and no extensions are registered from
     * here.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Each descriptor and accessor-table pair is assigned exactly once in the static block: the
     * descriptor identifies a message type, and the table binds that type's fields to accessor
     * methods by name.
     */
    static final Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayOrder_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayOrder_fieldAccessorTable;

    /**
     * Not final because it is set from inside the assigner callback; it stays null until
     * internalBuildGeneratedFileFrom invokes that callback.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of weixin_pay.proto
        String[] descriptorData = {
                "\n\020weixin_pay.proto\022\033cn.taltatra.grpc.pay" +
                        ".weixin\032\022message_base.proto\"\220\001\n\023WeixinPr" +
                        "epayRequest\0228\n\004base\030\001 \001(\0132*.cn.taltatra." +
                        "grpc.base.message.BaseRequest\022\017\n\007bizType" +
                        "\030\002 \001(\005\022\016\n\006bizSId\030\003 \001(\t\022\021\n\ttradeDesc\030\004 \001(" +
                        "\t\022\013\n\003fee\030\005 \001(\t\"\234\001\n\024WeixinPrepayResponse\022" +
                        "9\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.base.me" +
                        "ssage.BaseResponse\022I\n\021weixinPrepayOrder\030" +
                        "\002 \001(\0132..cn.taltatra.grpc.pay.weixin.Weix" +
                        "inPrepayOrder\"_\n\030WeixinPayCallbackReques" +
                        "t\022C\n\016weixinPayOrder\030\001 \001(\0132+.cn.taltatra." +
                        "grpc.pay.weixin.WeixinPayOrder\"V\n\031Weixin" +
                        "PayCallbackResponse\0229\n\004base\030\001 \001(\0132+.cn.t" +
                        "altatra.grpc.base.message.BaseResponse\"a" +
                        "\n\016WeixinPayOrder\022\022\n\nresultCode\030\001 \001(\t\022\020\n\010" +
                        "totalFee\030\002 \001(\005\022\025\n\rtransactionId\030\003 \001(\t\022\022\n" +
                        "\noutTradeNo\030\004 \001(\t\"\214\001\n\021WeixinPrepayOrder\022" +
                        "\r\n\005appid\030\001 \001(\t\022\021\n\tpartnerid\030\002 \001(\t\022\020\n\010pre" +
                        "payid\030\003 \001(\t\022\020\n\010packages\030\004 \001(\t\022\020\n\010noncest" +
                        "r\030\005 \001(\t\022\021\n\ttimestamp\030\006 \001(\t\022\014\n\004sign\030\007 \001(\t" +
                        "2\200\002\n\024WeixinPayGrpcService\022m\n\006prepay\0220.cn" +
                        ".taltatra.grpc.pay.weixin.WeixinPrepayRe" +
                        "quest\0321.cn.taltatra.grpc.pay.weixin.Weix" +
                        "inPrepayResponse\022y\n\010callback\0225.cn.taltat" +
                        "ra.grpc.pay.weixin.WeixinPayCallbackRequ" +
                        "est\0326.cn.taltatra.grpc.pay.weixin.Weixin" +
                        "PayCallbackResponseB/\n\033cn.taltatra.grpc." +
                        "pay.weixinB\016WeixinPayProtoP\001b\006proto3"
        };
        // Stores the built root before the lookups below, which all go through getDescriptor();
        // returning null tells the library that no extension registry is needed to reparse
        // options.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Parses descriptorData and links it against the listed dependency so types referenced
        // from MessageBaseProto resolve; an unresolvable reference makes the build throw during
        // class initialization.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        MessageBaseProto.getDescriptor(),
                }, assigner);
        // getMessageTypes() lists messages in declaration order, so indices 0 to 5 must follow
        // that order; inserting or reordering a message would pair these tables with the wrong
        // types.
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These names are turned into accessor lookups, for example "BizSId" into getBizSId and
        // setBizSId, and their order must match the field order in the message.
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayRequest_descriptor,
                new String[] { "Base", "BizType", "BizSId", "TradeDesc", "Fee", });
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Two entries, so this message exposes exactly a base field and a nested prepay order
        // field to reflection.
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayResponse_descriptor,
                new String[] { "Base", "WeixinPrepayOrder", });
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_descriptor,
                new String[] { "WeixinPayOrder", });
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackResponse_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackResponse_descriptor,
                new String[] { "Base", });
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Four fields, looked up as getResultCode, getTotalFee, getTransactionId and
        // getOutTradeNo.
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_descriptor,
                new String[] { "ResultCode", "TotalFee", "TransactionId", "OutTradeNo", });
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayOrder_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // Seven names, in the same order as the getters declared by WeixinPrepayOrderOrBuilder,
        // for example "Packages" maps to getPackages.
        internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayOrder_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayOrder_descriptor,
                new String[] { "Appid", "Partnerid", "Prepayid", "Packages", "Noncestr", "Timestamp", "Sign", });
        // Calls the dependency's getDescriptor() again after all tables are built, and the
        // returned value is discarded.
        MessageBaseProto.getDescriptor();
    }

    /**
     * Callers outside this class get the fully built descriptor, because the static block finishes
     * before they can call this; a call made from within the build before the callback runs would
     * see null.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
