/*
 * Obtains the DeviceInfoService for injection by passing a Retrofit from the held provider to
 * NetworkModule.provideDeviceInfoService.
 */
package com.velvabex.analytics.di;

import com.velvabex.analytics.remote.api.DeviceInfoService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<DeviceInfoService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceInfoService get() {
    return provide(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static DeviceInfoService provide(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module method becomes a NullPointerException with this message, so
    // get() never hands out null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideDeviceInfoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
