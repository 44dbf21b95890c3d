/*
 * Dagger factory that builds a ChatAdapter from a Context and a ClipboardHelper. get() pulls both
 * from their providers, while newInstance lets a caller pass them in directly.
 */
package com.velvabex.chat.presentation.view.adapter;

import android.content.Context;

import com.velvabex.base.datetime.ClipboardHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatAdapterFactory implements Factory<ChatAdapter> {
  private final Provider<Context> arg0Provider;

  private final Provider<ClipboardHelper> arg1Provider;

  public ChatAdapterFactory(Provider<Context> arg0Provider, Provider<ClipboardHelper> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public ChatAdapter get() {
    // Nothing is cached here: each call asks both providers again and constructs a new adapter, so
    // any sharing depends on how the providers are scoped.
    return newInstance(arg0Provider.get(), arg1Provider.get());
  }

  public static ChatAdapterFactory create(Provider<Context> arg0Provider,
      Provider<ClipboardHelper> arg1Provider) {
    return new ChatAdapterFactory(arg0Provider, arg1Provider);
  }

  public static ChatAdapter newInstance(Context arg0, ClipboardHelper arg1) {
    return new ChatAdapter(arg0, arg1);
  }
}
