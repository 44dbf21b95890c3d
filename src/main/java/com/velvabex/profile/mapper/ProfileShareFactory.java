/*
 * Dagger factory producing a new AuthenticationEntityMapper on each get(); ProfileScreenFactory
 * takes this type through a Provider, and create() returns the factory's one instance.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileShareFactory implements Factory<AuthenticationEntityMapper> {
  @Override
  public AuthenticationEntityMapper get() {
    return newInstance();
  }

  public static ProfileShareFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationEntityMapper newInstance() {
    return new AuthenticationEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileShareFactory INSTANCE = new ProfileShareFactory();
  }
}
