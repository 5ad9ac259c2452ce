/*
 * Binds the two unary settings calls to the gRPC runtime on both sides. Each MethodDescriptor
 * pairs a full method name with protobuf marshallers built from the request and response default
 * instances; the client stub passes the matching descriptor to ClientCalls, and bindService routes
 * each incoming call by the same descriptor to a SettingsGrpcService implementation. Client and
 * server must agree on SERVICE_NAME and the method names, or calls cannot be matched.
 */
package cn.taltatra.grpc.settings;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public class SettingsGrpcServiceGrpc {

  private SettingsGrpcServiceGrpc() {
  }

  /**
   * Prefix of every full method name; peers using a different name will not find these methods.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.settings.SettingsGrpcService";

  /**
   * generateFullMethodName joins service and method with a slash, giving SERVICE_NAME followed by
   * /setFreeConsultingTime; each marshaller serializes its message type and parses incoming bytes
   * with the default instance's parser.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.settings.FreeConsultingTimeSettingRequest, cn.taltatra.grpc.settings.FreeConsultingTimeSettingResponse> METHOD_SET_FREE_CONSULTING_TIME =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setFreeConsultingTime"),
          ProtoUtils.marshaller(cn.taltatra.grpc.settings.FreeConsultingTimeSettingRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.settings.FreeConsultingTimeSettingResponse.getDefaultInstance()));
  public static final MethodDescriptor<cn.taltatra.grpc.settings.EvaluationDisplayRequest, cn.taltatra.grpc.settings.EvaluationDisplayResponse> METHOD_SET_EVALUATION_DISPLAY =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setEvaluationDisplay"),
          ProtoUtils.marshaller(cn.taltatra.grpc.settings.EvaluationDisplayRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.settings.EvaluationDisplayResponse.getDefaultInstance()));

  /**
   * Calls through the returned stub are asynchronous; results arrive on the observer passed to
   * each method.
   */
  public static SettingsGrpcServiceStub newStub(Channel channel) {
    return new SettingsGrpcServiceStub(channel);
  }

  /**
   * Implementations finish each call on the given observer, with onNext followed by onCompleted,
   * or with onError.
   */
  public interface SettingsGrpcService {

    void setFreeConsultingTime(cn.taltatra.grpc.settings.FreeConsultingTimeSettingRequest request, StreamObserver<cn.taltatra.grpc.settings.FreeConsultingTimeSettingResponse> responseObserver);

    void setEvaluationDisplay(cn.taltatra.grpc.settings.EvaluationDisplayRequest request, StreamObserver<cn.taltatra.grpc.settings.EvaluationDisplayResponse> responseObserver);
  }

  public static class SettingsGrpcServiceStub extends AbstractStub<SettingsGrpcServiceStub> implements SettingsGrpcService {
    private SettingsGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private SettingsGrpcServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SettingsGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new SettingsGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void setFreeConsultingTime(cn.taltatra.grpc.settings.FreeConsultingTimeSettingRequest request, StreamObserver<cn.taltatra.grpc.settings.FreeConsultingTimeSettingResponse> responseObserver) {
      // Opens a new ClientCall per invocation with this stub's current options; the single reply
      // goes to onNext and then onCompleted, or a failure to onError.
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_SET_FREE_CONSULTING_TIME, getCallOptions()), request, responseObserver);
    }

    @Override
    public void setEvaluationDisplay(cn.taltatra.grpc.settings.EvaluationDisplayRequest request, StreamObserver<cn.taltatra.grpc.settings.EvaluationDisplayResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_SET_EVALUATION_DISPLAY, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each asyncUnaryCall adapter waits for the one request message before invoking its handler; a
   * new descriptor needs a matching addMethod here to be served.
   */
  public static ServerServiceDefinition bindService(final SettingsGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_SET_FREE_CONSULTING_TIME, ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<cn.taltatra.grpc.settings.FreeConsultingTimeSettingRequest, cn.taltatra.grpc.settings.FreeConsultingTimeSettingResponse>() {
              @Override
              public void invoke(cn.taltatra.grpc.settings.FreeConsultingTimeSettingRequest request, StreamObserver<cn.taltatra.grpc.settings.FreeConsultingTimeSettingResponse> responseObserver) {
                // Passes the decoded request and the call's observer straight to the
                // implementation.
                serviceImpl.setFreeConsultingTime(request, responseObserver);
              }
            }))
        .addMethod(METHOD_SET_EVALUATION_DISPLAY, ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<cn.taltatra.grpc.settings.EvaluationDisplayRequest, cn.taltatra.grpc.settings.EvaluationDisplayResponse>() {
              @Override
              public void invoke(cn.taltatra.grpc.settings.EvaluationDisplayRequest request, StreamObserver<cn.taltatra.grpc.settings.EvaluationDisplayResponse> responseObserver) {
                serviceImpl.setEvaluationDisplay(request, responseObserver);
              }
            }))
        .build();
  }
}
