/*
 * Supplies SharedPostEntityMapper without dependencies. create returns one shared factory, while
 * each get or newInstance call builds a fresh mapper.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

public final class ChatSyncFactory implements Factory<SharedPostEntityMapper> {
  @Override
  public SharedPostEntityMapper get() {
    return new SharedPostEntityMapper();
  }

  public static ChatSyncFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPostEntityMapper newInstance() {
    return new SharedPostEntityMapper();
  }

  // Holds the shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ChatSyncFactory INSTANCE = new ChatSyncFactory();
  }
}
