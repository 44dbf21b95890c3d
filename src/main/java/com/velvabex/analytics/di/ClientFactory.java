/*
 * Obtains the DeviceInfoApi for injection by handing a DeviceInfoApiImpl from the held provider to
 * NetworkModule.provideDeviceInfoApi. NetworkComponent wraps this factory in DoubleCheck, so the
 * module method runs once per component.
 */
package com.velvabex.analytics.di;

import com.velvabex.analytics.remote.api.DeviceInfoApi;
import com.velvabex.analytics.remote.api.DeviceInfoApiImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements Factory<DeviceInfoApi> {
  private final NetworkModule module;

  private final Provider<DeviceInfoApiImpl> bridgeProvider;

  public ClientFactory(NetworkModule module, Provider<DeviceInfoApiImpl> bridgeProvider) {
    this.module = module;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public DeviceInfoApi get() {
    return provide(module, bridgeProvider.get());
  }

  public static ClientFactory create(NetworkModule module, Provider<DeviceInfoApiImpl> bridgeProvider) {
    return new ClientFactory(module, bridgeProvider);
  }

  public static DeviceInfoApi provide(NetworkModule instance, DeviceInfoApiImpl bridge) {
    // A null result is rejected with a NullPointerException carrying the message below, rather
    // than being handed to callers.
    return dagger.internal.Preconditions.checkNotNull(instance.provideDeviceInfoApi(bridge), "Cannot return null from a non-@Nullable @Provides method");
  }
}
