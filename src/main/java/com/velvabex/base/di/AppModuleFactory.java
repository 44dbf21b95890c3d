/*
 * Supplies AndroidSchedulerProvider objects through Dagger's Factory interface. Callers share one
 * factory instance, but each get() or create() call builds a new provider, so nothing here is
 * scoped.
 */
package com.velvabex.base.di;

import dagger.internal.Factory;

/**
 * Dagger factory that creates {@link AndroidSchedulerProvider} instances.
 */
public final class AppModuleFactory implements Factory<AndroidSchedulerProvider> {

  public static AppModuleFactory getScheduler() {
    return SingletonHolder.INSTANCE;
  }

  public static AndroidSchedulerProvider create() {
    return new AndroidSchedulerProvider();
  }

  @Override
  public AndroidSchedulerProvider get() {
    return create();
  }

  /**
   * Holder idiom: the JVM initializes this class on the first getScheduler() call, so INSTANCE is
   * created lazily and only once.
   */
  private static final class SingletonHolder {
    private static final AppModuleFactory INSTANCE = new AppModuleFactory();
  }

}
