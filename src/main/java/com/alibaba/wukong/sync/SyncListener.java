package com.alibaba.wukong.sync;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Hears the results of one queued sync operation. The parameter types decode the request's
 * arguments; the result type is the type argument of the (anonymous) subclass.
 */
public abstract class SyncListener<T> {
    private final Type[] mParamsType;

    public SyncListener(Type[] paramsType) {
        mParamsType = paramsType;
    }

    public Type[] getParamsType() {
        return mParamsType;
    }

    public Type getResultType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    public abstract void onResult(SyncResult<T> result);
}
