/*
 * Moves responses and errors onto the Handler's thread. There deliver either closes a result
 * nobody will take or hands it to the request's listener methods, and then finishes the request.
 * Errors are wrapped in an error response and follow the same path.
 */
package com.alibaba.doraemon.impl.request;

import android.os.Handler;

import java.io.Closeable;
import java.io.IOException;

/**
 * Delivers on the thread of a Handler (the main thread for Volley).
 */
public class ExecutorDelivery implements ResponseDelivery {
    private final Handler mHandler;

    public ExecutorDelivery(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void postResponse(final VolleyRequest<?> request, final VolleyResponse<?> response) {
        request.addMarker("post-response");
        // Cancellation is checked when the runnable runs, not here, so a cancel between post and
        // run still drops the response.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver(request, response);
            }
        });
    }

    @Override
    public void postResponse(VolleyRequest<?> request, Runnable runnable) {
        // The runnable runs as given, with no cancel check and no finish.
        mHandler.post(runnable);
    }

    @Override
    public void postError(VolleyRequest<?> request, VolleyError error) {
        request.addMarker("post-error");
        // Wrapped so errors pass the same cancel check as successes.
        postResponse(request, VolleyResponse.error(error));
    }

    /**
     * Raw types let a result of any T reach deliverResponse.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(VolleyRequest request, VolleyResponse response) {
        if (request.isCanceled()) {
            // A cancelled result that holds a resource, such as a stream, is closed because no
            // listener will receive it.
            if (response.result instanceof Closeable) {
                try {
                    ((Closeable) response.result).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.statusCode, response.result, response.length, response.headers);
        } else {
            request.deliverError(response.error);
        }
        request.finish("done");
    }
}
