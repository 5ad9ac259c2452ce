/*
 * Adapts the heartbeat interval per network: it probes upward on success, backs off on failure,
 * and caches the best interval found in SharedPreferences. A network change (from a connectivity
 * broadcast, or once at construction) reloads state from a cached interval or a default. The cache
 * key is 100 for Wi-Fi, the subtype for other networks, and 0 with no network. Callers report each
 * heartbeat through onHeartbeatSuccess or onHeartbeatFailure, which return the next interval in
 * ms, and drain discovered intervals through pollBestInterval. Preferences hold the interval under
 * the key and a cache-failure count under the key plus an underscore.
 */
package com.selrovel.protocol.android.keepalive;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;

import java.util.ArrayList;
import java.util.List;

public class HeartbeatIntervalPolicy {

    private SharedPreferences prefs;
    /**
     * Preference key used for Wi-Fi in place of a subtype.
     */
    private final int WIFI_KEY = 100;

    private PolicyState state;
    private List<int[]> bestIntervals;
    private Logger logger;

    /**
     * At a network change, a cached interval whose stored failure count is this value or more is
     * not used.
     */
    private final int cacheFailLimit = 3;

    /**
     * Number of failures needed before falling back. It is also the failure count at which
     * onHeartbeatSuccess settles an interval.
     */
    private final int stableThreshold = 3;

    /**
     * Each success while probing lengthens the interval by 15 s, up to the maximum.
     */
    private final int intervalStep = 15*1000;

    public HeartbeatIntervalPolicy(Context context) {
        this.logger = Loggers.getFileLogger();


        this.prefs = context.getSharedPreferences("HEART_BEAT", Context.MODE_PRIVATE);
        bestIntervals = new ArrayList<int[]>(2);
        // The direct call below creates state before any heartbeat result is reported; later
        // connectivity broadcasts reach onNetworkChanged through the receiver.
        context.registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        onNetworkChanged(connectivityManager.getActiveNetworkInfo());
    }

    /**
     * baseInterval is the last interval known to work and currentInterval the one being tried.
     * fromCache marks a settled interval that no longer grows. cacheValid marks an interval loaded
     * from preferences whose failures still count toward the stored counter.
     */
    class PolicyState{
        public NetworkInfo networkInfo;
        public int baseInterval;
        public int currentInterval;
        public int failCount = 0;
        public boolean fromCache = false;
        /**
         * Starts at -1, so the first success after settling or loading brings it to 0.
         */
        public int successStreak = -1;
        public int cacheFailCount = 0;
        public boolean cacheValid = false;
    }

    /**
     * Example: Wi-Fi gives 300000 ms, mobile gives 180000 ms, and no network or any other type
     * gives 60000 ms.
     */
    private int getDefaultInterval(NetworkInfo networkInfo){
        return networkInfo == null
                ? HeartbeatIntervals.getMinInterval()
                : networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                ? HeartbeatIntervals.getWifiInterval()
                : networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                ? HeartbeatIntervals.getMobileInterval()
                : HeartbeatIntervals.getMinInterval();
    }

    class NetworkChangeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // A no-connectivity broadcast leaves state untouched; only broadcasts with
            // connectivity re-evaluate the network.
            if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                logger.info("[heartbeat] network is disconnected");
            } else {
                logger.info("[heartbeat] network is changed");
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo current = connectivityManager.getActiveNetworkInfo();
                onNetworkChanged(current);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void onNetworkChanged(NetworkInfo newNetworkInfo){
        if(state==null){
            state = new PolicyState();
        }
        // Returns early, keeping the current intervals, when the old and new networks both exist
        // and share either type or subtype. A null new network, or no previous one, always
        // re-initialises.
        if(newNetworkInfo!=null
                &&state.networkInfo !=null
                &&(state.networkInfo.getType()==newNetworkInfo.getType()
                ||state.networkInfo.getSubtype()==newNetworkInfo.getSubtype())){
            //do nothing
            return;
        }

        int key = 0;
        if(newNetworkInfo != null){
            key = newNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI ? WIFI_KEY : newNetworkInfo.getSubtype();
        }
        // -1 means no interval is cached for this key; the cache-failure count defaults to 0.
        int interval = prefs.getInt(String.valueOf(key),-1);
        int cacheFail = prefs.getInt(key+"_",0);

        // Example: a cached 45000 with 1 failure is clamped up to the 60000 minimum, marked
        // fromCache and cacheValid, and queued for pollBestInterval.
        if(interval!=-1&&cacheFail<cacheFailLimit){
            if(interval<HeartbeatIntervals.getMinInterval()){
                interval = HeartbeatIntervals.getMinInterval();
            }
            logger.info(key + "[heartbeat] " + key + "network ,init from cache");
            state.currentInterval = state.baseInterval = interval;
            state.fromCache = true;
            state.successStreak = -1;
            state.cacheFailCount = cacheFail;
            state.cacheValid = true;
            bestIntervals.add(new int[]{key,state.baseInterval});
        }else {
            logger.info("[heartbeat] " +key+" network ,init to mini interval");
            state.currentInterval = state.baseInterval = getDefaultInterval(newNetworkInfo);
            state.fromCache = false;
        }

        // Entries are removed only above the limit. A count of exactly 3 is not loaded above but
        // stays in preferences.
        if(cacheFail>cacheFailLimit){
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(String.valueOf(key));
            editor.remove(key+"_");
            editor.apply();
        }
        // Stored after the lookup, so the next change is compared against this network.
        state.networkInfo = newNetworkInfo;
        state.failCount = 0;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public int getNetworkType(){
        return state.networkInfo!=null
                ?state.networkInfo.getType() ==ConnectivityManager.TYPE_WIFI
                ?WIFI_KEY:state.networkInfo.getSubtype():0;
    }

    /**
     * ping 时顺带获取最好心跳时间
     */
    public int[] pollBestInterval(){
        // Entries are [networkKey, intervalMs]. Returns the oldest entry, or null when none is
        // queued.
        return bestIntervals.size()==0?null:bestIntervals.remove(0);
    }

    /**
     * While probing, an interval settles once the maximum is reached, or once the count is at
     * least three while current equals base. Example on mobile: 240000 succeeds and probing tries
     * 255000, which fails three times and falls back to 240000. When 240000 then succeeds, it
     * settles and is queued. Because it exceeds the 180000 default, it is also persisted.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public int onHeartbeatSuccess(){
        int networkType = getNetworkType();
        logger.info("[heartbeat] success interval is " + state.currentInterval);

        //达到上限 || 失败3次且baseInterval==currentInterval 进入缓存
        if(!state.fromCache && ((state.failCount >= stableThreshold &&state.currentInterval == state.baseInterval)
                ||state.currentInterval ==HeartbeatIntervals.getMaxInterval())){
            state.fromCache = true;
            state.successStreak =-1;
            bestIntervals.add(new int[]{networkType,state.baseInterval});
            logger.info("[heartbeat] find best heatbeat interval,interval is " +state.baseInterval);
            //大于默认值？
            if(state.baseInterval>getDefaultInterval(state.networkInfo)){
                // The stored interval is overwritten only when the new one is longer, or when the
                // stored entry is past the failure limit; its failure count is reset with it.
                final int preBest = prefs.getInt(String.valueOf(networkType),-1);
                final int failCount= prefs.getInt(networkType+"_",0);
                logger.info("[heartbeat] find best heatbeat interval,network type is "+networkType +"pre best interval is "+preBest);
                if(state.baseInterval>preBest
                        ||failCount>cacheFailLimit){
                    prefs.edit().putInt(String.valueOf(networkType),state.baseInterval).apply();
                    prefs.edit().putInt(networkType+"_",0).apply();
                    logger.info("[heartbeat] find best heatbeat interval,network type is "+networkType +"interval is "+state.baseInterval);
                }
            }
        }

        state.failCount = 0;
        // The interval that just succeeded becomes the new base before any growth.
        state.baseInterval =state.currentInterval;

        //自然增长
        if(!state.fromCache){
            // Example: 180000 becomes 195000, and 1190000 is capped at 1200000.
            state.currentInterval = Math.min(state.currentInterval + intervalStep, HeartbeatIntervals.getMaxInterval());
            return state.currentInterval;
        }

        state.successStreak++;

        //缓存成连续提升3次？
        if(state.cacheFailCount!=0){
            // A loaded interval with recorded failures has its stored count cleared on the fourth
            // success after loading (streak goes from -1 to 3). This happens only while cacheValid
            // still holds.
            if (state.successStreak > 2&&state.cacheValid) {
                state.cacheFailCount = 0;
                prefs.edit().putInt(networkType +"_", 0).apply();
            }
        }
        return state.currentInterval;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public int onHeartbeatFailure(){
        // Only failures while probing above base, or while settled, are counted. A probing failure
        // at the base interval itself is not counted.
        if(state.currentInterval>state.baseInterval||state.fromCache) {
            state.failCount++;
        }

        int networkType = getNetworkType();
        logger.info("[heartbeat] fail interval is " + state.currentInterval+"net work type is "+networkType);

        if(state.failCount< stableThreshold){
            return state.currentInterval;
        }

        //来自缓存continue减次数
        if(state.fromCache){
            if(state.cacheValid){
                state.cacheFailCount++;
                prefs.edit().putInt(networkType +"_",state.cacheFailCount).apply();
            }
            state.cacheValid = false;

            state.fromCache = false;
            state.failCount = 0;
            state.successStreak = -1;
            state.currentInterval = state.baseInterval = getDefaultInterval(state.networkInfo);

        }else {
            //降为baseInterval
            state.currentInterval = state.baseInterval;
        }
        return state.currentInterval;
    }
}
