/*
 * Holds one parsed network outcome in final fields, built only through the two factories. success
 * keeps the status, result, length and headers with a null error. error keeps only the error, with
 * status and length zero and result and headers null. Listener and ErrorListener are the callbacks
 * that receive these two kinds of outcome.
 */
package com.alibaba.doraemon.impl.request;

import java.util.Map;

/**
 * A parsed response: a result with its status, length and headers, or an error.
 */
public class VolleyResponse<T> {

    public interface Listener<T> {
        void onResponse(int statusCode, T response, long length, Map<String, String> headers);

        void onProgressChange(long receivedLength, long totalLength);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public final int statusCode;
    public final T result;
    public final long length;
    public final Map<String, String> headers;
    public final VolleyError error;

    private VolleyResponse(int statusCode, T result, long length, Map<String, String> headers, VolleyError error) {
        this.statusCode = statusCode;
        this.result = result;
        this.length = length;
        this.headers = headers;
        this.error = error;
    }

    public static <T> VolleyResponse<T> success(int statusCode, T result, long length, Map<String, String> headers) {
        return new VolleyResponse<T>(statusCode, result, length, headers, null);
    }

    public static <T> VolleyResponse<T> error(VolleyError error) {
        return new VolleyResponse<T>(0, null, 0, null, error);
    }

    /**
     * Success is judged only by the absence of an error, so success(404, ...) still reports true;
     * callers that care about the status must check statusCode themselves.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
