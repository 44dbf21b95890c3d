package com.bumptech.glide.util.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for creating pools that create new objects on demand when empty.
 */
public final class FactoryPools {

  /**
   * Shared no-op resetter, used when pooled objects need no clearing before reuse.
   */
  private static final Resetter<Object> EMPTY_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) { }
      };

  /**
   * A resetter can be used to reset an object before it is
   * returned to a pool so that it can be reused.
   *
   * @param <T> The type of object being reset.
   */
  public interface Resetter<T> {
    /**
     * Reset the object to its default state.
     *
     * @param object The object to reset.
     */
    void reset(T object);
  }

  /**
   * An interface that can be used to create
   * new instances of classes to go into the pool.
   * @param <T> The type of object pool will hold.
   */
  public interface ObjectFactory<T> {
    /**
     * Returns a new instance of the object.
     */
    T create();
  }

  /**
   * An interface that a class can implement to allow tracking if a recyclable object
   * is released in the resource recycler.
   */
  public interface Poolable {
    /**
     * Returns the {@link StateVerifier} for this object.
     */
    StateVerifier getStateVerifier();
  }

  /**
   * Returns a new Pool that is backed by a synchronized
   * {@link androidx.core.util.Pools.Pool}. That means it is safe to use the resulting Pool
   * from multiple threads.
   */
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> threadSafe(
      int size, ObjectFactory<T> factory) {
    // Objects from this pool get no reset on release, so any state they hold must be cleared by
    // their own recycle logic.
    return createPool(
        new androidx.core.util.Pools.SynchronizedPool<T>(size),
        factory);
  }

  /**
   * Returns a new synchronous thread safe List pool with a default creation strategy for Lists.
   *
   * <p> This uses a default maximum pool size of 20.</p>
   *
   * <p> The returned pool is safe to use from multiple threads.</p>
   */
  public static <T> androidx.core.util.Pools.Pool<List<T>> threadSafeList() {
    // At most 20 lists are kept for reuse. Lists released beyond that are not kept.
    return threadSafeListOfSize(20);
  }

  /**
   * Returns a new synchronous thread safe List pool with a default creation strategy for Lists with
   * the given max size. Lists are cleared when they are released.
   *
   * <p> The returned pool is safe to use from multiple threads.</p>
   *
   * @param maximumPoolSize is the maximum number of unique items in that can be accepted
   *                        into the pool.
   */
  public static <T> androidx.core.util.Pools.Pool<List<T>> threadSafeListOfSize(int maximumPoolSize) {
    return createPool(
        new androidx.core.util.Pools.SynchronizedPool<List<T>>(maximumPoolSize),
        new ObjectFactory<List<T>>() {
          @Override
          public List<T> create() {
            return new ArrayList<T>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(List<T> object) {
            // Released lists come back empty, so an acquired list never holds a previous user's
            // items.
            object.clear();
          }
        });
  }

  private static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(
      androidx.core.util.Pools.Pool<T> pool, ObjectFactory<T> factory) {
    return createPool(pool, factory, FactoryPools.<T>emptyResetter());
  }

  private static <T> androidx.core.util.Pools.Pool<T> createPool(
      androidx.core.util.Pools.Pool<T> pool, ObjectFactory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<T>(pool, factory, resetter);
  }

  /**
   * Casting the one Object resetter to any T works because it never touches the object.
   */
  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> emptyResetter() {
    return (Resetter<T>) EMPTY_RESETTER;
  }

  private static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
    private final ObjectFactory<T> factory;
    private final Resetter<T> resetter;
    private final androidx.core.util.Pools.Pool<T> pool;

    FactoryPool(
        androidx.core.util.Pools.Pool<T> pool, ObjectFactory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // A pooled instance is reused first. One is created only when the pool is empty, so acquire
      // returns null only if the factory does.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Marked live on every acquire, new or reused, so the state verifier can flag use after
      // release.
      if (result instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) result).getStateVerifier().setRecycled(false);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // Marked recycled before the reset and the hand-back, so later use through a stale reference
      // can be detected.
      if (instance instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) instance).getStateVerifier().setRecycled(true);
      }
      resetter.reset(instance);
      // Returns false when the underlying pool is full; the instance is then simply not kept.
      return pool.release(instance);
    }
  }
}
