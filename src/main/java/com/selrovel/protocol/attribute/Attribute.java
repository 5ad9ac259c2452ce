/*
 * Typed slot in an AttributeMap, keyed by an AttributeKey, that can be read, set or removed.
 */
package com.selrovel.protocol.attribute;

public interface Attribute<T> {
    T get();

    void set(T value);

    T getAndRemove();

    boolean exists();

    AttributeKey<T> key();

    void remove();
}
