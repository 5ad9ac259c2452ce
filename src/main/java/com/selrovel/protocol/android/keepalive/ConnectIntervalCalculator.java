/*
 * Chooses the delay before the next reconnect attempt from the number of attempts on the current
 * network and from whether the app is in the foreground. Each getNextInterval call compares the
 * active network's type and subtype with those remembered from the previous change. A change
 * resets the count and stores the new network; otherwise the count rises. resetInterval zeroes the
 * count.
 */
package com.selrovel.protocol.android.keepalive;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.selrovel.protocol.android.Foreground;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;

public class ConnectIntervalCalculator {

    /**
     * Attempts allowed before backing off when no network is recorded, versus the next limit when
     * one is.
     */
    private final int noNetworkRetryLimit = 3;
    private final int networkRetryLimit = 10;
    /**
     * Delays in ms: 5 s normally, and 5 min once the limit is reached while the app is in the
     * background.
     */
    private final int shortInterval = 5000;
    private final int longInterval = 300000;

    private Context context;
    private NetworkState state = new NetworkState();
    private Logger logger = Loggers.getFileLogger();

    class NetworkState{
        public NetworkInfo networkInfo;
        public int failCount;
    }

    public ConnectIntervalCalculator(Context context) {
        this.context = context.getApplicationContext();
        // Foreground must be initialised here because getNextInterval queries Foreground.get().
        Foreground.init((Application) context.getApplicationContext());
    }

    public void resetInterval(){
        logger.info("[build_connect] SmartBuildConnectionInterval reset");
        state.failCount = 0;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public int getNextInterval() {
        int lastNetworkType = -1;
        int lastSubNetworkType = 0;

        int currentNetworkType = -1;
        int currentSubNetworkType = 0;

        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo current = connectivity.getActiveNetworkInfo();
        if(current!=null){
            currentNetworkType = current.getType();
            currentSubNetworkType = current.getSubtype();
        }

        if(state.networkInfo !=null){
            lastNetworkType = state.networkInfo.getType();
            lastSubNetworkType = state.networkInfo.getSubtype();
        }

        /* network changed

           currentNetwork != null  type changed
           currentNetwork == null type changed

           currentNetwork == null && lastNetwork ==null type not changed
           currentNetwork != null  type not changed
         */

        if((state!=null||current!=null)
                &&!(currentNetworkType ==lastNetworkType
                &&currentSubNetworkType==lastSubNetworkType)) {
            state.failCount =0;
            state.networkInfo = current;
        }else {
            state.failCount++;
        }

        // The limit follows the stored network, which is updated only on a change. With no network
        // recorded, three calls reach the limit.
        final int retryLimit = state.networkInfo ==null?noNetworkRetryLimit:networkRetryLimit;
        logger.info("[build_connect] failAndGetInterval file times is :"+state.failCount
                +"if foregroune :"+ Foreground.get().isForeground()
                +"network type is"+currentNetworkType);
        // Example: once a Wi-Fi network is recorded with count 0, ten further calls on it raise
        // the count to 10. A background app then gets 300000 ms, while a foreground app still gets
        // 5000 ms.
        return  (state.failCount >= retryLimit &&(!Foreground.get().isForeground()))?longInterval:shortInterval;
    }
}
