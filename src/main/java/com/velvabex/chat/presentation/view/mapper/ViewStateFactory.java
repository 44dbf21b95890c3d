package com.velvabex.chat.presentation.view.mapper;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ViewState> {
  @Override
  public ViewState get() {
    // Each get() builds a new ViewState; only the factory itself is shared.
    return newInstance();
  }

  public static ViewStateFactory create() {
    return InstanceHolder.instance;
  }

  public static ViewState newInstance() {
    return new ViewState();
  }

  /**
   * The holder class defers creating the single factory until create() first runs, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final ViewStateFactory instance = new ViewStateFactory();
  }
}
