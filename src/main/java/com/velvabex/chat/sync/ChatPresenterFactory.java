/*
 * Builds ChatSyncPresenter around a DeleteUnsentMessagesUseCase. get resolves the use case
 * provider on every call and constructs a new presenter.
 */
package com.velvabex.chat.sync;

import com.velvabex.chat.usecase.DeleteUnsentMessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatSyncPresenter> {
  private final Provider<DeleteUnsentMessagesUseCase> provider;

  public ChatPresenterFactory(Provider<DeleteUnsentMessagesUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public ChatSyncPresenter get() {
    // Each presenter gets whatever the provider returns at that moment, so presenters share a use
    // case only if the provider is scoped.
    return new ChatSyncPresenter(provider.get());
  }

  public static ChatPresenterFactory create(
      Provider<DeleteUnsentMessagesUseCase> provider) {
    return new ChatPresenterFactory(provider);
  }

  public static ChatSyncPresenter newInstance(DeleteUnsentMessagesUseCase deleteUnsentMessagesUseCase) {
    return new ChatSyncPresenter(deleteUnsentMessagesUseCase);
  }
}
