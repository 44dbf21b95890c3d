/*
 * Keeps the map's hash code after it is first computed and resets the cache on every overridden
 * change, so repeated hashing of an unchanged map skips walking all the entries.
 */
package com.bumptech.glide.util;

/**
 * Minor extension to {@link androidx.collection.ArrayMap} that caches its hashCode in between mutations.
 *
 */
public final class CachedHashCodeArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
  private int cachedHashCode;

  @Override
  public void clear() {
    cachedHashCode = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    // Zero means "not cached", so a map whose real hash is zero, such as an empty one, is
    // recomputed on each call but still gives the right value.
    if (cachedHashCode == 0) {
      cachedHashCode = super.hashCode();
    }
    return cachedHashCode;
  }

  @Override
  public V put(K key, V value) {
    cachedHashCode = 0;
    return super.put(key, value);
  }

  @Override
  public void putAll(androidx.collection.SimpleArrayMap<? extends K, ? extends V> array) {
    cachedHashCode = 0;
    super.putAll(array);
  }

  @Override
  public V removeAt(int index) {
    cachedHashCode = 0;
    return super.removeAt(index);
  }

  @Override
  public V setValueAt(int index, V value) {
    cachedHashCode = 0;
    return super.setValueAt(index, value);
  }
}
