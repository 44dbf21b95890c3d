/*
 * Supplies SharedMerchantEntityMapper, which takes no dependencies. create hands back one shared
 * factory, while get and newInstance each construct a fresh mapper.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

public final class ChatConfigFactory implements Factory<SharedMerchantEntityMapper> {
  @Override
  public SharedMerchantEntityMapper get() {
    // The shared factory does not cache its product; each call yields a new mapper.
    return new SharedMerchantEntityMapper();
  }

  public static ChatConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedMerchantEntityMapper newInstance() {
    return new SharedMerchantEntityMapper();
  }

  // Holds the shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ChatConfigFactory INSTANCE = new ChatConfigFactory();
  }
}
