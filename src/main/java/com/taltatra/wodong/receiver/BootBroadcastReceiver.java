/*
 * Starts the IM initialization service on any broadcast it receives; that service's onCreate
 * launches the IM engine and attaches its listeners.
 */
package com.taltatra.wodong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taltatra.wodong.service.IMInitService;

public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, IMInitService.class);
        context.startService(service);
    }

}
