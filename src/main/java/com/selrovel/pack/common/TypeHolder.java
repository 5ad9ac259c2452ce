/*
 * Captures a generic type argument through an anonymous subclass, because a superclass's type
 * arguments survive erasure and can be read back by reflection.
 */
package com.selrovel.pack.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * new TypeHolder&lt;List&lt;Foo&gt;&gt;() {}.getType() keeps the full generic type.
 */
public abstract class TypeHolder<T> {
    private final Type type;

    protected TypeHolder() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
