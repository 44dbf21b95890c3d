/*
 * Dagger factory that builds a ChatDatabase from the Context its provider supplies, through
 * ChatModule.provideChatDatabase, rejecting a null result with NullPointerException.
 */
package com.velvabex.chat.di.factory;

import android.content.Context;

import com.velvabex.chat.data.cache.db.ChatDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDatabaseFactory implements Factory<ChatDatabase> {
  private final Provider<Context> contextProvider;

  public ChatDatabaseFactory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDatabase get() {    
    return provideChatDatabase(contextProvider.get());
  }

  public static ChatDatabaseFactory create(Provider<Context> contextProvider) {  
    return new ChatDatabaseFactory(contextProvider);
  }

  /**
   * Static, so a caller holding a Context can build the database without a provider; each call
   * goes back to ChatModule, with no caching here.
   */
  public static ChatDatabase provideChatDatabase(Context context) {
    return Preconditions.checkNotNull(
        ChatModule.provideChatDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
