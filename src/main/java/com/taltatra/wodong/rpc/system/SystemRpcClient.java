/*
 * Sends the app-level gRPC calls for the newest version and for reminders, each through
 * performRequest with a callback that builds the request and calls the asynchronous stub with the
 * supplied observer.
 */
package com.taltatra.wodong.rpc.system;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.index.IndexGrpcServiceGrpc;
import cn.taltatra.grpc.index.RemindRequest;
import cn.taltatra.grpc.version.NewestVersionRequest;
import cn.taltatra.grpc.version.VersionGrpcServiceGrpc;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

public class SystemRpcClient extends BaseApi {

    public void getNewestVersion(int resultCode, String version) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                // Unlike remind, this request sets no BaseRequest; it carries only the fixed
                // device type 2 and the caller's version string.
                NewestVersionRequest request = NewestVersionRequest.newBuilder()
                        .setDeviceType(2)
                        .setVersion(version)
                        .build();
                VersionGrpcServiceGrpc.VersionGrpcServiceStub stub = VersionGrpcServiceGrpc.newStub(channel);

                stub.getNewestVersion(request, responseObserver);
            }
        });
    }

    public void remind(int resultCode) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                // The request holds only the BaseRequest; remind takes no arguments besides
                // resultCode.
                RemindRequest request = RemindRequest.newBuilder()
                        .setBase(baseRequest)
                        .build();
                IndexGrpcServiceGrpc.IndexGrpcServiceStub stub = IndexGrpcServiceGrpc.newStub(channel);

                stub.remind(request, responseObserver);
            }
        });
    }
}
