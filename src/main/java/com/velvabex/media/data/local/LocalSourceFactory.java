/*
 * Builds a PhotoRepository from a MediaDataSources and a NetworkStateProvider, taking one of each
 * from its providers on every get(). Nothing is cached here, so each get() yields a new repository
 * unless a caller wraps this factory, for example in DoubleCheck.
 */
package com.velvabex.media.data.local;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.media.data.local.store.MediaDataSources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSourceFactory implements Factory<PhotoRepository> {
  private final Provider<MediaDataSources> storeProvider;

  private final Provider<NetworkStateProvider> repositoryProvider;

  public LocalSourceFactory(Provider<MediaDataSources> storeProvider, Provider<NetworkStateProvider> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoRepository get() {
    // The store is resolved before the network state, and each provider's own scoping decides
    // whether those inputs are shared.
    return newPhotoRepository(storeProvider.get(), repositoryProvider.get());
  }

  public static LocalSourceFactory create(Provider<MediaDataSources> storeProvider, Provider<NetworkStateProvider> repositoryProvider) {
    return new LocalSourceFactory(storeProvider, repositoryProvider);
  }

  /**
   * Proxies {@link PhotoRepository#PhotoRepository}.
   */
  public static PhotoRepository newPhotoRepository(MediaDataSources store, NetworkStateProvider mediaNetworkState) {
    return new PhotoRepository(store, mediaNetworkState);
  }
}
