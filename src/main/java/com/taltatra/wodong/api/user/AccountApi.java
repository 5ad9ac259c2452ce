/*
 * Wraps account gRPC calls: coupon list, bill summary, Alipay account binding and lookup, and
 * account info. Every method hands invoke its type and a RequestCallback that builds a request on
 * the supplied BaseRequest. The callback sends it through an asynchronous stub, and replies go to
 * the supplied StreamObserver; nothing is returned to the caller. Only getBillProfile changes its
 * request based on the input.
 */
package com.taltatra.wodong.api.user;

import android.text.TextUtils;

import cn.taltatra.grpc.account.CouponListRequest;
import cn.taltatra.grpc.account.MemberAccountGrpcServiceGrpc;
import cn.taltatra.grpc.account.MemberAccountRequest;
import cn.taltatra.grpc.account.withdraw.BindAlipayAccountRequest;
import cn.taltatra.grpc.account.withdraw.ShowBindAlipayAccountRequest;
import cn.taltatra.grpc.account.withdraw.WithdrawGrpcServiceGrpc;
import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.bill.BillGrpcServiceGrpc;
import cn.taltatra.grpc.bill.BillProfileRequest;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

/**
 * 描述：账户rpc接口调用
 */
public class AccountApi extends BaseApi {

    /**
     * maxId is sent unchanged, including zero or negative values; no check is made here.
     */
    public void couponList(final int type, final int maxId) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                CouponListRequest request = CouponListRequest.newBuilder()
                        .setBase(base)
                        .setMaxId(maxId).build();
                MemberAccountGrpcServiceGrpc.newStub(channel).couponList(request, listener);
            }
        });
    }

    public void getBillProfile(final int type, final String minBillSid) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // The builder is kept in a variable so minBillSid can be set conditionally before
                // build.
                BillProfileRequest.Builder builder = BillProfileRequest.newBuilder()
                        .setBase(base);
                // A null or empty minBillSid leaves the field unset, which also keeps null away
                // from the protobuf setter. For example, getBillProfile(type, null) sends a
                // request with only base.
                if (!TextUtils.isEmpty(minBillSid)) {
                    builder.setMinBillSid(minBillSid);
                }
                BillProfileRequest request = builder.build();
                BillGrpcServiceGrpc.newStub(channel).getBillProfile(request, listener);
            }
        });
    }

    /**
     * 绑定支付宝
     *
     * @param type:         请求类型
     * @param alipayAccount:支付宝账号
     * @param name:         支付宝收款人姓名
     * @param idNumber:     身份证号码
     */
    public void bindAlipayAccount(final int type, final String alipayAccount, final String name, final String idNumber) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // All three strings are set without checks, so a null alipayAccount, name or
                // idNumber makes the protobuf builder throw inside call.
                BindAlipayAccountRequest request = BindAlipayAccountRequest.newBuilder().setBase(base).setAlipayAccount(alipayAccount).setName(name).setIdNumber(idNumber).build();
                WithdrawGrpcServiceGrpc.newStub(channel).bindAlipayAccount(request, listener);
            }
        });

    }

    /**
     * 账户信息
     *
     * @param type : 请求类型
     */
    public void memberAccount(final int type) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // The account-info request carries nothing but base.
                MemberAccountRequest request = MemberAccountRequest.newBuilder().setBase(base).setBase(base).build();
                MemberAccountGrpcServiceGrpc.newStub(channel).memberAccount(request, listener);
            }
        });

    }

    /**
     * 根据用户的sid获取绑定的支付宝账户
     * @param type：请求类型
     */
    public void showBindAlipayAccount(final int type) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // The lookup sends only base; no account data is included.
                ShowBindAlipayAccountRequest request = ShowBindAlipayAccountRequest.newBuilder().setBase(base).build();
                WithdrawGrpcServiceGrpc.newStub(channel).showBindAlipayAccount(request, listener);

            }
        });
    }
}
