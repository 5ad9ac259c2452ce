/*
 * Downloads a route list with an HTTP GET and turns it into a RouteSet. fetchRoutes can resolve
 * the host through the extension's HTTP DNS, connecting to the IP it returns while keeping the
 * original Host header, and reports timeouts on that IP back to the resolver. It takes an expiry
 * from the Max-Age header and passes the body to parseRoutes, which reads the sticky, fast and IP
 * nodes through ScheduleJson. Each attempt's connect time, total time and success are recorded by
 * PerfLogger. toVipList turns strings into ServerRoute entries that share one expiry.
 */
package com.selrovel.protocol.schedule;

import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;

import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;
import com.selrovel.protocol.log.PerfLogger;
import com.selrovel.protocol.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class RouteUtils {

    private static Logger logger = Loggers.getFileLogger();

    /**
     * Trimmed non-blank lines are joined with no separator. An empty body gives a RouteSet with a
     * null sticky node, empty lists and expiry 0. The caller closes the stream.
     */
    private static RouteSet parseRoutes(InputStream in, long expireTime)
        throws IOException {
        RouteSet routeSet;
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            line = line.trim();
            if (!StringUtils.isEmpty(line)) {
                builder.append(line);
            }
        }
        if (builder.length() <= 0) {
            routeSet = new RouteSet(null, new ArrayList<String>(),
                new ArrayList<String>(), 0L);
        } else {
            EdgeConfig edgeConfig = ScheduleJson.parse(builder.toString());
            List<String> fastNodes = ScheduleJson.getFastNodes(edgeConfig);
            List<String> ipNodes = ScheduleJson.getIpNodes(edgeConfig);
            String sticky = ScheduleJson.getStickyNode(edgeConfig);
            routeSet = new RouteSet(sticky, fastNodes, ipNodes, expireTime);
        }
        return routeSet;
    }

    public static RouteSet fetchRoutes(URI uri, int timeout, Extension extension)
        throws IOException {
        HttpURLConnection conn = null;
        boolean success = true;
        long start = SystemClock.elapsedRealtime();
        // Starts equal to start, so a failure before connect records a connect time of 0.
        long connectedTimestamp = start;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Tags this thread's sockets with a fixed value so their traffic is counted under
                // that tag in TrafficStats.
                TrafficStats.setThreadStatsTag(40961);
            }
            String host = null;
            String ip = null;
            if (extension != null && extension.getDNSForHttp() != null) {
                host = uri.getHost();
                ip = extension.getDNSForHttp().lookup(host);
                logger.d("[RouteUtils] lookupLwsFromAladdin use http dns " + host  + ", " + ip);
                // A null or empty lookup falls through to a normal connection to the original URL.
                if (ip != null && ip.length()> 0){
                    URI newUri = URI.create(uri.toString().replaceFirst(host, ip));
                    conn = (HttpURLConnection) newUri.toURL().openConnection();
                    conn.setRequestProperty("Host", host);
                }
            }
            if (conn == null) {
                conn = (HttpURLConnection) uri.toURL().openConnection();
                logger.d("[RouteUtils] lookupLwsFromAladdin use local dns " + uri);
            }

            {
                logger.d("[RouteUtils] lookupLwsFromAladdin nothing keepalive");
                conn.setConnectTimeout(timeout);
                conn.setReadTimeout(timeout);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setUseCaches(false);
                // Redirects are not followed, so a 3xx reply fails the status check below.
                conn.setInstanceFollowRedirects(false);
            }

            {
                try {
                    conn.connect();
                } catch (SocketTimeoutException e) {
                    // Reported only when the connection went to a looked-up IP, so the resolver
                    // learns which host and IP pair timed out.
                    if(extension != null && extension.getDNSForHttp() != null && host != null && ip != null) {
                        extension.getDNSForHttp().requestTimeout(host, ip);
                    }
                    throw e;
                } finally {
                    // The connect time is taken even when connect throws.
                    connectedTimestamp = SystemClock.elapsedRealtime();
                }

                int responseCode = conn.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    // A 408 reply is reported to the resolver the same way as a connect timeout.
                    if(responseCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT && extension != null && extension.getDNSForHttp() != null && host != null && ip != null) {
                        extension.getDNSForHttp().requestTimeout(host, ip);
                    }
                    throw new IllegalStateException(
                            "Status code is " + responseCode);
                }
                // expiry in seconds; a positive Max-Age below one hour is raised to one hour
                int expire = 3600;
                String maxAge = conn.getHeaderField("Max-Age");
                if (maxAge != null) {
                    try {
                        expire = Integer.valueOf(maxAge);
                        // Examples: 60 becomes 3600, 7200 stays 7200, 0 or a negative value is
                        // kept so the routes are already expired, and a non-numeric header leaves
                        // 3600.
                        if (expire > 0 && expire < 3600) {
                            expire = 3600;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                // 1000L makes the multiplication long, so a large Max-Age cannot overflow int.
                long expireTime = System.currentTimeMillis() + expire * 1000L;

                InputStream in = conn.getInputStream();
                try {
                    return parseRoutes(in, expireTime);
                } finally {
                    in.close();
                }
            }
        } catch (Throwable t) {
            // Marks failure for PerfLogger; rethrowing a Throwable compiles because the try block
            // throws only IOException or unchecked types.
            success = false;
            throw t;
        } finally {
            // Runs on success and on failure.
            PerfLogger.recordRouteFetch(connectedTimestamp - start,
                SystemClock.elapsedRealtime() - start, success);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Blank entries are skipped and the rest are trimmed; an entry URI.create rejects is logged
     * and skipped, and a null list throws.
     */
    public static List<ServerRoute> toVipList(List<String> backups,
                                              long expireTime) {
        List<ServerRoute> vipList = new ArrayList<ServerRoute>();
        for (String backup : backups) {
            try {
                if (!StringUtils.isEmpty(backup)) {
                    vipList.add(new ServerRoute(URI.create(backup.trim()), expireTime));
                }
            } catch (Exception ex) {
                logger.error("[RouteUtils] toVips " + backup, ex);
            }
        }
        return vipList;
    }
}
