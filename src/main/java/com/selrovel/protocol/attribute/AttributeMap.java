/*
 * Object holding typed attributes that are looked up by AttributeKey.
 */
package com.selrovel.protocol.attribute;

public interface AttributeMap {
    <T> Attribute<T> attr(AttributeKey<T> key);

    <T> T getAndRemove(AttributeKey<T> key);

    boolean hasAttr(AttributeKey key);
}
