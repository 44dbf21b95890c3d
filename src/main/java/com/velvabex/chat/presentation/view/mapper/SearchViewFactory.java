package com.velvabex.chat.presentation.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewFactory implements Factory<MessageMapper> {
  private final Provider<MessageContentMapper> arg0Provider;

  public SearchViewFactory(Provider<MessageContentMapper> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public MessageMapper get() {
    // A fresh MessageContentMapper is requested from the provider on every get() and handed to the MessageMapper.
    return newInstance(arg0Provider.get());
  }

  public static SearchViewFactory create(Provider<MessageContentMapper> arg0Provider) {
    return new SearchViewFactory(arg0Provider);
  }

  /**
   * Construct directly without providers; the caller supplies the MessageContentMapper.
   */
  public static MessageMapper newInstance(MessageContentMapper arg0) {
    return new MessageMapper(arg0);
  }
}
