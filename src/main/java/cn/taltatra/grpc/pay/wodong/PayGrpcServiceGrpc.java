/*
 * Defines the client and server bindings for a gRPC service with seven unary payment methods whose
 * messages are protobuf types. Each static MethodDescriptor pairs a full method name with request
 * and response marshallers, and that same descriptor is the one link both sides share: the three
 * client stubs pass it to Channel.newCall, while bindService registers it against a server
 * implementation. Clients get a stub from newStub, newBlockingStub or newFutureStub. Every stub
 * carries only a channel and CallOptions, and a stub with changed options is a new stub returned
 * by build, not a mutated one. Servers pass an implementation of PayGrpcService to bindService and
 * add the returned definition to their server.
 */
package cn.taltatra.grpc.pay.wodong;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.ServerServiceDefinition;

/**
 * Holder for the static descriptors, stub factories, interfaces and server binding; it keeps no
 * instance state, so every member is reached statically.
 */
public class PayGrpcServiceGrpc {

    /**
     * Private so the class cannot be instantiated; nothing here needs an instance.
     */
    private PayGrpcServiceGrpc() {}

    /**
     * Service name the server definition is built under. A full method name is this string, a
     * slash and the method name, for example
     * cn.taltatra.grpc.pay.wodong.PayGrpcService/checkBindPay. The literal repeated in each
     * descriptor below must therefore stay equal to this constant, because
     * ServerServiceDefinition's builder rejects a method whose service part differs from the name
     * it was built with.
     */
    public static final String SERVICE_NAME = "cn.taltatra.grpc.pay.wodong.PayGrpcService";

    // Method descriptors for each unary RPC of the service.
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pay.wodong.CheckBindPayRequest,
            cn.taltatra.grpc.pay.wodong.CheckBindPayResponse> METHOD_CHECK_BIND_PAY =
            io.grpc.MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.pay.wodong.PayGrpcService", "checkBindPay"),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.CheckBindPayRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.CheckBindPayResponse.getDefaultInstance()));
    /**
     * The wire name is the literal prePayDirect, while the message types are named PreDirectPay.
     * Only the string and the message schemas have to match the peer, so the constant or Java
     * types can be renamed freely, but changing the literal stops calls from reaching a server
     * that registered the old name.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pay.wodong.PreDirectPayRequest,
            cn.taltatra.grpc.pay.wodong.PreDirectPayResponse> METHOD_PRE_PAY_DIRECT =
            io.grpc.MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.pay.wodong.PayGrpcService", "prePayDirect"),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.PreDirectPayRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.PreDirectPayResponse.getDefaultInstance()));
    /**
     * ProtoUtils.marshaller uses the default instance only as a prototype whose parser decodes
     * incoming bytes. A field the sender left unset decodes to its protobuf default rather than
     * null, so handlers see zero or empty values for missing fields.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest,
            cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse> METHOD_BALANCE_PAY_DIRECT =
            io.grpc.MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.pay.wodong.PayGrpcService", "balancePayDirect"),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse.getDefaultInstance()));
    /**
     * MethodType.UNARY tells the runtime to expect exactly one request and one response. The
     * asyncUnaryCall, blockingUnaryCall and futureUnaryCall helpers used on both sides rely on
     * this, so changing the type means changing those call sites too.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pay.wodong.PreContinuePayRequest,
            cn.taltatra.grpc.pay.wodong.PreContinuePayResponse> METHOD_PRE_CONTINUE_PAY =
            io.grpc.MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.pay.wodong.PayGrpcService", "preContinuePay"),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.PreContinuePayRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.PreContinuePayResponse.getDefaultInstance()));
    /**
     * Descriptors are created once when the class loads and are shared by every stub and by
     * bindService. They hold no per-call state, so concurrent calls can reuse them.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest,
            cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse> METHOD_BALANCE_CONTINUE_PAY =
            io.grpc.MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.pay.wodong.PayGrpcService", "balanceContinuePay"),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse.getDefaultInstance()));
    /**
     * As with the other descriptors, the literal becomes the path segment after the slash, here
     * .../PayGrpcService/payManual. A server with nothing registered at that path answers the call
     * with UNIMPLEMENTED.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pay.wodong.PayManualRequest,
            cn.taltatra.grpc.pay.wodong.PayManualResponse> METHOD_PAY_MANUAL =
            io.grpc.MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.pay.wodong.PayGrpcService", "payManual"),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.PayManualRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.PayManualResponse.getDefaultInstance()));
    /**
     * Last of the seven descriptors. A new RPC needs its own descriptor here, a method in each of
     * the three client interfaces and each stub, a method in PayGrpcService and a matching
     * addMethod in bindService. Without all of these, clients either cannot reach it or the server
     * does not route it.
     */
    public static final io.grpc.MethodDescriptor<cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest,
            cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse> METHOD_PRE_PAY_UNVERIFIED_ORDERS =
            io.grpc.MethodDescriptor.create(
                    MethodDescriptor.MethodType.UNARY,
                    io.grpc.MethodDescriptor.generateFullMethodName(
                            "cn.taltatra.grpc.pay.wodong.PayGrpcService", "prePayUnverifiedOrders"),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest.getDefaultInstance()),
                    ProtoUtils.marshaller(
                            cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse.getDefaultInstance()));

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static PayGrpcServiceStub newStub(io.grpc.Channel channel) {
        // Wraps the channel with default CallOptions. The stub does not own the channel: shutting
        // the channel down is up to the caller, and after that, calls through every stub built on
        // it fail.
        return new PayGrpcServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports all types of calls on the service
     */
    public static PayGrpcServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // Same wrapping as newStub, but each call on the result holds the calling thread until the
        // server answers or the call fails.
        return new PayGrpcServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub for the service
     */
    public static PayGrpcServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // Same wrapping again. Each call on the result returns at once with a ListenableFuture
        // that later completes with the response or fails with the call's status.
        return new PayGrpcServiceFutureStub(channel);
    }

    /**
     * Contract for the server implementation passed to bindService, also implemented by the async
     * stub. For each call the implementation should deliver one response with onNext followed by
     * onCompleted, or end with onError. A unary call that completes without a value fails on the
     * client side.
     */
    public static interface PayGrpcService {

        /**
         * Callback form: the method returns void and the result travels through responseObserver,
         * which may be completed on another thread after the method has returned.
         */
        public void checkBindPay(cn.taltatra.grpc.pay.wodong.CheckBindPayRequest request,
                                 io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.CheckBindPayResponse> responseObserver);

        public void prePayDirect(cn.taltatra.grpc.pay.wodong.PreDirectPayRequest request,
                                 io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PreDirectPayResponse> responseObserver);

        public void balancePayDirect(cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest request,
                                     io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse> responseObserver);

        public void preContinuePay(cn.taltatra.grpc.pay.wodong.PreContinuePayRequest request,
                                   io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PreContinuePayResponse> responseObserver);

        public void balanceContinuePay(cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest request,
                                       io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse> responseObserver);

        public void payManual(cn.taltatra.grpc.pay.wodong.PayManualRequest request,
                              io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PayManualResponse> responseObserver);

        public void prePayUnverifiedOrders(cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest request,
                                           io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse> responseObserver);
    }

    /**
     * Synchronous view of the same seven calls, implemented by the blocking stub. Each method
     * returns the decoded response or throws StatusRuntimeException carrying the failed call's
     * status.
     */
    public static interface PayGrpcServiceBlockingClient {

        public cn.taltatra.grpc.pay.wodong.CheckBindPayResponse checkBindPay(cn.taltatra.grpc.pay.wodong.CheckBindPayRequest request);

        public cn.taltatra.grpc.pay.wodong.PreDirectPayResponse prePayDirect(cn.taltatra.grpc.pay.wodong.PreDirectPayRequest request);

        public cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse balancePayDirect(cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest request);

        public cn.taltatra.grpc.pay.wodong.PreContinuePayResponse preContinuePay(cn.taltatra.grpc.pay.wodong.PreContinuePayRequest request);

        public cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse balanceContinuePay(cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest request);

        public cn.taltatra.grpc.pay.wodong.PayManualResponse payManual(cn.taltatra.grpc.pay.wodong.PayManualRequest request);

        public cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse prePayUnverifiedOrders(cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest request);
    }

    /**
     * Future view, implemented by the future stub. Results arrive as Guava ListenableFuture
     * values, so callers can attach listeners instead of blocking.
     */
    public static interface PayGrpcServiceFutureClient {

        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.CheckBindPayResponse> checkBindPay(
                cn.taltatra.grpc.pay.wodong.CheckBindPayRequest request);

        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.PreDirectPayResponse> prePayDirect(
                cn.taltatra.grpc.pay.wodong.PreDirectPayRequest request);

        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse> balancePayDirect(
                cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest request);

        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.PreContinuePayResponse> preContinuePay(
                cn.taltatra.grpc.pay.wodong.PreContinuePayRequest request);

        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse> balanceContinuePay(
                cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest request);

        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.PayManualResponse> payManual(
                cn.taltatra.grpc.pay.wodong.PayManualRequest request);

        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse> prePayUnverifiedOrders(
                cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest request);
    }

    /**
     * Asynchronous client stub. It is immutable: options such as deadlines are applied through
     * AbstractStub's with... methods, which return a new stub made by build and leave this one
     * unchanged. That lets one instance be shared between threads.
     */
    public static class PayGrpcServiceStub extends AbstractStub<PayGrpcServiceStub>
            implements PayGrpcService {
        /**
         * Private; callers go through newStub, which starts from default CallOptions.
         */
        private PayGrpcServiceStub(io.grpc.Channel channel) {
            super(channel);
        }

        /**
         * Used only by build, to carry changed options into the new stub.
         */
        private PayGrpcServiceStub(io.grpc.Channel channel,
                                   io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this whenever it needs a stub with changed options. A deadline set
         * with withDeadlineAfter is fixed when the new stub is made, not when a call starts. For
         * example, withDeadlineAfter of five seconds followed by a call made three seconds later
         * leaves that call about two seconds.
         */
        @Override
        protected PayGrpcServiceStub build(io.grpc.Channel channel,
                                           io.grpc.CallOptions callOptions) {
            return new PayGrpcServiceStub(channel, callOptions);
        }

        /**
         * Creates a new ClientCall for each invocation from the descriptor and this stub's current
         * options, sends the single request and returns without waiting. The response, or any
         * error, reaches responseObserver later.
         */
        @Override
        public void checkBindPay(cn.taltatra.grpc.pay.wodong.CheckBindPayRequest request,
                                 io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.CheckBindPayResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_CHECK_BIND_PAY, getCallOptions()), request, responseObserver);
        }

        @Override
        public void prePayDirect(cn.taltatra.grpc.pay.wodong.PreDirectPayRequest request,
                                 io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PreDirectPayResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_PRE_PAY_DIRECT, getCallOptions()), request, responseObserver);
        }

        @Override
        public void balancePayDirect(cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest request,
                                     io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_BALANCE_PAY_DIRECT, getCallOptions()), request, responseObserver);
        }

        @Override
        public void preContinuePay(cn.taltatra.grpc.pay.wodong.PreContinuePayRequest request,
                                   io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PreContinuePayResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_PRE_CONTINUE_PAY, getCallOptions()), request, responseObserver);
        }

        @Override
        public void balanceContinuePay(cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest request,
                                       io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_BALANCE_CONTINUE_PAY, getCallOptions()), request, responseObserver);
        }

        @Override
        public void payManual(cn.taltatra.grpc.pay.wodong.PayManualRequest request,
                              io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PayManualResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_PAY_MANUAL, getCallOptions()), request, responseObserver);
        }

        /**
         * Same pattern as the other async methods. Only the descriptor differs, and it selects
         * both the server method and the marshallers used in each direction.
         */
        @Override
        public void prePayUnverifiedOrders(cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest request,
                                           io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(METHOD_PRE_PAY_UNVERIFIED_ORDERS, getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking client stub. It is immutable, and stubs with changed options come from build in the
     * same way as for the async stub.
     */
    public static class PayGrpcServiceBlockingStub extends AbstractStub<PayGrpcServiceBlockingStub>
            implements PayGrpcServiceBlockingClient {
        private PayGrpcServiceBlockingStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PayGrpcServiceBlockingStub(io.grpc.Channel channel,
                                           io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PayGrpcServiceBlockingStub build(io.grpc.Channel channel,
                                                   io.grpc.CallOptions callOptions) {
            // Returns a blocking stub, so with... calls made on it keep the blocking call style.
            return new PayGrpcServiceBlockingStub(channel, callOptions);
        }

        @Override
        public cn.taltatra.grpc.pay.wodong.CheckBindPayResponse checkBindPay(cn.taltatra.grpc.pay.wodong.CheckBindPayRequest request) {
            // blockingUnaryCall sends the request and waits on the calling thread. A non-OK
            // status, an expired deadline included, surfaces as StatusRuntimeException rather than
            // as a null return.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_CHECK_BIND_PAY, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.pay.wodong.PreDirectPayResponse prePayDirect(cn.taltatra.grpc.pay.wodong.PreDirectPayRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_PRE_PAY_DIRECT, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse balancePayDirect(cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_BALANCE_PAY_DIRECT, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.pay.wodong.PreContinuePayResponse preContinuePay(cn.taltatra.grpc.pay.wodong.PreContinuePayRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_PRE_CONTINUE_PAY, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse balanceContinuePay(cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_BALANCE_CONTINUE_PAY, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.pay.wodong.PayManualResponse payManual(cn.taltatra.grpc.pay.wodong.PayManualRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_PAY_MANUAL, getCallOptions()), request);
        }

        @Override
        public cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse prePayUnverifiedOrders(cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest request) {
            // As with the other blocking methods, the thread is held for the whole round trip. A
            // call that must not wait indefinitely needs a deadline set on the stub through
            // withDeadlineAfter.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel().newCall(METHOD_PRE_PAY_UNVERIFIED_ORDERS, getCallOptions()), request);
        }
    }

    /**
     * Future-returning client stub. It is immutable, and stubs with changed options come from
     * build like the other two.
     */
    public static class PayGrpcServiceFutureStub extends AbstractStub<PayGrpcServiceFutureStub>
            implements PayGrpcServiceFutureClient {
        private PayGrpcServiceFutureStub(io.grpc.Channel channel) {
            super(channel);
        }

        private PayGrpcServiceFutureStub(io.grpc.Channel channel,
                                         io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PayGrpcServiceFutureStub build(io.grpc.Channel channel,
                                                 io.grpc.CallOptions callOptions) {
            // Returns a future stub, so with... calls made on it keep returning futures.
            return new PayGrpcServiceFutureStub(channel, callOptions);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.CheckBindPayResponse> checkBindPay(
                cn.taltatra.grpc.pay.wodong.CheckBindPayRequest request) {
            // futureUnaryCall starts the call at once and returns a ListenableFuture. Cancelling
            // that future cancels the RPC, and a failed call completes the future exceptionally
            // with the status exception.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_CHECK_BIND_PAY, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.PreDirectPayResponse> prePayDirect(
                cn.taltatra.grpc.pay.wodong.PreDirectPayRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_PRE_PAY_DIRECT, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse> balancePayDirect(
                cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_BALANCE_PAY_DIRECT, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.PreContinuePayResponse> preContinuePay(
                cn.taltatra.grpc.pay.wodong.PreContinuePayRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_PRE_CONTINUE_PAY, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse> balanceContinuePay(
                cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_BALANCE_CONTINUE_PAY, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.PayManualResponse> payManual(
                cn.taltatra.grpc.pay.wodong.PayManualRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_PAY_MANUAL, getCallOptions()), request);
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse> prePayUnverifiedOrders(
                cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest request) {
            // The same future pattern as the methods above, differing only in the descriptor that
            // selects the server method and the marshallers.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(METHOD_PRE_PAY_UNVERIFIED_ORDERS, getCallOptions()), request);
        }
    }

    /**
     * Builds the server-side routing table. Each addMethod pairs one descriptor with an adapter
     * that receives the single request and forwards it to the matching method of serviceImpl. The
     * one serviceImpl instance handles every call on every method, possibly from several threads
     * at once, so any state it keeps must tolerate concurrent access.
     */
    public static ServerServiceDefinition bindService(
            final PayGrpcService serviceImpl) {
        // The builder is keyed by SERVICE_NAME. Registering the same method name twice, or a
        // descriptor whose service part differs, makes the builder throw while the method is
        // added.
        return ServerServiceDefinition.builder(SERVICE_NAME)
                .addMethod(
                        METHOD_CHECK_BIND_PAY,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.pay.wodong.CheckBindPayRequest,
                                        cn.taltatra.grpc.pay.wodong.CheckBindPayResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pay.wodong.CheckBindPayRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.CheckBindPayResponse> responseObserver) {
                                        // Delegates with the framework's observer after the
                                        // adapter has read the one request. The call ends only
                                        // when serviceImpl completes or fails that observer, and
                                        // an exception thrown from here ends the call with an
                                        // error status instead of a response.
                                        serviceImpl.checkBindPay(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_PRE_PAY_DIRECT,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.pay.wodong.PreDirectPayRequest,
                                        cn.taltatra.grpc.pay.wodong.PreDirectPayResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pay.wodong.PreDirectPayRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PreDirectPayResponse> responseObserver) {
                                        serviceImpl.prePayDirect(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_BALANCE_PAY_DIRECT,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest,
                                        cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse> responseObserver) {
                                        serviceImpl.balancePayDirect(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_PRE_CONTINUE_PAY,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.pay.wodong.PreContinuePayRequest,
                                        cn.taltatra.grpc.pay.wodong.PreContinuePayResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pay.wodong.PreContinuePayRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PreContinuePayResponse> responseObserver) {
                                        // Like each registration here, this forwards unchanged.
                                        // Validation of the request and the choice of response are
                                        // left entirely to serviceImpl.
                                        serviceImpl.preContinuePay(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_BALANCE_CONTINUE_PAY,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest,
                                        cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse> responseObserver) {
                                        serviceImpl.balanceContinuePay(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_PAY_MANUAL,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.pay.wodong.PayManualRequest,
                                        cn.taltatra.grpc.pay.wodong.PayManualResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pay.wodong.PayManualRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PayManualResponse> responseObserver) {
                                        serviceImpl.payManual(request, responseObserver);
                                    }
                                }))
                .addMethod(
                        METHOD_PRE_PAY_UNVERIFIED_ORDERS,
                        ServerCalls.asyncUnaryCall(
                                new ServerCalls.UnaryMethod<
                                        cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest,
                                        cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse>() {
                                    @Override
                                    public void invoke(
                                            cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest request,
                                            io.grpc.stub.StreamObserver<cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse> responseObserver) {
                                        // Final registration before build freezes the definition.
                                        // A method added to PayGrpcService without its own
                                        // addMethod entry here is never routed, and clients
                                        // calling it get UNIMPLEMENTED.
                                        serviceImpl.prePayUnverifiedOrders(request, responseObserver);
                                    }
                                }))
                .build();
    }
}
