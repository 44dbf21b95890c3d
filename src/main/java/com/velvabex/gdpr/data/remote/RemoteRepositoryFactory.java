/*
 * Dagger factory that builds a GdprRemoteSourceImpl from an API service and a network response
 * handler, each pulled from its own provider. create() stores the providers; get() resolves both
 * and delegates to newInstance, which calls the constructor.
 */
package com.velvabex.gdpr.data.remote;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Remote source provider
 */
public final class RemoteRepositoryFactory implements Factory<GdprRemoteSourceImpl> {
  private final Provider<GdprApiService> apiProvider;
  private final Provider<NetworkResponseHandler> networkProvider;

  public RemoteRepositoryFactory(Provider<GdprApiService> apiProvider, Provider<NetworkResponseHandler> networkProvider) {
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public GdprRemoteSourceImpl get() {
    // Both providers are queried on every call, so reuse of the API service or handler depends
    // only on how those providers are scoped.
    return newInstance(apiProvider.get(), networkProvider.get());
  }

  public static RemoteRepositoryFactory create(Provider<GdprApiService> apiProvider, Provider<NetworkResponseHandler> networkProvider) {
    return new RemoteRepositoryFactory(apiProvider, networkProvider);
  }

  public static GdprRemoteSourceImpl newInstance(GdprApiService gdprApiService, NetworkResponseHandler networkResponseHandler) {
    return new GdprRemoteSourceImpl(gdprApiService, networkResponseHandler);
  }
}
