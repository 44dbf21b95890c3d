/*
 * Wires the feed feature's object graph from a single CoreDependencies object and exposes four
 * accessors: the feed repository, the refresh notifier, the Room database and the feed cache.
 * Builder checks that CoreDependencies was given, and the constructor then runs initialize once,
 * linking provider objects so each factory holds the providers it needs. Six small adapter classes
 * forward get() to CoreDependencies methods and reject null results. Providers wrapped in
 * DoubleCheck keep their first value for the life of this component. Factories such as
 * FeedPresenterFactory build a new object on each get(), so any sharing comes from those wrappers.
 */
package com.velvabex.feed.component;

import android.content.Context;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.comments.factory.CommentControllerFactory;
import com.velvabex.comments.factory.CommentPresenterFactory;
import com.velvabex.comments.factory.EpisodeCommentMapper;
import com.velvabex.comments.factory.TempleCommentMapper;
import com.velvabex.container.factory.ContainerCoordinatorFactory;
import com.velvabex.container.factory.ContainerRouterFactory;
import com.velvabex.feed.data.cache.db.FeedRoomDatabase;
import com.velvabex.feed.cache.FeedCache;
import com.velvabex.feed.cache.FeedRepositoryFactory;
import com.velvabex.feed.cache.FeedRoomCache;
import com.velvabex.feed.mapper.CommentEntityMapper;
import com.velvabex.feed.mapper.CommentShortProfileMapper;
import com.velvabex.feed.mapper.CommentWithIdMapper;
import com.velvabex.feed.mapper.FeedBucketFactory;
import com.velvabex.feed.mapper.FeedGraphFactory;
import com.velvabex.feed.mapper.FeedItemFactory;
import com.velvabex.feed.mapper.FeedItemMapper;
import com.velvabex.feed.mapper.FeedLoaderFactory;
import com.velvabex.feed.mapper.FeedMapperFactory;
import com.velvabex.feed.mapper.FeedRouterFactory;
import com.velvabex.feed.mapper.FeedStoreFactory;
import com.velvabex.feed.mapper.FeedCursorFactory;
import com.velvabex.feed.mapper.PostProfileMapper;
import com.velvabex.feed.mapper.FeedHandleFactory;
import com.velvabex.feed.mapper.FeedCoreFactory;
import com.velvabex.feed.di.repository.MediatorFactory;
import com.velvabex.feed.di.repository.ModelFactory;
import com.velvabex.feed.di.repository.PostV3DomainMapper;
import com.velvabex.feed.di.repository.PostV3EntityMapper;
import com.velvabex.feed.di.repository.PresenterFactory;
import com.velvabex.feed.di.repository.RepositoryFactory;
import com.velvabex.feed.mapping.show.EpisodeEntityMapper;
import com.velvabex.feed.mapping.show.FeedItemEntityMapper;
import com.velvabex.feed.mapping.show.ModerationRuleDtoMapper;
import com.velvabex.feed.mapping.show.NestedAdapterFactory;
import com.velvabex.feed.mapping.show.NestedBinderFactory;
import com.velvabex.feed.mapping.show.NestedCoreFactory;
import com.velvabex.feed.mapping.show.NestedCursorFactory;
import com.velvabex.feed.mapping.show.NestedGraphFactory;
import com.velvabex.feed.mapping.show.NestedHandleFactory;
import com.velvabex.feed.mapping.show.NestedIndexFactory;
import com.velvabex.feed.mapping.show.NestedLoaderFactory;
import com.velvabex.feed.mapping.show.NestedPairFactory;
import com.velvabex.feed.mapping.show.NestedQueueFactory;
import com.velvabex.feed.mapping.show.NestedRouterFactory;
import com.velvabex.feed.mapping.show.NestedSingleFactory;
import com.velvabex.feed.mapping.show.PostWithShowEntityMapper;
import com.velvabex.feed.mapping.show.ModerationRuleMapper;
import com.velvabex.feed.mapping.show.ShowEpisodeMapper;
import com.velvabex.feed.mapping.show.NestedProfileFactory;
import com.velvabex.feed.mapping.show.ShowInfoEntityMapper;
import com.velvabex.feed.mapping.show.ShowInfoMapper;
import com.velvabex.feed.di.store.FeedRefreshNotifier;
import com.velvabex.feed.di.store.StoreFactory;
import com.velvabex.feed.data.api.FeedApi;
import com.velvabex.feed.data.api.FeedCoordinatorFactory;
import com.velvabex.feed.data.api.FeedRemoteSource;
import com.velvabex.feed.di.presenter.FeedPresenterFactory;
import com.velvabex.feed.di.presenter.FeedRepositoryImpl;
import com.velvabex.feed.data.repository.LocalFeedDataStore;
import com.velvabex.feed.data.repository.RemoteFeedDataStore;
import com.velvabex.feed.data.repository.FeedViewFactory;
import com.velvabex.feed.data.repository.FeedViewModelFactory;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.profile.cache.ProfileCache;
import com.velvabex.profile.mapper.EpisodeProfileEntityMapper;
import com.velvabex.profile.mapper.ProfileFeedFactory;
import com.velvabex.profile.mapper.ProfileGalleryFactory;
import com.velvabex.profile.mapper.ProfileHeaderFactory;
import com.velvabex.profile.mapper.ProfileInfoMapperFactory;
import com.velvabex.profile.mapper.ProfilePresenterFactory;
import com.velvabex.profile.mapper.ProfileRepositoryFactory;
import com.velvabex.profile.mapper.ProfileStateFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every provider field below is assigned once, inside initialize. After that it is only read,
 * either by the accessors or by a factory that captured it.
 */
public final class DaggerFeedComponent implements FeedComponent2 {
  private Provider<PostProfileMapper> postAuthorMapperProvider;
  private Provider<EpisodeEntityMapper> episodeEntityMapperProvider;
  private Provider<ModerationRuleDtoMapper> moderationRuleDtoMapperProvider;
  private Provider<ShowInfoEntityMapper> showInfoEntityMapperProvider;
  private Provider<PostWithShowEntityMapper> postWithShowEntityMapperProvider;
  private Provider<EpisodeProfileEntityMapper> episodeProfileEntityMapperProvider;
  private Provider<FeedItemEntityMapper> feedItemEntityMapperProvider;
  private Provider<RemoteFeedDataStore> feedRemoteDataStoreProvider;
  private Provider<CommentWithIdMapper> commentWithIdMapperProvider;
  private Provider<FeedRepositoryImpl> feedRepositoryImplProvider;
  private Provider<FeedRepository> feedRepositoryProvider;
  private Provider<FeedRefreshNotifier> feedRefreshNotifierProvider;
  private Provider<Context> contextProvider;
  private Provider<FeedRoomDatabase> feedRoomDatabaseProvider;
  private Provider<PostV3DomainMapper> postV3DomainMapperProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<FeedRoomCache> feedRoomCacheProvider;
  private Provider<FeedCache> feedCacheProvider;
  private Provider<CommentEntityMapper> commentEntityMapperProvider;
  private Provider<CommentShortProfileMapper> commentShortProfileMapperProvider;
  private Provider<ShowEpisodeMapper> showEpisodeMapperProvider;
  private Provider<ModerationRuleMapper> showDetailsMapperProvider;
  private Provider<ShowInfoMapper> showInfoMapperProvider;
  /**
   * Fully qualified because there are two ShowPostMapper types. This feed.mapping.show one fills
   * FeedPresenterFactory's ShowPostMapper slot, while showPostMapperProvider holds the
   * feed.di.repository type that RemoteFeedDataStore takes.
   */
  private Provider<com.velvabex.feed.mapping.show.ShowPostMapper> postWithShowMapperProvider;
  private Provider<FeedItemMapper> feedItemMapperProvider;
  private Provider<NetworkStateProvider> networkStateProvider;
  private Provider<ProfileCache> profileCacheProvider;
  private Provider<LocalFeedDataStore> feedLocalDataStoreProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<FeedApi> feedApiProvider;
  private Provider<ApiErrorHandler> apiErrorHandlerProvider;
  private Provider<NetworkResponseHandler> networkResponseHandlerProvider;
  private Provider<FeedRemoteSource> feedRemoteSourceProvider;
  private Provider<EpisodeCommentMapper> episodeCommentMapperProvider;
  private Provider<TempleCommentMapper> templeCommentMapperProvider;
  private Provider<PostV3EntityMapper> postV3EntityMapperProvider;
  private Provider<com.velvabex.feed.di.repository.ShowPostMapper> showPostMapperProvider;

  /**
   * Private so that components come only from Builder.build(), which has already checked
   * coreDependencies; all wiring happens in this one call.
   */
  private DaggerFeedComponent(CoreDependencies coreDependencies) {
    initialize(coreDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures a field's value at that moment, so a provider must be assigned
   * before any line that passes it on. For example, moving feedCacheProvider after the
   * FeedViewFactory line would hand that factory null, which fails at its first get(). No get() is
   * called here, so objects are built lazily when an accessor is first used. The warnings are
   * suppressed for the raw Provider casts.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final CoreDependencies coreDependencies) {
    // The adapter asks CoreDependencies afresh on each get(); nothing in this class stores the
    // Context itself.
    this.contextProvider = new ContextProvider(coreDependencies);
    // Memoized: the FeedRoomCache built below and database() draw from this one provider, so they
    // see a single FeedRoomDatabase, created by whichever asks first.
    this.feedRoomDatabaseProvider = DoubleCheck.provider(FeedRoomDatabaseFactory.create(contextProvider));
    // Unscoped, so the feed room cache and the repository implementation each receive their own
    // PostV3DomainMapper.
    this.postV3DomainMapperProvider = PresenterFactory.create(ContainerCoordinatorFactory.getInstance(),
        FeedBucketFactory.create(),
        FeedLoaderFactory.create());
    this.appPreferencesProvider = new SchedulerProvider(coreDependencies);
    this.feedRoomCacheProvider = FeedRepositoryFactory.create(feedRoomDatabaseProvider, postV3DomainMapperProvider,
        appPreferencesProvider);
    // The raw cast lets the Provider<FeedRoomCache> serve as a Provider<FeedCache>. DoubleCheck
    // then keeps one cache, which the local store, the remote store and feedApi() all share. Pass
    // feedCacheProvider, not feedRoomCacheProvider, wherever that sharing matters.
    this.feedCacheProvider = DoubleCheck.provider((Provider) feedRoomCacheProvider);
    this.commentEntityMapperProvider = FeedMapperFactory.create(ProfileRepositoryFactory.create());
    // Fully qualified because this FeedViewFactory from feed.mapper builds a
    // CommentShortProfileMapper, unlike the imported data.repository FeedViewFactory that builds
    // the local store.
    this.commentShortProfileMapperProvider =
        com.velvabex.feed.mapper.FeedViewFactory.create(ProfileRepositoryFactory.create());
    this.showEpisodeMapperProvider = NestedProfileFactory.create(ProfileInfoMapperFactory.create(),
        ContainerCoordinatorFactory.getInstance());
    this.showDetailsMapperProvider =
        NestedCursorFactory.create(NestedQueueFactory.create());
    // Needs the two providers above to be assigned already; its result in turn feeds
    // postWithShowMapperProvider.
    this.showInfoMapperProvider = NestedBinderFactory.create(showEpisodeMapperProvider,
        showDetailsMapperProvider,
        ProfileRepositoryFactory.create());
    this.postWithShowMapperProvider = NestedPairFactory.create(ContainerCoordinatorFactory.getInstance(),
        FeedBucketFactory.create(),
        FeedLoaderFactory.create(),
        showInfoMapperProvider,
        ModelFactory.create());
    this.feedItemMapperProvider = FeedGraphFactory.create(postWithShowMapperProvider,
        FeedStoreFactory.create());
    this.networkStateProvider = new NetworkProvider(coreDependencies);
    this.profileCacheProvider = new ProfileProvider(coreDependencies);
    // Both caches are read for each new store. The FeedCache is the memoized one, while the
    // profile cache comes straight from CoreDependencies on each get().
    this.feedLocalDataStoreProvider = FeedViewFactory.create(feedCacheProvider, profileCacheProvider);
    this.retrofitProvider = new RetrofitProvider(coreDependencies);
    // Memoized, so every FeedRemoteSource built below reuses one FeedApi made from the Retrofit
    // that CoreDependencies returns.
    this.feedApiProvider =
        DoubleCheck.provider(FeedApiFactory.create(retrofitProvider));
    this.apiErrorHandlerProvider = new ErrorHandlerProvider(coreDependencies);
    this.networkResponseHandlerProvider =
        ServiceFactory.create(networkStateProvider, apiErrorHandlerProvider);
    // Unscoped: each get() gives a new FeedRemoteSource that holds the shared FeedApi and a
    // handler taken from networkResponseHandlerProvider at that moment.
    this.feedRemoteSourceProvider =
        FeedCoordinatorFactory.create(feedApiProvider, networkResponseHandlerProvider);
    this.episodeCommentMapperProvider = CommentPresenterFactory.create(ProfileStateFactory.create());
    this.templeCommentMapperProvider =
        CommentControllerFactory.create(ProfileStateFactory.create());
    this.postV3EntityMapperProvider = MediatorFactory.create(ContainerRouterFactory.getInstance(),
        FeedCursorFactory.create(),
        FeedHandleFactory.create());
    this.showPostMapperProvider = RepositoryFactory.create(NestedCoreFactory.create());
    // Fully qualified because this feed.mapper ProfileFeedFactory yields the PostProfileMapper for
    // RemoteFeedDataStore. The imported profile.mapper ProfileFeedFactory used further down yields
    // the EpisodeProfileEntityMapper instead.
    this.postAuthorMapperProvider = com.velvabex.feed.mapper.ProfileFeedFactory.create(ProfileStateFactory.create(),
        ProfileHeaderFactory.create());
    // The entity mapper chain depends on order. The episode and moderation-rule mappers feed the
    // show info mapper. That mapper, together with the PostV3 entity mapper, feeds the
    // post-with-show mapper, which in turn feeds the feed item mapper. Each one must be assigned
    // before its consumer.
    this.episodeEntityMapperProvider = NestedAdapterFactory.create(ContainerRouterFactory.getInstance());
    this.moderationRuleDtoMapperProvider = NestedSingleFactory.create(NestedIndexFactory.create());
    this.showInfoEntityMapperProvider =
        NestedLoaderFactory.create(episodeEntityMapperProvider, moderationRuleDtoMapperProvider);
    this.postWithShowEntityMapperProvider =
        NestedRouterFactory.create(postV3EntityMapperProvider, showInfoEntityMapperProvider);
    this.episodeProfileEntityMapperProvider = ProfileFeedFactory.create(ProfileStateFactory.create(),
        ProfileGalleryFactory.create());
    this.feedItemEntityMapperProvider =
        NestedGraphFactory.create(postWithShowEntityMapperProvider, NestedHandleFactory.create());
    // Slot ten, the ShortProfileApiToEntityMapper, is filled by ProfileStateFactory.create(); the
    // other slots are this component's providers in RemoteFeedDataStore order. Unscoped, so each
    // repository built gets its own remote store, though all of them share the memoized FeedCache.
    this.feedRemoteDataStoreProvider =
        FeedViewModelFactory.create(feedRemoteSourceProvider,
            feedCacheProvider,
            profileCacheProvider,
            episodeCommentMapperProvider,
            templeCommentMapperProvider,
            postV3EntityMapperProvider,
            showPostMapperProvider,
            postAuthorMapperProvider,
            episodeEntityMapperProvider,
            ProfileStateFactory.create(),
            postWithShowEntityMapperProvider,
            showInfoEntityMapperProvider,
            episodeProfileEntityMapperProvider,
            feedItemEntityMapperProvider);
    this.commentWithIdMapperProvider = FeedRouterFactory.create(ProfilePresenterFactory.create());
    // The thirteen arguments follow FeedPresenterFactory order. The CommentTreeBuilder slot
    // takes FeedItemFactory, and the PostProfileMapper slot takes ModelFactory.
    this.feedRepositoryImplProvider = FeedPresenterFactory.create(postV3DomainMapperProvider,
        commentEntityMapperProvider,
        commentShortProfileMapperProvider,
        FeedItemFactory.create(),
        ModelFactory.create(),
        postWithShowMapperProvider,
        feedItemMapperProvider,
        showEpisodeMapperProvider,
        networkStateProvider,
        feedLocalDataStoreProvider,
        feedRemoteDataStoreProvider,
        FeedCoreFactory.create(),
        commentWithIdMapperProvider);
    // Same raw-cast pattern as the feed cache: the implementation provider is exposed as
    // Provider<FeedRepository> and memoized.
    this.feedRepositoryProvider = DoubleCheck.provider((Provider) feedRepositoryImplProvider);
    // One notifier per component, so every caller of feedStore() gets the same
    // FeedRefreshNotifier.
    this.feedRefreshNotifierProvider = DoubleCheck.provider(StoreFactory.create());
    DoubleCheck.provider(feedRemoteSourceProvider);
  }

  @Override
  public FeedRepository feedRepository() {
    return feedRepositoryProvider.get();
  }

  @Override
  public FeedRefreshNotifier feedStore() {
    return feedRefreshNotifierProvider.get();
  }

  @Override
  public FeedRoomDatabase database() {
    return feedRoomDatabaseProvider.get();
  }

  @Override
  public FeedCache feedApi() {
    return feedCacheProvider.get();
  }

  /**
   * Each build() makes an independent component with its own memoized database, cache, repository
   * and notifier. Components built from one Builder share only the CoreDependencies.
   */
  public static final class Builder {
    private CoreDependencies coreDependencies;

    private Builder() {
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      // A null argument throws NullPointerException immediately; calling this again replaces the
      // earlier value.
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public FeedComponent2 build() {
      // Throws IllegalStateException if coreDependencies() was never called.
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new DaggerFeedComponent(coreDependencies);
    }
  }

  /**
   * Calls context() on every get() rather than caching the result; a null result throws
   * NullPointerException with the given message.
   */
  private static class ContextProvider implements Provider<Context> {
    private final CoreDependencies coreDependencies;

    ContextProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Context get() {
      Context provided = coreDependencies.context();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Adapts settings() to the AppPreferences that the feed room cache needs, with the same null
   * check and no caching.
   */
  private static class SchedulerProvider implements Provider<AppPreferences> {
    private final CoreDependencies coreDependencies;

    SchedulerProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public AppPreferences get() {
      AppPreferences provided = coreDependencies.settings();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Adapts profileApi() to the ProfileCache used by both feed data stores.
   */
  private static class ProfileProvider implements Provider<ProfileCache> {
    private final CoreDependencies coreDependencies;

    ProfileProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public ProfileCache get() {
      ProfileCache provided = coreDependencies.profileApi();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Adapts network() to NetworkStateProvider, which is used by the response handler and by the
   * repository directly.
   */
  private static class NetworkProvider implements Provider<NetworkStateProvider> {
    private final CoreDependencies coreDependencies;

    NetworkProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public NetworkStateProvider get() {
      NetworkStateProvider provided = coreDependencies.network();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Adapts retrofit(); only the memoized FeedApi provider reads it.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreDependencies coreDependencies;

    RetrofitProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Retrofit get() {
      Retrofit provided = coreDependencies.retrofit();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Adapts errorHandler() to the ApiErrorHandler used by the network response handler.
   */
  private static class ErrorHandlerProvider implements Provider<ApiErrorHandler> {
    private final CoreDependencies coreDependencies;

    ErrorHandlerProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public ApiErrorHandler get() {
      ApiErrorHandler provided = coreDependencies.errorHandler();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
