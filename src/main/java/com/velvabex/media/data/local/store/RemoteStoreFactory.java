/*
 * Creates a RemoteMediaDataSource around an UploadApi taken from its single provider on each
 * get(), with no caching of its own.
 */
package com.velvabex.media.data.local.store;

import com.velvabex.media.data.network.UploadApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteStoreFactory implements Factory<RemoteMediaDataSource> {
  private final Provider<UploadApi> sourceProvider;

  public RemoteStoreFactory(Provider<UploadApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RemoteMediaDataSource get() {
    // In MediaComponentImpl this provider is the UploadApiImpl provider passed in through a raw
    // cast.
    return newRemoteMediaDataSource(sourceProvider.get());
  }

  public static RemoteStoreFactory create(Provider<UploadApi> sourceProvider) {
    return new RemoteStoreFactory(sourceProvider);
  }

  /**
   * Proxies {@link RemoteMediaDataSource#RemoteMediaDataSource}.
   */
  public static RemoteMediaDataSource newRemoteMediaDataSource(UploadApi uploadApi) {
    return new RemoteMediaDataSource(uploadApi);
  }
}
