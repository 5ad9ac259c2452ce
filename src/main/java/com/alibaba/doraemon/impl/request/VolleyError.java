package com.alibaba.doraemon.impl.request;

/**
 * A failed request; networkResponse is set when a response came back.
 */
public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;

    public VolleyError() {
        networkResponse = null;
    }

    /**
     * A 404 response gives the message "status 404"; a null response gives a null message.
     */
    public VolleyError(NetworkResponse response) {
        super(response == null ? null : "status " + response.statusCode);
        networkResponse = response;
    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
