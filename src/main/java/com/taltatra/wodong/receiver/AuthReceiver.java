/*
 * Handles IM account auth broadcasts by their action string. A kick-out logs the user out of the
 * app, while the logout and login actions are accepted and ignored.
 */
package com.taltatra.wodong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taltatra.wodong.IKnowApplication;

public class AuthReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Because equals is called on the constant, a null action matches nothing and the method
        // falls through without error.
        if ("com.alibaba.wukong.auth.KICKOUT".equals(action)) {
            // 授权账号被踢出, 退出登录
            IKnowApplication.getInstance().logout(context);
            return;
        }

        if ("com.alibaba.wukong.auth.LOGOUT".equals(action)) {
            // 账号已经退出登录
            return;
        }

        if ("com.alibaba.wukong.auth.LOGIN".equals(action)) {
            // 账号从未登录到成功登录
            return;
        }

    }
}
