/*
 * Builds a LocalMediaDataSource from an Android Context and a VideoCompressor taken from its two
 * providers. Every get() constructs a new data source, so sharing one instance is left to whatever
 * wraps this factory.
 */
package com.velvabex.media.data.local.store;

import android.content.Context;

import com.velvabex.media.image.VideoCompressor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextStoreFactory implements Factory<LocalMediaDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoCompressor> settingsProvider;

  public ContextStoreFactory(Provider<Context> contextProvider, Provider<VideoCompressor> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocalMediaDataSource get() {
    // The context provider is queried before the compressor provider, so an exception from either
    // stops construction.
    return newLocalMediaDataSource(contextProvider.get(), settingsProvider.get());
  }

  public static ContextStoreFactory create(Provider<Context> contextProvider, Provider<VideoCompressor> settingsProvider) {
    return new ContextStoreFactory(contextProvider, settingsProvider);
  }

  /**
   * Proxies {@link LocalMediaDataSource#LocalMediaDataSource}.
   */
  public static LocalMediaDataSource newLocalMediaDataSource(Context context, VideoCompressor videoCompressor) {
    return new LocalMediaDataSource(context, videoCompressor);
  }
}
