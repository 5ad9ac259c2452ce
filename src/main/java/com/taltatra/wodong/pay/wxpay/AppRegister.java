/*
 * Registers the app with the WeChat SDK each time a broadcast arrives, creating a fresh API handle
 * from the receiving context on every call.
 */
package com.taltatra.wodong.pay.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信注册广播接收器
 */

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// 将该app注册到微信
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
	    api.registerApp("YOUR_WX_APP_ID");
	}
}
