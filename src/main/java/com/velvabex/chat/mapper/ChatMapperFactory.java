/*
 * Supplies SharedPostMapper, which takes no dependencies. create always returns one shared factory
 * instance, but get and newInstance construct a new mapper every time.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

public final class ChatMapperFactory implements Factory<SharedPostMapper> {
  @Override
  public SharedPostMapper get() {
    return new SharedPostMapper();
  }

  public static ChatMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPostMapper newInstance() {
    return new SharedPostMapper();
  }

  // Holds the shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ChatMapperFactory INSTANCE = new ChatMapperFactory();
  }
}
