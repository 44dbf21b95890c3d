package com.velvabex.base.presentation.view.observer;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ActivityLifecycleObserver per get(). create() always returns one shared factory.
 */
public final class ActivityLifecycleObserverFactory implements Factory<ActivityLifecycleObserver> {
  @Override
  public ActivityLifecycleObserver get() {
    return newInstance();
  }

  public static ActivityLifecycleObserverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityLifecycleObserver newInstance() {
    return new ActivityLifecycleObserver();
  }

  private static final class InstanceHolder {
    private static final ActivityLifecycleObserverFactory INSTANCE = new ActivityLifecycleObserverFactory();
  }
}
