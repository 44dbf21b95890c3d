/*
 * Builds MessageApiMapper around a MessageContentEntityMapper, the type ChatRepositoryFactory
 * produces. get asks the provider on each call and wraps the result in a new MessageApiMapper.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModelFactory implements Factory<MessageApiMapper> {
  private final Provider<MessageContentEntityMapper> messageContentEntityMapperProvider;

  public ChatViewModelFactory(Provider<MessageContentEntityMapper> messageContentEntityMapperProvider) {

    this.messageContentEntityMapperProvider = messageContentEntityMapperProvider;
  }

  @Override
  public MessageApiMapper get() {
    // Each request resolves the content mapper again, so whether calls share it depends only on
    // how that provider is scoped.
    return new MessageApiMapper(messageContentEntityMapperProvider.get());
  }

  public static ChatViewModelFactory create(Provider<MessageContentEntityMapper> messageContentEntityMapperProvider) {
    return new ChatViewModelFactory(messageContentEntityMapperProvider);
  }

  public static MessageApiMapper newInstance(MessageContentEntityMapper messageContentEntityMapper) {
    return new MessageApiMapper(messageContentEntityMapper);
  }
}
