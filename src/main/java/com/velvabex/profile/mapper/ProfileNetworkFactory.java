/*
 * Dagger factory for NearbyProfileMapper that constructs a fresh mapper on each get() and exposes
 * a single factory object through create().
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileNetworkFactory implements Factory<NearbyProfileMapper> {
  @Override
  public NearbyProfileMapper get() {
    return newInstance();
  }

  public static ProfileNetworkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NearbyProfileMapper newInstance() {
    return new NearbyProfileMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileNetworkFactory INSTANCE = new ProfileNetworkFactory();
  }
}
