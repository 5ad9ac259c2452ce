/*
 * Wires the single unary addUserSuggestion call into gRPC for both client and server. A shared
 * MethodDescriptor names the call and marshals its messages. The client stub sends requests over a
 * Channel, and bindService routes incoming calls to a server implementation. The stub and the
 * server implementation share the UserSuggestionGrpcService interface, and on both sides the
 * response travels through a StreamObserver.
 */
package cn.taltatra.grpc.suggestion;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public class UserSuggestionGrpcServiceGrpc {

  private UserSuggestionGrpcServiceGrpc() {
  }

  /**
   * Fully qualified service name, used both to build the method name and to register the service,
   * so client and server must agree on it.
   */
  public static final String SERVICE_NAME = "cn.taltatra.grpc.suggestion.UserSuggestionGrpcService";

  /**
   * A unary method whose full name is SERVICE_NAME, a slash, then addUserSuggestion. Its
   * marshallers use the message default instances to serialize and parse requests and responses.
   */
  public static final MethodDescriptor<cn.taltatra.grpc.suggestion.AddUserSuggestionRequest, cn.taltatra.grpc.suggestion.AddUserSuggestionResponse> METHOD_ADD_USER_SUGGESTION =
      MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "addUserSuggestion"),
          ProtoUtils.marshaller(cn.taltatra.grpc.suggestion.AddUserSuggestionRequest.getDefaultInstance()),
          ProtoUtils.marshaller(cn.taltatra.grpc.suggestion.AddUserSuggestionResponse.getDefaultInstance()));

  /**
   * Returns an asynchronous stub. Each call on it returns at once and reports through the observer
   * passed in.
   */
  public static UserSuggestionGrpcServiceStub newStub(Channel channel) {
    return new UserSuggestionGrpcServiceStub(channel);
  }

  /**
   * Contract implemented by the client stub and by server code handed to bindService.
   */
  public interface UserSuggestionGrpcService {

    void addUserSuggestion(cn.taltatra.grpc.suggestion.AddUserSuggestionRequest request, StreamObserver<cn.taltatra.grpc.suggestion.AddUserSuggestionResponse> responseObserver);
  }

  public static class UserSuggestionGrpcServiceStub extends AbstractStub<UserSuggestionGrpcServiceStub> implements UserSuggestionGrpcService {
    private UserSuggestionGrpcServiceStub(Channel channel) {
      super(channel);
    }

    private UserSuggestionGrpcServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UserSuggestionGrpcServiceStub build(Channel channel, CallOptions callOptions) {
      return new UserSuggestionGrpcServiceStub(channel, callOptions);
    }

    @Override
    public void addUserSuggestion(cn.taltatra.grpc.suggestion.AddUserSuggestionRequest request, StreamObserver<cn.taltatra.grpc.suggestion.AddUserSuggestionResponse> responseObserver) {
      // Opens a new call per invocation with the stub's current options. The single response or
      // the error is delivered to responseObserver asynchronously.
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_ADD_USER_SUGGESTION, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Builds a definition holding exactly one method. The server calls invoke for each incoming
   * unary request.
   */
  public static ServerServiceDefinition bindService(final UserSuggestionGrpcService serviceImpl) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_ADD_USER_SUGGESTION, ServerCalls.asyncUnaryCall(
            new ServerCalls.UnaryMethod<cn.taltatra.grpc.suggestion.AddUserSuggestionRequest, cn.taltatra.grpc.suggestion.AddUserSuggestionResponse>() {
              @Override
              public void invoke(cn.taltatra.grpc.suggestion.AddUserSuggestionRequest request, StreamObserver<cn.taltatra.grpc.suggestion.AddUserSuggestionResponse> responseObserver) {
                // The implementation must finish the call through responseObserver, either with a
                // value and completion or with an error.
                serviceImpl.addUserSuggestion(request, responseObserver);
              }
            }))
        .build();
  }
}
