/*
 * Requests upload parameters and reports upload results over gRPC, using the same
 * invoke-and-RequestCallback pattern as the other APIs. call builds a request on the supplied
 * BaseRequest and sends it with an asynchronous stub, leaving the reply to the StreamObserver.
 */
package com.taltatra.wodong.api.user;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.upyun.UploadFileRequest;
import cn.taltatra.grpc.upyun.UpyunCallbackRequest;
import cn.taltatra.grpc.upyun.UpyunGrpcServiceGrpc;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

public class UploadApi extends BaseApi {

    /**
     * 上传文件的通用接口。
     *
     * @param type：请求类型
     * @param fileType : 需要上传文件的类型
     **/
    public void uploadFile(final int type, final int fileType) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // fileType goes into the request's type field. It is distinct from the method's
                // type argument, which is passed to invoke and not put into the request.
                UploadFileRequest request = UploadFileRequest.newBuilder().setBase(base).setType(fileType).build();
                UpyunGrpcServiceGrpc.newStub(channel).uploadFile(request, listener);
            }
        });
    }

    /**
     * 调用上传回调接口的通用方法
     *  @param type
     * @param code
     * @param message
     * @param url
     * @param time
     * @param sign
     * @param extParam
     */
    public void uploadCallback(final int type, final int code, final String message, final String url, final int time, final String sign, final String extParam) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // All seven values are copied into the callback request unchanged. message, url,
                // sign and extParam must be non-null, because protobuf builders reject null
                // strings and nothing here checks them.
                UpyunCallbackRequest request = UpyunCallbackRequest.newBuilder()
                        .setBase(base)
                        .setCode(code)
                        .setMessage(message)
                        .setUrl(url)
                        .setTime(time)
                        .setSign(sign)
                        .setExtParam(extParam)
                        .build();
                UpyunGrpcServiceGrpc.newStub(channel).callback(request, listener);
            }
        });
    }
}
