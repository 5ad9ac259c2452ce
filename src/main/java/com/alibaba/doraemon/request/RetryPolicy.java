/*
 * Supplies the timeout and retry count a request runs with.
 */
package com.alibaba.doraemon.request;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getRetryCount();
}
