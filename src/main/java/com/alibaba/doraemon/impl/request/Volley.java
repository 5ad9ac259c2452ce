/*
 * Lazily built singleton that every request shares. It holds one queue, one network over HurlStack
 * and one delivery through the main Looper, and creates the cache on first use. The URL rewriter
 * goes straight to that network.
 */
package com.alibaba.doraemon.impl.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.doraemon.request.UrlRewriter;

/**
 * The request machinery shared by all requests: queue, network, cache and main-thread delivery.
 */
public class Volley {
    private static Volley sInstance;

    private final RequestQueue mQueue = new RequestQueue();
    private final BasicNetwork mNetwork = new BasicNetwork(new HurlStack());
    private final ResponseDelivery mDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    private Cache mCache;

    /**
     * The context is not needed: caches reach it through Doraemon.
     */
    public static synchronized Volley instance(Context context) {
        if (sInstance == null) {
            sInstance = new Volley();
        }
        return sInstance;
    }

    public RequestQueue queue() {
        return mQueue;
    }

    public Network network() {
        return mNetwork;
    }

    public ResponseDelivery delivery() {
        return mDelivery;
    }

    /**
     * Synchronized so only one DiskBasedCache is ever made.
     */
    public synchronized Cache cache() {
        if (mCache == null) {
            mCache = new DiskBasedCache();
        }
        return mCache;
    }

    /**
     * Takes effect on the next performRequest of any request.
     */
    public void setUrlRewriter(UrlRewriter urlRewriter) {
        mNetwork.setUrlRewriter(urlRewriter);
    }
}
