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

    private String buildSign(ContentValues params, StringBuffer sb) {

        StringBuilder packageSign = new StringBuilder();
        packageSign.append("appid=").append(params.get("appid")).append('&');
        packageSign.append("noncestr=").append(params.get("noncestr")).append('&');
        packageSign.append("package=").append(params.get("package")).append('&');
        packageSign.append("partnerid=").append(params.get("partnerid")).append('&');
        packageSign.append("prepayid=").append(params.get("prepayid")).append('&');
        packageSign.append("timestamp=").append(params.get("timestamp")).append('&');
        packageSign.append("key=").append("YOUR_WX_PAY_SIGN_KEY");

        sb.append("sign str\n").append(packageSign.toString()).append("\n\n");
        String appSign = SignUtils.digest(packageSign.toString().getBytes()).toUpperCase();
        Logger.logWarn("orion", appSign);
        return appSign;
    }

    public void pay() {
        api.registerApp("YOUR_WX_APP_ID");//这里如果没有微信APP_ID，就无法调用到微信
        api.sendReq(payReq);//发送支付请求
    }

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
        payReq.sign = buildSign(params, sb);

        sb.append("sign\n").append(payReq.sign).append("\n\n");
        Logger.logWarn("orion", params.toString());
    }
}
