package com.bumptech.glide.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A key that wraps an object and uses the value returned by the provided object's
 * {@code toString()} method to update the disk cache key.
 *
 */
public final class ObjectKey implements Key {
  private final Object object;

  /**
   * Constructor for the key.
   *
   * @param object The object whose properties can be used to uniquely distinguish one {@link
   *               ObjectKey} instance from another.
   */
  public ObjectKey(Object object) {
    // A null object is rejected here, so equals, hashCode and toString below never see null.
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The disk key depends only on toString(). Two objects whose cached data differs must give
    // different strings, or their entries share a key.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      // In-memory equality uses equals on the wrapped object, not toString.
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
