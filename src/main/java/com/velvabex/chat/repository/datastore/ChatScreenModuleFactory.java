/*
 * Builds LocalChatDataStore over a ChatDataSource. get resolves the data source provider on each
 * call and constructs a new store, while newInstance wraps a caller-supplied source.
 */
package com.velvabex.chat.repository.datastore;

import com.velvabex.chat.repository.ChatDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatScreenModuleFactory implements Factory<LocalChatDataStore> {
  private final Provider<ChatDataSource> chatDataSourceProvider;

  public ChatScreenModuleFactory(Provider<ChatDataSource> chatDataSourceProvider) {

    this.chatDataSourceProvider = chatDataSourceProvider;
  }

  @Override
  public LocalChatDataStore get() {
    // Whether stores built by repeated calls share one data source depends on how its provider is
    // scoped.
    return new LocalChatDataStore(chatDataSourceProvider.get());
  }

  public static ChatScreenModuleFactory create(Provider<ChatDataSource> chatDataSourceProvider) {
    return new ChatScreenModuleFactory(chatDataSourceProvider);
  }

  public static LocalChatDataStore newInstance(ChatDataSource chatDataSource) {
    return new LocalChatDataStore(chatDataSource);
  }
}
