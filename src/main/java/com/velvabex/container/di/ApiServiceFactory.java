/*
 * Supplies the ContainerService by handing a Retrofit instance from its provider to
 * ContainerServiceFactory.createContainerService.
 */
package com.velvabex.container.di;

import com.velvabex.container.repository.ContainerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ContainerService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContainerService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException with the given message if createContainerService yields null, so a
   * failed service creation shows up here rather than at a later call on the service.
   */
  public static ContainerService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ContainerServiceFactory.createContainerService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
