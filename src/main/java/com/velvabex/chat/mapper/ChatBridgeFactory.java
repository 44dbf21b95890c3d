/*
 * Builds ChatMapper instances from a message-content mapper and a chat-participant mapper. get
 * resolves both providers and constructs a new ChatMapper on each call. create wraps providers for
 * use in the injection graph, while newInstance builds straight from ready mappers.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBridgeFactory implements Factory<ChatMapper> {
  private final Provider<MessageContentMapper> messageContentMapperProvider;

  private final Provider<ChatParticipantMapper> chatParticipantMapperProvider;

  public ChatBridgeFactory(Provider<MessageContentMapper> messageContentMapperProvider, Provider<ChatParticipantMapper> chatParticipantMapperProvider) {

    this.messageContentMapperProvider = messageContentMapperProvider;
    this.chatParticipantMapperProvider = chatParticipantMapperProvider;
  }

  @Override
  public ChatMapper get() {
    // Providers are queried here rather than in the constructor, so dependencies are resolved
    // lazily and again for each request.
    return new ChatMapper(messageContentMapperProvider.get(), chatParticipantMapperProvider.get());
  }

  public static ChatBridgeFactory create(Provider<MessageContentMapper> messageContentMapperProvider, Provider<ChatParticipantMapper> chatParticipantMapperProvider) {
    return new ChatBridgeFactory(messageContentMapperProvider, chatParticipantMapperProvider);
  }

  public static ChatMapper newInstance(MessageContentMapper messageContentMapper, ChatParticipantMapper chatParticipantMapper) {
    return new ChatMapper(messageContentMapper, chatParticipantMapper);
  }
}
