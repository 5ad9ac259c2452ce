package cn.taltatra.grpc.pay.wodong;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class PayProto {
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_PayManualRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_PayManualRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_PayManualResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_PayManualResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\tpay.proto\022\033cn.taltatra.grpc.pay.wodong" +
                        "\032\022message_base.proto\"O\n\023CheckBindPayRequ" +
                        "est\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.bas" +
                        "e.message.BaseRequest\"e\n\024CheckBindPayRes" +
                        "ponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.b" +
                        "ase.message.BaseResponse\022\022\n\nhasBindPay\030\002" +
                        " \001(\005\"b\n\023PreDirectPayRequest\0228\n\004base\030\001 \001(" +
                        "\0132*.cn.taltatra.grpc.base.message.BaseRe" +
                        "quest\022\021\n\tordersSid\030\002 \001(\t\"\210\002\n\024PreDirectPa" +
                        "yResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.gr" +
                        "pc.base.message.BaseResponse\022\017\n\007bizType\030" +
                        "\002 \001(\005\022\016\n\006bizSId\030\003 \001(\t\022\022\n\nordersDesc\030\004 \001(" +
                        "\t\022\020\n\010totalFee\030\005 \001(\t\022\033\n\023availableBalanceF" +
                        "ee\030\006 \001(\t\022\032\n\022availableCouponFee\030\007 \001(\t\022\022\n\n" +
                        "needPayFee\030\010 \001(\t\022\023\n\013useThirdPay\030\t \001(\005\022\014\n" +
                        "\004tips\030\017 \001(\t\"c\n\027BalancePayDirectRequest\0228" +
                        "\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.mes" +
                        "sage.BaseRequest\022\016\n\006bizSId\030\002 \001(\t\"U\n\030Bala" +
                        "ncePayDirectResponse\0229\n\004base\030\001 \001(\0132+.cn." +
                        "taltatra.grpc.base.message.BaseResponse\"" +
                        "d\n\025PreContinuePayRequest\0228\n\004base\030\001 \001(\0132*" +
                        ".cn.taltatra.grpc.base.message.BaseReque" +
                        "st\022\021\n\tordersSid\030\002 \001(\t\"\217\002\n\026PreContinuePay" +
                        "Response\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grp" +
                        "c.base.message.BaseResponse\022\017\n\007bizType\030\002" +
                        " \001(\005\022\016\n\006bizSId\030\003 \001(\t\022\022\n\nordersDesc\030\004 \001(\t" +
                        "\022\020\n\010totalFee\030\005 \001(\t\022\025\n\ralreadyPayFee\030\006 \001(" +
                        "\t\022\026\n\016continuePayFee\030\007 \001(\t\022\033\n\023availableBa" +
                        "lanceFee\030\010 \001(\t\022\022\n\nneedPayFee\030\t \001(\t\022\023\n\013us" +
                        "eThirdPay\030\n \001(\005\"e\n\031BalanceContinuePayReq" +
                        "uest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.ba" +
                        "se.message.BaseRequest\022\016\n\006bizSId\030\002 \001(\t\"W" +
                        "\n\032BalanceContinuePayResponse\0229\n\004base\030\001 \001" +
                        "(\0132+.cn.taltatra.grpc.base.message.BaseR" +
                        "esponse\"_\n\020PayManualRequest\0228\n\004base\030\001 \001(" +
                        "\0132*.cn.taltatra.grpc.base.message.BaseRe" +
                        "quest\022\021\n\tordersSid\030\002 \001(\t\"N\n\021PayManualRes" +
                        "ponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.b" +
                        "ase.message.BaseResponse\"}\n\035PrePayUnveri" +
                        "fiedOrdersRequest\0228\n\004base\030\001 \001(\0132*.cn.tal" +
                        "tatra.grpc.base.message.BaseRequest\022\"\n\032v" +
                        "erifyConsultingContentSid\030\002 \001(\t\"\311\002\n\036PreP" +
                        "ayUnverifiedOrdersResponse\0229\n\004base\030\001 \001(\013" +
                        "2+.cn.taltatra.grpc.base.message.BaseRes" +
                        "ponse\022\017\n\007bizType\030\002 \001(\005\022\016\n\006bizSId\030\003 \001(\t\022\022" +
                        "\n\nordersDesc\030\004 \001(\t\022\020\n\010totalFee\030\005 \001(\t\022\033\n\023" +
                        "availableBalanceFee\030\006 \001(\t\022\032\n\022availableCo" +
                        "uponFee\030\007 \001(\t\022\022\n\nneedPayFee\030\010 \001(\t\022\023\n\013use" +
                        "ThirdPay\030\t \001(\005\022\032\n\022freeConsultingTime\030\n \001" +
                        "(\005\022\031\n\021freeConsultingFee\030\013 \001(\t\022\014\n\004tips\030\017 " +
                        "\001(\t2\376\006\n\016PayGrpcService\022s\n\014checkBindPay\0220" +
                        ".cn.taltatra.grpc.pay.wodong.CheckBindPa" +
                        "yRequest\0321.cn.taltatra.grpc.pay.wodong.C" +
                        "heckBindPayResponse\022s\n\014prePayDirect\0220.cn" +
                        ".taltatra.grpc.pay.wodong.PreDirectPayRe" +
                        "quest\0321.cn.taltatra.grpc.pay.wodong.PreD" +
                        "irectPayResponse\022\177\n\020balancePayDirect\0224.c" +
                        "n.taltatra.grpc.pay.wodong.BalancePayDir" +
                        "ectRequest\0325.cn.taltatra.grpc.pay.wodong" +
                        ".BalancePayDirectResponse\022y\n\016preContinue" +
                        "Pay\0222.cn.taltatra.grpc.pay.wodong.PreCon" +
                        "tinuePayRequest\0323.cn.taltatra.grpc.pay.w" +
                        "odong.PreContinuePayResponse\022\205\001\n\022balance" +
                        "ContinuePay\0226.cn.taltatra.grpc.pay.wodon" +
                        "g.BalanceContinuePayRequest\0327.cn.taltatr" +
                        "a.grpc.pay.wodong.BalanceContinuePayResp" +
                        "onse\022j\n\tpayManual\022-.cn.taltatra.grpc.pay" +
                        ".wodong.PayManualRequest\032..cn.taltatra.g" +
                        "rpc.pay.wodong.PayManualResponse\022\221\001\n\026pre" +
                        "PayUnverifiedOrders\022:.cn.taltatra.grpc.p" +
                        "ay.wodong.PrePayUnverifiedOrdersRequest\032" +
                        ";.cn.taltatra.grpc.pay.wodong.PrePayUnve" +
                        "rifiedOrdersResponseB)\n\033cn.taltatra.grpc" +
                        ".pay.wodongB\010PayProtoP\001b\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PayProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { MessageBaseProto.getDescriptor() }, assigner);
        internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayRequest_descriptor, new String[] { "Base" });
        internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_CheckBindPayResponse_descriptor, new String[] { "Base", "HasBindPay" });
        internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayRequest_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayRequest_descriptor, new String[] { "Base", "OrdersSid" });
        internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayResponse_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayResponse_descriptor, new String[] { "Base", "BizType", "BizSId", "OrdersDesc", "TotalFee", "AvailableBalanceFee", "AvailableCouponFee", "NeedPayFee", "UseThirdPay", "Tips" });
        internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectRequest_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectRequest_descriptor, new String[] { "Base", "BizSId" });
        internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectResponse_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_BalancePayDirectResponse_descriptor, new String[] { "Base" });
        internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayRequest_descriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayRequest_descriptor, new String[] { "Base", "OrdersSid" });
        internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayResponse_descriptor = getDescriptor().getMessageTypes().get(7);
        internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_PreContinuePayResponse_descriptor, new String[] { "Base", "BizType", "BizSId", "OrdersDesc", "TotalFee", "AlreadyPayFee", "ContinuePayFee", "AvailableBalanceFee", "NeedPayFee", "UseThirdPay" });
        internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayRequest_descriptor = getDescriptor().getMessageTypes().get(8);
        internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayRequest_descriptor, new String[] { "Base", "BizSId" });
        internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayResponse_descriptor = getDescriptor().getMessageTypes().get(9);
        internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_BalanceContinuePayResponse_descriptor, new String[] { "Base" });
        internal_static_cn_taltatra_grpc_pay_wodong_PayManualRequest_descriptor = getDescriptor().getMessageTypes().get(10);
        internal_static_cn_taltatra_grpc_pay_wodong_PayManualRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_PayManualRequest_descriptor, new String[] { "Base", "OrdersSid" });
        internal_static_cn_taltatra_grpc_pay_wodong_PayManualResponse_descriptor = getDescriptor().getMessageTypes().get(11);
        internal_static_cn_taltatra_grpc_pay_wodong_PayManualResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_PayManualResponse_descriptor, new String[] { "Base" });
        internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersRequest_descriptor = getDescriptor().getMessageTypes().get(12);
        internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersRequest_descriptor, new String[] { "Base", "VerifyConsultingContentSid" });
        internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersResponse_descriptor = getDescriptor().getMessageTypes().get(13);
        internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersResponse_descriptor, new String[] { "Base", "BizType", "BizSId", "OrdersDesc", "TotalFee", "AvailableBalanceFee", "AvailableCouponFee", "NeedPayFee", "UseThirdPay", "FreeConsultingTime", "FreeConsultingFee", "Tips" });
        MessageBaseProto.getDescriptor();
    }

    private PayProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
}
