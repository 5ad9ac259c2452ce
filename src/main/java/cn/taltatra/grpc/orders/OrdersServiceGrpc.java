/*
 * Defines the client and server wiring for a unary remote service with thirteen calls about
 * orders. Thirteen static MethodDescriptor constants fix each call's wire name and how its request
 * and response messages are turned into protobuf bytes, and every other part refers back to them.
 * Clients pick one of three stubs for a Channel: callback, blocking or ListenableFuture style.
 * Each stub method opens a new call on that channel with the stub's CallOptions. Servers hand an
 * OrdersService implementation to bindService, which routes each descriptor to the matching
 * interface method, so both sides must agree on names and message types for calls to meet.
 */
package cn.taltatra.grpc.orders;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;

/**
 * Holds only static constants, factories and nested types; nothing here keeps per-instance state,
 * so all stubs and the server definition share the same descriptor objects.
 */
public class OrdersServiceGrpc {

    /**
     * Private so the holder cannot be created; callers use the static factories, constants and
     * bindService instead.
     */
    private OrdersServiceGrpc() {
    }

    /**
     * Prefix of every full method name below and the name bindService registers under. Changing it
     * changes the path each call is sent on, so client and server must change it together or every
     * call stops matching.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.orders.OrdersService";

    // Static method descriptors, one per unary call of the service.
    public static final MethodDescriptor<AddPhoneAskRequest, AddPhoneAskResponse> METHOD_ADD_PHONE_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "addPhoneAskOrders"),
                    ProtoUtils.marshaller(AddPhoneAskRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(AddPhoneAskResponse.getDefaultInstance()));
    /**
     * Same shape as the descriptor above it: UNARY means exactly one request message and one
     * response message per call. The default instances are passed only so ProtoUtils can find each
     * message's parser and serializer; their field values play no part.
     */
    public static final MethodDescriptor<AddImAskRequest, AddImAskResponse> METHOD_ADD_IM_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "addImAskOrders"),
                    ProtoUtils.marshaller(AddImAskRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(AddImAskResponse.getDefaultInstance()));
    /**
     * The full name is SERVICE_NAME, a slash, then the method string, e.g.
     * cn.taltatra.grpc.orders.OrdersService/confirmAskOrders. That string, not the Java constant
     * name, is what the server looks up, so a typo here makes the server answer with an
     * UNIMPLEMENTED status.
     */
    public static final MethodDescriptor<ConfirmAskOrdersRequest, ConfirmAskOrdersResponse> METHOD_CONFIRM_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "confirmAskOrders"),
                    ProtoUtils.marshaller(ConfirmAskOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(ConfirmAskOrdersResponse.getDefaultInstance()));
    /**
     * Request and response types are bound here at compile time; passing this descriptor to
     * newCall makes the call accept only RejectAskOrdersRequest and yield only
     * RejectAskOrdersResponse.
     */
    public static final MethodDescriptor<RejectAskOrdersRequest, RejectAskOrdersResponse> METHOD_REJECT_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "rejectAskOrders"),
                    ProtoUtils.marshaller(RejectAskOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(RejectAskOrdersResponse.getDefaultInstance()));
    /**
     * The marshaller pair decides the byte format in both directions; the server side uses the
     * same descriptor through bindService, so the two ends decode with the same message
     * definitions.
     */
    public static final MethodDescriptor<EditAskOrdersRequest, EditAskOrdersResponse> METHOD_EDIT_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "editAskOrders"),
                    ProtoUtils.marshaller(EditAskOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(EditAskOrdersResponse.getDefaultInstance()));
    /**
     * The wire name here is startPhoneAskOrders while the message types are StartPhoneAskRequest
     * and StartPhoneAskResponse; only the wire name has to match the peer.
     */
    public static final MethodDescriptor<StartPhoneAskRequest, StartPhoneAskResponse> METHOD_START_PHONE_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "startPhoneAskOrders"),
                    ProtoUtils.marshaller(StartPhoneAskRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(StartPhoneAskResponse.getDefaultInstance()));
    /**
     * Pairs ContinuePhoneAskOrdersRequest with ContinuePhoneAskOrdersResponse; like every
     * descriptor in this holder it is created once when the class loads and shared by all stubs.
     */
    public static final MethodDescriptor<ContinuePhoneAskOrdersRequest, ContinuePhoneAskOrdersResponse> METHOD_CONTINUE_PHONE_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "continuePhoneAskOrders"),
                    ProtoUtils.marshaller(ContinuePhoneAskOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(ContinuePhoneAskOrdersResponse.getDefaultInstance()));
    /**
     * Unary descriptor for cancelAskOrders; renaming the method string breaks existing clients and
     * servers that still use the old path.
     */
    public static final MethodDescriptor<CancelAskOrdersRequest, CancelAskOrdersResponse> METHOD_CANCEL_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "cancelAskOrders"),
                    ProtoUtils.marshaller(CancelAskOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(CancelAskOrdersResponse.getDefaultInstance()));
    /**
     * Descriptor for doneAskOrders; its response type is DoneAskOrdersResponse, which the blocking
     * stub returns directly and the other stubs deliver through an observer or a future.
     */
    public static final MethodDescriptor<DoneAskOrdersRequest, DoneAskOrdersResponse> METHOD_DONE_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "doneAskOrders"),
                    ProtoUtils.marshaller(DoneAskOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(DoneAskOrdersResponse.getDefaultInstance()));
    /**
     * ListAskOrdersResponse is also the response type of METHOD_LIST_UNCOMPLETED_ORDERS below, so
     * a change to that message affects both calls.
     */
    public static final MethodDescriptor<ListAskOrdersRequest, ListAskOrdersResponse> METHOD_LIST_ASK_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "listAskOrders"),
                    ProtoUtils.marshaller(ListAskOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(ListAskOrdersResponse.getDefaultInstance()));
    /**
     * The constant ends in INFO and the wire name is showAskOrdersInfo, while the messages are
     * ShowAskOrdersRequest and ShowAskOrdersResponse; the code always refers to this constant, so
     * the naming mismatch has no effect on routing.
     */
    public static final MethodDescriptor<ShowAskOrdersRequest, ShowAskOrdersResponse> METHOD_SHOW_ASK_ORDERS_INFO =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "showAskOrdersInfo"),
                    ProtoUtils.marshaller(ShowAskOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(ShowAskOrdersResponse.getDefaultInstance()));
    /**
     * Takes its own request type but answers with ListAskOrdersResponse, the same response message
     * as listAskOrders; the response marshaller is therefore built from that shared default
     * instance.
     */
    public static final MethodDescriptor<ListUncompletedOrdersRequest, ListAskOrdersResponse> METHOD_LIST_UNCOMPLETED_ORDERS =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "listUncompletedOrders"),
                    ProtoUtils.marshaller(ListUncompletedOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(ListAskOrdersResponse.getDefaultInstance()));
    /**
     * Longest wire name in the service, getOrdersStatusChangedUnreadRemind; it is referenced by
     * all three stubs and by the last handler registered in bindService.
     */
    public static final MethodDescriptor<OrdersStatusChangedUnreadRemindRequest, OrdersStatusChangedUnreadRemindResponse> METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND =
            MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getOrdersStatusChangedUnreadRemind"),
                    ProtoUtils.marshaller(OrdersStatusChangedUnreadRemindRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(OrdersStatusChangedUnreadRemindResponse.getDefaultInstance()));

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static OrdersServiceStub newStub(Channel channel) {
        // The new stub carries default CallOptions, so no deadline is set until the caller derives
        // a copy through the stub's with... methods. Its methods return as soon as the call is
        // started and report results to the supplied StreamObserver.
        return new OrdersServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static OrdersServiceBlockingStub newBlockingStub(
            Channel channel) {
        // Each call made through this stub holds the calling thread until the single response or a
        // failure arrives; with default CallOptions there is no deadline, so that wait has no time
        // limit.
        return new OrdersServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
     */
    public static OrdersServiceFutureStub newFutureStub(
            Channel channel) {
        // Calls on this stub start at once and hand back a ListenableFuture that later completes
        // with the response or fails with the call's error status.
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
                                      StreamObserver<AddPhoneAskResponse> responseObserver);

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        public void addImAskOrders(AddImAskRequest request,
                                   StreamObserver<AddImAskResponse> responseObserver);

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        public void confirmAskOrders(ConfirmAskOrdersRequest request,
                                     StreamObserver<ConfirmAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        public void rejectAskOrders(RejectAskOrdersRequest request,
                                    StreamObserver<RejectAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        public void editAskOrders(EditAskOrdersRequest request,
                                  StreamObserver<EditAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        public void startPhoneAskOrders(StartPhoneAskRequest request,
                                        StreamObserver<StartPhoneAskResponse> responseObserver);

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        public void continuePhoneAskOrders(ContinuePhoneAskOrdersRequest request,
                                           StreamObserver<ContinuePhoneAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        public void cancelAskOrders(CancelAskOrdersRequest request,
                                    StreamObserver<CancelAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        public void doneAskOrders(DoneAskOrdersRequest request,
                                  StreamObserver<DoneAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        public void listAskOrders(ListAskOrdersRequest request,
                                  StreamObserver<ListAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        public void showAskOrdersInfo(ShowAskOrdersRequest request,
                                      StreamObserver<ShowAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        public void listUncompletedOrders(ListUncompletedOrdersRequest request,
                                          StreamObserver<ListAskOrdersResponse> responseObserver);

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        public void getOrdersStatusChangedUnreadRemind(OrdersStatusChangedUnreadRemindRequest request,
                                                       StreamObserver<OrdersStatusChangedUnreadRemindResponse> responseObserver);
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
     * Callback-style client. It implements the same OrdersService interface the server implements,
     * so each client method has the signature of the server method it reaches.
     */
    public static class OrdersServiceStub extends AbstractStub<OrdersServiceStub>
            implements OrdersService {
        /**
         * Used by newStub; AbstractStub keeps the channel and starts from default CallOptions.
         */
        private OrdersServiceStub(Channel channel) {
            super(channel);
        }

        /**
         * Reached only through build, so derived stubs keep the same channel with new options.
         */
        private OrdersServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub's with... methods, such as withDeadlineAfter, call build to return a copy
         * carrying the changed CallOptions. The original stub stays unchanged, so one stub can be
         * shared while each call site derives its own settings.
         */
        @Override
        protected OrdersServiceStub build(Channel channel,
                                          CallOptions callOptions) {
            // Must return this stub type so the chained with... methods keep the OrdersServiceStub
            // methods available.
            return new OrdersServiceStub(channel, callOptions);
        }

        /**
         * <pre>
         * 添加一条电话询价工单
         * </pre>
         */
        @Override
        public void addPhoneAskOrders(AddPhoneAskRequest request,
                                      StreamObserver<AddPhoneAskResponse> responseObserver) {
            // newCall creates a fresh ClientCall per invocation using this stub's options.
            // asyncUnaryCall sends the single request and half-closes, then returns; later the
            // observer gets onNext once followed by onCompleted, or onError with the failure
            // status.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_ADD_PHONE_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        @Override
        public void addImAskOrders(AddImAskRequest request,
                                   StreamObserver<AddImAskResponse> responseObserver) {
            // Same flow as addPhoneAskOrders but on the IM descriptor; failure statuses from the
            // server reach only responseObserver.onError.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_ADD_IM_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        @Override
        public void confirmAskOrders(ConfirmAskOrdersRequest request,
                                     StreamObserver<ConfirmAskOrdersResponse> responseObserver) {
            // A new ClientCall is made for every invocation, so concurrent confirmAskOrders calls
            // through one stub do not share call state.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_CONFIRM_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        @Override
        public void rejectAskOrders(RejectAskOrdersRequest request,
                                    StreamObserver<RejectAskOrdersResponse> responseObserver) {
            // getCallOptions supplies any deadline or other options set on this stub copy; without
            // them the call waits for the server indefinitely.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_REJECT_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        @Override
        public void editAskOrders(EditAskOrdersRequest request,
                                  StreamObserver<EditAskOrdersResponse> responseObserver) {
            // Observer callbacks may run on a thread other than the caller's, so the observer must
            // not assume it runs on the thread that made this call.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_EDIT_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        @Override
        public void startPhoneAskOrders(StartPhoneAskRequest request,
                                        StreamObserver<StartPhoneAskResponse> responseObserver) {
            // Uses the startPhoneAskOrders descriptor; the request is serialized with that
            // descriptor's marshaller before it is sent.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_START_PHONE_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        @Override
        public void continuePhoneAskOrders(ContinuePhoneAskOrdersRequest request,
                                           StreamObserver<ContinuePhoneAskOrdersResponse> responseObserver) {
            // Responses are decoded into ContinuePhoneAskOrdersResponse before the observer's
            // onNext is called.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_CONTINUE_PHONE_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        @Override
        public void cancelAskOrders(CancelAskOrdersRequest request,
                                    StreamObserver<CancelAskOrdersResponse> responseObserver) {
            // Returns immediately; whether the cancel succeeded is known only once
            // responseObserver hears onCompleted or onError.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_CANCEL_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        @Override
        public void doneAskOrders(DoneAskOrdersRequest request,
                                  StreamObserver<DoneAskOrdersResponse> responseObserver) {
            // Unary: exactly one DoneAskOrdersResponse is delivered before completion, or none if
            // the call fails.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_DONE_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        @Override
        public void listAskOrders(ListAskOrdersRequest request,
                                  StreamObserver<ListAskOrdersResponse> responseObserver) {
            // Whatever list the server returns comes back in a single ListAskOrdersResponse
            // message through one onNext call.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_LIST_ASK_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        @Override
        public void showAskOrdersInfo(ShowAskOrdersRequest request,
                                      StreamObserver<ShowAskOrdersResponse> responseObserver) {
            // Routed by the wire name showAskOrdersInfo held in METHOD_SHOW_ASK_ORDERS_INFO.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_SHOW_ASK_ORDERS_INFO, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        @Override
        public void listUncompletedOrders(ListUncompletedOrdersRequest request,
                                          StreamObserver<ListAskOrdersResponse> responseObserver) {
            // The observer is typed on ListAskOrdersResponse, the same message listAskOrders
            // returns, because the descriptor reuses that response type.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_LIST_UNCOMPLETED_ORDERS, getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        @Override
        public void getOrdersStatusChangedUnreadRemind(OrdersStatusChangedUnreadRemindRequest request,
                                                       StreamObserver<OrdersStatusChangedUnreadRemindResponse> responseObserver) {
            // Last async method; like the others it builds the ClientCall from this stub's channel
            // and options at call time.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND, getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking client with the same thirteen calls; each method returns the response message
     * directly and reports failures as exceptions.
     */
    public static class OrdersServiceBlockingStub extends AbstractStub<OrdersServiceBlockingStub>
            implements OrdersServiceBlockingClient {
        /**
         * Used by newBlockingStub; starts from default CallOptions with no deadline.
         */
        private OrdersServiceBlockingStub(Channel channel) {
            super(channel);
        }

        /**
         * Reached only through build when a copy with changed options is derived.
         */
        private OrdersServiceBlockingStub(Channel channel,
                                          CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Lets withDeadlineAfter and the other with... methods return an
         * OrdersServiceBlockingStub, keeping the blocking methods available on the copy.
         */
        @Override
        protected OrdersServiceBlockingStub build(Channel channel,
                                                  CallOptions callOptions) {
            // The channel is shared between the original and the copy; only the options differ.
            return new OrdersServiceBlockingStub(channel, callOptions);
        }

        /**
         * <pre>
         * 添加一条电话询价工单
         * </pre>
         */
        @Override
        public AddPhoneAskResponse addPhoneAskOrders(AddPhoneAskRequest request) {
            // blockingUnaryCall starts the call and waits for its single response, then returns
            // it. A non-OK status is thrown as StatusRuntimeException, so callers handle errors
            // with try/catch; a deadline set in CallOptions bounds the wait.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_ADD_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        @Override
        public AddImAskResponse addImAskOrders(AddImAskRequest request) {
            // Waits for the AddImAskResponse; if the server fails the call, the status is thrown
            // instead of returned.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_ADD_IM_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        @Override
        public ConfirmAskOrdersResponse confirmAskOrders(ConfirmAskOrdersRequest request) {
            // Same blocking pattern as the methods above, on the confirmAskOrders descriptor.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_CONFIRM_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        @Override
        public RejectAskOrdersResponse rejectAskOrders(RejectAskOrdersRequest request) {
            // The calling thread is held until the server answers or the deadline on this stub's
            // options expires.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_REJECT_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        @Override
        public EditAskOrdersResponse editAskOrders(EditAskOrdersRequest request) {
            // Returns the decoded EditAskOrdersResponse; a failure status surfaces as a
            // StatusRuntimeException.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_EDIT_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        @Override
        public StartPhoneAskResponse startPhoneAskOrders(StartPhoneAskRequest request) {
            // Uses METHOD_START_PHONE_ASK_ORDERS; nothing is returned until the whole call has
            // finished.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_START_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        @Override
        public ContinuePhoneAskOrdersResponse continuePhoneAskOrders(ContinuePhoneAskOrdersRequest request) {
            // The response message is returned only after the server completes the call with an OK
            // status.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_CONTINUE_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        @Override
        public CancelAskOrdersResponse cancelAskOrders(CancelAskOrdersRequest request) {
            // A cancel that the server rejects with an error status reaches the caller as a thrown
            // exception, not as a response.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_CANCEL_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        @Override
        public DoneAskOrdersResponse doneAskOrders(DoneAskOrdersRequest request) {
            // Blocking unary call on the doneAskOrders path; one request in, one response out.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_DONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        @Override
        public ListAskOrdersResponse listAskOrders(ListAskOrdersRequest request) {
            // The entire list arrives in one ListAskOrdersResponse, returned once the call
            // completes.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_LIST_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        @Override
        public ShowAskOrdersResponse showAskOrdersInfo(ShowAskOrdersRequest request) {
            // Routed by the wire name showAskOrdersInfo.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_SHOW_ASK_ORDERS_INFO, getCallOptions()), request);
        }

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        @Override
        public ListAskOrdersResponse listUncompletedOrders(ListUncompletedOrdersRequest request) {
            // Returns ListAskOrdersResponse, the same type as listAskOrders, because the
            // descriptor shares that response message.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_LIST_UNCOMPLETED_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        @Override
        public OrdersStatusChangedUnreadRemindResponse getOrdersStatusChangedUnreadRemind(OrdersStatusChangedUnreadRemindRequest request) {
            // Last blocking method; like the rest it builds the call from this stub's channel and
            // options when it is invoked.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel().newCall(METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND, getCallOptions()), request);
        }
    }

    /**
     * Future-style client; each method starts the call and returns a ListenableFuture, so results
     * can be combined or handled with callbacks without holding a thread.
     */
    public static class OrdersServiceFutureStub extends AbstractStub<OrdersServiceFutureStub>
            implements OrdersServiceFutureClient {
        /**
         * Used by newFutureStub; starts from default CallOptions.
         */
        private OrdersServiceFutureStub(Channel channel) {
            super(channel);
        }

        /**
         * Reached only through build, carrying changed options into the copy.
         */
        private OrdersServiceFutureStub(Channel channel,
                                        CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Keeps OrdersServiceFutureStub as the type returned by the with... methods so the
         * future-returning methods stay available.
         */
        @Override
        protected OrdersServiceFutureStub build(Channel channel,
                                                CallOptions callOptions) {
            // The channel is shared between copies; each copy holds its own CallOptions.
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
            // Uses futureUnaryCall, while the async and blocking stubs use the other ClientCalls. The
            // descriptor and call options are the same as in the other stubs.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_ADD_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 添加一条im通话工单类型的询价工单信息
         * </pre>
         */
        @Override
        public ListenableFuture<AddImAskResponse> addImAskOrders(
                AddImAskRequest request) {
            // The returned future completes with the AddImAskResponse or fails with the call's
            // error status; cancelling the future cancels the underlying call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_ADD_IM_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 确认工单
         * </pre>
         */
        @Override
        public ListenableFuture<ConfirmAskOrdersResponse> confirmAskOrders(
                ConfirmAskOrdersRequest request) {
            // The call is already under way when this returns; get on the future waits for the
            // ConfirmAskOrdersResponse or throws with the failure as cause.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_CONFIRM_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 驳回工单
         * </pre>
         */
        @Override
        public ListenableFuture<RejectAskOrdersResponse> rejectAskOrders(
                RejectAskOrdersRequest request) {
            // A new ClientCall is made per invocation, so each returned future tracks exactly one
            // call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_REJECT_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 编辑工单信息
         * </pre>
         */
        @Override
        public ListenableFuture<EditAskOrdersResponse> editAskOrders(
                EditAskOrdersRequest request) {
            // Any deadline in this stub's options also bounds the future: when it passes, the
            // future fails with the deadline status.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_EDIT_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 开始询问一个工单
         * </pre>
         */
        @Override
        public ListenableFuture<StartPhoneAskResponse> startPhoneAskOrders(
                StartPhoneAskRequest request) {
            // Starts the startPhoneAskOrders call and gives back its future immediately.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_START_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 继续询问一个工单
         * </pre>
         */
        @Override
        public ListenableFuture<ContinuePhoneAskOrdersResponse> continuePhoneAskOrders(
                ContinuePhoneAskOrdersRequest request) {
            // The future holds the decoded ContinuePhoneAskOrdersResponse once the server
            // completes the call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_CONTINUE_PHONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 取消工单请求
         * </pre>
         */
        @Override
        public ListenableFuture<CancelAskOrdersResponse> cancelAskOrders(
                CancelAskOrdersRequest request) {
            // Cancelling the returned future aborts this call on the client side; it does not by
            // itself issue a cancelAskOrders request.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_CANCEL_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 完成工单
         * </pre>
         */
        @Override
        public ListenableFuture<DoneAskOrdersResponse> doneAskOrders(
                DoneAskOrdersRequest request) {
            // Future for the doneAskOrders call; it completes once, with either a response or an
            // error.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_DONE_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 列出工单信息
         * </pre>
         */
        @Override
        public ListenableFuture<ListAskOrdersResponse> listAskOrders(
                ListAskOrdersRequest request) {
            // The whole list is carried by the single ListAskOrdersResponse the future completes
            // with.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_LIST_ASK_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 获取一个工单的信息
         * </pre>
         */
        @Override
        public ListenableFuture<ShowAskOrdersResponse> showAskOrdersInfo(
                ShowAskOrdersRequest request) {
            // Routed by showAskOrdersInfo, the wire name held in METHOD_SHOW_ASK_ORDERS_INFO.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_SHOW_ASK_ORDERS_INFO, getCallOptions()), request);
        }

        /**
         * <pre>
         * 未完成的工单列表
         * </pre>
         */
        @Override
        public ListenableFuture<ListAskOrdersResponse> listUncompletedOrders(
                ListUncompletedOrdersRequest request) {
            // Completes with ListAskOrdersResponse, the response type this call shares with
            // listAskOrders.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_LIST_UNCOMPLETED_ORDERS, getCallOptions()), request);
        }

        /**
         * <pre>
         * 获取订单状态改变的提醒信息
         * </pre>
         */
        @Override
        public ListenableFuture<OrdersStatusChangedUnreadRemindResponse> getOrdersStatusChangedUnreadRemind(
                OrdersStatusChangedUnreadRemindRequest request) {
            // Last future method; the call is built from this stub's channel and options at
            // invocation time.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND, getCallOptions()), request);
        }
    }

    /**
     * Builds the server definition that a gRPC Server registers. Each descriptor is paired with a
     * handler forwarding to serviceImpl, and that single instance serves every call, possibly
     * several at once on different threads, so state it keeps must allow concurrent access.
     */
    public static ServerServiceDefinition bindService(
            final OrdersService serviceImpl) {
        // Registers all thirteen descriptors under SERVICE_NAME; each was built from that same
        // constant, so their full names fall under this service. A method left out here would be
        // answered with UNIMPLEMENTED.
        return ServerServiceDefinition.builder(SERVICE_NAME)
                .addMethod(METHOD_ADD_PHONE_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        AddPhoneAskRequest,
                                        AddPhoneAskResponse>() {
                                    // invoke runs once the single request message of a unary call
                                    // has arrived.
                                    @Override
                                    public void invoke(
                                            AddPhoneAskRequest request,
                                            StreamObserver<AddPhoneAskResponse> responseObserver) {
                                        // The server's observer is passed straight through; the
                                        // implementation must end the call with onNext then
                                        // onCompleted, or with onError, or the client waits until
                                        // its deadline or cancels.
                                        serviceImpl.addPhoneAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_ADD_IM_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        AddImAskRequest,
                                        AddImAskResponse>() {
                                    // Anonymous adapter so ServerCalls.asyncUnaryCall can call the
                                    // matching interface method.
                                    @Override
                                    public void invoke(
                                            AddImAskRequest request,
                                            StreamObserver<AddImAskResponse> responseObserver) {
                                        // The response observer belongs to this call only; it must
                                        // not be reused for another request.
                                        serviceImpl.addImAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_CONFIRM_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        ConfirmAskOrdersRequest,
                                        ConfirmAskOrdersResponse>() {
                                    // Handler for confirmAskOrders; the request has already been
                                    // decoded by the descriptor's marshaller.
                                    @Override
                                    public void invoke(
                                            ConfirmAskOrdersRequest request,
                                            StreamObserver<ConfirmAskOrdersResponse> responseObserver) {
                                        // serviceImpl may answer later from another thread, as
                                        // long as it finishes this observer exactly once.
                                        serviceImpl.confirmAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_REJECT_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        RejectAskOrdersRequest,
                                        RejectAskOrdersResponse>() {
                                    // Handler for rejectAskOrders, same forwarding pattern.
                                    @Override
                                    public void invoke(
                                            RejectAskOrdersRequest request,
                                            StreamObserver<RejectAskOrdersResponse> responseObserver) {
                                        // Calling onError here sends the failure status to the
                                        // client, where the blocking stub throws it and the other
                                        // stubs report it.
                                        serviceImpl.rejectAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_EDIT_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        EditAskOrdersRequest,
                                        EditAskOrdersResponse>() {
                                    // Handler for editAskOrders.
                                    @Override
                                    public void invoke(
                                            EditAskOrdersRequest request,
                                            StreamObserver<EditAskOrdersResponse> responseObserver) {
                                        // Forwards without inspecting the request; any checks on
                                        // its fields belong to serviceImpl.
                                        serviceImpl.editAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_START_PHONE_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        StartPhoneAskRequest,
                                        StartPhoneAskResponse>() {
                                    // Handler for startPhoneAskOrders.
                                    @Override
                                    public void invoke(
                                            StartPhoneAskRequest request,
                                            StreamObserver<StartPhoneAskResponse> responseObserver) {
                                        // Sends at most one response; a second onNext on a unary
                                        // call is not accepted by gRPC.
                                        serviceImpl.startPhoneAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_CONTINUE_PHONE_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        ContinuePhoneAskOrdersRequest,
                                        ContinuePhoneAskOrdersResponse>() {
                                    // Handler for continuePhoneAskOrders.
                                    @Override
                                    public void invoke(
                                            ContinuePhoneAskOrdersRequest request,
                                            StreamObserver<ContinuePhoneAskOrdersResponse> responseObserver) {
                                        // Forwards the request and this call's observer unchanged.
                                        serviceImpl.continuePhoneAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_CANCEL_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        CancelAskOrdersRequest,
                                        CancelAskOrdersResponse>() {
                                    // Handler for cancelAskOrders; this is the RPC itself,
                                    // unrelated to the client cancelling a call in flight.
                                    @Override
                                    public void invoke(
                                            CancelAskOrdersRequest request,
                                            StreamObserver<CancelAskOrdersResponse> responseObserver) {
                                        // If the client cancels or its deadline passes, the call
                                        // is closed even if serviceImpl is still working.
                                        serviceImpl.cancelAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_DONE_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        DoneAskOrdersRequest,
                                        DoneAskOrdersResponse>() {
                                    // Handler for doneAskOrders.
                                    @Override
                                    public void invoke(
                                            DoneAskOrdersRequest request,
                                            StreamObserver<DoneAskOrdersResponse> responseObserver) {
                                        // Forwards to serviceImpl.doneAskOrders with the decoded
                                        // request.
                                        serviceImpl.doneAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_LIST_ASK_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        ListAskOrdersRequest,
                                        ListAskOrdersResponse>() {
                                    // Handler for listAskOrders.
                                    @Override
                                    public void invoke(
                                            ListAskOrdersRequest request,
                                            StreamObserver<ListAskOrdersResponse> responseObserver) {
                                        // The implementation returns the whole list through one
                                        // onNext call, since the method is unary.
                                        serviceImpl.listAskOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_SHOW_ASK_ORDERS_INFO,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        ShowAskOrdersRequest,
                                        ShowAskOrdersResponse>() {
                                    // Handler for showAskOrdersInfo, registered under
                                    // METHOD_SHOW_ASK_ORDERS_INFO.
                                    @Override
                                    public void invoke(
                                            ShowAskOrdersRequest request,
                                            StreamObserver<ShowAskOrdersResponse> responseObserver) {
                                        // Forwards to serviceImpl.showAskOrdersInfo.
                                        serviceImpl.showAskOrdersInfo(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_LIST_UNCOMPLETED_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        ListUncompletedOrdersRequest,
                                        ListAskOrdersResponse>() {
                                    // Handler typed on ListAskOrdersResponse, the response shared
                                    // with listAskOrders.
                                    @Override
                                    public void invoke(
                                            ListUncompletedOrdersRequest request,
                                            StreamObserver<ListAskOrdersResponse> responseObserver) {
                                        // serviceImpl builds the same response message type here
                                        // as for listAskOrders.
                                        serviceImpl.listUncompletedOrders(request, responseObserver);
                                    }
                                })).addMethod(
                        METHOD_GET_ORDERS_STATUS_CHANGED_UNREAD_REMIND,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        OrdersStatusChangedUnreadRemindRequest,
                                        OrdersStatusChangedUnreadRemindResponse>() {
                                    // Handler for the last descriptor; build follows it and
                                    // freezes the definition.
                                    @Override
                                    public void invoke(
                                            OrdersStatusChangedUnreadRemindRequest request,
                                            StreamObserver<OrdersStatusChangedUnreadRemindResponse> responseObserver) {
                                        // Forwards to
                                        // serviceImpl.getOrdersStatusChangedUnreadRemind; the
                                        // returned definition is immutable once built.
                                        serviceImpl.getOrdersStatusChangedUnreadRemind(request, responseObserver);
                                    }
                                })).build();
    }
}
