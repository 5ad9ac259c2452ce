/*
 * Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, served by no registry; the served
 * opensdk has other package names): WeChat billing and sign-in are not rebuilt. WeChat counts as
 * not installed, so no request reaches it and a WeChat payment stays unpaid.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            /** WeChat is absent, so no intent carries its answer and the handler is not called. */
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
