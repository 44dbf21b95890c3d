/*
 * Turns fourteen providers into a RemoteFeedDataStore through Dagger's Provider interface: the
 * remote source, the feed and profile caches, and eleven mappers. create() stores the providers,
 * and get() resolves each one and passes the values to newInstance(), which calls the constructor
 * directly. In DaggerFeedComponent the FeedCache provider is wrapped in DoubleCheck while the
 * FeedRemoteSource provider is not. So two stores built here share one cache, but each gets its
 * own FeedRemoteSource.
 */
package com.velvabex.feed.data.repository;

import com.velvabex.comments.factory.EpisodeCommentMapper;
import com.velvabex.comments.factory.TempleCommentMapper;
import com.velvabex.feed.cache.FeedCache;
import com.velvabex.feed.mapper.PostProfileMapper;
import com.velvabex.feed.di.repository.PostV3EntityMapper;
import com.velvabex.feed.di.repository.ShowPostMapper;
import com.velvabex.feed.mapping.show.EpisodeEntityMapper;
import com.velvabex.feed.mapping.show.FeedItemEntityMapper;
import com.velvabex.feed.mapping.show.PostWithShowEntityMapper;
import com.velvabex.feed.mapping.show.ShowInfoEntityMapper;
import com.velvabex.feed.data.api.FeedRemoteSource;
import com.velvabex.profile.cache.ProfileCache;
import com.velvabex.profile.mapper.EpisodeProfileEntityMapper;
import com.velvabex.profile.mapper.ShortProfileApiToEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RemoteFeedDataStore from fourteen providers and resolves all of them on every get(). No
 * instance is kept here.
 */
public final class FeedViewModelFactory implements Factory<RemoteFeedDataStore> {
  /**
   * Field names do not follow their types. For example, configProvider holds the
   * FeedItemEntityMapper and logoutProvider holds the TempleCommentMapper, so match a slot by its
   * type when editing.
   */
  private final Provider<EpisodeCommentMapper> commentProvider;
  private final Provider<FeedItemEntityMapper> configProvider;
  private final Provider<EpisodeEntityMapper> profileSettingsProvider;
  private final Provider<FeedRemoteSource> feedProvider;
  private final Provider<PostWithShowEntityMapper> feedDataSourceProvider;
  private final Provider<ShowInfoEntityMapper> feedRepositoryProvider;
  private final Provider<FeedCache> storeProvider;
  private final Provider<ShowPostMapper> mapperProvider;
  private final Provider<EpisodeProfileEntityMapper> feedFilterProvider;
  private final Provider<ProfileCache> profileUrlProvider;
  private final Provider<PostProfileMapper> sourceProvider;
  private final Provider<PostV3EntityMapper> interactorProvider;
  private final Provider<TempleCommentMapper> logoutProvider;
  /**
   * DaggerFeedComponent fills this slot with ProfileStateFactory.create() directly, instead of
   * with one of its own provider fields.
   */
  private final Provider<ShortProfileApiToEntityMapper> presenterProvider;

  /**
   * The parameters follow the RemoteFeedDataStore constructor order, not the field list. get(),
   * create() and newInstance() repeat that order and must change together.
   */
  public FeedViewModelFactory(Provider<FeedRemoteSource> feedProvider2, Provider<FeedCache> storeProvider2, Provider<ProfileCache> profileUrlProvider2, Provider<EpisodeCommentMapper> commentProvider2, Provider<TempleCommentMapper> logoutProvider2, Provider<PostV3EntityMapper> interactorProvider2, Provider<ShowPostMapper> mapperProvider2, Provider<PostProfileMapper> sourceProvider2, Provider<EpisodeEntityMapper> profileSettingsProvider2, Provider<ShortProfileApiToEntityMapper> presenterProvider2, Provider<PostWithShowEntityMapper> feedDataSourceProvider2, Provider<ShowInfoEntityMapper> feedRepositoryProvider2, Provider<EpisodeProfileEntityMapper> feedFilterProvider2, Provider<FeedItemEntityMapper> configProvider2) {
    // Every parameter is a Provider of a distinct type, and generic types are invariant. Passing
    // two of them in the wrong order at a call site therefore fails to compile rather than
    // miswiring.
    this.feedProvider = feedProvider2;
    this.storeProvider = storeProvider2;
    this.profileUrlProvider = profileUrlProvider2;
    this.commentProvider = commentProvider2;
    this.logoutProvider = logoutProvider2;
    this.interactorProvider = interactorProvider2;
    this.mapperProvider = mapperProvider2;
    this.sourceProvider = sourceProvider2;
    this.profileSettingsProvider = profileSettingsProvider2;
    this.presenterProvider = presenterProvider2;
    this.feedDataSourceProvider = feedDataSourceProvider2;
    this.feedRepositoryProvider = feedRepositoryProvider2;
    this.feedFilterProvider = feedFilterProvider2;
    this.configProvider = configProvider2;
  }

  @Override
  public RemoteFeedDataStore get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order
    // before the constructor runs. If profileUrlProvider throws, for example, feedProvider and
    // storeProvider have already been called and no store is made.
    return newInstance(this.feedProvider.get(), this.storeProvider.get(), this.profileUrlProvider.get(), this.commentProvider.get(), this.logoutProvider.get(), this.interactorProvider.get(), this.mapperProvider.get(), this.sourceProvider.get(), this.profileSettingsProvider.get(), this.presenterProvider.get(), this.feedDataSourceProvider.get(), this.feedRepositoryProvider.get(), this.feedFilterProvider.get(), this.configProvider.get());
  }

  /**
   * Only stores the providers and calls no get(), so it can run during component setup before any
   * dependency exists.
   */
  public static FeedViewModelFactory create(Provider<FeedRemoteSource> feedProvider2, Provider<FeedCache> storeProvider2, Provider<ProfileCache> profileUrlProvider2, Provider<EpisodeCommentMapper> commentProvider2, Provider<TempleCommentMapper> logoutProvider2, Provider<PostV3EntityMapper> interactorProvider2, Provider<ShowPostMapper> mapperProvider2, Provider<PostProfileMapper> sourceProvider2, Provider<EpisodeEntityMapper> profileSettingsProvider2, Provider<ShortProfileApiToEntityMapper> presenterProvider2, Provider<PostWithShowEntityMapper> feedDataSourceProvider2, Provider<ShowInfoEntityMapper> feedRepositoryProvider2, Provider<EpisodeProfileEntityMapper> feedFilterProvider2, Provider<FeedItemEntityMapper> configProvider2) {
    return new FeedViewModelFactory(feedProvider2, storeProvider2, profileUrlProvider2, commentProvider2, logoutProvider2, interactorProvider2, mapperProvider2, sourceProvider2, profileSettingsProvider2, presenterProvider2, feedDataSourceProvider2, feedRepositoryProvider2, feedFilterProvider2, configProvider2);
  }

  /**
   * Takes values that are already resolved and touches no provider. The caller therefore decides
   * whether the passed objects are shared or fresh.
   */
  public static RemoteFeedDataStore newInstance(FeedRemoteSource feed, FeedCache store, ProfileCache profile, EpisodeCommentMapper comment, TempleCommentMapper logout, PostV3EntityMapper interactor, ShowPostMapper mapper, PostProfileMapper source, EpisodeEntityMapper profileSettings, ShortProfileApiToEntityMapper presenter, PostWithShowEntityMapper feedDataSource, ShowInfoEntityMapper feedRepository, EpisodeProfileEntityMapper feedFilter, FeedItemEntityMapper config) {
    return new RemoteFeedDataStore(feed, store, profile, comment, logout, interactor, mapper, source, profileSettings, presenter, feedDataSource, feedRepository, feedFilter, config);
  }
}
