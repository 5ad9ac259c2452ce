/*
 * Lazily creates a per-object identity map from key to attribute, where each attribute is an
 * atomic reference that can remove its own entry. The map is installed once by compare-and-set,
 * and every lookup or change locks on the map itself, so the map's lookups and the attributes'
 * removals share one lock.
 */
package com.selrovel.protocol.attribute;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DefaultAttributeMap implements AttributeMap {

  @SuppressWarnings("rawtypes")
  private static final AtomicReferenceFieldUpdater<DefaultAttributeMap, Map> updater = AtomicReferenceFieldUpdater.newUpdater(
      DefaultAttributeMap.class, Map.class, "map");
  /**
   * Null until the first attr call; as an identity map it matches keys by instance, not by name.
   */
  private volatile Map<AttributeKey<?>, Attribute<?>> map;

  @Override
  @SuppressWarnings("unchecked")
  public <T> Attribute<T> attr(AttributeKey<T> key) {
    Map<AttributeKey<?>, Attribute<?>> map = this.map;
    if (map == null) {
      map = new IdentityHashMap<AttributeKey<?>, Attribute<?>>(2);
      // Another thread won the race, so its map is used and ours is dropped.
      if (!updater.compareAndSet(this, null, map)) {
        map = this.map;
      }
    }

    synchronized (map) {
      Attribute<?> attribute = map.get(key);
      if (attribute == null) {
        // The attribute keeps the map so remove() can delete its own entry under the same lock.
        attribute = new DefaultAttribute<T>(map, key);
        map.put(key, attribute);
      }
      return (Attribute<T>) attribute;
    }
  }

  public boolean booleanAttr(AttributeKey<Boolean> key) {
    return booleanAttr(key, false);
  }

  public boolean booleanAttr(AttributeKey<Boolean> key, boolean defaultValue) {
    Attribute<Boolean> attribute = attr(key);
    // Goes through attr, so an entry is created even when the key was never set.
    return attribute.get() != null ? attribute.get() : defaultValue;
  }

  @Override
  public <T> T getAndRemove(AttributeKey<T> key) {
    // Checking hasAttr first avoids creating an entry for an absent key; an absent key yields
    // null.
    return hasAttr(key) ? attr(key).getAndRemove() : null;
  }

  @Override
  public boolean hasAttr(AttributeKey key) {
    Map<AttributeKey<?>, Attribute<?>> map = this.map;
    if (map == null) {
      return false;
    }
    synchronized (map) {
      return map.containsKey(key);
    }
  }

  public int intAttr(AttributeKey<Integer> key) {
    // A key that is absent or holds null reads as 0.
    Integer value = hasAttr(key) ? attr(key).get() : null;
    return value != null ? value : 0;
  }

  @SuppressWarnings("serial")
  class DefaultAttribute<T> extends AtomicReference<T> implements Attribute<T> {

    private final Map<AttributeKey<?>, Attribute<?>> map;
    private final AttributeKey<T> key;

    DefaultAttribute(Map<AttributeKey<?>, Attribute<?>> map, AttributeKey<T> key) {
      this.key = key;
      this.map = map;
    }

    private void remove0() {
      synchronized (map) {
        map.remove(key);
      }
    }

    @Override
    public boolean exists() {
      return get() != null;
    }

    @Override
    public T getAndRemove() {
      // Clears the value before dropping the entry, so a later attr call for this key gets a fresh
      // attribute.
      T oldValue = getAndSet(null);
      remove0();
      return oldValue;
    }

    @Override
    public AttributeKey<T> key() {
      return key;
    }

    @Override
    public void remove() {
      set(null);
      remove0();
    }
  }
}
