/*
 * Builds ChatRepositoryImpl from a local store, a remote store, a ChatMapper and a MessageMapper.
 * These are the products of ChatScreenModuleFactory, ChatScreenComponentFactory, ChatBridgeFactory
 * and ChatEventFactory, so this factory sits at the end of the chat chain shown here. get resolves
 * all four providers and constructs a new repository per call.
 */
package com.velvabex.chat.repository2;

import com.velvabex.chat.mapper.ChatMapper;
import com.velvabex.chat.mapper.MessageMapper;
import com.velvabex.chat.repository.datastore.LocalChatDataStore;
import com.velvabex.chat.repository.datastore.RemoteChatDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatScreenFactory implements Factory<ChatRepositoryImpl> {
  private final Provider<LocalChatDataStore> localChatDataStoreProvider;

  private final Provider<RemoteChatDataStore> remoteChatDataStoreProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  public ChatScreenFactory(Provider<LocalChatDataStore> localChatDataStoreProvider, Provider<RemoteChatDataStore> remoteChatDataStoreProvider, Provider<ChatMapper> chatMapperProvider, Provider<MessageMapper> messageMapperProvider) {

    this.localChatDataStoreProvider = localChatDataStoreProvider;
    this.remoteChatDataStoreProvider = remoteChatDataStoreProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Argument order, local then remote then the two mappers, must match the ChatRepositoryImpl
    // constructor. Resolving the remote store here pulls its whole mapper chain through the
    // providers on each request.
    return new ChatRepositoryImpl(localChatDataStoreProvider.get(), remoteChatDataStoreProvider.get(), chatMapperProvider.get(), messageMapperProvider.get());
  }

  public static ChatScreenFactory create(Provider<LocalChatDataStore> localChatDataStoreProvider, Provider<RemoteChatDataStore> remoteChatDataStoreProvider, Provider<ChatMapper> chatMapperProvider, Provider<MessageMapper> messageMapperProvider) {
    return new ChatScreenFactory(localChatDataStoreProvider, remoteChatDataStoreProvider, chatMapperProvider, messageMapperProvider);
  }

  public static ChatRepositoryImpl newInstance(LocalChatDataStore localChatDataStore, RemoteChatDataStore remoteChatDataStore, ChatMapper chatMapper, MessageMapper messageMapper) {
    // Bypasses the providers, so the caller must already hold both stores and both mappers.
    return new ChatRepositoryImpl(localChatDataStore, remoteChatDataStore, chatMapper, messageMapper);
  }
}
