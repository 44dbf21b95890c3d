/*
 * Dagger factory that builds a ChatService from the Retrofit its provider supplies, by way of
 * ChatModule.provideChatApi, and throws NullPointerException if that method returns null.
 */
package com.velvabex.chat.di.factory;

import com.velvabex.chat.network.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatApiFactory implements Factory<ChatService> {
  private final Provider<Retrofit> retrofitProvider;

  public ChatApiFactory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatService get() {    
    // Reads the provider and builds again on every call; DaggerChatComponent gets one shared
    // instance only by wrapping this factory in DoubleCheck.
    return provideChatApi(retrofitProvider.get());
  }

  public static ChatApiFactory create(Provider<Retrofit> retrofitProvider) {  
    return new ChatApiFactory(retrofitProvider);
  }

  public static ChatService provideChatApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ChatModule.provideChatApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
