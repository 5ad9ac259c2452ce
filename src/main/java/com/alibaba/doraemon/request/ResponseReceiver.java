package com.alibaba.doraemon.request;

public interface ResponseReceiver {
    void onRequestStarted(Request request);

    void onProgressChange(Request request, long receivedLength, long totalLength);

    /**
     * Runs on the main thread; the response body is closed when this returns.
     */
    void onRequestFinsh(Request request, Response response);
}
