/*
 * Dagger factory that combines a ChatService, a NetworkStateProvider and an ApiErrorHandler into a
 * ChatApi through ChatModule.provideChatRepository. Its product type is ChatApi, whatever the
 * class name suggests, and a null result is rejected with NullPointerException.
 */
package com.velvabex.chat.di.factory;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.chat.network.ChatApi;
import com.velvabex.chat.network.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ChatApi> {
  private final Provider<ChatService> chatServiceProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<ApiErrorHandler> errorsProvider;

  public ChatRepositoryFactory(Provider<ChatService> chatServiceProvider, Provider<NetworkStateProvider> networkStateProvider, Provider<ApiErrorHandler> errorsProvider) {  
    this.chatServiceProvider = chatServiceProvider;
    this.networkStateProvider = networkStateProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public ChatApi get() {    
    // Java evaluates the arguments left to right on every call, so if the ChatService provider
    // throws, the network and error providers are never asked. In DaggerChatComponent the
    // ChatService side is cached, while the other two call the dependencies object each time.
    return provideChatRepository(chatServiceProvider.get(), networkStateProvider.get(), errorsProvider.get());
  }

  public static ChatRepositoryFactory create(Provider<ChatService> chatServiceProvider, Provider<NetworkStateProvider> networkStateProvider, Provider<ApiErrorHandler> errorsProvider) {  
    return new ChatRepositoryFactory(chatServiceProvider, networkStateProvider, errorsProvider);
  }

  /**
   * Usable directly with ready objects, bypassing the providers; this method passes its arguments
   * straight to ChatModule without null checks of its own.
   */
  public static ChatApi provideChatRepository(ChatService chatService, NetworkStateProvider networkStateProvider, ApiErrorHandler errorHandler) {
    return Preconditions.checkNotNull(
        ChatModule.provideChatRepository(chatService, networkStateProvider, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
