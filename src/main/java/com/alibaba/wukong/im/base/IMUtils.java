/*
 * Shared helpers for IM calls: login and argument checks that report a failure to the callback and
 * return false, local id generators, and an adapter that retypes list callbacks. Because the error
 * has already been sent when a check fails, the caller can simply return.
 */
package com.alibaba.wukong.im.base;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.WKConstants;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.Message;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class IMUtils {
    /**
     * Seeded with the current time in milliseconds, so the first seqId is that time plus one, e.g.
     * a seed of 1000 gives 1001, and each later call adds one, also across threads.
     */
    private static final AtomicLong sSeqId = new AtomicLong(System.currentTimeMillis());

    /**
     * On false the callback has already had ERR_CODE_NOT_LOGIN, so the caller just returns.
     */
    public static boolean isLogin(Callback<?> callback) {
        if (AuthService.getInstance().isLogin()) {
            return true;
        }
        CallbackUtils.onException(callback, WKConstants.ErrorCode.ERR_CODE_NOT_LOGIN,
                WKConstants.ErrorCode.ERR_DESC_NOT_LOGIN);
        return false;
    }

    /** A message that the server has not given an id yet carries a local, non-positive one. */
    public static boolean isMessageOffline(long mid) {
        return mid <= 0;
    }

    public static boolean isMessageValid(Callback<?> callback, Message message) {
        if (message != null) {
            return true;
        }
        CallbackUtils.onException(callback, WKConstants.ErrorCode.ERR_CODE_PARAMS,
                WKConstants.ErrorCode.ERR_DESC_PARAMS + " message is null");
        return false;
    }

    public static boolean isIdsValid(Callback<?> callback, List<Long> ids) {
        // Rejects null, an empty list and a list holding any null; the error text says openIds
        // whatever the ids stand for.
        if (ids != null && !ids.isEmpty() && !ids.contains(null)) {
            return true;
        }
        CallbackUtils.onException(callback, WKConstants.ErrorCode.ERR_CODE_PARAMS,
                WKConstants.ErrorCode.ERR_DESC_PARAMS + " openIds is empty");
        return false;
    }

    public static long seqId() {
        return sSeqId.incrementAndGet();
    }

    public static String uuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * The most significant bits are the current milliseconds and the least significant bits the
     * seqId, so the same seqId within one millisecond gives the same string.
     */
    public static String uuid(long seqId) {
        return new UUID(System.currentTimeMillis(), seqId).toString();
    }

    /** Hands a task's list of implementations on to a caller that asked for a list of their interface. */
    public static class ListCallback<T> implements Callback<List<T>> {
        private final Callback<List<?>> mCallback;

        @SuppressWarnings("unchecked")
        public ListCallback(Callback<?> callback) {
            // Unchecked cast: the caller's callback, typed for a list of interfaces, receives the
            // task's list of implementations as is.
            mCallback = (Callback<List<?>>) callback;
        }

        @Override
        public void onSuccess(List<T> result) {
            CallbackUtils.onSuccess(mCallback, result);
        }

        @Override
        public void onException(String code, String reason) {
            CallbackUtils.onException(mCallback, code, reason);
        }

        @Override
        public void onProgress(List<T> data, int progress) {
            // onProgress is called directly, not through CallbackUtils, so a null callback is
            // checked here.
            if (mCallback != null) {
                mCallback.onProgress(data, progress);
            }
        }
    }
}
