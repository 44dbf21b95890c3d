/*
 * Dagger factory producing a fresh NominationsEntityMapper on each get(), with no caching;
 * create() returns one shared factory held in a lazily loaded holder class.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileAnalyticsFactory implements Factory<NominationsEntityMapper> {
  @Override
  public NominationsEntityMapper get() {
    return newInstance();
  }

  public static ProfileAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NominationsEntityMapper newInstance() {
    return new NominationsEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileAnalyticsFactory INSTANCE = new ProfileAnalyticsFactory();
  }
}
