/*
 * Creates a new ShortProfileApiToEntityMapper on each get(), a type that several Provider-taking
 * factories in this package depend on; create() shares one factory instance.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileStateFactory implements Factory<ShortProfileApiToEntityMapper> {
  @Override
  public ShortProfileApiToEntityMapper get() {
    return newInstance();
  }

  public static ProfileStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortProfileApiToEntityMapper newInstance() {
    return new ShortProfileApiToEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileStateFactory INSTANCE = new ProfileStateFactory();
  }
}
