package com.alibaba.doraemon.impl.request;

/**
 * Answers a cacheable request from the cache while its entry is fresh.
 */
public class CacheDispatcher {

    /**
     * Returns true when a response was posted.
     */
    public static boolean deliveryFromCache(VolleyRequest<?> request, Cache cache, ResponseDelivery delivery) {
        if (!request.shouldCache() || cache == null) {
            return false;
        }
        Cache.Entry entry = cache.get(request.getCacheKey());
        if (entry == null || entry.isExpired()) {
            request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
            return false;
        }
        request.addMarker("cache-hit");
        VolleyResponse<?> response = request.parseNetworkResponse(
                new NetworkResponse(200, true, null, 0, entry.responseHeaders));
        if (response == null || !response.isSuccess()) {
            return false;
        }
        delivery.postResponse(request, response);
        return true;
    }
}
