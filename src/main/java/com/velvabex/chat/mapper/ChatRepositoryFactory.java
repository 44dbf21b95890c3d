/*
 * Builds MessageContentEntityMapper from three entity mappers for shared posts, offers and
 * merchants, the types ChatSyncFactory, ChatMessageFactory and ChatConfigFactory produce. get asks
 * each provider in turn and constructs a new mapper per call. create wires providers into the
 * graph, and newInstance takes ready instances.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<MessageContentEntityMapper> {
  private final Provider<SharedPostEntityMapper> sharedPostEntityMapperProvider;

  private final Provider<SharedOfferEntityMapper> sharedOfferEntityMapperProvider;

  private final Provider<SharedMerchantEntityMapper> sharedMerchantEntityMapperProvider;

  public ChatRepositoryFactory(Provider<SharedPostEntityMapper> sharedPostEntityMapperProvider, Provider<SharedOfferEntityMapper> sharedOfferEntityMapperProvider, Provider<SharedMerchantEntityMapper> sharedMerchantEntityMapperProvider) {

    this.sharedPostEntityMapperProvider = sharedPostEntityMapperProvider;
    this.sharedOfferEntityMapperProvider = sharedOfferEntityMapperProvider;
    this.sharedMerchantEntityMapperProvider = sharedMerchantEntityMapperProvider;
  }

  @Override
  public MessageContentEntityMapper get() {
    // Arguments must stay in post, offer, merchant order to match the MessageContentEntityMapper
    // constructor. Each provider is queried on every call, so one of them throwing aborts the
    // whole construction.
    return new MessageContentEntityMapper(sharedPostEntityMapperProvider.get(), sharedOfferEntityMapperProvider.get(), sharedMerchantEntityMapperProvider.get());
  }

  public static ChatRepositoryFactory create(Provider<SharedPostEntityMapper> sharedPostEntityMapperProvider, Provider<SharedOfferEntityMapper> sharedOfferEntityMapperProvider, Provider<SharedMerchantEntityMapper> sharedMerchantEntityMapperProvider) {
    return new ChatRepositoryFactory(sharedPostEntityMapperProvider, sharedOfferEntityMapperProvider, sharedMerchantEntityMapperProvider);
  }

  public static MessageContentEntityMapper newInstance(SharedPostEntityMapper sharedPostEntityMapper, SharedOfferEntityMapper sharedOfferEntityMapper, SharedMerchantEntityMapper sharedMerchantEntityMapper) {
    // Bypasses the providers entirely, so callers must supply all three mappers themselves.
    return new MessageContentEntityMapper(sharedPostEntityMapper, sharedOfferEntityMapper, sharedMerchantEntityMapper);
  }
}
