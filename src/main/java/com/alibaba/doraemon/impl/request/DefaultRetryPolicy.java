/*
 * A fixed retry policy that always returns a 30000 ms timeout and a retry count of 3.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.request.RetryPolicy;

public class DefaultRetryPolicy implements RetryPolicy {

    public static final int DEFAULT_TIMEOUT_MS = 30000;
    public static final int DEFAULT_RETRY_TIMES = 3;

    @Override
    public int getCurrentTimeout() {
        return DEFAULT_TIMEOUT_MS;
    }

    @Override
    public int getRetryCount() {
        return DEFAULT_RETRY_TIMES;
    }

}
