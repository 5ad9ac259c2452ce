package com.alibaba.wukong.im.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.wukong.AuthConstants;
import com.alibaba.wukong.sync.SyncService;

/**
 * Follows the account's login state: a new login or a logout drops the sync point and the busy
 * sync of the account before, so the next sync push works on the current account's state.
 */
public class AuthStatusReceiver extends BroadcastReceiver {

    public AuthStatusReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AuthConstants.Event.EVENT_AUTH_LOGIN);
        filter.addAction(AuthConstants.Event.EVENT_AUTH_LOGOUT);
        filter.addAction(AuthConstants.Event.EVENT_AUTH_KICKOUT);
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SyncService.getInstance().reset();
    }
}
