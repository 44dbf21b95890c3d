package com.velvabex.base.presentation.view.observer;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new WindowBoundsDispatcher per get(). create() always returns one shared factory.
 */
public final class ViewObserverFactory implements Factory<WindowBoundsDispatcher> {
  @Override
  public WindowBoundsDispatcher get() {
    return newInstance();
  }

  public static ViewObserverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WindowBoundsDispatcher newInstance() {
    return new WindowBoundsDispatcher();
  }

  private static final class InstanceHolder {
    private static final ViewObserverFactory INSTANCE = new ViewObserverFactory();
  }
}
