package com.taltatra.android.request;

/**
 * Receives the results that RequestManager delivers, on the main thread, under the request id
 * the callback was registered for.
 */
public interface ResponseCallback {

    void onSuccess(int requestId, Object data);

    void onFailure(int requestId, String errorInfo);

    void cacheData(int requestId, Object data);
}
