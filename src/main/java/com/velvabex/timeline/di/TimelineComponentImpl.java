/*
 * Builds the timeline object graph from one CoreDependencies object and exposes the Room database
 * and the TimelineRepository. initialize links providers in dependency order, each one taking
 * providers created before it, and the factories shown here resolve their inputs only inside their
 * own get(). Providers wrapped in DoubleCheck.provider create their object once and then reuse it
 * for this component's life, while unwrapped ones build a fresh object on each request. The nested
 * providers at the bottom forward to CoreDependencies on every get() and reject null.
 */
package com.velvabex.timeline.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.profile.mapper.ProfileAnalyticsFactory;
import com.velvabex.profile.mapper.ProfileInteractorFactory;
import com.velvabex.profile.mapper.ProfileMapper;
import com.velvabex.profile.mapper.ProfileRouterFactory;
import com.velvabex.timeline.contract.TimelineRepository;
import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase;
import com.velvabex.timeline.cache.TimelineDaoFactory;
import com.velvabex.timeline.cache.TimelineEventStore;
import com.velvabex.timeline.cache.TimelineEventStoreImpl;
import com.velvabex.timeline.feed.provider.FeedApiFactory;
import com.velvabex.timeline.feed.provider.FeedRemoteSourceFactory;
import com.velvabex.timeline.feed.provider.FeedStoreFactory;
import com.velvabex.timeline.feed.provider.PostCacheFactory;
import com.velvabex.timeline.feed.provider.PostRepositoryFactory;
import com.velvabex.timeline.feed.provider.TimelineEventApiMapper;
import com.velvabex.timeline.feed.provider.TimelineEventDomainMapper;
import com.velvabex.timeline.feed.provider.TimelineUseCaseFactory;
import com.velvabex.timeline.feed.provider.VerifyRequestMapper;
import com.velvabex.timeline.feed.repository.FeedRepositoryFactory;
import com.velvabex.timeline.feed.repository.TimelineRemoteRepository;
import com.velvabex.timeline.feed.repository.TimelineRemoteRepositoryImpl;
import com.velvabex.timeline.feed.repository.TimelineService;
import com.velvabex.timeline.feed.usecase.TimelineInteractorFactory;
import com.velvabex.timeline.feed.usecase.TimelineRepositoryImpl;
import com.velvabex.timeline.feed.usecase.loader.TimelineControllerFactory;
import com.velvabex.timeline.feed.usecase.loader.TimelineDataSourceFactory;
import com.velvabex.timeline.feed.usecase.loader.TimelineDataStoreFactory;
import com.velvabex.timeline.feed.usecase.loader.TimelineLoaderFactory;
import com.velvabex.timeline.feed.usecase.loader.TimelineLocalDataStore;
import com.velvabex.timeline.feed.usecase.loader.TimelineRemoteDataStore;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TimelineComponentImpl implements TimelineComponent {
    private Provider<Context> contextProvider;

    private Provider<TimelineRoomDatabase> databaseProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<TimelineService> feedServiceProvider;

    private Provider<ApiErrorHandler> errorHandlerProvider;

    private Provider<TimelineRemoteRepositoryImpl> feedRepositoryProvider;

    /**
     * Cached view of feedRepositoryProvider, typed as the interface. TimelineDataSourceFactory
     * reads this one, so all remote data stores share a single remote repository.
     */
    private Provider<TimelineRemoteRepository> repositoryProvider;

    private Provider<TimelineEventStoreImpl> daoProvider;

    /**
     * Cached TimelineEventStore handed to both the remote and the local data store factories, so
     * both stores hold the same event store instance.
     */
    private Provider<TimelineEventStore> localSourceProvider;

    private Provider<AppPreferences> resourceProvider;

    private Provider<ProfileMapper> profileProvider;

    private Provider<VerifyRequestMapper> timelineUseCaseProvider;

    private Provider<TimelineEventApiMapper> remoteSourceProvider;

    private Provider<TimelineRemoteDataStore> remoteDataSourceProvider;

    private Provider<TimelineLocalDataStore> loaderProvider;

    private Provider<NetworkStateProvider> networkProvider;

    private Provider<TimelineDataStoreFactory> controllerProvider;

    private Provider<TimelineEventDomainMapper> postRepositoryProvider;

    private Provider<TimelineRepositoryImpl> interactorProvider;

    private Provider<TimelineRepository> featureProvider;

    /**
     * Private, so instances come from TimelineComponentBuilder.build(), which has already checked
     * that coreDependencies is not null.
     */
    private TimelineComponentImpl(CoreDependencies coreDependencies) {
        initialize(coreDependencies);
    }

    public static TimelineComponentBuilder builder() {
        return new TimelineComponentBuilder();
    }

    /**
     * Order matters because each field is read by later lines. A line moved above the provider it
     * uses would pass null into a factory, and that would fail only later, when get() runs. The
     * unchecked casts let DoubleCheck.provider cache an implementation provider while the field is
     * typed by its interface.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreDependencies coreDependencies) {
        this.contextProvider = new ContextProvider(coreDependencies);
        // Cached, so getDatabase and the DAO path behind daoProvider share one
        // TimelineRoomDatabase.
        this.databaseProvider = DoubleCheck.provider(TimelineDatabaseFactory.create(contextProvider));
        this.retrofitProvider = new RetrofitProvider(coreDependencies);
        // Cached, so every remote repository uses one TimelineService, built from the Retrofit on
        // first use.
        this.feedServiceProvider = DoubleCheck.provider(FeedServiceFactory.create(retrofitProvider));
        this.errorHandlerProvider = new ErrorHandlerProvider(coreDependencies);
        this.feedRepositoryProvider = FeedRepositoryFactory.create(feedServiceProvider, errorHandlerProvider);
        // feedRepositoryProvider alone would build a new TimelineRemoteRepositoryImpl for each
        // request; this wrapper makes it the shared one.
        this.repositoryProvider = DoubleCheck.provider((Provider) feedRepositoryProvider);
        this.daoProvider = TimelineDaoFactory.create(databaseProvider);
        // daoProvider itself is unscoped; only this cached wrapper is handed on to the data store
        // factories.
        this.localSourceProvider = DoubleCheck.provider((Provider) daoProvider);
        this.resourceProvider = new ResourceProvider(coreDependencies);
        this.profileProvider = ProfileInteractorFactory.create(ProfileAnalyticsFactory.create());
        this.timelineUseCaseProvider = TimelineUseCaseFactory.create(ProfileRouterFactory.create(), profileProvider);
        // FeedApiFactory.getInstance() is one shared factory, but it makes a new
        // EventGeneralMapper on each get(), so each TimelineEventApiMapper gets its own.
        this.remoteSourceProvider = FeedRemoteSourceFactory.create(FeedApiFactory.getInstance());
        // Combines the cached repository and event store with unscoped mappers, so separate remote
        // stores differ only in their mapper objects.
        this.remoteDataSourceProvider = TimelineDataSourceFactory.create(repositoryProvider, localSourceProvider, resourceProvider, timelineUseCaseProvider, remoteSourceProvider);
        this.loaderProvider = TimelineLoaderFactory.create(localSourceProvider, resourceProvider);
        this.networkProvider = new NetworkApiProvider(coreDependencies);
        // TimelineControllerFactory wraps the two store providers in Lazy, so the stores are built
        // only when first needed, while networkProvider is resolved as soon as the controller is
        // made.
        this.controllerProvider = TimelineControllerFactory.create(remoteDataSourceProvider, loaderProvider,
        networkProvider);
        // Same pattern as the feed API mapper: each TimelineEventDomainMapper gets a new
        // EventGeneralDomainMapper.
        this.postRepositoryProvider = PostRepositoryFactory.create(PostCacheFactory.getInstance());
        this.interactorProvider = TimelineInteractorFactory.create(controllerProvider, postRepositoryProvider,
        FeedStoreFactory.getInstance());
        // Caches the first TimelineRepositoryImpl, so getTimelineRepository returns that same
        // object on every later call and the chain beneath it is built once through this path.
        this.featureProvider = DoubleCheck.provider((Provider) interactorProvider);
    }

    /**
     * The first call builds the database from the Context in CoreDependencies, and later calls
     * return the cached instance.
     */
    @Override
    public TimelineRoomDatabase getDatabase() {
        return databaseProvider.get();
    }

    @Override
    public TimelineRepository getTimelineRepository() {
        return featureProvider.get();
    }

    /**
     * Holds the one required CoreDependencies. setComponent rejects null at once, and build()
     * throws IllegalStateException if setComponent was never called.
     */
    public static final class TimelineComponentBuilder {
        private CoreDependencies component;

        private TimelineComponentBuilder() {
        }

        public TimelineComponentBuilder setComponent(CoreDependencies component) {
            this.component = checkNotNull(component);
            return this;
        }

        public TimelineComponent build() {
            checkBuilderRequirement(component, CoreDependencies.class);
            return new TimelineComponentImpl(component);
        }
    }

    /**
     * Forwards on every get() with no cache of its own. Only databaseProvider uses it, and that
     * provider's cache means this runs once for the database.
     */
    private static class ContextProvider implements Provider<Context> {
        private final CoreDependencies coreDependencies;

        ContextProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public Context get() {
            return checkNotNull(coreDependencies.getContext(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read when feedServiceProvider first builds the TimelineService; because that service is
     * cached, later requests do not reach here through it.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final CoreDependencies coreDependencies;

        RetrofitProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public Retrofit get() {
            return checkNotNull(coreDependencies.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read each time a TimelineRemoteRepositoryImpl is built. repositoryProvider caches that
     * repository, so this happens once along that path.
     */
    private static class ErrorHandlerProvider implements Provider<ApiErrorHandler> {
        private final CoreDependencies coreDependencies;

        ErrorHandlerProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public ApiErrorHandler get() {
            return checkNotNull(coreDependencies.getErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both the remote and the local data store factories, and each store creation calls this
     * get() again.
     */
    private static class ResourceProvider implements Provider<AppPreferences> {
        private final CoreDependencies coreDependencies;

        ResourceProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public AppPreferences get() {
            return checkNotNull(coreDependencies.getPreferenceUtils(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Called as soon as TimelineControllerFactory.get() runs, unlike the two store providers,
     * which it receives lazily.
     */
    private static class NetworkApiProvider implements Provider<NetworkStateProvider> {
        private final CoreDependencies coreDependencies;

        NetworkApiProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public NetworkStateProvider get() {
            return checkNotNull(coreDependencies.getNetworkHandler(),
                "Cannot return null from a non-@Nullable component method");
        }
    }
}
