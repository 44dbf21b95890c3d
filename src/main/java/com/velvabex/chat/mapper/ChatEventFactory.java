/*
 * Builds a MessageMapper around a MessageContentMapper, the type ChatUseCaseFactory produces. get
 * asks the provider on every call and wraps the result in a new MessageMapper.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEventFactory implements Factory<MessageMapper> {
  private final Provider<MessageContentMapper> messageContentMapperProvider;

  public ChatEventFactory(Provider<MessageContentMapper> messageContentMapperProvider) {

    this.messageContentMapperProvider = messageContentMapperProvider;
  }

  @Override
  public MessageMapper get() {
    // Whether the content mapper is shared across calls depends only on how its provider is
    // scoped.
    return new MessageMapper(messageContentMapperProvider.get());
  }

  public static ChatEventFactory create(Provider<MessageContentMapper> messageContentMapperProvider) {
    return new ChatEventFactory(messageContentMapperProvider);
  }

  public static MessageMapper newInstance(MessageContentMapper messageContentMapper) {
    return new MessageMapper(messageContentMapper);
  }
}
