/*
 * Dagger factory for ShareLinkHelper: get reads a Context from the provider and builds a new
 * helper on each call, while create builds one directly from a given Context.
 */
package com.velvabex.base.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppServiceFactory implements Factory<ShareLinkHelper> {
  private final Provider<Context> provider;

  public AppServiceFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public ShareLinkHelper get() {
    return create(provider.get());
  }

  public static AppServiceFactory of(Provider<Context> provider) {
    return new AppServiceFactory(provider);
  }

  public static ShareLinkHelper create(Context context) {
    return new ShareLinkHelper(context);
  }
}
