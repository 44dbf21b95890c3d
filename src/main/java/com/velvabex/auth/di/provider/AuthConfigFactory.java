/*
 * Supplies a new SignInMapper on each get(), while create always returns one shared factory held
 * by a lazily loaded holder class.
 */
package com.velvabex.auth.di.provider;

import dagger.internal.Factory;

public final class AuthConfigFactory implements Factory<SignInMapper> {
  private static final class Holder {
    private static final AuthConfigFactory INSTANCE = new AuthConfigFactory();
  }

  public static AuthConfigFactory create() {
    return Holder.INSTANCE;
  }

  public static SignInMapper provideAuthConfig() {
    return new SignInMapper();
  }

  @Override
  public SignInMapper get() {
    return provideAuthConfig();
  }
}
