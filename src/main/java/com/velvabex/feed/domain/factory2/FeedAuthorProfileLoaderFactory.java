/*
 * Builds GetSelectedProfileFeed objects on request through Dagger's Factory interface. Four
 * providers supply a PostExecutionThread, a ThreadExecutor, a FeedRepository and a
 * ProfileRepository, and get() passes their results to newInstance, which calls the constructor.
 * create() wraps a set of providers in a factory, while newInstance() takes dependencies that
 * already exist.
 */
package com.velvabex.feed.domain.factory2;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedAuthorProfileLoaderFactory implements Factory<GetSelectedProfileFeed> {
  /**
   * The constructor only stores the four providers and queries none of them, so building this
   * factory creates no dependency until get() runs.
   */
  private final Provider<PostExecutionThread> appConfigProvider;

  private final Provider<ThreadExecutor> appExecutorsProvider;

  private final Provider<FeedRepository> feedSourceProvider;

  private final Provider<ProfileRepository> profileSourceProvider;

  public FeedAuthorProfileLoaderFactory(
      Provider<PostExecutionThread> appConfigProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<FeedRepository> feedSourceProvider,
      Provider<ProfileRepository> profileSourceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.feedSourceProvider = feedSourceProvider;
    this.profileSourceProvider = profileSourceProvider;
  }

  @Override
  public GetSelectedProfileFeed get() {
    // Each call queries every provider again and returns a new GetSelectedProfileFeed. Whether the
    // dependencies are shared between calls is up to the providers. Java evaluates arguments left
    // to right, so the providers are queried thread types first, then the feed repository, then
    // the profile repository.
    return newInstance(
        appConfigProvider.get(),
        appExecutorsProvider.get(),
        feedSourceProvider.get(),
        profileSourceProvider.get());
  }

  public static FeedAuthorProfileLoaderFactory create(
      Provider<PostExecutionThread> appConfigProvider,
      Provider<ThreadExecutor> appExecutorsProvider,
      Provider<FeedRepository> feedSourceProvider,
      Provider<ProfileRepository> profileSourceProvider) {
    // Gives the same result as the constructor, with the same four providers in the same order.
    return new FeedAuthorProfileLoaderFactory(
        appConfigProvider, appExecutorsProvider, feedSourceProvider, profileSourceProvider);
  }

  public static GetSelectedProfileFeed newInstance(
      PostExecutionThread appConfig,
      ThreadExecutor appExecutors,
      FeedRepository feedSource,
      ProfileRepository profileSource) {
    // The argument order here must match the GetSelectedProfileFeed constructor.
    return new GetSelectedProfileFeed(appConfig, appExecutors, feedSource, profileSource);
  }
}
