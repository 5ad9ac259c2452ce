/*
 * Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, served by no registry; the served
 * opensdk has other package names): WeChat billing and sign-in are not rebuilt. WeChat counts as
 * not installed, so no request reaches it and a WeChat payment stays unpaid.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
