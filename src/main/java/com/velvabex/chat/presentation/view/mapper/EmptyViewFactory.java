package com.velvabex.chat.presentation.view.mapper;

import dagger.internal.Factory;

public final class EmptyViewFactory implements Factory<MessageContentMapper> {
  @Override
  public MessageContentMapper get() {
    // Each get() builds a new MessageContentMapper; only the factory is a shared instance.
    return newInstance();
  }

  public static EmptyViewFactory create() {
    return InstanceHolder.instance;
  }

  public static MessageContentMapper newInstance() {
    return new MessageContentMapper();
  }

  /**
   * This is lazily created on first create() call; class initialization makes it a single
   * instance.
   */
  private static final class InstanceHolder {
    private static final EmptyViewFactory instance = new EmptyViewFactory();
  }
}
