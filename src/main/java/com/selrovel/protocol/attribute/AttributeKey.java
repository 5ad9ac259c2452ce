/*
 * Typed keys for attribute maps, identified by name; a process-wide concurrent name set lets each
 * name back only one key, and a later attempt throws IllegalArgumentException.
 */
package com.selrovel.protocol.attribute;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class AttributeKey<T> {
  private static final ConcurrentMap<String, Boolean> names = new ConcurrentHashMap<String, Boolean>();
  private String name;

  @Deprecated
  public AttributeKey(String name) {
    if (names.putIfAbsent(name, Boolean.TRUE) != null) {
      throw new IllegalArgumentException(String.format("'%s' is already in use", name));
    }
    this.name = name;
  }

  /**
   * Always constructs a new key, so a repeated name throws.
   */
  public static <T> AttributeKey<T> valueOf(String key) {
    return new AttributeKey<T>(key);
  }

  public String name() {
    return name;
  }

}
