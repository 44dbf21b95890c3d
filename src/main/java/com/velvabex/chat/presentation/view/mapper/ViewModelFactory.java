package com.velvabex.chat.presentation.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ChatAdapter> {
  private final Provider<ChatParticipantMapper> arg0Provider;

  public ViewModelFactory(Provider<ChatParticipantMapper> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public ChatAdapter get() {
    // The ChatParticipantMapper is pulled from the provider on every get(), so scoping is decided by that
    // provider.
    return newInstance(arg0Provider.get());
  }

  /**
   * Unlike the stateless factories, each call returns a new factory bound to the given provider.
   */
  public static ViewModelFactory create(Provider<ChatParticipantMapper> arg0Provider) {
    return new ViewModelFactory(arg0Provider);
  }

  public static ChatAdapter newInstance(ChatParticipantMapper arg0) {
    return new ChatAdapter(arg0);
  }
}
