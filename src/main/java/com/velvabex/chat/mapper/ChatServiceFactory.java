/*
 * Builds ChatEntityMapper from a MessageContentEntityMapper, as ChatRepositoryFactory produces,
 * and a ChatParticipantEntityMapper, as ChatStateFactory produces. get resolves both providers per
 * call and constructs a new mapper, while newInstance takes instances the caller already holds.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatServiceFactory implements Factory<ChatEntityMapper> {
  private final Provider<MessageContentEntityMapper> messageContentEntityMapperProvider;

  private final Provider<ChatParticipantEntityMapper> chatParticipantEntityMapperProvider;

  public ChatServiceFactory(Provider<MessageContentEntityMapper> messageContentEntityMapperProvider, Provider<ChatParticipantEntityMapper> chatParticipantEntityMapperProvider) {

    this.messageContentEntityMapperProvider = messageContentEntityMapperProvider;
    this.chatParticipantEntityMapperProvider = chatParticipantEntityMapperProvider;
  }

  @Override
  public ChatEntityMapper get() {
    // The content mapper comes before the participant mapper to match the ChatEntityMapper
    // constructor. Providers are resolved here, on each request, not when the factory is created.
    return new ChatEntityMapper(messageContentEntityMapperProvider.get(), chatParticipantEntityMapperProvider.get());
  }

  public static ChatServiceFactory create(Provider<MessageContentEntityMapper> messageContentEntityMapperProvider, Provider<ChatParticipantEntityMapper> chatParticipantEntityMapperProvider) {
    return new ChatServiceFactory(messageContentEntityMapperProvider, chatParticipantEntityMapperProvider);
  }

  public static ChatEntityMapper newInstance(MessageContentEntityMapper messageContentEntityMapper, ChatParticipantEntityMapper chatParticipantEntityMapper) {
    return new ChatEntityMapper(messageContentEntityMapper, chatParticipantEntityMapper);
  }
}
