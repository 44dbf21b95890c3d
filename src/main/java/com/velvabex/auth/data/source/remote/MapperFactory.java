/*
 * Creates a RemoteAuthDataStoreImpl around the network-layer AuthRepository taken from the held
 * provider, building a new store on each get(); create only stores the provider, and newInstance
 * works from a concrete repository.
 */
package com.velvabex.auth.data.source.remote;

import com.velvabex.auth.di.network.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapperFactory implements Factory<RemoteAuthDataStoreImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public MapperFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MapperFactory create(Provider<AuthRepository> authRepositoryProvider) {
    return new MapperFactory(authRepositoryProvider);
  }

  public static RemoteAuthDataStoreImpl newInstance(AuthRepository authRepository) {
    return new RemoteAuthDataStoreImpl(authRepository);
  }

  @Override
  public RemoteAuthDataStoreImpl get() {
    // A new store is returned per call; DaggerAuthComponent wraps this factory in DoubleCheck so
    // its component keeps a single remote store.
    return newInstance(authRepositoryProvider.get());
  }
}
