/*
 * Implements Scheduler over a cached list of ServerRoutes built from the comma-separated
 * Config.serverUri, with an index pointing at the current route. nextUri reloads the list when it
 * is empty or the current route has expired. onFailure moves the index past a failing uri, and
 * refresh clears the list to force a reload on the next call. Route fetches run inside the
 * synchronized nextUri, so other callers wait while the route service is queried.
 */
package com.selrovel.protocol.schedule;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Hands out the server uris of Config.serverUri in turn, moving on after a failure. An http(s)
 * entry is a route service: its sticky, fast and ip nodes are used until they expire.
 */
public class HostSchedule implements Scheduler {

    public interface Listener {
        void onHost(String host);
    }

    private final Logger logger = Loggers.getFileLogger();
    private final Extension extension;
    private Listener listener;
    /**
     * Read modulo its size, so index can keep growing; an empty list means nextUri loads again.
     */
    private List<ServerRoute> routes = new ArrayList<ServerRoute>();
    private int index;

    public HostSchedule(Extension extension) {
        this.extension = extension;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized URI nextUri() {
        long now = System.currentTimeMillis();
        // Only the current route's expiry is checked; other entries with an earlier expiry stay
        // until it is their turn.
        if (routes.isEmpty() || routes.get(index % routes.size()).expireTime < now) {
            routes = load();
            index = 0;
        }
        // Returns null when Config.serverUri is null or no entry produced a route; the next call
        // tries load again.
        return routes.isEmpty() ? null : routes.get(index % routes.size()).uri;
    }

    private List<ServerRoute> load() {
        List<ServerRoute> list = new ArrayList<ServerRoute>();
        if (Config.serverUri == null) {
            return list;
        }
        for (String entry : Config.serverUri.split(",")) {
            String e = entry.trim();
            // A route-service entry: its fetched nodes are added in the order sticky, fast, ip,
            // all sharing the set's expireTime. A failed fetch only logs and skips that entry.
            if (e.startsWith("http://") || e.startsWith("https://")) {
                try {
                    URI uri = URI.create(withParams(e));
                    RouteSet set = RouteUtils.fetchRoutes(uri, Config.connectTimeout, extension);
                    if (listener != null) {
                        listener.onHost(uri.getHost());
                    }
                    if (set.sticky != null) {
                        list.addAll(RouteUtils.toVipList(Collections.singletonList(set.sticky), set.expireTime));
                    }
                    list.addAll(RouteUtils.toVipList(set.fastNodes, set.expireTime));
                    list.addAll(RouteUtils.toVipList(set.ipNodes, set.expireTime));
                } catch (Exception ex) {
                    logger.error("[Schedule] route fetch " + e, ex);
                }
            } else if (!e.isEmpty()) {
                // A plain entry never expires, since its expireTime is Long.MAX_VALUE.
                list.addAll(RouteUtils.toVipList(Collections.singletonList(e), Long.MAX_VALUE));
            }
        }
        return list;
    }

    private String withParams(String base) throws java.io.UnsupportedEncodingException {
        StringBuilder b = new StringBuilder(base);
        char sep = base.indexOf('?') < 0 ? '?' : '&';
        Map<String, String> params = extension == null ? null : new ParamsReader(extension).params();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (p.getValue() != null) {
                    b.append(sep).append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(p.getValue(), "UTF-8"));
                    sep = '&';
                }
            }
        }
        return b.toString();
    }

    @Override
    public void onSuccess(URI uri) {
    }

    @Override
    public synchronized void onFailure(URI uri) {
        // Advances only when the failed uri is still the current one, so a late report for a route
        // already passed over does not skip another.
        if (!routes.isEmpty() && routes.get(index % routes.size()).uri.equals(uri)) {
            index++;
        }
    }

    @Override
    public synchronized void refresh() {
        routes = new ArrayList<ServerRoute>();
    }

    /**
     * vipParams is protected in Extension.
     */
    static class ParamsReader extends com.selrovel.protocol.android.ExtensionWrap {
        ParamsReader(Extension extension) {
            super(extension);
        }

        Map<String, String> params() {
            return vipParams();
        }
    }
}
