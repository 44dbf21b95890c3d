/*
 * Supplies SharedOfferMapper, which needs no inputs. create returns one shared factory, and every
 * get or newInstance call builds a separate mapper.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

public final class ChatNotifierFactory implements Factory<SharedOfferMapper> {
  @Override
  public SharedOfferMapper get() {
    return new SharedOfferMapper();
  }

  public static ChatNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedOfferMapper newInstance() {
    return new SharedOfferMapper();
  }

  // Holds the shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ChatNotifierFactory INSTANCE = new ChatNotifierFactory();
  }
}
