/*
 * Supplies a new LinkPhoneSendSmsMapper on each get(), while create always returns one shared
 * factory. DaggerAuthComponent adds no scope around it, so each mapper lives as long as the
 * repository it is given to.
 */
package com.velvabex.auth.di.provider;

import dagger.internal.Factory;

public final class AuthSourceFactory implements Factory<LinkPhoneSendSmsMapper> {
  private static final class Holder {
    private static final AuthSourceFactory INSTANCE = new AuthSourceFactory();
  }

  public static AuthSourceFactory create() {
    return Holder.INSTANCE;
  }

  public static LinkPhoneSendSmsMapper provideLinkPhoneSendSmsMapper() {
    return new LinkPhoneSendSmsMapper();
  }

  @Override
  public LinkPhoneSendSmsMapper get() {
    return provideLinkPhoneSendSmsMapper();
  }
}
