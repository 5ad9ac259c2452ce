package com.selrovel.pack.common;

import java.lang.reflect.Type;

public interface Cast {
    Object cast(byte[] bytes, Type type) throws java.io.IOException, IllegalAccessException,
            InstantiationException, NoSuchMethodException, java.lang.reflect.InvocationTargetException;

    /**
     * With only false an array is written as successive values.
     */
    byte[] cast(Object object, boolean only) throws java.io.IOException, IllegalAccessException;

    Object[] cast(byte[] bytes, Type[] types) throws Exception;
}
