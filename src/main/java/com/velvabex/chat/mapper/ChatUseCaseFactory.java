/*
 * Builds MessageContentMapper from mappers for shared posts, offers and merchants, the types
 * produced by ChatMapperFactory, ChatNotifierFactory and ChatSessionFactory. Its output feeds
 * ChatBridgeFactory and ChatEventFactory. get resolves the three providers and constructs a new
 * mapper per call.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUseCaseFactory implements Factory<MessageContentMapper> {
  private final Provider<SharedPostMapper> sharedPostMapperProvider;

  private final Provider<SharedOfferMapper> sharedOfferMapperProvider;

  private final Provider<SharedMerchantMapper> sharedMerchantMapperProvider;

  public ChatUseCaseFactory(Provider<SharedPostMapper> sharedPostMapperProvider, Provider<SharedOfferMapper> sharedOfferMapperProvider, Provider<SharedMerchantMapper> sharedMerchantMapperProvider) {

    this.sharedPostMapperProvider = sharedPostMapperProvider;
    this.sharedOfferMapperProvider = sharedOfferMapperProvider;
    this.sharedMerchantMapperProvider = sharedMerchantMapperProvider;
  }

  @Override
  public MessageContentMapper get() {
    // Arguments must follow post, offer, merchant order to match the MessageContentMapper
    // constructor. All three providers are queried on every request, so sharing depends only on
    // their scoping.
    return new MessageContentMapper(sharedPostMapperProvider.get(), sharedOfferMapperProvider.get(), sharedMerchantMapperProvider.get());
  }

  public static ChatUseCaseFactory create(Provider<SharedPostMapper> sharedPostMapperProvider, Provider<SharedOfferMapper> sharedOfferMapperProvider, Provider<SharedMerchantMapper> sharedMerchantMapperProvider) {
    return new ChatUseCaseFactory(sharedPostMapperProvider, sharedOfferMapperProvider, sharedMerchantMapperProvider);
  }

  public static MessageContentMapper newInstance(SharedPostMapper sharedPostMapper, SharedOfferMapper sharedOfferMapper, SharedMerchantMapper sharedMerchantMapper) {
    // Skips the providers, so the caller supplies all three mappers directly.
    return new MessageContentMapper(sharedPostMapper, sharedOfferMapper, sharedMerchantMapper);
  }
}
