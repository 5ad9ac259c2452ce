package cn.taltatra.grpc.orders;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.a.b;
import io.grpc.a_2;
import io.grpc.b.a;
import io.grpc.b.c;
import io.grpc.b.d;
import io.grpc.b_2;
import io.grpc.q;

/**
 * Holds the thirteen method descriptors for the orders service, three client stub types and the
 * server binding. Client stubs and bindService read the same descriptor constants, so a change to
 * one constant reaches both sides.
 */
public class OrdersServiceGrpc {

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private OrdersServiceGrpc() {
    }

    /**
     * Every descriptor and bindService use this string together with a per-method name. A client
     * and a server only reach each other through a method if both use the same strings, so
     * renaming this or any method-name literal breaks calls between peers that still use the old
     * names.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.orders.OrdersService";

    // Static method descriptors, one per unary call of the service.
    public static final MethodDescriptor<AddPhoneAskRequest, AddPhoneAskResponse> METHOD_ADD_PHONE_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "addPhoneAskOrders"),
                    b.a(AddPhoneAskRequest.getDefaultInstance()),
                    b.a(AddPhoneAskResponse.getDefaultInstance()));
    /**
     * Each descriptor fixes the request and response message types for one method name. Changing a
     * type here without changing the matching interface methods and the handler in bindService
     * will not compile, because the generic parameters must agree.
     */
    public static final MethodDescriptor<AddImAskRequest, AddImAskResponse> METHOD_ADD_IM_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "addImAskOrders"),
                    b.a(AddImAskRequest.getDefaultInstance()),
                    b.a(AddImAskResponse.getDefaultInstance()));
    /**
     * Methods that act on an existing order (confirm, reject, edit, continue, cancel, done) each
     * have their own request and response pair, so their messages can change independently.
     */
    public static final MethodDescriptor<ConfirmAskOrdersRequest, ConfirmAskOrdersResponse> METHOD_CONFIRM_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "confirmAskOrders"),
                    b.a(ConfirmAskOrdersRequest.getDefaultInstance()),
                    b.a(ConfirmAskOrdersResponse.getDefaultInstance()));
    public static final MethodDescriptor<RejectAskOrdersRequest, RejectAskOrdersResponse> METHOD_REJECT_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "rejectAskOrders"),
                    b.a(RejectAskOrdersRequest.getDefaultInstance()),
                    b.a(RejectAskOrdersResponse.getDefaultInstance()));
    public static final MethodDescriptor<EditAskOrdersRequest, EditAskOrdersResponse> METHOD_EDIT_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "editAskOrders"),
                    b.a(EditAskOrdersRequest.getDefaultInstance()),
                    b.a(EditAskOrdersResponse.getDefaultInstance()));
    public static final MethodDescriptor<StartPhoneAskRequest, StartPhoneAskResponse> METHOD_START_PHONE_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "startPhoneAskOrders"),
                    b.a(StartPhoneAskRequest.getDefaultInstance()),
                    b.a(StartPhoneAskResponse.getDefaultInstance()));
    public static final MethodDescriptor<ContinuePhoneAskOrdersRequest, ContinuePhoneAskOrdersResponse> METHOD_CONTINUE_PHONE_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "continuePhoneAskOrders"),
                    b.a(ContinuePhoneAskOrdersRequest.getDefaultInstance()),
                    b.a(ContinuePhoneAskOrdersResponse.getDefaultInstance()));
    public static final MethodDescriptor<CancelAskOrdersRequest, CancelAskOrdersResponse> METHOD_CANCEL_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "cancelAskOrders"),
                    b.a(CancelAskOrdersRequest.getDefaultInstance()),
                    b.a(CancelAskOrdersResponse.getDefaultInstance()));
    public static final MethodDescriptor<DoneAskOrdersRequest, DoneAskOrdersResponse> METHOD_DONE_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "doneAskOrders"),
                    b.a(DoneAskOrdersRequest.getDefaultInstance()),
                    b.a(DoneAskOrdersResponse.getDefaultInstance()));
    public static final MethodDescriptor<ListAskOrdersRequest, ListAskOrdersResponse> METHOD_LIST_ASK_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "listAskOrders"),
                    b.a(ListAskOrdersRequest.getDefaultInstance()),
                    b.a(ListAskOrdersResponse.getDefaultInstance()));
    public static final MethodDescriptor<ShowAskOrdersRequest, ShowAskOrdersResponse> METHOD_SHOW_ASK_ORDERS_INFO =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "showAskOrdersInfo"),
                    b.a(ShowAskOrdersRequest.getDefaultInstance()),
                    b.a(ShowAskOrdersResponse.getDefaultInstance()));
    /**
     * This method reuses ListAskOrdersResponse as its response type. A field change in that
     * message therefore changes the answers of both listAskOrders and listUncompletedOrders.
     */
    public static final MethodDescriptor<ListUncompletedOrdersRequest, ListAskOrdersResponse> METHOD_LIST_UNCOMPLETED_ORDERS =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "listUncompletedOrders"),
                    b.a(ListUncompletedOrdersRequest.getDefaultInstance()),
                    b.a(ListAskOrdersResponse.getDefaultInstance()));
    /**
     * The method-name literal here is the only place that spells
     * getOrdersStatusChangedUnreadRemind for the wire; the constant name is used only in Java.
     */
    public static final MethodDescriptor<OrdersStatusChangedUnreadRemindRequest, OrdersStatusChangedUnreadRemindResponse> METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND =
            MethodDescriptor.a(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.a(SERVICE_NAME, "getOrdersStatusChangedUnreadRemind"),
                    b.a(OrdersStatusChangedUnreadRemindRequest.getDefaultInstance()),
                    b.a(OrdersStatusChangedUnreadRemindResponse.getDefaultInstance()));

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static OrdersServiceStub newStub(b_2 channel) {
        // Each call builds a new async stub bound to the given channel, with the default call
        // options of the one-argument constructor.
        return new OrdersServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static OrdersServiceBlockingStub newBlockingStub(
            b_2 channel) {
        // Gives a separate stub object from newStub and newFutureStub. Options set on one stub do
        // not reach the others, because each keeps its own options.
        return new OrdersServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
     */
    public static OrdersServiceFutureStub newFutureStub(
            b_2 channel) {
        // Like the other factories, this reuses the given channel and does not create or own one.
        // Closing the channel is left to the caller.
        return new OrdersServiceFutureStub(channel);
    }

    /**
     * <pre>
     * 工单服务
     * </pre>
     */
    public static interface OrdersService {

        /**
         * <pre>
         * 添加一条电话询价工单
         * </pre>
         */
        public void addPhoneAskOrders(AddPhoneAskRequest request,
                                      d<AddPhoneAskResponse> responseObserver);

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        public void addImAskOrders(AddImAskRequest request,
                                   d<AddImAskResponse> responseObserver);

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        public void confirmAskOrders(ConfirmAskOrdersRequest request,
                                     d<ConfirmAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        public void rejectAskOrders(RejectAskOrdersRequest request,
                                    d<RejectAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        public void editAskOrders(EditAskOrdersRequest request,
                                  d<EditAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        public void startPhoneAskOrders(StartPhoneAskRequest request,
                                        d<StartPhoneAskResponse> responseObserver);

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        public void continuePhoneAskOrders(ContinuePhoneAskOrdersRequest request,
                                           d<ContinuePhoneAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        public void cancelAskOrders(CancelAskOrdersRequest request,
                                    d<CancelAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        public void doneAskOrders(DoneAskOrdersRequest request,
                                  d<DoneAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        public void listAskOrders(ListAskOrdersRequest request,
                                  d<ListAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        public void showAskOrdersInfo(ShowAskOrdersRequest request,
                                      d<ShowAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        public void listUncompletedOrders(ListUncompletedOrdersRequest request,
                                          d<ListAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        public void getOrdersStatusChangedUnreadRemind(OrdersStatusChangedUnreadRemindRequest request,
                                                       d<OrdersStatusChangedUnreadRemindResponse> responseObserver);
    }

    /**
     * <pre>
     * 工单服务
     * </pre>
     */
    public static interface OrdersServiceBlockingClient {

        /**
         * <pre>
         * 添加一条电话询价工单
         * </pre>
         */
        public AddPhoneAskResponse addPhoneAskOrders(AddPhoneAskRequest request);

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        public AddImAskResponse addImAskOrders(AddImAskRequest request);

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        public ConfirmAskOrdersResponse confirmAskOrders(ConfirmAskOrdersRequest request);

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        public RejectAskOrdersResponse rejectAskOrders(RejectAskOrdersRequest request);

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        public EditAskOrdersResponse editAskOrders(EditAskOrdersRequest request);

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        public StartPhoneAskResponse startPhoneAskOrders(StartPhoneAskRequest request);

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        public ContinuePhoneAskOrdersResponse continuePhoneAskOrders(ContinuePhoneAskOrdersRequest request);

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        public CancelAskOrdersResponse cancelAskOrders(CancelAskOrdersRequest request);

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        public DoneAskOrdersResponse doneAskOrders(DoneAskOrdersRequest request);

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        public ListAskOrdersResponse listAskOrders(ListAskOrdersRequest request);

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        public ShowAskOrdersResponse showAskOrdersInfo(ShowAskOrdersRequest request);

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        public ListAskOrdersResponse listUncompletedOrders(ListUncompletedOrdersRequest request);

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        public OrdersStatusChangedUnreadRemindResponse getOrdersStatusChangedUnreadRemind(OrdersStatusChangedUnreadRemindRequest request);
    }

    /**
     * <pre>
     * 工单服务
     * </pre>
     */
    public static interface OrdersServiceFutureClient {

        /**
         * <pre>
         * 添加一条电话询价工单
         * </pre>
         */
        public ListenableFuture<AddPhoneAskResponse> addPhoneAskOrders(
                AddPhoneAskRequest request);

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        public ListenableFuture<AddImAskResponse> addImAskOrders(
                AddImAskRequest request);

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        public ListenableFuture<ConfirmAskOrdersResponse> confirmAskOrders(
                ConfirmAskOrdersRequest request);

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        public ListenableFuture<RejectAskOrdersResponse> rejectAskOrders(
                RejectAskOrdersRequest request);

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        public ListenableFuture<EditAskOrdersResponse> editAskOrders(
                EditAskOrdersRequest request);

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        public ListenableFuture<StartPhoneAskResponse> startPhoneAskOrders(
                StartPhoneAskRequest request);

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        public ListenableFuture<ContinuePhoneAskOrdersResponse> continuePhoneAskOrders(
                ContinuePhoneAskOrdersRequest request);

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        public ListenableFuture<CancelAskOrdersResponse> cancelAskOrders(
                CancelAskOrdersRequest request);

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        public ListenableFuture<DoneAskOrdersResponse> doneAskOrders(
                DoneAskOrdersRequest request);

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        public ListenableFuture<ListAskOrdersResponse> listAskOrders(
                ListAskOrdersRequest request);

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        public ListenableFuture<ShowAskOrdersResponse> showAskOrdersInfo(
                ShowAskOrdersRequest request);

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        public ListenableFuture<ListAskOrdersResponse> listUncompletedOrders(
                ListUncompletedOrdersRequest request);

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        public ListenableFuture<OrdersStatusChangedUnreadRemindResponse> getOrdersStatusChangedUnreadRemind(
                OrdersStatusChangedUnreadRemindRequest request);
    }

    /**
     * Async client. Every method returns void and delivers its result only through the
     * responseObserver passed in, so a caller that drops the observer gets no result.
     */
    public static class OrdersServiceStub extends a<OrdersServiceStub>
            implements OrdersService {
        /**
         * Private, so callers get instances only through newStub or through build on an existing
         * stub.
         */
        private OrdersServiceStub(b_2 channel) {
            super(channel);
        }

        /**
         * Used only by build, which passes a changed set of call options while keeping the same
         * channel.
         */
        private OrdersServiceStub(b_2 channel, a_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Has to return an OrdersServiceStub, not the base type, so that a copy with new call
         * options still exposes the service methods.
         */
        @Override
        protected OrdersServiceStub build(b_2 channel,
                                          a_2 callOptions) {
            // Returns a new stub and leaves this one unchanged, so options set on the copy never
            // affect calls made through the original.
            return new OrdersServiceStub(channel, callOptions);
        }

        /**
         * <pre>
         * 添加一条电话询价工单
         * </pre>
         */
        @Override
        public void addPhoneAskOrders(AddPhoneAskRequest request,
                                      d<AddPhoneAskResponse> responseObserver) {
            // Call options are read from this stub instance at call time, so every call uses
            // whatever options this stub was built with. The same descriptor constant that
            // bindService registers is used here.
            io.grpc.b.b.a(getChannel().a(METHOD_ADD_PHONE_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        @Override
        public void addImAskOrders(AddImAskRequest request,
                                   d<AddImAskResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_ADD_IM_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        @Override
        public void confirmAskOrders(ConfirmAskOrdersRequest request,
                                     d<ConfirmAskOrdersResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_CONFIRM_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        @Override
        public void rejectAskOrders(RejectAskOrdersRequest request,
                                    d<RejectAskOrdersResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_REJECT_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        @Override
        public void editAskOrders(EditAskOrdersRequest request,
                                  d<EditAskOrdersResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_EDIT_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        @Override
        public void startPhoneAskOrders(StartPhoneAskRequest request,
                                        d<StartPhoneAskResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_START_PHONE_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        @Override
        public void continuePhoneAskOrders(ContinuePhoneAskOrdersRequest request,
                                           d<ContinuePhoneAskOrdersResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_CONTINUE_PHONE_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        @Override
        public void cancelAskOrders(CancelAskOrdersRequest request,
                                    d<CancelAskOrdersResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_CANCEL_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        @Override
        public void doneAskOrders(DoneAskOrdersRequest request,
                                  d<DoneAskOrdersResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_DONE_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        @Override
        public void listAskOrders(ListAskOrdersRequest request,
                                  d<ListAskOrdersResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_LIST_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        @Override
        public void showAskOrdersInfo(ShowAskOrdersRequest request,
                                      d<ShowAskOrdersResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_SHOW_ASK_ORDERS_INFO, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        @Override
        public void listUncompletedOrders(ListUncompletedOrdersRequest request,
                                          d<ListAskOrdersResponse> responseObserver) {
            // Answers with ListAskOrdersResponse, the same type as listAskOrders.
            io.grpc.b.b.a(getChannel().a(METHOD_LIST_UNCOMPLETED_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        @Override
        public void getOrdersStatusChangedUnreadRemind(OrdersStatusChangedUnreadRemindRequest request,
                                                       d<OrdersStatusChangedUnreadRemindResponse> responseObserver) {
            io.grpc.b.b.a(getChannel().a(METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND, getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking client. Each method returns the response message as its value instead of using an
     * observer; the two-argument overload is used, not the three-argument one used by the async
     * stub.
     */
    public static class OrdersServiceBlockingStub extends a<OrdersServiceBlockingStub>
            implements OrdersServiceBlockingClient {
        /**
         * Private, so instances come only from newBlockingStub or build.
         */
        private OrdersServiceBlockingStub(b_2 channel) {
            super(channel);
        }

        private OrdersServiceBlockingStub(b_2 channel,
                                          a_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns the blocking subclass so that copies with changed options keep the
         * value-returning methods.
         */
        @Override
        protected OrdersServiceBlockingStub build(b_2 channel,
                                                  a_2 callOptions) {
            return new OrdersServiceBlockingStub(channel, callOptions);
        }

        /**
         * <pre>
         * 添加一条电话询价工单
         * </pre>
         */
        @Override
        public AddPhoneAskResponse addPhoneAskOrders(AddPhoneAskRequest request) {
            // Uses the same descriptor and call-option lookup as the async stub; only the form of
            // the result differs.
            return io.grpc.b.b.a(getChannel().a(METHOD_ADD_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        @Override
        public AddImAskResponse addImAskOrders(AddImAskRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_ADD_IM_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        @Override
        public ConfirmAskOrdersResponse confirmAskOrders(ConfirmAskOrdersRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_CONFIRM_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        @Override
        public RejectAskOrdersResponse rejectAskOrders(RejectAskOrdersRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_REJECT_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        @Override
        public EditAskOrdersResponse editAskOrders(EditAskOrdersRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_EDIT_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        @Override
        public StartPhoneAskResponse startPhoneAskOrders(StartPhoneAskRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_START_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        @Override
        public ContinuePhoneAskOrdersResponse continuePhoneAskOrders(ContinuePhoneAskOrdersRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_CONTINUE_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        @Override
        public CancelAskOrdersResponse cancelAskOrders(CancelAskOrdersRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_CANCEL_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        @Override
        public DoneAskOrdersResponse doneAskOrders(DoneAskOrdersRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_DONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        @Override
        public ListAskOrdersResponse listAskOrders(ListAskOrdersRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_LIST_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        @Override
        public ShowAskOrdersResponse showAskOrdersInfo(ShowAskOrdersRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_SHOW_ASK_ORDERS_INFO, getCallOptions()), request);
        }

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        @Override
        public ListAskOrdersResponse listUncompletedOrders(ListUncompletedOrdersRequest request) {
            // The returned type is ListAskOrdersResponse, shared with listAskOrders.
            return io.grpc.b.b.a(getChannel().a(METHOD_LIST_UNCOMPLETED_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        @Override
        public OrdersStatusChangedUnreadRemindResponse getOrdersStatusChangedUnreadRemind(OrdersStatusChangedUnreadRemindRequest request) {
            return io.grpc.b.b.a(getChannel().a(METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND, getCallOptions()), request);
        }
    }

    /**
     * Future client. Each method returns a ListenableFuture that the caller must read or attach a
     * listener to; the request is passed in the same way as in the other stubs.
     */
    public static class OrdersServiceFutureStub extends a<OrdersServiceFutureStub>
            implements OrdersServiceFutureClient {
        /**
         * Private, so instances come only from newFutureStub or build.
         */
        private OrdersServiceFutureStub(b_2 channel) {
            super(channel);
        }

        private OrdersServiceFutureStub(b_2 channel,
                                        a_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns the future subclass so that copies with changed options keep the
         * future-returning methods.
         */
        @Override
        protected OrdersServiceFutureStub build(b_2 channel,
                                                a_2 callOptions) {
            return new OrdersServiceFutureStub(channel, callOptions);
        }

        /**
         * <pre>
         * 添加一条电话询价工单
         * </pre>
         */
        @Override
        public ListenableFuture<AddPhoneAskResponse> addPhoneAskOrders(
                AddPhoneAskRequest request) {
            // Uses io.grpc.b.b.b, while the async and blocking stubs use the a overloads. The
            // descriptor and call options are the same as in the other stubs.
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_ADD_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        @Override
        public ListenableFuture<AddImAskResponse> addImAskOrders(
                AddImAskRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_ADD_IM_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        @Override
        public ListenableFuture<ConfirmAskOrdersResponse> confirmAskOrders(
                ConfirmAskOrdersRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_CONFIRM_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        @Override
        public ListenableFuture<RejectAskOrdersResponse> rejectAskOrders(
                RejectAskOrdersRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_REJECT_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        @Override
        public ListenableFuture<EditAskOrdersResponse> editAskOrders(
                EditAskOrdersRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_EDIT_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        @Override
        public ListenableFuture<StartPhoneAskResponse> startPhoneAskOrders(
                StartPhoneAskRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_START_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        @Override
        public ListenableFuture<ContinuePhoneAskOrdersResponse> continuePhoneAskOrders(
                ContinuePhoneAskOrdersRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_CONTINUE_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        @Override
        public ListenableFuture<CancelAskOrdersResponse> cancelAskOrders(
                CancelAskOrdersRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_CANCEL_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        @Override
        public ListenableFuture<DoneAskOrdersResponse> doneAskOrders(
                DoneAskOrdersRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_DONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        @Override
        public ListenableFuture<ListAskOrdersResponse> listAskOrders(
                ListAskOrdersRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_LIST_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        @Override
        public ListenableFuture<ShowAskOrdersResponse> showAskOrdersInfo(
                ShowAskOrdersRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_SHOW_ASK_ORDERS_INFO, getCallOptions()), request);
        }

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        @Override
        public ListenableFuture<ListAskOrdersResponse> listUncompletedOrders(
                ListUncompletedOrdersRequest request) {
            // Future result type is ListAskOrdersResponse, shared with listAskOrders.
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_LIST_UNCOMPLETED_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        @Override
        public ListenableFuture<OrdersStatusChangedUnreadRemindResponse> getOrdersStatusChangedUnreadRemind(
                OrdersStatusChangedUnreadRemindRequest request) {
            return io.grpc.b.b.b(
                    getChannel().a(METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND, getCallOptions()), request);
        }
    }

    /**
     * Server side: routes each of the thirteen methods under SERVICE_NAME to the matching method
     * of serviceImpl. The same serviceImpl instance handles every call to every method, so it must
     * cope with calls arriving for any method.
     */
    public static q bindService(
            final OrdersService serviceImpl) {
        // One registration per descriptor, in declaration order. A method added to OrdersService
        // needs its own descriptor constant and its own entry in this chain; the interface alone
        // does not register it.
        return q.a(SERVICE_NAME)
                .a(METHOD_ADD_PHONE_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        AddPhoneAskRequest,
                                        AddPhoneAskResponse>() {
                                    @Override
                                    public void invoke(
                                            AddPhoneAskRequest request,
                                            d<AddPhoneAskResponse> responseObserver) {
                                        // Passes the request and observer on unchanged. The
                                        // implementation owns the observer from here on and must
                                        // send the response and end the call itself.
                                        serviceImpl.addPhoneAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_ADD_IM_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        AddImAskRequest,
                                        AddImAskResponse>() {
                                    @Override
                                    public void invoke(
                                            AddImAskRequest request,
                                            d<AddImAskResponse> responseObserver) {
                                        serviceImpl.addImAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_CONFIRM_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        ConfirmAskOrdersRequest,
                                        ConfirmAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            ConfirmAskOrdersRequest request,
                                            d<ConfirmAskOrdersResponse> responseObserver) {
                                        serviceImpl.confirmAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_REJECT_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        RejectAskOrdersRequest,
                                        RejectAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            RejectAskOrdersRequest request,
                                            d<RejectAskOrdersResponse> responseObserver) {
                                        serviceImpl.rejectAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_EDIT_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        EditAskOrdersRequest,
                                        EditAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            EditAskOrdersRequest request,
                                            d<EditAskOrdersResponse> responseObserver) {
                                        serviceImpl.editAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_START_PHONE_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        StartPhoneAskRequest,
                                        StartPhoneAskResponse>() {
                                    @Override
                                    public void invoke(
                                            StartPhoneAskRequest request,
                                            d<StartPhoneAskResponse> responseObserver) {
                                        serviceImpl.startPhoneAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_CONTINUE_PHONE_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        ContinuePhoneAskOrdersRequest,
                                        ContinuePhoneAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            ContinuePhoneAskOrdersRequest request,
                                            d<ContinuePhoneAskOrdersResponse> responseObserver) {
                                        serviceImpl.continuePhoneAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_CANCEL_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        CancelAskOrdersRequest,
                                        CancelAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            CancelAskOrdersRequest request,
                                            d<CancelAskOrdersResponse> responseObserver) {
                                        serviceImpl.cancelAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_DONE_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        DoneAskOrdersRequest,
                                        DoneAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            DoneAskOrdersRequest request,
                                            d<DoneAskOrdersResponse> responseObserver) {
                                        serviceImpl.doneAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_LIST_ASK_ORDERS,
                        c.a(
                                new c.c_2<
                                        ListAskOrdersRequest,
                                        ListAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            ListAskOrdersRequest request,
                                            d<ListAskOrdersResponse> responseObserver) {
                                        serviceImpl.listAskOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_SHOW_ASK_ORDERS_INFO,
                        c.a(
                                new c.c_2<
                                        ShowAskOrdersRequest,
                                        ShowAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            ShowAskOrdersRequest request,
                                            d<ShowAskOrdersResponse> responseObserver) {
                                        serviceImpl.showAskOrdersInfo(request, responseObserver);
                                    }
                                })).a(
                        METHOD_LIST_UNCOMPLETED_ORDERS,
                        c.a(
                                new c.c_2<
                                        ListUncompletedOrdersRequest,
                                        ListAskOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            ListUncompletedOrdersRequest request,
                                            d<ListAskOrdersResponse> responseObserver) {
                                        // The handler's response type is ListAskOrdersResponse,
                                        // matching the descriptor, not a type of its own.
                                        serviceImpl.listUncompletedOrders(request, responseObserver);
                                    }
                                })).a(
                        METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND,
                        c.a(
                                new c.c_2<
                                        OrdersStatusChangedUnreadRemindRequest,
                                        OrdersStatusChangedUnreadRemindResponse>() {
                                    @Override
                                    public void invoke(
                                            OrdersStatusChangedUnreadRemindRequest request,
                                            d<OrdersStatusChangedUnreadRemindResponse> responseObserver) {
                                        // Last registration in the chain; the call after it
                                        // finishes the result of bindService, so new entries go
                                        // before it.
                                        serviceImpl.getOrdersStatusChangedUnreadRemind(request, responseObserver);
                                    }
                                })).a();
    }
}
