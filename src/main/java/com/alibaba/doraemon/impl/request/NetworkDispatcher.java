package com.alibaba.doraemon.impl.request;

import android.annotation.TargetApi;
import android.net.TrafficStats;
import android.os.Build;

import com.alibaba.doraemon.request.CacheClient;
import com.alibaba.doraemon.request.Response;

import java.io.IOException;

/**
 * Performs network dispatch for a single request.
 * 
 * The request is first served from cache if possible; otherwise it is processed from the
 * network via a specified {@link Network} interface. Valid responses and errors are posted
 * back to the caller via a {@link ResponseDelivery}.
 */
public class NetworkDispatcher implements Runnable {
    /** The request to process. */
    private final VolleyRequest<?> mRequest;
    /**
     * Passed to the request's cache client when looking up cached data.
     */
    private final RequestClient mRequestClient;

    /** The network interface for processing requests. */
    private final Network mNetwork;

    /** The cache to read from. */
    private final Cache mCache;

    /** For posting responses and errors. */
    private final ResponseDelivery mDelivery;

    /**
     * Creates a new network dispatcher.
     * 
     * @param request
     *            The request to process
     * @param requestClient
     *            Client whose cache data is looked up first
     * @param network
     *            Network interface to use for performing requests
     * @param cache
     *            Cache interface to read cached responses from
     * @param delivery
     *            Delivery interface to use for posting responses
     */
    public NetworkDispatcher(VolleyRequest<?> request, RequestClient requestClient,
            Network network, Cache cache,
            ResponseDelivery delivery) {
        mRequest = request;
        mRequestClient = requestClient;
        mNetwork = network;
        mCache = cache;
        mDelivery = delivery;
    }

    /**
     * Tags the request (if API >= 14) with the traffic stats tag associated with that request.
     * 
     * @param request
     *            The request to tag.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void addTrafficStatsTag(VolleyRequest<?> request) {
        // Tag the request (if API >= 14)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // The tag applies to the current thread, so traffic from this worker thread is
            // attributed to the request.
            TrafficStats.setThreadStatsTag(request.getTrafficStatsTag());
        }
    }

    /**
     * Returns true once a response has been posted from cache, either from the request's cache
     * client or from CacheDispatcher.
     */
    private boolean deliveryDataFromCache() {
        boolean result = true;

        CacheClient cache = mRequest.getCacheClient();
        if (cache != null) {
            // A length of -1 means the cached size is unknown. Such entries, and entries whose
            // body length differs from the recorded length, are skipped.
            Response response = cache.onReadData(mRequestClient);
            if (response != null) {
                long bodyLength = response.getResponseBody().length();
                long length = response.dataLength();
                // only use cached data whose size is known and complete
                if (length != -1 && bodyLength == length) {
                    // A synthetic successful 200 response drives parseNetworkResponse. For
                    // InputStreamRequest, a successful response with no data makes it read from
                    // the cache clients.
                    NetworkResponse networkResponse = new NetworkResponse(200, true, null, 0, null);
                    VolleyResponse<?> volleyResponse = mRequest.parseNetworkResponse(networkResponse);

                    if (volleyResponse != null) {
                        if (volleyResponse.isSuccess()) {
                            mDelivery.postResponse(mRequest, volleyResponse);
                            return result;
                        } else {
                            // When parsing fails, the cached body is closed here, since it will
                            // not be delivered.
                            if (response.getResponseBody() != null) {
                                try {
                                    response.getResponseBody().close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // The cached body is not delivered on this path, so release it.
                if (response.getResponseBody() != null) {
                    try {
                        response.getResponseBody().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Any miss or failure above falls through to the shared cache.
        result = CacheDispatcher.deliveryFromCache(mRequest, mCache, mDelivery);
        return result;
    }

    private void parseAndDeliverNetworkError(VolleyRequest<?> request, VolleyError error) {
        error = request.parseNetworkError(error);
        mDelivery.postError(request, error);
    }

    /**
     * Order matters. Cache first, then read-cache-only rejection, then the cancel check, and only
     * then the network.
     */
    @Override
    public void run() {
        // try from cache first.
        if (deliveryDataFromCache()) {
            // getTag() is cast to String, so a request tag must be a String or null.
            RequestClient.notifyHitCacheSuccess(mRequest.getUrl(), (String) mRequest.getTag());
            return;
        } else {
            RequestClient.notifyHitCacheFailed(mRequest.getUrl(), (String) mRequest.getTag());

            // Read-cache-only requests never reach the network. A cache miss is reported as an
            // error.
            if (mRequest.getRequest().isReadCacheOnly()) {
                mDelivery.postError(mRequest, new VolleyError(new Exception("no hit cache!")));
                return;
            }

            VolleyRequest<?> request = mRequest;

            try {
                request.addMarker("network-queue-take");

                // If the request was cancelled already, do not perform the
                // network request.
                if (request.isCanceled()) {
                    // A request cancelled while waiting is finished without any network traffic or
                    // delivery.
                    request.finish("network-discard-cancelled");
                    return;
                }

                addTrafficStatsTag(request);

                // Perform the network request.
                NetworkResponse networkResponse = mNetwork.performRequest(request);
                request.addMarker("network-http-complete");

                // Parse the response here on the worker thread.
                VolleyResponse<?> response = request.parseNetworkResponse(networkResponse);
                request.addMarker("network-parse-complete");

                // Post the response back.
                request.markDelivered();
                // The request is marked delivered before posting, so it counts as delivered by the
                // time the response is posted.
                mDelivery.postResponse(request, response);
            } catch (VolleyError volleyError) {
                // VolleyError is passed through the request's parseNetworkError so the request can
                // replace it before delivery.
                parseAndDeliverNetworkError(request, volleyError);
            } catch (Exception e) {
                // Any other exception is logged and wrapped in a VolleyError, so the caller always
                // receives an error callback.
                VolleyLog.e(e, "Unhandled exception %s", e.toString());
                mDelivery.postError(request, new VolleyError(e));
            }
        }
    }
}
