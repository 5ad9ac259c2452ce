package com.selrovel.protocol;

import com.selrovel.protocol.connection.BaseConnection;
import com.selrovel.protocol.log.FileLogger;
import com.selrovel.protocol.util.RateLimiter;

/**
 * Settings of the connection. Times are in ms.
 */
public class Config {
    public static String VERSION = "1.0";
    public static String _UID;
    public static String appKey;
    public static String token;
    public static String vhost;
    public static String platform;

    /**
     * Where the connection goes: one uri or several separated by commas, tcp://, tls:// or lws://
     * host:port, or an http(s):// route service that lists them. Set from the app's settings.
     */
    public static String serverUri;

    public static BaseConnection.IoMode connectionMode = BaseConnection.IoMode.NIO;
    public static long ackTimeout = 10000;
    public static int connectTimeout = 10000;
    public static int writeTimeout = 10000;
    public static int readTimeout = 10000;
    /**
     * Socket read timeout; 0 waits for as long as the heartbeat keeps the link.
     */
    public static int longPollTimeout = 0;
    public static int pingInterval = 300000;
    public static int protocolVersionCode = 1;
    public static int threadCount = 2;
    public static long idleTimeout = 60000;
    public static long retryDelay = 5000;
    public static int poolSize = 0;
    public static int maxQueueSize = 0;
    public static boolean enableRetry = true;
    public static boolean enableCompression = false;
    public static boolean FILE_LOG_PRINT_TRACE = false;
    public static FileLogger.Level FILE_LOG_LEVEL = FileLogger.Level.INFO;
    public static final RateLimiter sendRateLimiter = new RateLimiter(0);
    public static final RateLimiter receiveRateLimiter = new RateLimiter(0);
}
