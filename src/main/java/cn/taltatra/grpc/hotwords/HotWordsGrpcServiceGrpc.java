/*
 * Connects the unary getHotWords call to both ends of a gRPC channel. One method descriptor, built
 * from the service name and protobuf marshallers over the default request and response instances,
 * is used by both sides. On the client, the stub starts an asynchronous call on its channel with
 * that descriptor. On the server, bindService registers a handler under the same descriptor and
 * forwards each request to a supplied implementation. On both sides the reply travels through a
 * StreamObserver rather than a return value.
 */
package cn.taltatra.grpc.hotwords;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public class HotWordsGrpcServiceGrpc {

  private HotWordsGrpcServiceGrpc() {
  }

  public static final String SERVICE_NAME = "cn.taltatra.grpc.hotwords.HotWordsGrpcService";

  /**
   * generateFullMethodName joins SERVICE_NAME and "getHotWords" with a slash, and client and
   * server must agree on that exact string for calls to route. Each marshaller uses its default
   * instance's parser to read bytes and the message's own serializer to write them.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.hotwords.HotWordsRequest, cn.taltatra.grpc.hotwords.HotWordsResponse> METHOD_GET_HOT_WORDS =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getHotWords"),
          ProtoUtils.marshaller(cn.taltatra.grpc.hotwords.HotWordsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.hotwords.HotWordsResponse.getDefaultInstance()));

  /**
   * The stub constructors are private, so outside code gets a stub here, bound to the channel with
   * default call options.
   */
  public static HotWordsGrpcServiceStub newStub(Channel channel) {
    return new HotWordsGrpcServiceStub(channel);
  }

  public interface HotWordsGrpcService {

    void getHotWords(cn.taltatra.grpc.hotwords.HotWordsRequest request, StreamObserver<cn.taltatra.grpc.hotwords.HotWordsResponse> responseObserver);
  }

  public static class HotWordsGrpcServiceStub extends AbstractStub<HotWordsGrpcServiceStub> implements HotWordsGrpcService {
    private HotWordsGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private HotWordsGrpcServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when deriving a copy with changed options, such as a deadline, so
     * the copies keep this stub type.
     */
    @Override
    protected HotWordsGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new HotWordsGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void getHotWords(cn.taltatra.grpc.hotwords.HotWordsRequest request, StreamObserver<cn.taltatra.grpc.hotwords.HotWordsResponse> responseObserver) {
      // Returns at once, and the response or error reaches responseObserver asynchronously. The
      // call uses whatever call options this stub instance carries.
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_HOT_WORDS, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The implementation must end each call on the observer, either with onNext followed by
   * onCompleted, or with onError. Otherwise the client waits until its deadline, if it set one.
   */
  public static ServerServiceDefinition bindService(final HotWordsGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_GET_HOT_WORDS, ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<cn.taltatra.grpc.hotwords.HotWordsRequest, cn.taltatra.grpc.hotwords.HotWordsResponse>() {
              @Override
              public void invoke(cn.taltatra.grpc.hotwords.HotWordsRequest request, StreamObserver<cn.taltatra.grpc.hotwords.HotWordsResponse> responseObserver) {
                serviceImpl.getHotWords(request, responseObserver);
              }
            }))
        .build();
  }
}
