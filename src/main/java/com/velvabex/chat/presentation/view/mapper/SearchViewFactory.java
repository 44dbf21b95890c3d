package com.velvabex.chat.presentation.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewFactory implements Factory<ChatView> {
  private final Provider<EmptyView> arg0Provider;

  public SearchViewFactory(Provider<EmptyView> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public ChatView get() {
    // A fresh EmptyView is requested from the provider on every get() and handed to the ChatView.
    return newInstance(arg0Provider.get());
  }

  public static SearchViewFactory create(Provider<EmptyView> arg0Provider) {
    return new SearchViewFactory(arg0Provider);
  }

  /**
   * Construct directly without providers; the caller supplies the EmptyView.
   */
  public static ChatView newInstance(EmptyView arg0) {
    return new ChatView(arg0);
  }
}
