/*
 * Posts responses, errors or other work to the place where results reach listeners.
 */
package com.alibaba.doraemon.impl.request;

public interface ResponseDelivery {
    void postResponse(VolleyRequest<?> request, VolleyResponse<?> response);

    /**
     * Runs runnable where responses are delivered.
     */
    void postResponse(VolleyRequest<?> request, Runnable runnable);

    void postError(VolleyRequest<?> request, VolleyError error);
}
