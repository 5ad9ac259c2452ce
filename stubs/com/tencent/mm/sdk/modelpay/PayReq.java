/*
 * Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, served by no registry; the served
 * opensdk has other package names): WeChat billing and sign-in are not rebuilt. WeChat counts as
 * not installed, so no request reaches it and a WeChat payment stays unpaid.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
