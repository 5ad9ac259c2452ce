/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush, served by no registry): the push
 * service is not rebuilt. Registration answers with a token made on the device and no push arrives.
 * The token is kept in the app's preferences.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {

    static final String TOKEN = "token";

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
    }

    /** The token of the last registration, or "" when the device is not registered. */
    public static String getToken(Context context) {
        return preferences(context).getString(TOKEN, "");
    }
}
