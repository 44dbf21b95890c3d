/*
 * Dagger factory that makes a new RemoteConfigHelper on every get(), while create() returns one
 * shared factory held in a nested holder class.
 */
package com.velvabex.firebase_remote_config;

import dagger.internal.Factory;

public final class RemoteConfigFactory implements Factory<RemoteConfigHelper> {
  @Override
  public RemoteConfigHelper get() {
    return newRemoteConfig();
  }

  public static RemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigHelper newRemoteConfig() {
    return new RemoteConfigHelper();
  }

  private static final class InstanceHolder {
    private static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();
  }
}
