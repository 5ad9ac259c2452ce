/*
 * Holds one WeChat API handle and one reusable pay request. fillPayRequest copies a server-issued
 * prepay order into that request, and pay sends it. fillPayRequest must run before pay, because
 * the request starts empty and each fill overwrites the previous values.
 */
package com.taltatra.wodong.pay.wxpay;

import android.content.ContentValues;
import android.content.Context;

import cn.taltatra.grpc.pay.weixin.WeixinPrepayOrder;

import com.taltatra.wodong.utils.Logger;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 调用微信支付的命令
 */
public class WeixinPayCommand {

    /**
     * 微信 API
     */
    private IWXAPI api;

    private PayReq payReq;

    public WeixinPayCommand(Context context) {
        api = WXAPIFactory.createWXAPI(context, null);
        payReq=new PayReq();
        api.registerApp("YOUR_WX_APP_ID");
    }

    public void pay() {
        api.registerApp("YOUR_WX_APP_ID");//这里如果没有微信APP_ID，就无法调用到微信
        api.sendReq(payReq);//发送支付请求
    }

    /**
     * Every field, including the signature, is copied from the order as given; nothing is signed
     * on the device. The params map is built only to be logged. The caller's buffer receives
     * "sign", a newline, the signature value and a blank line.
     */
    public void fillPayRequest(WeixinPrepayOrder orderInfo, StringBuffer sb) {
        payReq.appId = orderInfo.getAppid();
        payReq.partnerId = orderInfo.getPartnerid();
        payReq.prepayId = orderInfo.getPrepayid();
        payReq.packageValue = orderInfo.getPackages();
        payReq.nonceStr = orderInfo.getNoncestr();
        payReq.timeStamp = orderInfo.getTimestamp();

        ContentValues params = new ContentValues();
        params.put("appid", payReq.appId);
        params.put("noncestr", payReq.nonceStr);
        params.put("package", payReq.packageValue);
        params.put("partnerid", payReq.partnerId);
        params.put("prepayid", payReq.prepayId);
        params.put("timestamp", payReq.timeStamp);
        payReq.sign = orderInfo.getSign();

        sb.append("sign\n").append(payReq.sign).append("\n\n");
        Logger.logWarn("orion", params.toString());
    }
}
