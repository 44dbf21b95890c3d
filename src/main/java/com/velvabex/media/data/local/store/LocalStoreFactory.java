/*
 * Combines a local and a remote media data source into one MediaDataSources, resolving both
 * through providers only when get() runs. The static helpers build either the factory or the
 * combined object directly.
 */
package com.velvabex.media.data.local.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<MediaDataSources> {
  private final Provider<LocalMediaDataSource> localStoreProvider;

  private final Provider<RemoteMediaDataSource> remoteProvider;

  public LocalStoreFactory(Provider<LocalMediaDataSource> localStoreProvider, Provider<RemoteMediaDataSource> remoteProvider) {
    this.localStoreProvider = localStoreProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MediaDataSources get() {
    // The local source is resolved before the remote one, and neither is cached by this factory.
    return newMediaDataSources(localStoreProvider.get(), remoteProvider.get());
  }

  public static LocalStoreFactory create(Provider<LocalMediaDataSource> localStoreProvider, Provider<RemoteMediaDataSource> remoteProvider) {
    return new LocalStoreFactory(localStoreProvider, remoteProvider);
  }

  /**
   * Proxies {@link MediaDataSources#MediaDataSources}.
   */
  public static MediaDataSources newMediaDataSources(LocalMediaDataSource localStore, RemoteMediaDataSource remoteStore) {
    return new MediaDataSources(localStore, remoteStore);
  }
}
