/*
 * Adapts the two-argument LocalFeedDataStore constructor to Dagger's Provider interface. create()
 * is the wiring entry point, and newInstance() is the direct constructor call that get() delegates
 * to.
 */
package com.velvabex.feed.data.repository;

import com.velvabex.feed.cache.FeedCache;
import com.velvabex.profile.cache.ProfileCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new LocalFeedDataStore on every get(). The store holds whichever FeedCache and
 * ProfileCache instances the providers hand out.
 */
public final class FeedViewFactory implements Factory<LocalFeedDataStore> {
  private final Provider<FeedCache> adapterProvider;
  private final Provider<ProfileCache> profileProvider;

  public FeedViewFactory(Provider<FeedCache> adapterProvider2, Provider<ProfileCache> profileProvider2) {
    this.adapterProvider = adapterProvider2;
    this.profileProvider = profileProvider2;
  }

  @Override
  public LocalFeedDataStore get() {
    // The feed cache comes first, then the profile cache. In DaggerFeedComponent the FeedCache
    // provider is wrapped in DoubleCheck, so every store made here shares one cache.
    return newInstance(this.adapterProvider.get(), this.profileProvider.get());
  }

  public static FeedViewFactory create(Provider<FeedCache> adapterProvider2, Provider<ProfileCache> profileProvider2) {
    return new FeedViewFactory(adapterProvider2, profileProvider2);
  }

  public static LocalFeedDataStore newInstance(FeedCache adapter, ProfileCache profileCache) {
    return new LocalFeedDataStore(adapter, profileCache);
  }
}
