package com.velvabex.base.presentation.view.observer;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ControllerChangeDispatcher per get(). create() always returns one shared factory.
 */
public final class ViewStateObserverFactory implements Factory<ControllerChangeDispatcher> {
  @Override
  public ControllerChangeDispatcher get() {
    return newInstance();
  }

  public static ViewStateObserverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ControllerChangeDispatcher newInstance() {
    return new ControllerChangeDispatcher();
  }

  private static final class InstanceHolder {
    private static final ViewStateObserverFactory INSTANCE = new ViewStateObserverFactory();
  }
}
