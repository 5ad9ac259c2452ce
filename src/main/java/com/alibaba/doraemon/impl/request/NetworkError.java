/*
 * A VolleyError variant for network failures, optionally holding the response or cause.
 */
package com.alibaba.doraemon.impl.request;

public class NetworkError extends VolleyError {

    public NetworkError() {
    }

    public NetworkError(NetworkResponse response) {
        super(response);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
