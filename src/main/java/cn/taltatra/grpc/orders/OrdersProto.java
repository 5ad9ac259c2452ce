/*
 * Turns an embedded serialized protobuf file description into runtime descriptors for an orders
 * API when the class is initialized, and exposes them to the rest of the package. The static block
 * first parses the string data, with MessageBaseProto's file descriptor as its only dependency,
 * and an anonymous assigner stores the result in the private descriptor field. It then reads 29
 * message types from that file descriptor by position, index 0 to 28, and pairs each with a field
 * accessor table built from a fixed list of property names. Those package-private pairs and the
 * public getDescriptor() make up all the state here. The build must come before any lookup by
 * index, since getDescriptor() returns null until the assigner has run.
 */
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
     * No instance can be made from outside the class: every member is static, and the descriptor
     * and tables are shared through the class itself rather than through objects.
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
    /**
     * Every table field follows the same pattern: the static block assigns it right after its
     * descriptor, from that descriptor plus a names array, so each table depends on the descriptor
     * field declared just before it being set first.
     */
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_AddImAskRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_AddImAskRequest_fieldAccessorTable;
    /**
     * ShowExpertInfo is one of four types whose names array has no Base entry; the other three are
     * ShowMemberInfo, ShowAskOrdersInfo and ListAskOrdersItem, while each of the remaining 25
     * tables starts with Base.
     */
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_AddImAskResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_AddImAskResponse_fieldAccessorTable;
    /**
     * AddPhoneAskResponse's table lists Base, ShowExpertInfo and ShowAskOrdersInfo, the same three
     * names as AddImAskResponse and EditAskOrdersResponse; the tables stay separate objects
     * because each one is built around its own descriptor.
     */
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
    /**
     * ShowMemberInfo's names share six entries with ShowExpertInfo's, but Title and Company come
     * in the opposite order, so the two lists cannot be copied between the types without breaking
     * the positional pairing.
     */
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_fieldAccessorTable;
    /**
     * ShowAskOrdersInfo carries the longest names array in the file, with 23 entries, so this is
     * the pair where a missing or reordered name is easiest to introduce.
     */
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
    /**
     * ListAskOrdersItem is filled from index 19 and has only two names, ShowMemberInfo and
     * ShowAskOrdersInfo. Like the other three types without Base, its list starts with a non-Base
     * entry.
     */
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
    /**
     * OrdersStatusChangedUnreadRemindRequest is the single request type whose names array holds
     * Base and nothing else; the six other one-name tables belong to response types.
     */
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_fieldAccessorTable;
    static Descriptors.Descriptor
            internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner stored, and the static block itself calls it
     * for each of the 29 indexed lookups. A caller outside the class triggers class initialization
     * first, so it sees the fully built value; only code running during that initialization,
     * before the build call, could read null.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * This field is not final because it is written from inside the anonymous assigner's method.
     * Java lets a static final field be assigned only in its declaration or directly in a static
     * initializer.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Leaves the given registry unchanged. The parameter is never dereferenced, so passing null
     * does not throw here.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        // The adjacent literals form a single element, which the compiler joins into one constant.
        // Each escape stands for one char in the 0 to 255 range, and the build call turns the
        // chars back into raw bytes before parsing them as a serialized file description. Editing
        // any part of the text changes those bytes, so the parse can fail or describe different
        // types.
        String[] descriptorData = {
                "\n\014orders.proto\022\027cn.taltatra.grpc.orders\032" +
                        "\022message_base.proto\"\334\001\n\022AddPhoneAskReque" +
                        "st\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base" +
                        ".message.BaseRequest\022\021\n\texpertSid\030\002 \001(\t\022" +
                        "\025\n\rquestionTitle\030\003 \001(\t\022\027\n\017questionConten" +
                        "t\030\004 \001(\t\022\031\n\021suggestAnswerTime\030\005 \001(\t\022\032\n\022su" +
                        "ggestAnswerPhone\030\006 \001(\t\022\022\n\nenableDate\030\007 \001" +
                        "(\005\"\216\001\n\017AddImAskRequest\0228\n\004base\030\001 \001(\0132*.c" +
                        "n.taltatra.grpc.base.message.BaseRequest" +
                        "\022\021\n\texpertSid\030\002 \001(\t\022\025\n\rquestionTitle\030\003 \001" +
                        "(\t\022\027\n\017questionContent\030\004 \001(\t\"\206\001\n\016ShowExpe" +
                        "rtInfo\022\021\n\texpertSid\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022" +
                        "\016\n\006avatar\030\003 \001(\t\022\017\n\007company\030\004 \001(\t\022\r\n\005titl" +
                        "e\030\005 \001(\t\022\024\n\014expertGrades\030\006 \001(\005\022\r\n\005score\030\007" +
                        " \001(\001\"\325\001\n\020AddImAskResponse\0229\n\004base\030\001 \001(\0132" +
                        "+.cn.taltatra.grpc.base.message.BaseResp" +
                        "onse\022?\n\016showExpertInfo\030\002 \001(\0132\'.cn.taltat" +
                        "ra.grpc.orders.ShowExpertInfo\022E\n\021showAsk" +
                        "OrdersInfo\030\003 \001(\0132*.cn.taltatra.grpc.orde" +
                        "rs.ShowAskOrdersInfo\"\330\001\n\023AddPhoneAskResp" +
                        "onse\0229\n\004base\030\001 \001(\0132+.cn.taltatra.grpc.ba" +
                        "se.message.BaseResponse\022?\n\016showExpertInf" +
                        "o\030\002 \001(\0132\'.cn.taltatra.grpc.orders.ShowEx" +
                        "pertInfo\022E\n\021showAskOrdersInfo\030\003 \001(\0132*.cn" +
                        ".taltatra.grpc.orders.ShowAskOrdersInfo\"" +
                        "\177\n\027ConfirmAskOrdersRequest\0228\n\004base\030\001 \001(\013" +
                        "2*.cn.taltatra.grpc.base.message.BaseReq" +
                        "uest\022\021\n\tordersSid\030\002 \001(\t\022\027\n\017answerStartTi" +
                        "me\030\003 \001(\005\"U\n\030ConfirmAskOrdersResponse\0229\n\004" +
                        "base\030\001 \001(\0132+.cn.taltatra.grpc.base.messa" +
                        "ge.BaseResponse\"\216\001\n\026RejectAskOrdersReque" +
                        "st\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base" +
                        ".message.BaseRequest\022\021\n\tordersSid\030\002 \001(\t\022" +
                        "\020\n\010reasonId\030\003 \001(\005\022\025\n\rreasonContent\030\004 \001(\t" +
                        "\"T\n\027RejectAskOrdersResponse\0229\n\004base\030\001 \001(" +
                        "\0132+.cn.taltatra.grpc.base.message.BaseRe" +
                        "sponse\"c\n\024StartPhoneAskRequest\0228\n\004base\030\001" +
                        " \001(\0132*.cn.taltatra.grpc.base.message.Bas" +
                        "eRequest\022\021\n\tordersSid\030\002 \001(\t\"R\n\025StartPhon" +
                        "eAskResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatra" +
                        ".grpc.base.message.BaseResponse\"y\n\026Cance" +
                        "lAskOrdersRequest\0228\n\004base\030\001 \001(\0132*.cn.tal" +
                        "tatra.grpc.base.message.BaseRequest\022\021\n\to" +
                        "rdersSid\030\002 \001(\t\022\022\n\nordersType\030\003 \001(\005\"T\n\027Ca" +
                        "ncelAskOrdersResponse\0229\n\004base\030\001 \001(\0132+.cn" +
                        ".taltatra.grpc.base.message.BaseResponse" +
                        "\"\234\001\n\024ShowAskOrdersRequest\0228\n\004base\030\001 \001(\0132" +
                        "*.cn.taltatra.grpc.base.message.BaseRequ" +
                        "est\022\021\n\tordersSid\030\002 \001(\t\022\022\n\nordersType\030\003 \001" +
                        "(\005\022#\n\033ordersStatusChangedUnreadId\030\004 \001(\005\"" +
                        "\374\001\n\025ShowAskOrdersResponse\0229\n\004base\030\001 \001(\0132" +
                        "+.cn.taltatra.grpc.base.message.BaseResp" +
                        "onse\022?\n\016showMemberInfo\030\002 \001(\0132\'.cn.taltat" +
                        "ra.grpc.orders.ShowMemberInfo\022E\n\021showAsk" +
                        "OrdersInfo\030\003 \001(\0132*.cn.taltatra.grpc.orde" +
                        "rs.ShowAskOrdersInfo\022\014\n\004tips\030\004 \001(\t\022\022\n\npr" +
                        "epayHelp\030\005 \001(\t\"\270\001\n\016ShowMemberInfo\022\013\n\003sid" +
                        "\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022\016\n\006avatar\030\003 \001(\t\022\r\n\005" +
                        "title\030\004 \001(\t\022\017\n\007company\030\005 \001(\t\022\014\n\004type\030\006 \001" +
                        "(\005\022\024\n\014expertGrades\030\007 \001(\005\022\r\n\005score\030\010 \001(\001\022" +
                        "\014\n\004imId\030\t \001(\005\022\032\n\022freeConsultingTime\030\n \001(" +
                        "\005\"\313\004\n\021ShowAskOrdersInfo\022\013\n\003sid\030\001 \001(\t\022\014\n\004" +
                        "type\030\002 \001(\005\022\016\n\006status\030\003 \001(\005\022\021\n\tstatusMsg\030" +
                        "\004 \001(\t\022\025\n\rquestionTitle\030\005 \001(\t\022\027\n\017question" +
                        "Content\030\006 \001(\t\022\031\n\021suggestAnswerTime\030\007 \001(\t" +
                        "\022\032\n\022suggestAnswerPhone\030\010 \001(\t\022\022\n\nenableDa" +
                        "te\030\t \001(\005\022\027\n\017answerStartTime\030\n \001(\005\022\025\n\rans" +
                        "werEndTime\030\016 \001(\005\022\022\n\nexpiryTime\030\017 \001(\005\022\020\n\010" +
                        "totalFee\030\013 \001(\t\022\022\n\nrealPayFee\030\014 \001(\t\022\024\n\014co" +
                        "uponPayFee\030\r \001(\t\022\024\n\014rejectReason\030\020 \001(\t\022\022" +
                        "\n\nordersType\030\021 \001(\005\022\024\n\014statusMsgRGB\030\022 \001(\005" +
                        "\022#\n\033ordersStatusChangedUnreadId\030\023 \001(\005\022\031\n" +
                        "\021ordersCreatedTime\030\024 \001(\005\022&\n\036ordersPhoneC" +
                        "allDurationMinutes\030\025 \001(\005\022\022\n\nis_expired\030\026" +
                        " \001(\010\022A\n\020share_coupon_msg\030\027 \001(\0132\'.cn.talt" +
                        "atra.grpc.base.message.ShareMsg\"\231\001\n\024List" +
                        "AskOrdersRequest\0228\n\004base\030\001 \001(\0132*.cn.talt" +
                        "atra.grpc.base.message.BaseRequest\022\016\n\006ma" +
                        "xSid\030\002 \001(\t\022\016\n\006action\030\003 \001(\005\022\014\n\004type\030\004 \001(\005" +
                        "\022\031\n\021maxVerifyOrderSid\030\005 \001(\t\"\313\002\n\025ListAskO" +
                        "rdersResponse\0229\n\004base\030\001 \001(\0132+.cn.taltatr" +
                        "a.grpc.base.message.BaseResponse\022E\n\021list" +
                        "AskOrdersList\030\002 \003(\0132*.cn.taltatra.grpc.o" +
                        "rders.ListAskOrdersItem\022\020\n\010fullsize\030\003 \001(" +
                        "\005\022\016\n\006maxSid\030\004 \001(\t\022\031\n\021maxVerifyOrderSid\030\005" +
                        " \001(\t\022\016\n\006minSid\030\006 \001(\t\022\031\n\021minVerifyOrderSi" +
                        "d\030\007 \001(\t\022$\n\034uncompletedOrdersUnreadCount\030" +
                        "\010 \001(\005\022\"\n\032completedOrdersUnreadCount\030\t \001(" +
                        "\005\"\233\001\n\021ListAskOrdersItem\022?\n\016showMemberInf" +
                        "o\030\001 \001(\0132\'.cn.taltatra.grpc.orders.ShowMe" +
                        "mberInfo\022E\n\021ShowAskOrdersInfo\030\002 \001(\0132*.cn" +
                        ".taltatra.grpc.orders.ShowAskOrdersInfo\"" +
                        "\362\001\n\024EditAskOrdersRequest\0228\n\004base\030\001 \001(\0132*" +
                        ".cn.taltatra.grpc.base.message.BaseReque" +
                        "st\022\021\n\tordersSid\030\002 \001(\t\022\025\n\rquestionTitle\030\003" +
                        " \001(\t\022\027\n\017questionContent\030\004 \001(\t\022\031\n\021suggest" +
                        "AnswerTime\030\005 \001(\t\022\032\n\022suggestAnswerPhone\030\006" +
                        " \001(\t\022\022\n\nenableDate\030\007 \001(\005\022\022\n\nordersType\030\010" +
                        " \001(\005\"\332\001\n\025EditAskOrdersResponse\0229\n\004base\030\001" +
                        " \001(\0132+.cn.taltatra.grpc.base.message.Bas" +
                        "eResponse\022?\n\016showExpertInfo\030\002 \001(\0132\'.cn.t" +
                        "altatra.grpc.orders.ShowExpertInfo\022E\n\021sh" +
                        "owAskOrdersInfo\030\003 \001(\0132*.cn.taltatra.grpc" +
                        ".orders.ShowAskOrdersInfo\"c\n\024DoneAskOrde" +
                        "rsRequest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.gr" +
                        "pc.base.message.BaseRequest\022\021\n\tordersSid" +
                        "\030\002 \001(\t\"R\n\025DoneAskOrdersResponse\0229\n\004base\030" +
                        "\001 \001(\0132+.cn.taltatra.grpc.base.message.Ba" +
                        "seResponse\"l\n\035ContinuePhoneAskOrdersRequ" +
                        "est\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.bas" +
                        "e.message.BaseRequest\022\021\n\tordersSid\030\002 \001(\t" +
                        "\"[\n\036ContinuePhoneAskOrdersResponse\0229\n\004ba" +
                        "se\030\001 \001(\0132+.cn.taltatra.grpc.base.message" +
                        ".BaseResponse\"f\n\034ListUncompletedOrdersRe" +
                        "quest\0228\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.b" +
                        "ase.message.BaseRequest\022\014\n\004role\030\002 \001(\005\"b\n" +
                        "&OrdersStatusChangedUnreadRemindRequest\022" +
                        "8\n\004base\030\001 \001(\0132*.cn.taltatra.grpc.base.me" +
                        "ssage.BaseRequest\"y\n\'OrdersStatusChanged" +
                        "UnreadRemindResponse\0229\n\004base\030\001 \001(\0132+.cn." +
                        "taltatra.grpc.base.message.BaseResponse\022" +
                        "\023\n\013unreadCount\030\002 \001(\0052\273\014\n\rOrdersService\022n" +
                        "\n\021addPhoneAskOrders\022+.cn.taltatra.grpc.o" +
                        "rders.AddPhoneAskRequest\032,.cn.taltatra.g" +
                        "rpc.orders.AddPhoneAskResponse\022e\n\016addImA" +
                        "skOrders\022(.cn.taltatra.grpc.orders.AddIm" +
                        "AskRequest\032).cn.taltatra.grpc.orders.Add" +
                        "ImAskResponse\022w\n\020confirmAskOrders\0220.cn.t" +
                        "altatra.grpc.orders.ConfirmAskOrdersRequ" +
                        "est\0321.cn.taltatra.grpc.orders.ConfirmAsk" +
                        "OrdersResponse\022t\n\017rejectAskOrders\022/.cn.t" +
                        "altatra.grpc.orders.RejectAskOrdersReque" +
                        "st\0320.cn.taltatra.grpc.orders.RejectAskOr" +
                        "dersResponse\022n\n\reditAskOrders\022-.cn.talta" +
                        "tra.grpc.orders.EditAskOrdersRequest\032..c" +
                        "n.taltatra.grpc.orders.EditAskOrdersResp" +
                        "onse\022t\n\023startPhoneAskOrders\022-.cn.taltatr" +
                        "a.grpc.orders.StartPhoneAskRequest\032..cn." +
                        "taltatra.grpc.orders.StartPhoneAskRespon" +
                        "se\022\211\001\n\026continuePhoneAskOrders\0226.cn.talta" +
                        "tra.grpc.orders.ContinuePhoneAskOrdersRe" +
                        "quest\0327.cn.taltatra.grpc.orders.Continue" +
                        "PhoneAskOrdersResponse\022t\n\017cancelAskOrder" +
                        "s\022/.cn.taltatra.grpc.orders.CancelAskOrd" +
                        "ersRequest\0320.cn.taltatra.grpc.orders.Can" +
                        "celAskOrdersResponse\022n\n\rdoneAskOrders\022-." +
                        "cn.taltatra.grpc.orders.DoneAskOrdersReq" +
                        "uest\032..cn.taltatra.grpc.orders.DoneAskOr" +
                        "dersResponse\022n\n\rlistAskOrders\022-.cn.talta" +
                        "tra.grpc.orders.ListAskOrdersRequest\032..c" +
                        "n.taltatra.grpc.orders.ListAskOrdersResp" +
                        "onse\022r\n\021showAskOrdersInfo\022-.cn.taltatra." +
                        "grpc.orders.ShowAskOrdersRequest\032..cn.ta" +
                        "ltatra.grpc.orders.ShowAskOrdersResponse" +
                        "\022~\n\025listUncompletedOrders\0225.cn.taltatra." +
                        "grpc.orders.ListUncompletedOrdersRequest" +
                        "\032..cn.taltatra.grpc.orders.ListAskOrders" +
                        "Response\022\247\001\n\"getOrdersStatusChangedUnrea" +
                        "dRemind\022?.cn.taltatra.grpc.orders.Orders" +
                        "StatusChangedUnreadRemindRequest\032@.cn.ta" +
                        "ltatra.grpc.orders.OrdersStatusChangedUn" +
                        "readRemindResponseB(\n\027cn.taltatra.grpc.o" +
                        "rdersB\013OrdersProtoP\001b\006proto3"
        };
        // Receives the parsed root from the build call. Storing it in the static field is what
        // lets getDescriptor(), and so every indexed lookup that follows, return a non-null value.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Runs inside the build call, before any of the message lookups, so the
                        // field is already set when index 0 is read.
                        descriptor = root;
                        // Returning null tells the builder that there is no extension registry, so
                        // it does not reparse the data to resolve extension options.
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
        // getMessageTypes() lists the file's top-level message types in declaration order, so this
        // field holds the right descriptor only if AddPhoneAskRequest is declared first. Any index
        // past 28, the last valid one, throws IndexOutOfBoundsException and fails class
        // initialization.
        internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Seven names, paired by position with the descriptor's fields: Base with the first field,
        // EnableDate with the seventh. When the table is later bound to message and builder
        // classes, the library derives method names such as getBase and setEnableDate from each
        // entry, so a misspelled name fails at that binding rather than here.
        internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_AddPhoneAskRequest_descriptor,
                new String[] { "Base", "ExpertSid", "QuestionTitle", "QuestionContent", "SuggestAnswerTime", "SuggestAnswerPhone", "EnableDate", });
        // Index 1. Each lookup calls getDescriptor() again instead of keeping a local copy, which
        // works because the assigner has already stored the root by this point.
        internal_static_cn_taltatra_grpc_orders_AddImAskRequest_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // These are the first four entries of AddPhoneAskRequest's list, in the same order. The
        // count must match the field count of index 1's descriptor, because the table sizes its
        // accessor array from the descriptor and pairs names with fields by position.
        internal_static_cn_taltatra_grpc_orders_AddImAskRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_AddImAskRequest_descriptor,
                new String[] { "Base", "ExpertSid", "QuestionTitle", "QuestionContent", });
        // Index 2. The indices run from 0 to 28 without gaps, one per declared field pair, so
        // inserting a type into the data shifts every later index.
        internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Seven names, starting with ExpertSid instead of Base; Score is seventh, so this
        // descriptor must declare exactly seven fields in this order.
        internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_descriptor,
                new String[] { "ExpertSid", "Name", "Avatar", "Company", "Title", "ExpertGrades", "Score", });
        // Index 3. The two response types at indices 3 and 4 sit between ShowExpertInfo and
        // ConfirmAskOrdersRequest, and their positions, not their names, decide which descriptor
        // each field receives.
        internal_static_cn_taltatra_grpc_orders_AddImAskResponse_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // The second and third names match the message types at indices 2 and 16, but this table
        // uses them only as property names for accessor lookup.
        internal_static_cn_taltatra_grpc_orders_AddImAskResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_AddImAskResponse_descriptor,
                new String[] { "Base", "ShowExpertInfo", "ShowAskOrdersInfo", });
        // Index 4. AddPhoneAskResponse comes after AddImAskResponse here, although their request
        // types are declared in the reverse order at indices 0 and 1.
        internal_static_cn_taltatra_grpc_orders_AddPhoneAskResponse_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // The same three names as the previous table, built as a separate object because a table
        // is tied to the one descriptor passed to it.
        internal_static_cn_taltatra_grpc_orders_AddPhoneAskResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_AddPhoneAskResponse_descriptor,
                new String[] { "Base", "ShowExpertInfo", "ShowAskOrdersInfo", });
        // Index 5, the first of the order-handling request types, which identify an order by
        // OrdersSid rather than an expert by ExpertSid.
        internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // Base, OrdersSid and AnswerStartTime. If the descriptor gained a fourth field without a
        // fourth name here, the table would fail when it is bound, because no name would pair with
        // that field.
        internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "AnswerStartTime", });
        // Index 6, the first of six response types whose table lists nothing but Base.
        internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(6);
        // One name, so the descriptor at index 6 must hold exactly one field. The same
        // single-entry list recurs at indices 8, 10, 12, 23, 25 and 27.
        internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_descriptor,
                new String[] { "Base", });
        // Index 7. From here to index 14, requests and their responses sit in adjacent pairs: 7
        // and 8, 9 and 10, 11 and 12, 13 and 14.
        internal_static_cn_taltatra_grpc_orders_RejectAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(7);
        // Base, OrdersSid, ReasonId and ReasonContent, paired with the four fields of index 7 in
        // that order.
        internal_static_cn_taltatra_grpc_orders_RejectAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_RejectAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "ReasonId", "ReasonContent", });
        // Index 8, the response that follows the request at index 7.
        internal_static_cn_taltatra_grpc_orders_RejectAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_cn_taltatra_grpc_orders_RejectAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_RejectAskOrdersResponse_descriptor,
                new String[] { "Base", });
        // Index 9, the first of three request types whose table is Base plus OrdersSid; the other
        // two are at indices 22 and 24.
        internal_static_cn_taltatra_grpc_orders_StartPhoneAskRequest_descriptor =
                getDescriptor().getMessageTypes().get(9);
        // A two-entry list, so the descriptor at index 9 must declare exactly two fields for the
        // positional pairing to line up.
        internal_static_cn_taltatra_grpc_orders_StartPhoneAskRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_StartPhoneAskRequest_descriptor,
                new String[] { "Base", "OrdersSid", });
        // Index 10, the response that follows the request at index 9.
        internal_static_cn_taltatra_grpc_orders_StartPhoneAskResponse_descriptor =
                getDescriptor().getMessageTypes().get(10);
        internal_static_cn_taltatra_grpc_orders_StartPhoneAskResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_StartPhoneAskResponse_descriptor,
                new String[] { "Base", });
        // Index 11, the first of two request types that add OrdersType after OrdersSid.
        internal_static_cn_taltatra_grpc_orders_CancelAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(11);
        // Its three names are also the first three entries of ShowAskOrdersRequest's list at index
        // 13, which adds OrdersStatusChangedUnreadId as a fourth.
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
        // Index 13.
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(13);
        // OrdersStatusChangedUnreadId also appears in ShowAskOrdersInfo's list, and each
        // occurrence is bound separately to its own type's field.
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "OrdersType", "OrdersStatusChangedUnreadId", });
        // Index 14.
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(14);
        // Five names: Base first, as in every response table here, then ShowMemberInfo and
        // ShowAskOrdersInfo, which match the type names at indices 15 and 16, then Tips and
        // PrepayHelp.
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_descriptor,
                new String[] { "Base", "ShowMemberInfo", "ShowAskOrdersInfo", "Tips", "PrepayHelp", });
        // Index 15. Indices follow declaration order, not the order in which types are named, so
        // an earlier table can name a type before that type's own index comes up.
        internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor =
                getDescriptor().getMessageTypes().get(15);
        // Ten names, ending with ImId and FreeConsultingTime, which no other table in the file
        // lists.
        internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor,
                new String[] { "Sid", "Name", "Avatar", "Title", "Company", "Type", "ExpertGrades", "Score", "ImId", "FreeConsultingTime", });
        // Index 16.
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_descriptor =
                getDescriptor().getMessageTypes().get(16);
        // The 23 names are paired by position with index 16's fields, ending with IsExpired and
        // then ShareCouponMsg. An entry with no matching accessor on the bound classes fails when
        // the table is bound, not during this constructor call.
        internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_descriptor,
                new String[] { "Sid", "Type", "Status", "StatusMsg", "QuestionTitle", "QuestionContent", "SuggestAnswerTime", "SuggestAnswerPhone", "EnableDate", "AnswerStartTime", "AnswerEndTime", "ExpiryTime", "TotalFee", "RealPayFee", "CouponPayFee", "RejectReason", "OrdersType", "StatusMsgRGB", "OrdersStatusChangedUnreadId", "OrdersCreatedTime", "OrdersPhoneCallDurationMinutes", "IsExpired", "ShareCouponMsg", });
        // Index 17.
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(17);
        // Five names. MaxSid and MaxVerifyOrderSid also appear in ListAskOrdersResponse's list at
        // index 18, which adds MinSid and MinVerifyOrderSid.
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_descriptor,
                new String[] { "Base", "MaxSid", "Action", "Type", "MaxVerifyOrderSid", });
        // Index 18.
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(18);
        // Nine names, the third longest list after ShowAskOrdersInfo's 23 and ShowMemberInfo's 10;
        // the last two are UncompletedOrdersUnreadCount and CompletedOrdersUnreadCount.
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_descriptor,
                new String[] { "Base", "ListAskOrdersList", "Fullsize", "MaxSid", "MaxVerifyOrderSid", "MinSid", "MinVerifyOrderSid", "UncompletedOrdersUnreadCount", "CompletedOrdersUnreadCount", });
        // Index 19.
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_descriptor =
                getDescriptor().getMessageTypes().get(19);
        internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_descriptor,
                new String[] { "ShowMemberInfo", "ShowAskOrdersInfo", });
        // Index 20.
        internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(20);
        // Eight names: AddPhoneAskRequest's seven with OrdersSid in place of ExpertSid, plus
        // OrdersType appended as the eighth.
        internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", "QuestionTitle", "QuestionContent", "SuggestAnswerTime", "SuggestAnswerPhone", "EnableDate", "OrdersType", });
        // Index 21, the last of the three response types that share the Base, ShowExpertInfo,
        // ShowAskOrdersInfo list.
        internal_static_cn_taltatra_grpc_orders_EditAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(21);
        internal_static_cn_taltatra_grpc_orders_EditAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_EditAskOrdersResponse_descriptor,
                new String[] { "Base", "ShowExpertInfo", "ShowAskOrdersInfo", });
        // Index 22, the second of the three Base plus OrdersSid request types.
        internal_static_cn_taltatra_grpc_orders_DoneAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(22);
        internal_static_cn_taltatra_grpc_orders_DoneAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_DoneAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", });
        // Index 23, another Base-only response.
        internal_static_cn_taltatra_grpc_orders_DoneAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(23);
        internal_static_cn_taltatra_grpc_orders_DoneAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_DoneAskOrdersResponse_descriptor,
                new String[] { "Base", });
        // Index 24, the last of the Base plus OrdersSid request types.
        internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(24);
        internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersRequest_descriptor,
                new String[] { "Base", "OrdersSid", });
        // Index 25, the last Base-only response type.
        internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersResponse_descriptor =
                getDescriptor().getMessageTypes().get(25);
        internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ContinuePhoneAskOrdersResponse_descriptor,
                new String[] { "Base", });
        // Index 26.
        internal_static_cn_taltatra_grpc_orders_ListUncompletedOrdersRequest_descriptor =
                getDescriptor().getMessageTypes().get(26);
        // Base and Role; Role appears in no other table.
        internal_static_cn_taltatra_grpc_orders_ListUncompletedOrdersRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_ListUncompletedOrdersRequest_descriptor,
                new String[] { "Base", "Role", });
        // Index 27, which is a request type, yet its table has the single Base entry otherwise
        // seen only on responses.
        internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_descriptor =
                getDescriptor().getMessageTypes().get(27);
        internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_descriptor,
                new String[] { "Base", });
        // Index 28, the last valid one: 29 message types give the range 0 to 28.
        internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_descriptor =
                getDescriptor().getMessageTypes().get(28);
        // Base and UnreadCount make up the final table; after this assignment, every descriptor
        // and table field declared at the top of the class has been set.
        internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindResponse_descriptor,
                new String[] { "Base", "UnreadCount", });
        MessageBaseProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
