/*
 * Builds ContainerApiImpl from a ContainerService and a NetworkResponseHandler, each taken from
 * its provider at the moment get() is called.
 */
package com.velvabex.container.repository;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() makes a new ContainerApiImpl; AppComponent wraps this factory in DoubleCheck so that
 * one instance is shared per component.
 */
public final class RepositoryFactory implements Factory<ContainerApiImpl> {
  private final Provider<ContainerService> serviceProvider;

  private final Provider<NetworkResponseHandler> networkProvider;

  public RepositoryFactory(Provider<ContainerService> serviceProvider, Provider<NetworkResponseHandler> networkProvider) {
    this.serviceProvider = serviceProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public ContainerApiImpl get() {
    return newInstance(serviceProvider.get(), networkProvider.get());
  }

  public static RepositoryFactory create(Provider<ContainerService> serviceProvider, Provider<NetworkResponseHandler> networkProvider) {
    return new RepositoryFactory(serviceProvider, networkProvider);
  }

  /**
   * Static route for callers already holding both dependencies, bypassing the providers.
   */
  public static ContainerApiImpl newInstance(ContainerService service, NetworkResponseHandler networkHandler) {
    return new ContainerApiImpl(service, networkHandler);
  }
}
