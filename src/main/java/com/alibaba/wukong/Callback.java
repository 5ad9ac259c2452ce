package com.alibaba.wukong;

/**
 * The answer of an SDK call: a result, an error code with its reason, or progress on the way.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onException(String code, String reason);

    void onProgress(T data, int progress);
}
