/*
 * Dagger factory that builds a DialogHelper from a Context. get() asks the injected provider for a
 * Context on every call and passes it to newInstance(), so each call yields a new helper.
 */
package com.velvabex.base.datetime;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<DialogHelper> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static DialogHelper newInstance(Context context) {
    return new DialogHelper(context);
  }
}
