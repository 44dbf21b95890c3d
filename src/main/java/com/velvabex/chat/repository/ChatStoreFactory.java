/*
 * Builds ChatRepository instances on top of a ChatDatabase. get resolves the database provider on
 * each call and constructs a new repository.
 */
package com.velvabex.chat.repository;

import com.velvabex.chat.data.cache.db.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatStoreFactory implements Factory<ChatRepository> {
  private final Provider<ChatDatabase> databaseProvider;

  public ChatStoreFactory(Provider<ChatDatabase> databaseProvider) {

    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatRepository get() {
    // Whether repositories share one database depends on the provider's scoping, not on this
    // factory.
    return new ChatRepository(databaseProvider.get());
  }

  public static ChatStoreFactory create(
      Provider<ChatDatabase> databaseProvider) {
    return new ChatStoreFactory(databaseProvider);
  }

  public static ChatRepository newInstance(ChatDatabase database) {
    return new ChatRepository(database);
  }
}
