/*
 * Builds an UploadApiImpl from a MediaService and an OkHttpClient, fetching both from providers
 * whenever get() runs. No instance is kept here, but MediaComponentImpl wraps this factory in
 * DoubleCheck, so there one UploadApiImpl is reused.
 */
package com.velvabex.media.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkRepositoryFactory implements Factory<UploadApiImpl> {
  private final Provider<MediaService> apiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkRepositoryFactory(Provider<MediaService> apiProvider, Provider<OkHttpClient> clientProvider) {
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UploadApiImpl get() {
    // The service is fetched before the client.
    return newUploadApiImpl(apiProvider.get(), clientProvider.get());
  }

  public static NetworkRepositoryFactory create(Provider<MediaService> apiProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkRepositoryFactory(apiProvider, clientProvider);
  }

  /**
   * Proxies {@link UploadApiImpl#UploadApiImpl}.
   */
  public static UploadApiImpl newUploadApiImpl(MediaService api, OkHttpClient mediaOkHttpClient) {
    return new UploadApiImpl(api, mediaOkHttpClient);
  }
}
