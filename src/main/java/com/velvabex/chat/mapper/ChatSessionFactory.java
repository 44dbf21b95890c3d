/*
 * Supplies SharedMerchantMapper with no dependencies. create returns a single shared factory, and
 * each get or newInstance call produces a separate mapper.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

public final class ChatSessionFactory implements Factory<SharedMerchantMapper> {
  @Override
  public SharedMerchantMapper get() {
    return new SharedMerchantMapper();
  }

  public static ChatSessionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedMerchantMapper newInstance() {
    return new SharedMerchantMapper();
  }

  // Holds the shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ChatSessionFactory INSTANCE = new ChatSessionFactory();
  }
}
