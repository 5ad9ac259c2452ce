package cn.taltatra.grpc.orders;

import cn.taltatra.grpc.base.message.MessageBaseProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * gRPC 订单相关 protobuf 定义
 */
public  final class OrdersProto {

    /**
     * OrdersProto only holds static descriptor state, and the private constructor keeps it from
     * being instantiated.
     */
    private OrdersProto() {

    }

    /**
     * Each message type has one descriptor and one field accessor table, 29 pairs in all, declared
     * in the same order as the indices used in the static block. They are package-private so other
     * classes in cn.taltatra.grpc.orders can reach them. All are assigned once during class
     * initialization, and a read made before OrdersProto finishes initializing sees null.
     */
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_AddImAskRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_AddImAskRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_AddImAskResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_AddImAskResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_AddPhoneAskResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_AddPhoneAskResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_RejectAskOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_RejectAskOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_RejectAskOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_RejectAskOrdersResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_StartPhoneAskRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_StartPhoneAskRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_StartPhoneAskResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_StartPhoneAskResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_CancelAskOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_CancelAskOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_CancelAskOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_CancelAskOrdersResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_EditAskOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_EditAskOrdersResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_DoneAskOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_DoneAskOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_DoneAskOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_DoneAskOrdersResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersResponse_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ListUncompletedOrdersRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ListUncompletedOrdersRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_fieldAccessorTable;

    /**
     * Returns the descriptor built in the static block below. Calling it forces OrdersProto to
     * initialize first, so a caller outside this class gets either the descriptor or an
     * initialization error, never null. The JVM's class initialization lock also makes the value
     * visible to every thread once initialization has finished.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * This cannot be final because it is assigned inside the anonymous assigner, not directly by
     * the static initializer. It is written once, during class initialization.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Does nothing: this file adds no extensions to the registry. The registry argument is never
     * read, so passing null does not fail here.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        // This is the serialized file descriptor, split into string literals joined with +. The
        // library turns each char into one byte, so the text is not meant to be read or edited as
        // text. The indices and name arrays below depend on its message order and field order, so
        // any change here needs matching changes there.
        String[] descriptorData = {
                "\n\forders.proto\022\024cn.taltatra.grpc.orders\032\022mes" +
                        "sage_base.proto\"\331\001\n\022AddPhoneAskRequest\0225" +
                        "\n\004base\030\001 \001(\0132\'.cn.taltatra.grpc.base.message" +
                        ".BaseRequest\022\021\n\texpertSid\030\002 \001(\t\022\025\n\rquesti" +
                        "onTitle\030\003 \001(\t\022\027\n\017questionContent\030\004 \001(\t\022\031" +
                        "\n\021suggestAnswerTime\030\005 \001(\t\022\032\n\022suggestAnswe" +
                        "rPhone\030\006 \001(\t\022\022\n\nenableDate\030\007 \001(\005\"\213\001\n\017AddI" +
                        "mAskRequest\0225\n\004base\030\001 \001(\0132\'.cn.taltatra.grpc" +
                        ".base.message.BaseRequest\022\021\n\texpertSid\030\002 " +
                        "\001(\t\022\025\n\rquestionTitle\030\003 \001(\t\022\027\n\017questionCont" +
                        "ent\030\004 \001(\t\"\206\001\n\016ShowExpertInfo\022\021\n\texpertSid" +
                        "\030\001 \001(\t\022\f\n\004name\030\002 \001(\t\022\016\n\006avatar\030\003 \001(\t\022\017\n\007co" +
                        "mpany\030\004 \001(\t\022\r\n\005title\030\005 \001(\t\022\024\n\014expertGrade" +
                        "s\030\006 \001(\005\022\r\n\005score\030\007 \001(\001\"\314\001\n\020AddImAskResponse" +
                        "\0226\n\004base\030\001 \001(\0132(.cn.taltatra.grpc.base.messa" +
                        "ge.BaseResponse\022<\n\016showExpertInfo\030\002 \001(\0132$" +
                        ".cn.taltatra.grpc.orders.ShowExpertInfo\022B\n\021s" +
                        "howAskOrdersInfo\030\003 \001(\0132\'.cn.taltatra.grpc.o" +
                        "rders.ShowAskOrdersInfo\"\317\001\n\023AddPhoneAskR" +
                        "esponse\0226\n\004base\030\001 \001(\0132(.cn.taltatra.grpc.bas" +
                        "e.message.BaseResponse\022<\n\016showExpertInfo" +
                        "\030\002 \001(\0132$.cn.taltatra.grpc.orders.ShowExpertI" +
                        "nfo\022B\n\021showAskOrdersInfo\030\003 \001(\0132\'.cn.renh" +
                        "e.grpc.orders.ShowAskOrdersInfo\"|\n\027Confi" +
                        "rmAskOrdersRequest\0225\n\004base\030\001 \001(\0132\'.cn.re" +
                        "nhe.grpc.base.message.BaseRequest\022\021\n\tord" +
                        "ersSid\030\002 \001(\t\022\027\n\017answerStartTime\030\003 \001(\005\"R\n\030" +
                        "ConfirmAskOrdersResponse\0226\n\004base\030\001 \001(\0132(.c" +
                        "n.taltatra.grpc.base.message.BaseResponse\"\213" +
                        "\001\n\026RejectAskOrdersRequest\0225\n\004base\030\001 \001(\0132\'." +
                        "cn.taltatra.grpc.base.message.BaseRequest\022\021\n" +
                        "\tordersSid\030\002 \001(\t\022\020\n\010reasonId\030\003 \001(\005\022\025\n\rreas" +
                        "onContent\030\004 \001(\t\"Q\n\027RejectAskOrdersRespons" +
                        "e\0226\n\004base\030\001 \001(\0132(.cn.taltatra.grpc.base.mess" +
                        "age.BaseResponse\"`\n\024StartPhoneAskRequest\022" +
                        "5\n\004base\030\001 \001(\0132\'.cn.taltatra.grpc.base.messag" +
                        "e.BaseRequest\022\021\n\tordersSid\030\002 \001(\t\"O\n\025Star" +
                        "tPhoneAskResponse\0226\n\004base\030\001 \001(\0132(.cn.renh" +
                        "e.grpc.base.message.BaseResponse\"v\n\026Canc" +
                        "elAskOrdersRequest\0225\n\004base\030\001 \001(\0132\'.cn.ren" +
                        "he.grpc.base.message.BaseRequest\022\021\n\torder" +
                        "sSid\030\002 \001(\t\022\022\n\nordersType\030\003 \001(\005\"Q\n\027CancelA" +
                        "skOrdersResponse\0226\n\004base\030\001 \001(\0132(.cn.taltatra" +
                        ".grpc.base.message.BaseResponse\"\231\001\n\024Show" +
                        "AskOrdersRequest\0225\n\004base\030\001 \001(\0132\'.cn.taltatra" +
                        ".grpc.base.message.BaseRequest\022\021\n\tordersS" +
                        "id\030\002 \001(\t\022\022\n\nordersType\030\003 \001(\005\022#\n\033ordersSta" +
                        "tusChangedUnreadId\030\004 \001(\005\"\363\001\n\025ShowAskOrde" +
                        "rsResponse\0226\n\004base\030\001 \001(\0132(.cn.taltatra.grpc." +
                        "base.message.BaseResponse\022<\n\016showMemberIn" +
                        "fo\030\002 \001(\0132$.cn.taltatra.grpc.orders.ShowMember" +
                        "Info\022B\n\021showAskOrdersInfo\030\003 \001(\0132\'.cn.renh" +
                        "e.grpc.orders.ShowAskOrdersInfo\022\014\n\004tips\030" +
                        "\004 \001(\t\022\022\n\nprepayHelp\030\005 \001(\t\"\270\001\n\016ShowMemberIn" +
                        "fo\022\013\n\003sid\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022\016\n\006avatar\030\003 \001" +
                        "(\t\022\r\n\005title\030\004 \001(\t\022\017\n\007company\030\005 \001(\t\022\014\n\004typ" +
                        "e\030\006 \001(\005\022\024\n\014expertGrades\030\007 \001(\005\022\r\n\005score\030\010 " +
                        "\001(\001\022\014\n\004imId\030\t \001(\005\022\032\n\022freeConsultingTime\030\n " +
                        "\001(\005\"\310\004\n\021ShowAskOrdersInfo\022\013\n\003sid\030\001 \001(\t\022\014\n\004" +
                        "type\030\002 \001(\005\022\016\n\006status\030\003 \001(\005\022\021\n\tstatusMsg\030\004" +
                        " \001(\t\022\025\n\rquestionTitle\030\005 \001(\t\022\027\n\017questionCo" +
                        "ntent\030\006 \001(\t\022\031\n\021suggestAnswerTime\030\007 \001(\t\022\032\n" +
                        "\022suggestAnswerPhone\030\010 \001(\t\022\022\n\nenableDate\030\t" +
                        " \001(\005\022\027\n\017answerStartTime\030\n \001(\005\022\025\n\ranswerE" +
                        "ndTime\030\016 \001(\005\022\022\n\nexpiryTime\030\017 \001(\005\022\020\n\010total" +
                        "Fee\030\013 \001(\t\022\022\n\nrealPayFee\030\014 \001(\t\022\024\n\014couponPay" +
                        "Fee\030\r \001(\t\022\024\n\014rejectReason\030\020 \001(\t\022\022\n\nordersT" +
                        "ype\030\021 \001(\005\022\024\n\014statusMsgRGB\030\022 \001(\005\022#\n\033ordersS" +
                        "tatusChangedUnreadId\030\023 \001(\005\022\031\n\021ordersCreat" +
                        "edTime\030\024 \001(\005\022&\n\036ordersPhoneCallDurationMi" +
                        "nutes\030\025 \001(\005\022\022\n\nis_expired\030\026 \001(\b\022>\n\020share_c" +
                        "oupon_msg\030\027 \001(\0132$.cn.taltatra.grpc.base.mess" +
                        "age.ShareMsg\"\226\001\n\024ListAskOrdersRequest\0225\n\004" +
                        "base\030\001 \001(\0132\'.cn.taltatra.grpc.base.message.Ba" +
                        "seRequest\022\016\n\006maxSid\030\002 \001(\t\022\016\n\006action\030\003 \001(\005" +
                        "\022\014\n\004type\030\004 \001(\005\022\031\n\021maxVerifyOrderSid\030\005 \001(\t" +
                        "\"\305\002\n\025ListAskOrdersResponse\0226\n\004base\030\001 \001(\0132(" +
                        ".cn.taltatra.grpc.base.message.BaseResponse\022" +
                        "B\n\021listAskOrdersList\030\002 \003(\0132\'.cn.taltatra.gr" +
                        "pc.orders.ListAskOrdersItem\022\020\n\010fullsize\030\003" +
                        " \001(\005\022\016\n\006maxSid\030\004 \001(\t\022\031\n\021maxVerifyOrderSid" +
                        "\030\005 \001(\t\022\016\n\006minSid\030\006 \001(\t\022\031\n\021minVerifyOrderSi" +
                        "d\030\007 \001(\t\022$\n\034uncompletedOrdersUnreadCount\030\010 " +
                        "\001(\005\022\"\n\032completedOrdersUnreadCount\030\t \001(\005\"\225\001" +
                        "\n\021ListAskOrdersItem\022<\n\016showMemberInfo\030\001 \001" +
                        "(\0132$.cn.taltatra.grpc.orders.ShowMemberInfo\022" +
                        "B\n\021ShowAskOrdersInfo\030\002 \001(\0132\'.cn.taltatra.grp" +
                        "c.orders.ShowAskOrdersInfo\"\357\001\n\024EditAskOrd" +
                        "ersRequest\0225\n\004base\030\001 \001(\0132\'.cn.taltatra.grpc." +
                        "base.message.BaseRequest\022\021\n\tordersSid\030\002 \001" +
                        "(\t\022\025\n\rquestionTitle\030\003 \001(\t\022\027\n\017questionCont" +
                        "ent\030\004 \001(\t\022\031\n\021suggestAnswerTime\030\005 \001(\t\022\032\n\022s" +
                        "uggestAnswerPhone\030\006 \001(\t\022\022\n\nenableDate\030\007 \001" +
                        "(\005\022\022\n\nordersType\030\010 \001(\005\"\321\001\n\025EditAskOrdersRe" +
                        "sponse\0226\n\004base\030\001 \001(\0132(.cn.taltatra.grpc.base." +
                        "message.BaseResponse\022<\n\016showExpertInfo\030\002 " +
                        "\001(\0132$.cn.taltatra.grpc.orders.ShowExpertInfo" +
                        "\022B\n\021showAskOrdersInfo\030\003 \001(\0132\'.cn.taltatra.gr" +
                        "pc.orders.ShowAskOrdersInfo\"`\n\024DoneAskOrd" +
                        "ersRequest\0225\n\004base\030\001 \001(\0132\'.cn.taltatra.grpc." +
                        "base.message.BaseRequest\022\021\n\tordersSid\030\002 \001" +
                        "(\t\"O\n\025DoneAskOrdersResponse\0226\n\004base\030\001 \001(\0132" +
                        "(.cn.taltatra.grpc.base.message.BaseResponse" +
                        "\"i\n\035ContinuePhoneAskOrdersRequest\0225\n\004base" +
                        "\030\001 \001(\0132\'.cn.taltatra.grpc.base.message.BaseR" +
                        "equest\022\021\n\tordersSid\030\002 \001(\t\"X\n\036ContinuePhon" +
                        "eAskOrdersResponse\0226\n\004base\030\001 \001(\0132(.cn.ren" +
                        "he.grpc.base.message.BaseResponse\"c\n\034Lis" +
                        "tUncompletedOrdersRequest\0225\n\004base\030\001 \001(\0132" +
                        "\'.cn.taltatra.grpc.base.message.BaseRequest\022" +
                        "\f\n\004role\030\002 \001(\005\"_\n&OrdersStatusChangedUnread" +
                        "RemindRequest\0225\n\004base\030\001 \001(\0132\'.cn.taltatra.gr" +
                        "pc.base.message.BaseRequest\"v\n\'OrdersSta" +
                        "tusChangedUnreadRemindResponse\0226\n\004base\030\001 " +
                        "\001(\0132(.cn.taltatra.grpc.base.message.BaseResp" +
                        "onse\022\023\n\013unreadCount\030\002 \001(\0052\355\013\n\rOrdersServ" +
                        "ice\022h\n\021addPhoneAskOrders\022(.cn.taltatra.grpc." +
                        "orders.AddPhoneAskRequest\032).cn.taltatra.grpc" +
                        ".orders.AddPhoneAskResponse\022_\n\016addImAskOr" +
                        "ders\022%.cn.taltatra.grpc.orders.AddImAskReque" +
                        "st\032&.cn.taltatra.grpc.orders.AddImAskRespons" +
                        "e\022q\n\020confirmAskOrders\022-.cn.taltatra.grpc.ord" +
                        "ers.ConfirmAskOrdersRequest\032..cn.taltatra.gr" +
                        "pc.orders.ConfirmAskOrdersResponse\022n\n\017rej" +
                        "ectAskOrders\022,.cn.taltatra.grpc.orders.Rejec" +
                        "tAskOrdersRequest\032-.cn.taltatra.grpc.orders." +
                        "RejectAskOrdersResponse\022h\n\reditAskOrders\022" +
                        "*.cn.taltatra.grpc.orders.EditAskOrdersReque" +
                        "st\032+.cn.taltatra.grpc.orders.EditAskOrdersRe" +
                        "sponse\022n\n\023startPhoneAskOrders\022*.cn.taltatra." +
                        "grpc.orders.StartPhoneAskRequest\032+.cn.ren" +
                        "he.grpc.orders.StartPhoneAskResponse\022\203\001\n" +
                        "\026continuePhoneAskOrders\0223.cn.taltatra.grpc.o" +
                        "rders.ContinuePhoneAskOrdersRequest\0324.cn." +
                        "taltatra.grpc.orders.ContinuePhoneAskOrdersR" +
                        "esponse\022n\n\017cancelAskOrders\022,.cn.taltatra.grp" +
                        "c.orders.CancelAskOrdersRequest\032-.cn.renh" +
                        "e.grpc.orders.CancelAskOrdersResponse\022h\n\r" +
                        "doneAskOrders\022*.cn.taltatra.grpc.orders.Done" +
                        "AskOrdersRequest\032+.cn.taltatra.grpc.orders.D" +
                        "oneAskOrdersResponse\022h\n\rlistAskOrders\022*." +
                        "cn.taltatra.grpc.orders.ListAskOrdersRequest" +
                        "\032+.cn.taltatra.grpc.orders.ListAskOrdersResp" +
                        "onse\022l\n\021showAskOrdersInfo\022*.cn.taltatra.grpc" +
                        ".orders.ShowAskOrdersRequest\032+.cn.taltatra.g" +
                        "rpc.orders.ShowAskOrdersResponse\022x\n\025listU" +
                        "ncompletedOrders\0222.cn.taltatra.grpc.orders.L" +
                        "istUncompletedOrdersRequest\032+.cn.taltatra.gr" +
                        "pc.orders.ListAskOrdersResponse\022\241\001\n\"getOr" +
                        "dersStatusChangedUnreadRemind\022<.cn.taltatra.g" +
                        "rpc.orders.OrdersStatusChangedUnreadRemin" +
                        "dRequest\032=.cn.taltatra.grpc.orders.OrdersSta" +
                        "tusChangedUnreadRemindResponseB%\n\024cn.renh" +
                        "e.grpc.ordersB\013OrdersProtoP\001b\006proto3"
        };
        // The assigner is how the built descriptor gets back into this class. It has no other
        // work, because this file registers no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // This is the only place the descriptor field is set. The library calls
                        // this back from inside internalBuildGeneratedFileFrom, so getDescriptor()
                        // returns null until that call has returned. Every getDescriptor() lookup
                        // below must therefore come after the build call.
                        descriptor = root;
                        // Returning null tells the library there is no extension registry to fill
                        // in for this file. This matches the empty registerAllExtensions.
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized data and the dependency array, then hands
        // the result to the assigner. Type names that point into cn.taltatra.grpc.base.message are
        // resolved only against the descriptors listed here, so dropping MessageBaseProto from the
        // array makes the build throw. Any exception here escapes the static initializer. The JVM
        // then reports ExceptionInInitializerError on first use of OrdersProto and
        // NoClassDefFoundError on every later use.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                MessageBaseProto.getDescriptor(),
                        }, assigner);
        // get(n) is the message's position among the file's top-level message types, in
        // declaration order. The indices run 0 to 28 for 29 types. Adding, removing or reordering
        // a message in the data above shifts every later index here. A wrong index quietly binds a
        // table to another message's descriptor, and an index past the end throws
        // IndexOutOfBoundsException.
        internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These are the camel-case field names the accessor table uses to find the message class's
        // methods by reflection; "Base", for example, leads to getBase and setBase. The array must
        // hold one name per field, in the same order as the fields in the descriptor. A missing or
        // misspelled name fails only when the table's accessors are first resolved, not here.
        internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_descriptor,
                new String[] { "Base", "ExpertSid", "QuestionTitle", "QuestionContent", "SuggestAnswerTime", "SuggestAnswerPhone", "EnableDate", });
        internal_static_cn_taltatra_grpc_orders_AddImAskRequest_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_cn_taltatra_grpc_orders_AddImAskRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_AddImAskRequest_descriptor,
                new String[] { "Base", "ExpertSid", "QuestionTitle", "QuestionContent", });
        internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_descriptor,
                new String[] { "ExpertSid", "Name", "Avatar", "Company", "Title", "ExpertGrades", "Score", });
        // AddImAskResponse and AddPhoneAskResponse (index 4) have the same three field names, but
        // they are separate message types with separate descriptors. A change to one list does not
        // carry over to the other.
        internal_static_cn_taltatra_grpc_orders_AddImAskResponse_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_cn_taltatra_grpc_orders_AddImAskResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_AddImAskResponse_descriptor,
                new String[] { "Base", "ShowExpertInfo", "ShowAskOrdersInfo", });
        internal_static_cn_taltatra_grpc_orders_AddPhoneAskResponse_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_cn_taltatra_grpc_orders_AddPhoneAskResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_AddPhoneAskResponse_descriptor,
                new String[] { "Base", "ShowExpertInfo", "ShowAskOrdersInfo", });
        internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "AnswerStartTime", });
        internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(6);
        // Response tables like this one hold only "Base". A one-field message still needs its own
        // descriptor and table pair.
        internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_descriptor,
                new String[] { "Base", });
        internal_static_cn_taltatra_grpc_orders_RejectAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_cn_taltatra_grpc_orders_RejectAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_RejectAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "ReasonId", "ReasonContent", });
        internal_static_cn_taltatra_grpc_orders_RejectAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_cn_taltatra_grpc_orders_RejectAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_RejectAskOrdersResponse_descriptor,
                new String[] { "Base", });
        internal_static_cn_taltatra_grpc_orders_StartPhoneAskRequest_descriptor =
                getDescriptor().getMessageTypes().get(9);
        internal_static_cn_taltatra_grpc_orders_StartPhoneAskRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_StartPhoneAskRequest_descriptor,
                new String[] { "Base", "OrdersSid", });
        internal_static_cn_taltatra_grpc_orders_StartPhoneAskResponse_descriptor =
                getDescriptor().getMessageTypes().get(10);
        internal_static_cn_taltatra_grpc_orders_StartPhoneAskResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_StartPhoneAskResponse_descriptor,
                new String[] { "Base", });
        internal_static_cn_taltatra_grpc_orders_CancelAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(11);
        internal_static_cn_taltatra_grpc_orders_CancelAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_CancelAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "OrdersType", });
        internal_static_cn_taltatra_grpc_orders_CancelAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(12);
        internal_static_cn_taltatra_grpc_orders_CancelAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_CancelAskOrdersResponse_descriptor,
                new String[] { "Base", });
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(13);
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "OrdersType", "OrdersStatusChangedUnreadId", });
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(14);
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_descriptor,
                new String[] { "Base", "ShowMemberInfo", "ShowAskOrdersInfo", "Tips", "PrepayHelp", });
        internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor =
                getDescriptor().getMessageTypes().get(15);
        // ShowMemberInfo has ten names and no Base field. Not every message here starts with Base,
        // so lists cannot be copied between request, response and nested types.
        internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor,
                new String[] { "Sid", "Name", "Avatar", "Title", "Company", "Type", "ExpertGrades", "Score", "ImId", "FreeConsultingTime", });
        // This is the largest table: 23 names, so this message's descriptor must have exactly 23
        // fields in the same order. The table matches names to fields by position in declaration
        // order, so a new field and its new name must go in at the same position.
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_descriptor =
                getDescriptor().getMessageTypes().get(16);
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_descriptor,
                new String[] { "Sid", "Type", "Status", "StatusMsg", "QuestionTitle", "QuestionContent", "SuggestAnswerTime", "SuggestAnswerPhone", "EnableDate", "AnswerStartTime", "AnswerEndTime", "ExpiryTime", "TotalFee", "RealPayFee", "CouponPayFee", "RejectReason", "OrdersType", "StatusMsgRGB", "OrdersStatusChangedUnreadId", "OrdersCreatedTime", "OrdersPhoneCallDurationMinutes", "IsExpired", "ShareCouponMsg", });
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(17);
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_descriptor,
                new String[] { "Base", "MaxSid", "Action", "Type", "MaxVerifyOrderSid", });
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(18);
        // Nine names, including max/min sid pairs and two unread counts. Each entry binds by
        // position, so swapping MaxSid and MinSid here would wire each accessor to the other
        // field.
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_descriptor,
                new String[] { "Base", "ListAskOrdersList", "Fullsize", "MaxSid", "MaxVerifyOrderSid", "MinSid", "MinVerifyOrderSid", "UncompletedOrdersUnreadCount", "CompletedOrdersUnreadCount", });
        // "ShowMemberInfo" and "ShowAskOrdersInfo" are field names here, even though they match
        // the type names at indices 15 and 16. Their accessor methods are looked up on
        // ListAskOrdersItem, not on those types.
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_descriptor =
                getDescriptor().getMessageTypes().get(19);
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_descriptor,
                new String[] { "ShowMemberInfo", "ShowAskOrdersInfo", });
        internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(20);
        // The eight names repeat most of AddPhoneAskRequest's list (index 0), with OrdersSid where
        // that one has ExpertSid and OrdersType added at the end. The two tables are independent
        // and must each match their own descriptor.
        internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "QuestionTitle", "QuestionContent", "SuggestAnswerTime", "SuggestAnswerPhone", "EnableDate", "OrdersType", });
        internal_static_cn_taltatra_grpc_orders_EditAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(21);
        internal_static_cn_taltatra_grpc_orders_EditAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_EditAskOrdersResponse_descriptor,
                new String[] { "Base", "ShowExpertInfo", "ShowAskOrdersInfo", });
        internal_static_cn_taltatra_grpc_orders_DoneAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(22);
        internal_static_cn_taltatra_grpc_orders_DoneAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_DoneAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", });
        internal_static_cn_taltatra_grpc_orders_DoneAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(23);
        internal_static_cn_taltatra_grpc_orders_DoneAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_DoneAskOrdersResponse_descriptor,
                new String[] { "Base", });
        internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(24);
        internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", });
        internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(25);
        internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersResponse_descriptor,
                new String[] { "Base", });
        internal_static_cn_taltatra_grpc_orders_ListUncompletedOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(26);
        internal_static_cn_taltatra_grpc_orders_ListUncompletedOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ListUncompletedOrdersRequest_descriptor,
                new String[] { "Base", "Role", });
        internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_descriptor =
                getDescriptor().getMessageTypes().get(27);
        internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_descriptor,
                new String[] { "Base", });
        // Index 28 is the last of the 29 message types. A message added to the data after it needs
        // a new pair of fields above and a new get(29) here.
        internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_descriptor =
                getDescriptor().getMessageTypes().get(28);
        internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_descriptor,
                new String[] { "Base", "UnreadCount", });
        MessageBaseProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
