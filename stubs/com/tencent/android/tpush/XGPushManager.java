/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush, served by no registry): the push
 * service is not rebuilt. Registration answers with a token made on the device and no push arrives.
 */
package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

public class XGPushManager {

    private static XGPushNotifactionCallback notifactionCallback;

    /** Registers the device: makes a token once, keeps it, and answers with it. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = XGPushConfig.getToken(context);
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            XGPushConfig.preferences(context).edit().putString(XGPushConfig.TOKEN, token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }

    /** Registers the device under an account; the account goes nowhere, as no push service exists. */
    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        registerPush(context, callback);
    }

    /** Drops the device's token; the next registration makes a new one. */
    public static void unregisterPush(Context context) {
        XGPushConfig.preferences(context).edit().remove(XGPushConfig.TOKEN).apply();
    }

    /** Keeps the callback that would show a push; none arrives. */
    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
        notifactionCallback = callback;
    }
}
