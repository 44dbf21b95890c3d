/*
 * Supplies SharedOfferEntityMapper without dependencies. create returns the single shared factory
 * held in InstanceHolder, while each get or newInstance call produces a fresh mapper.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

public final class ChatMessageFactory implements Factory<SharedOfferEntityMapper> {
  @Override
  public SharedOfferEntityMapper get() {
    return new SharedOfferEntityMapper();
  }

  public static ChatMessageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedOfferEntityMapper newInstance() {
    return new SharedOfferEntityMapper();
  }

  // Holds the shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ChatMessageFactory INSTANCE = new ChatMessageFactory();
  }
}
