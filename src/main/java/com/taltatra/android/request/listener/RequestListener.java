package com.taltatra.android.request.listener;

/**
 * Hears the result of one HTTP request sent through RequestHelper.send, on the main thread, next
 * to the callback registered with RequestManager under the same id.
 */
public interface RequestListener {

    void onSuccess(int requestId, Object data);

    void onFailure(int requestId, String errorInfo);
}
