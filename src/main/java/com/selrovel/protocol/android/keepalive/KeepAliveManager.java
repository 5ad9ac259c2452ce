/*
 * Keeps the connection alive with alarm-driven heartbeats while connected and alarm-driven
 * reconnect attempts while disconnected. start picks the first action from the connection state
 * and registers a connectivity receiver. Each alarm broadcast then either reconnects or pings,
 * depending on the state at that moment. When mode is 1, ping results feed HeartbeatIntervalPolicy
 * to choose the next heartbeat delay. Listener callbacks cancel heartbeats and schedule reconnects
 * through ConnectIntervalCalculator. Both paths share pingIntent, so setting one alarm replaces or
 * cancels the other.
 */
package com.selrovel.protocol.android.keepalive;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.ConnectionManager;
import com.selrovel.protocol.android.NetworkListener;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.connection.BaseConnection;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;
import com.selrovel.protocol.util.AppEnvironment;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class KeepAliveManager {

    /**
     * Broadcast action for the one-shot alarm; AlarmReceiver is registered for it the first time
     * an alarm is scheduled.
     */
    private final String heartBeatAction = "HEART_BEAT";

    private PendingIntent pingIntent;
    private AlarmManager alarmManager;

    private ConnectionManager connection;

    //最快多久ping一次
    private long lastPingTime;

    private Context context;

    /**
     * Only mode 1 enables adaptive intervals; any other mode keeps heartbeats at 300000 ms. start
     * replaces this value.
     */
    private int mode = Config.protocolVersionCode;

    private final int FAILED = -1;
    private final int NETWORK_BROKEN = -2;
    private final int SUCCESS = 1;

    private ConnectIntervalCalculator connectInterval;
    private Logger logger;

    /**
     * Ping timeouts: the first triggers an immediate retry ping, and a second before any reset
     * reports a disconnect.
     */
    private AtomicInteger failCount = new AtomicInteger();
    /**
     * Caller-supplied intent for an extra repeating alarm. It is null until start, and while null
     * the repeating alarm is skipped.
     */
    private PendingIntent heartbeatIntent;

    /**
     * Static, so a single policy and its connectivity receiver are shared by every instance. It is
     * created lazily on the first mode-1 heartbeat.
     */
    private static HeartbeatIntervalPolicy intervalPolicy;
    private HeartbeatListener listener;



    public KeepAliveManager(ConnectionManager connection, Context context) {
        logger = Loggers.getFileLogger();
        this.connection = connection;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.context = context.getApplicationContext();
        pingIntent = PendingIntent.getBroadcast(context, 0, new Intent(heartBeatAction), 0);
        // Registered in the constructor, so connect failures and disconnects drive scheduling even
        // before start.
        this.connection.addNetworkListener(new ConnectionListener());
    }

    BroadcastReceiver networkReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Forwards every connectivity broadcast to the connection along with the current
            // network status.
            connection.onNetworkChange(AppEnvironment.getNetworkStatus(context));
        }
    };


    private BroadcastReceiver alarmReceiver;

    /**
     * result selects the path: SUCCESS grows or settles the interval and passes any discovered
     * best interval to the listener, FAILED backs off, and NETWORK_BROKEN keeps 300000 ms.
     * NETWORK_BROKEN skips the one-shot alarm and refreshes only the repeating one. Exceptions are
     * logged, so nothing propagates into the ping reply callback.
     */
    private void scheduleNextHeartbeat(int result) {
        try {
            int heartbeatTime = 300000;

            if(mode==1) {

                if(intervalPolicy==null){
                    intervalPolicy = new HeartbeatIntervalPolicy(context);
                }

                if(result==SUCCESS){
                    heartbeatTime = intervalPolicy.onHeartbeatSuccess();
                    int[] bestInterval = intervalPolicy.pollBestInterval();
                    if(bestInterval!=null&&listener!=null) {
                        listener.onRestore(bestInterval[0],bestInterval[1]);
                    }
                }else if(result==FAILED){
                    heartbeatTime = intervalPolicy.onHeartbeatFailure();
                }
            }
            logger.info("[heartbeat] schedNextHeartBeat interval is :" +heartbeatTime);

            // Wall-clock time is used because the alarms are RTC_WAKEUP.
            long schedule = System.currentTimeMillis() + heartbeatTime;
            if(result!=NETWORK_BROKEN){
                scheduleAlarm(schedule);
            }
            scheduleRepeatingAlarm(schedule,heartbeatTime);
        } catch (Exception e) {
            if (logger != null) {
                logger.error("[heartbeat]] start error", e);
            }
        }
    }

    /**
     * setExact is used from API 19 onward because plain set may be deferred there. Setting
     * pingIntent again replaces any pending alarm on it.
     */
    private void scheduleAlarm(long schedule) {
        if (alarmReceiver == null) {
            alarmReceiver = new AlarmReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(heartBeatAction);
            context.registerReceiver(alarmReceiver, filter);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, schedule, pingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, schedule, pingIntent);
        }
    }

    /**
     * Refreshes the caller's repeating alarm with the new period; does nothing until start
     * supplies an intent.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private void scheduleRepeatingAlarm(long schedule,int Interval) {
        if(heartbeatIntent !=null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, schedule, Interval, heartbeatIntent);
            } else {
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, schedule, Interval, heartbeatIntent);
            }
        }
    }

    /**
     * Pings with foreground false (from an alarm) are limited to one per 60 s of elapsed realtime.
     * A throttled ping is scheduled as FAILED and sends nothing.
     */
    private void ping(boolean foreground) {
        try {
            MessageID msgId = new MessageID("0", 0);
            if(listener!=null){
                // onReset runs before the throttle check, so it also fires for throttled pings.
                listener.onReset();
            }
            long now = SystemClock.elapsedRealtime();
            if ((now - lastPingTime) < 60000L && !foreground) {
                logger.info("[heartbeat] Ping master last heartbeat less than 1 minutes");
                scheduleNextHeartbeat(FAILED);
                return;
            }
            logger.info("[heartbeat] Ping");
            Request msg = Request.request("/!", msgId, (int) Config.ackTimeout);
            msg.attr(Attributes.HEART_BEAT).set(true);
            msg.setReply(new Reply<Response>() {
                @Override
                public void on(Response msg) {
                    onPingResponse(msg);
                }

                public void onPingResponse(Response msg) {
                    int errorStatus = msg.status().code;
                    logger.info("[heartbeat] Ping response " + errorStatus);
                    // Example: a timeout with count 0 sends ping(true) at once, bypassing the
                    // throttle, and sets the count to 1. If that ping also times out, the count
                    // resets to 0 and PingTimeOutException is reported to the connection.
                    if (errorStatus == Constants.Status.REQUEST_TIMEOUT.code) {
                        logger.info("[heartbeat] Ping failed，code:" + errorStatus);
                        scheduleNextHeartbeat(FAILED);
                        if (failCount.get()>0) {
                            failCount.set(0);
                            connection.notifyDisconnected(new BaseConnection.PingTimeOutException());
                        } else {
                            ping(true);
                            failCount.incrementAndGet();
                        }
                    }else if(errorStatus==Constants.Status.NETWORK_BROKEN.code){
                        scheduleNextHeartbeat(NETWORK_BROKEN);
                        logger.info("[heartbeat] Ping failed，code:" + errorStatus);
                        failCount.set(0);
                    }else {
                        logger.info("[heartbeat] Ping success");
                        scheduleNextHeartbeat(SUCCESS);
                        failCount.set(0);
                    }
                }
            });
            connection.send(msg);
            // Recorded only after send returns, so a send that throws does not start the 60 s
            // window.
            lastPingTime = now;
        } catch (Exception e) {
            logger.error("[heartbeat] Ping error",e);
        }
    }

    /**
     * Resets the reconnect backoff and cancels the pending alarm on pingIntent.
     */
    private void cancelNextConnect() {
        logger.info("[build_connect] cancelNextConnect");
        if(connectInterval==null){
            connectInterval = new ConnectIntervalCalculator(this.context);
        }
        connectInterval.resetInterval();
        alarmManager.cancel(pingIntent);
    }

    /**
     * immediate only randomises the repeating-alarm period into [0, interval); the one-shot alarm
     * still fires after the full interval.
     */
    private void scheduleNextConnect(boolean immediate) {
        try {
            int interval;

            if (connectInterval == null) {
                connectInterval = new ConnectIntervalCalculator(context);
            }
            interval = connectInterval.getNextInterval();
            logger.info("[build_connect] schedNextConnect interval is :" + interval);
            long schedule = System.currentTimeMillis() + interval;
            if (immediate) {
                Random ra = new Random();
                interval = ra.nextInt(interval);
            }
            scheduleAlarm(schedule);
            scheduleRepeatingAlarm(schedule, interval);
        } catch (Exception e) {
            if (logger != null) {
                logger.error("[build_connect] start error", e);
            }
        }
    }

    private void cancelNextHeartbeat() {
        alarmManager.cancel(pingIntent);

    }

    /**
     * Unregisters both receivers, tolerating a network receiver that was never registered, and
     * cancels both alarms. The static intervalPolicy and its receiver stay in place.
     */
    public void stop() {

        if(alarmReceiver !=null) {
            this.context.unregisterReceiver(alarmReceiver);
        }
        alarmReceiver =null;

        try {
            this.context.unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            logger.info("[heartbeat] network change receiver not registered");
        }

        alarmManager.cancel(pingIntent);
        if (heartbeatIntent != null) {
            alarmManager.cancel(heartbeatIntent);
        }
        logger.info("[heartbeat] stop keepalive");
    }

    /**
     * Replaces mode and the repeating intent, then reconnects or pings immediately depending on
     * the state. Errors registering the network receiver are only logged.
     */
    public void start(int mode, PendingIntent heartbeatIntent) {
        this.mode = mode;
        this.heartbeatIntent = heartbeatIntent;
        if (connection.getState() == ConnectionManager.ConnectionState.DISCONNECTED) {
            //当前是离线状态，尝试连接
            logger.info("[build_connect] start keepalive & start connect");
            this.connection.reconnect();
        } else {
            logger.info("[heartbeat] start keepalive & start ping");
            ping(true);
        }

        try {
            context.registerReceiver(networkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            logger.error("[heartbeat] init network change receiver error",e);
        }
    }

    /**
     * Every alarm, heartbeat or reconnect, arrives here; the action is chosen from the connection
     * state when the alarm fires.
     */
    class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (connection.getState() == ConnectionManager.ConnectionState.DISCONNECTED) {
                logger.info("[build_connect] alarm received, start connect");
                connection.reconnect();
            } else {
                logger.info("[heartbeat] alarm received, start ping");
                ping(false);
            }
        }
    }


    class ConnectionListener extends NetworkListener.NetworkListenerAdapter {
        @Override
        public void onConnectFailed(Exception e) {
            // Heartbeats stop on connect failure; a DestroyCloseException ends keepalive without
            // scheduling a reconnect.
            cancelNextHeartbeat();
            if (!(e instanceof BaseConnection.DestroyCloseException)) {
                logger.info("[build_connect] onConnectFailed , schedule next connect task");
                scheduleNextConnect(false);
            }
            super.onConnectFailed(e);
        }

        @Override
        public void onDisconnected(Exception e) {
            cancelNextHeartbeat();
            if (!(e instanceof BaseConnection.DestroyCloseException)) {
                logger.info("[build_connect] onDisconnected , start next connect");
                // A DieException waits for a backoff alarm with a randomised repeat period; any
                // other disconnect reconnects at once.
                if(e instanceof BaseConnection.DieException){
                    scheduleNextConnect(true);
                }else {
                    connection.reconnect();
                }
            }
            super.onDisconnected(e);
        }

        @Override
        public void onNetworkConnected() {
            logger.info("[heartbeat] onNetworkConnected , cancel next connect task & ping");
            // Resets the reconnect backoff, then pings without the 60 s throttle.
            cancelNextConnect();
            ping(true);
            super.onNetworkConnected();
        }
    }

    /**
     * onReset runs at the start of every ping attempt. onRestore receives a network key and an
     * interval in ms taken from pollBestInterval.
     */
    public interface HeartbeatListener{
        public void onReset();
        public void onRestore(int network,int interval);
    }

    public void setHeartbeatListener(HeartbeatListener listener) {
        this.listener = listener;
    }
}
