/*
 * Produces the FeedApi for the feed graph: get() asks retrofitProvider for a Retrofit on each call
 * and passes it to provideFeedApi, which delegates to FeedModule.provideFeedService and throws
 * NullPointerException with a fixed message if that returns null.
 */
package com.velvabex.feed.component;

import com.velvabex.feed.data.api.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedApiFactory implements Factory<FeedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FeedApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedApiFactory(retrofitProvider);
  }

  public static FeedApi provideFeedApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(FeedModule.provideFeedService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedApi get() {
    return provideFeedApi(retrofitProvider.get());
  }
}
