/*
 * Wraps the ask order gRPC calls. These cover listing uncompleted and paged orders, creating IM
 * and phone asks, editing, showing, cancelling, rejecting, confirming, continuing and completing
 * orders, and fetching status-change reminders. Each public method passes its requestId and an
 * anonymous RequestCallback to the inherited send. When call runs, it builds the protobuf request
 * from the shared BaseRequest and the captured arguments, creates an OrdersService async stub on
 * the given channel, and starts the matching RPC with the given observer, which alone receives the
 * reply. Only rejectAskOrders and confirmAskOrders leave a field optional. Every other setter runs
 * unconditionally, so a null String argument makes the protobuf setter throw NullPointerException
 * inside call.
 */
package com.taltatra.wodong.consult;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.orders.AddImAskRequest;
import cn.taltatra.grpc.orders.AddPhoneAskRequest;
import cn.taltatra.grpc.orders.CancelAskOrdersRequest;
import cn.taltatra.grpc.orders.ConfirmAskOrdersRequest;
import cn.taltatra.grpc.orders.ContinuePhoneAskOrdersRequest;
import cn.taltatra.grpc.orders.DoneAskOrdersRequest;
import cn.taltatra.grpc.orders.EditAskOrdersRequest;
import cn.taltatra.grpc.orders.ListAskOrdersRequest;
import cn.taltatra.grpc.orders.ListUncompletedOrdersRequest;
import cn.taltatra.grpc.orders.OrdersServiceGrpc;
import cn.taltatra.grpc.orders.OrdersStatusChangedUnreadRemindRequest;
import cn.taltatra.grpc.orders.RejectAskOrdersRequest;
import cn.taltatra.grpc.orders.ShowAskOrdersRequest;
import cn.taltatra.grpc.orders.StartPhoneAskRequest;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

/**
 * Declares no fields. Each method's only inputs are its own arguments plus the BaseRequest,
 * channel and observer handed to call.
 */
public class OrdersApi extends BaseApi {

    /**
     * 获取未完成问诊订单列表
     * @param requestId
     * @param role
     */
    public void loadUncompletedOrders(int requestId,
                                      final int role) {
        // role is forwarded unchanged, with no range check in this class.
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                ListUncompletedOrdersRequest request =
                        ListUncompletedOrdersRequest.newBuilder()
                                .setBase(baseRequest)
                                .setRole(role)
                                .build();
                // Building the request before creating the stub is harmless because neither step
                // depends on the other. A new stub is made on every call.
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.listUncompletedOrders(request, responseObserver);
            }
        });
    }

    /**
     * 获取所有的预约订单信息  请求问诊的相关信息
     *
     * @param requestId
     * @param type
     * @param action
     * @param maxSid            数据的最大id
     * @param maxVerifyOrderSid 已审核订单的最大订单sid
     */
    public void loadAskOrders(int requestId,
                              final int type,
                              final int action,
                              final String maxSid,
                              final String maxVerifyOrderSid) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // type, action, maxSid and maxVerifyOrderSid are all set unconditionally. The two
                // string cursors must therefore be non-null even when no previous page exists.
                ListAskOrdersRequest request = ListAskOrdersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setType(type)
                        .setAction(action)
                        .setMaxSid(maxSid)
                        .setMaxVerifyOrderSid(maxVerifyOrderSid)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.listAskOrders(request, responseObserver);
            }
        });

    }

    /**
     * 开始电话问诊
     *
     * @param requestId
     * @param ordersSid 问诊订单的sid
     */
    public void startPhoneAsk(int requestId,
                              final String ordersSid) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // Sends only BaseRequest and ordersSid, to startPhoneAskOrders. continuePhoneAsk
                // sends the same two fields through a different message and RPC.
                StartPhoneAskRequest request = StartPhoneAskRequest.newBuilder()
                        .setBase(baseRequest)
                        .setOrdersSid(ordersSid)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.startPhoneAskOrders(request, responseObserver);
            }
        });
    }


    /**
     * 案例撤消
     * @param requestId
     * @param ordersSid
     * @param ordersType
     */
    public void cancelAskOrders(int requestId,
                                 final String ordersSid,
                                 final int ordersType) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // Sends the sid together with ordersType, the same pair that showAskOrders and
                // editAskOrders send.
                CancelAskOrdersRequest request = CancelAskOrdersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setOrdersSid(ordersSid)
                        .setOrdersType(ordersType)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.cancelAskOrders(request, responseObserver);
            }
        });
    }

    /**
     * 案例详情
     * @param requestId
     * @param ordersSid
     * @param ordersType
     */
    public void showAskOrders(int requestId,
                              final String ordersSid,
                              final int ordersType,
                              final int ordersStatusChangedUnreadId) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // Besides sid and type, this forwards ordersStatusChangedUnreadId. Being an int
                // that is always set, it cannot be left out of the request.
                ShowAskOrdersRequest request = ShowAskOrdersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setOrdersSid(ordersSid)
                        .setOrdersType(ordersType)
                        .setOrdersStatusChangedUnreadId(ordersStatusChangedUnreadId)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.showAskOrdersInfo(request, responseObserver);
            }
        });
    }

    /**
     * 拒绝问诊
     *
     * @param requestId
     * @param ordersSid
     * @param reasonId
     * @param reasonContent
     */
    public void rejectAskOrders(int requestId,
                                 final String ordersSid,
                                 final int reasonId,
                                 final String reasonContent) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                RejectAskOrdersRequest.Builder builder = RejectAskOrdersRequest.newBuilder();
                // Protobuf builder setters return the same builder, so discarding the chained
                // result is fine and the later calls on builder see both fields.
                builder.setBase(baseRequest)
                        .setOrdersSid(ordersSid);

                builder.setReasonId(reasonId);
                // reasonId is always set, but reasonContent is added only when non-null. An empty
                // string is still sent, unlike the TextUtils.isEmpty checks used for descriptions
                // in EvaluateApi. Example: reasonId 2 with null content gives a request carrying
                // only base, sid and reasonId 2.
                if (reasonContent != null) {
                    builder.setReasonContent(reasonContent);
                }

                RejectAskOrdersRequest request = builder.build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.rejectAskOrders(request, responseObserver);
            }
        });

    }

    /**
     * 编辑问诊
     *
     * @param requestId
     * @param ordersSid
     * @param ordersType
     * @param questionTitle
     * @param questionContent
     */
    public void editAskOrders(int requestId,
                               final String ordersSid,
                               final int ordersType,
                               final String questionTitle,
                               final String questionContent) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // Title, content, sid and type are set unconditionally. The phone fields that
                // editPhoneAsk adds are left unset here.
                EditAskOrdersRequest request = EditAskOrdersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setQuestionTitle(questionTitle)
                        .setQuestionContent(questionContent)
                        .setOrdersSid(ordersSid)
                        .setOrdersType(ordersType)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.editAskOrders(request, responseObserver);
            }
        });
    }

    /**
     * Creates an IM ask from title, content and the chosen expert's sid. The request carries no
     * order sid or type, unlike the edit calls, and all three strings must be non-null.
     */
    public void addImAsk(int requestId,
                         final String questionTitle,
                         final String questionContent,
                         final String expertSid) {//指定的专家sid
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                AddImAskRequest request = AddImAskRequest.newBuilder()
                        .setBase(baseRequest)
                        .setQuestionTitle(questionTitle)
                        .setQuestionContent(questionContent)
                        .setExpertSid(expertSid)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.addImAskOrders(request, responseObserver);
            }
        });
    }


    /**
     * 申请电话问诊
     *
     * @param requestId
     * @param questionTitle
     * @param questionContent
     * @param suggestAnswerPhone
     * @param suggestAnswerTime
     * @param enableDate
     * @param expertSid
     */

    public void addPhoneAsk(int requestId,
                            final String questionTitle,
                            final String questionContent,
                            final String suggestAnswerPhone,
                            final String suggestAnswerTime,
                            final int enableDate,
                            final String expertSid) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // All seven setters run unconditionally, so none of the string arguments may be
                // null. enableDate is an int sent exactly as given, while the suggested answer
                // phone and time are sent as strings.
                AddPhoneAskRequest request = AddPhoneAskRequest.newBuilder()
                        .setBase(baseRequest)
                        .setQuestionTitle(questionTitle)
                        .setQuestionContent(questionContent)
                        .setSuggestAnswerPhone(suggestAnswerPhone)
                        .setSuggestAnswerTime(suggestAnswerTime)
                        .setEnableDate(enableDate)
                        .setExpertSid(expertSid)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.addPhoneAskOrders(request, responseObserver);
            }
        });
    }

    /**
     * 电话问诊编辑
     * @param requestId
     * @param questionTitle
     * @param questionContent
     * @param suggestAnswerPhone
     * @param suggestAnswerTime
     * @param enableDate
     * @param ordersSid
     * @param ordersType
     */
    public void editPhoneAsk(int requestId,
                             final String questionTitle,
                             final String questionContent,
                             final String suggestAnswerPhone,
                             final String suggestAnswerTime,
                             final int enableDate,
                             final String ordersSid,
                             final int ordersType) {
        // Takes ordersSid and ordersType in place of the expertSid that addPhoneAsk sends. The
        // other phone fields carry the same meaning in both methods.
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // This is the same request and RPC as editAskOrders, but with the phone answer
                // details filled in as well. All string arguments must be non-null.
                EditAskOrdersRequest request = EditAskOrdersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setQuestionTitle(questionTitle)
                        .setQuestionContent(questionContent)
                        .setSuggestAnswerPhone(suggestAnswerPhone)
                        .setSuggestAnswerTime(suggestAnswerTime)
                        .setEnableDate(enableDate)
                        .setOrdersSid(ordersSid)
                        .setOrdersType(ordersType)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.editAskOrders(request, responseObserver);
            }
        });
    }

    /**
     * 获取咨询状态变化的消息
     *
     * @param requestId
     */
    public void loadStatusChangedUnreadRemind(int requestId) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // Nothing but requestId reaches this call, and the message holds only the shared
                // BaseRequest.
                OrdersStatusChangedUnreadRemindRequest request =
                        OrdersStatusChangedUnreadRemindRequest.newBuilder()
                                .setBase(baseRequest)
                                .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.getOrdersStatusChangedUnreadRemind(request, responseObserver);
            }
        });
    }

    /**
     * 继续电话问诊
     * @param requestId
     * @param ordersSid
     */
    public void continuePhoneAsk(int requestId,
                                 final String ordersSid) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // Carries the same two fields as startPhoneAsk, but uses a separate message type
                // and the continuePhoneAskOrders RPC.
                ContinuePhoneAskOrdersRequest request = ContinuePhoneAskOrdersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setOrdersSid(ordersSid)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.continuePhoneAskOrders(request, responseObserver);
            }
        });
    }


    /**
     * 确认订单
     *
     * @param requestId
     * @param ordersSid
     * @param time       -1 表示不设置回答开始时间
     */
    public void confirmAskOrders(int requestId,
                                  final String ordersSid,
                                  final int time) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // The builder is kept in a variable so the optional start time can be added before
                // build.
                ConfirmAskOrdersRequest.Builder builder = ConfirmAskOrdersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setOrdersSid(ordersSid);
                // Only -1 is treated as "no start time". With time -1, answerStartTime stays
                // unset. Any other value, including 0 or another negative, is sent as given; for
                // example, time 1800 yields answerStartTime 1800.
                if (time != -1) {
                    builder.setAnswerStartTime(time);
                }
                ConfirmAskOrdersRequest request = builder.build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.confirmAskOrders(request, responseObserver);
            }
        });
    }

    /**
     * 确定订单完成
     *
     * @param requestId
     * @param ordersSid
     */
    public void doneAskOrders(int requestId,
                               final String ordersSid) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // Carries only BaseRequest and ordersSid, with no ordersType, unlike
                // cancelAskOrders and showAskOrders.
                DoneAskOrdersRequest request = DoneAskOrdersRequest.newBuilder()
                        .setBase(baseRequest)
                        .setOrdersSid(ordersSid)
                        .build();
                OrdersServiceGrpc.OrdersServiceStub stub = OrdersServiceGrpc.newStub(grpcChannel);
                stub.doneAskOrders(request, responseObserver);
            }
        });
    }
}
