/*
 * On each connectivity broadcast, checks whether an active network is connected. If it is, retries
 * whichever push setup steps are still pending: device registration and token upload, each chosen
 * by login state. A disconnection is only logged.
 */
package com.taltatra.wodong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.utils.Logger;
import com.taltatra.wodong.utils.PushManager;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activityNetInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check has to
        // come before isConnected.
        if (activityNetInfo != null && activityNetInfo.isConnected()) {
            Logger.logDebug("ConnectionChangeReceiver", "网络连接连上了");

            // Each step runs only while its PushManager flag is false, so it is attempted again on
            // every later reconnect until that flag is set.
            if (!PushManager.getInstance().registered) {
                // A logged-in user registers and uploads with their own sid or member token;
                // otherwise the default path is used.
                if (IKnowApplication.getInstance().isLoggedIn()) {
                    PushManager.getInstance().registerPushWithToken(context,
                            IKnowApplication.getInstance().getUserInfo().getSid());
                } else {
                    PushManager.getInstance().registerPush(context);
                }
            }

            if (!PushManager.getInstance().tokenUploaded) {
                if (IKnowApplication.getInstance().isLoggedIn()) {
                    PushManager.getInstance().uploadMemberToken();
                } else {
                    PushManager.getInstance().uploadDefaultToken();
                }
            }
        } else {
            Logger.logDebug("ConnectionChangeReceiver", "网络连接断开了");
        }
    }
}
