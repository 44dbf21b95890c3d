/*
 * Builds RemoteChatDataStore from a ChatApi plus three mappers: ChatEntityMapper, MessageApiMapper
 * and MessageContentEntityMapper, as produced by ChatServiceFactory, ChatViewModelFactory and
 * ChatRepositoryFactory. get resolves all four providers and constructs a new store on each call.
 * create wires providers into the graph, and newInstance takes ready instances.
 */
package com.velvabex.chat.repository.datastore;

import com.velvabex.chat.mapper.ChatEntityMapper;
import com.velvabex.chat.mapper.MessageApiMapper;
import com.velvabex.chat.mapper.MessageContentEntityMapper;
import com.velvabex.chat.network.ChatApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatScreenComponentFactory implements Factory<RemoteChatDataStore> {
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<ChatEntityMapper> chatEntityMapperProvider;

  private final Provider<MessageApiMapper> messageApiMapperProvider;

  private final Provider<MessageContentEntityMapper> messageContentEntityMapperProvider;

  public ChatScreenComponentFactory(Provider<ChatApi> chatApiProvider, Provider<ChatEntityMapper> chatEntityMapperProvider, Provider<MessageApiMapper> messageApiMapperProvider, Provider<MessageContentEntityMapper> messageContentEntityMapperProvider) {

    this.chatApiProvider = chatApiProvider;
    this.chatEntityMapperProvider = chatEntityMapperProvider;
    this.messageApiMapperProvider = messageApiMapperProvider;
    this.messageContentEntityMapperProvider = messageContentEntityMapperProvider;
  }

  @Override
  public RemoteChatDataStore get() {
    // Argument order must match the RemoteChatDataStore constructor. The content mapper passed
    // here is fetched separately from any one held inside the other two mappers, so they are the
    // same object only when its provider is scoped to return one instance.
    return new RemoteChatDataStore(chatApiProvider.get(), chatEntityMapperProvider.get(), messageApiMapperProvider.get(), messageContentEntityMapperProvider.get());
  }

  public static ChatScreenComponentFactory create(Provider<ChatApi> chatApiProvider, Provider<ChatEntityMapper> chatEntityMapperProvider, Provider<MessageApiMapper> messageApiMapperProvider, Provider<MessageContentEntityMapper> messageContentEntityMapperProvider) {
    return new ChatScreenComponentFactory(chatApiProvider, chatEntityMapperProvider, messageApiMapperProvider, messageContentEntityMapperProvider);
  }

  public static RemoteChatDataStore newInstance(ChatApi chatApi, ChatEntityMapper chatEntityMapper, MessageApiMapper messageApiMapper, MessageContentEntityMapper messageContentEntityMapper) {
    return new RemoteChatDataStore(chatApi, chatEntityMapper, messageApiMapper, messageContentEntityMapper);
  }
}
