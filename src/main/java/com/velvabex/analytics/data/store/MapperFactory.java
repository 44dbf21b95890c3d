/*
 * Supplies a new DeviceInfoRemoteStore on every get(), wrapping the DeviceInfoApi that the held
 * provider returns at that moment; NetworkComponent caches the result.
 */
package com.velvabex.analytics.data.store;

import com.velvabex.analytics.remote.api.DeviceInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapperFactory implements Factory<DeviceInfoRemoteStore> {
  private final Provider<DeviceInfoApi> mapperProvider;

  public MapperFactory(Provider<DeviceInfoApi> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeviceInfoRemoteStore get() {
    return newInstance(mapperProvider.get());
  }

  public static MapperFactory create(Provider<DeviceInfoApi> mapperProvider) {
    return new MapperFactory(mapperProvider);
  }

  public static DeviceInfoRemoteStore newInstance(DeviceInfoApi api) {
    return new DeviceInfoRemoteStore(api);
  }
}
