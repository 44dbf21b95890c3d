/*
 * Wires the profile feature's object graph from one CoreDependencies object and serves the
 * database, BalanceTimer, ProfileRepository and ProfileCache through ProfileComponent. The Builder
 * requires CoreDependencies, and the constructor runs initialize, which links providers into a
 * chain. Factories such as DatabaseFactory, UseCaseFactory and InteractorFactory only store their
 * providers, so those objects are made when a getter's get() walks down the chain. Seven nested
 * providers forward to CoreDependencies getters and reject null. Providers wrapped in DoubleCheck
 * keep one instance for the component's life, while the rest make a new object on each get().
 */
package com.velvabex.profile.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileCount;
import com.velvabex.profile.domain.usecase.GetProfileCountFactory;
import com.velvabex.profile.factory.BalanceTimer;
import com.velvabex.profile.factory.ProfileSourceFactory;
import com.velvabex.profile.factory.ReferralInfoStore;
import com.velvabex.profile.api.ProfileRemoteDataSource;
import com.velvabex.profile.api.ProfileService;
import com.velvabex.profile.api.RepositoryFactory;
import com.velvabex.profile.cache.ProfileCache;
import com.velvabex.profile.cache.ProfileDaoFactory;
import com.velvabex.profile.cache.RoomProfileCache;
import com.velvabex.profile.interactor.InteractorFactory;
import com.velvabex.profile.interactor.ProfileRepositoryImpl;
import com.velvabex.profile.data.repository.DataSourceFactory;
import com.velvabex.profile.data.repository.ProfileCacheRepository;
import com.velvabex.profile.data.repository.ProfileDataRepository;
import com.velvabex.profile.data.repository.UseCaseFactory;
import com.velvabex.profile.mapper.AuthenticationDomainMapper;
import com.velvabex.profile.mapper.CashoutOrderProfileMapper;
import com.velvabex.profile.mapper.NominationProfileEntityMapper;
import com.velvabex.profile.mapper.ProfileAnalyticsFactory;
import com.velvabex.profile.mapper.ProfileAvatarFactory;
import com.velvabex.profile.mapper.ProfileBadgeFactory;
import com.velvabex.profile.mapper.ProfileCoordinatorFactory;
import com.velvabex.profile.mapper.ProfileDataSourceFactory;
import com.velvabex.profile.mapper.ProfileEditFactory;
import com.velvabex.profile.factory.mapper.ProfileEditRequestMapperFactory;
import com.velvabex.profile.mapper.ProfileEntityMapper;
import com.velvabex.profile.mapper.CommunityProfileEntityMapper;
import com.velvabex.profile.mapper.ProfileFollowFactory;
import com.velvabex.profile.mapper.ProfileFollowMapper;
import com.velvabex.profile.mapper.ProfileHeaderFactory;
import com.velvabex.profile.mapper.ProfileHistoryFactory;
import com.velvabex.profile.mapper.ProfileInteractorFactory;
import com.velvabex.profile.mapper.ProfileMapper;
import com.velvabex.profile.mapper.ProfileMapperFactory;
import com.velvabex.profile.mapper.ProfileModelFactory;
import com.velvabex.profile.mapper.ProfileNetworkFactory;
import com.velvabex.profile.mapper.ProfileNotesFactory;
import com.velvabex.profile.mapper.ProfilePresenterFactory;
import com.velvabex.profile.mapper.ProfileRepositoryFactory;
import com.velvabex.profile.mapper.ProfileRouterFactory;
import com.velvabex.profile.mapper.ProfileScreenFactory;
import com.velvabex.profile.mapper.ProfileSettingsFactory;
import com.velvabex.profile.mapper.ProfileShareFactory;
import com.velvabex.profile.mapper.ProfileStateFactory;
import com.velvabex.profile.mapper.ProfileSyncFactory;
import com.velvabex.profile.mapper.ProfileTabFactory;
import com.velvabex.profile.mapper.ProfileUseCaseFactory;
import com.velvabex.profile.mapper.ProfileViewModelFactory;
import com.velvabex.profile.mapper.RecentTransferDaoFactory;
import com.velvabex.profile.mapper.RecentTransferRepositoryFactory;
import com.velvabex.profile.mapper.SelfProfileEntityMapper;
import com.velvabex.profile.factory.mapper.SessionMapperFactory;
import com.velvabex.profile.mapper.ShortProfileWithEmailMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in initialize need this suppression.
 */
@SuppressWarnings("unchecked")
public final class DaggerProfileComponent implements ProfileComponent {
    /**
     * Field names do not describe their types: apiProvider holds network state and
     * presenterProvider the ProfileDataRepository. Read the generic type before reusing a field.
     */
    private Provider<NetworkStateProvider> apiProvider;

    private Provider<Context> contextProvider;

    /**
     * This provider is wrapped in DoubleCheck, so there is one ProfileRoomDatabase per component,
     * and getDatabase and the DAO chain share it.
     */
    private Provider<ProfileRoomDatabase> databaseProvider;

    private Provider<AppPreferences> eventProvider;

    private Provider<RoomProfileCache> dataProvider;

    private Provider<ProfileCache> dataSourceProvider;

    /**
     * This provider is unscoped, so each get() builds a new ProfileCacheRepository, but every one
     * of them wraps the single cached ProfileCache from dataSourceProvider.
     */
    private Provider<ProfileCacheRepository> mapperProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ProfileService> repositoryProvider;

    private Provider<ApiErrorHandler> errorsProvider;

    private Provider<NetworkResponseHandler> clientProvider;

    private Provider<ProfileRemoteDataSource> sourceProvider;

    private Provider<NominationProfileEntityMapper> feedProvider;

    private Provider<CommunityProfileEntityMapper> limitProvider;

    private Provider<ProfileEntityMapper> sortProvider;

    private Provider<SelfProfileEntityMapper> useCaseProvider;

    private Provider<ProfileDataRepository> presenterProvider;

    private Provider<ProfileMapper> bannerProvider;

    private Provider<ProfileFollowMapper> rulesProvider;

    private Provider<ThreadExecutor> busProvider;

    private Provider<PostExecutionThread> baseProvider;

    private Provider<ReferralInfoStore> interactorProvider;

    private Provider<ShortProfileWithEmailMapper> trackerProvider;

    private Provider<CashoutOrderProfileMapper> schedulerProvider;

    private Provider<AuthenticationDomainMapper> policyProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryProvider;

    private Provider<ProfileRepository> repositoryImplProvider;

    private Provider<GetProfileCount> getProfileCountProvider;

    private Provider<BalanceTimer> balanceTimerProvider;

    private DaggerProfileComponent(CoreDependencies coreDependenciesParam) {
        initialize(coreDependenciesParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory stores the provider reference it is given, so a field must
     * be assigned before any later line passes it on. If a line moved above its inputs, it would
     * hand a null provider to a factory, and DatabaseFactory and RepositoryFactory would fail on
     * their first get() because they do no null check.
     */
    private void initialize(final CoreDependencies coreDependenciesParam) {
        this.apiProvider = new NetworkProvider(coreDependenciesParam);
        this.contextProvider = new ContextProvider(coreDependenciesParam);
        // The first get() calls ProfileModule.provideDatabase with the Context from
        // CoreDependencies, and DoubleCheck caches the result, so the database is built at most
        // once here.
        this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(contextProvider));
        this.eventProvider = new AppDepsProvider(coreDependenciesParam);
        // dataProvider itself is unscoped and is only read through dataSourceProvider below, which
        // is what makes the cache a single instance.
        this.dataProvider = ProfileDaoFactory.create(databaseProvider, eventProvider);
        // the implementation provider is exposed under its interface type
        this.dataSourceProvider = DoubleCheck.provider((Provider) dataProvider);
        this.mapperProvider = DataSourceFactory.create(dataSourceProvider);
        this.retrofitProvider = new RetrofitProvider(coreDependenciesParam);
        // The Retrofit-backed ProfileService is cached, so every ProfileRemoteDataSource built by
        // sourceProvider shares one service. clientProvider is not wrapped, so whatever
        // ServiceFactory returns is not cached here.
        this.repositoryProvider = DoubleCheck.provider(ProfileApiFactory.create(retrofitProvider));
        this.errorsProvider = new ErrorsProvider(coreDependenciesParam);
        this.clientProvider = ServiceFactory.create(apiProvider, errorsProvider);
        this.sourceProvider = RepositoryFactory.create(repositoryProvider, clientProvider);
        // These mapper providers are built from factory create() calls with no component state.
        // ProfileStateFactory and ProfileHeaderFactory are requested separately for each mapper.
        this.feedProvider = ProfileAvatarFactory.create(ProfileStateFactory.create(),
                ProfileHeaderFactory.create());
        this.limitProvider = ProfileSettingsFactory.create(ProfileStateFactory.create(),
                ProfileHeaderFactory.create(), ProfileUseCaseFactory.create(),
                ProfileDataSourceFactory.create());
        this.sortProvider = ProfileCoordinatorFactory.create(ProfileStateFactory.create(),
                ProfileHeaderFactory.create(), ProfileNotesFactory.create(), ProfileDataSourceFactory.create());
        // This line takes sortProvider as input, so sortProvider must be assigned first.
        this.useCaseProvider = ProfileScreenFactory.create(sortProvider, ProfileShareFactory.create(),
                ProfileModelFactory.create());
        // Arguments go into UseCaseFactory by position: the remote source, then the cache, then
        // ProfileRouterFactory's mapper, then feedProvider, limitProvider, sortProvider and
        // useCaseProvider. These last four fill its NominationProfileEntityMapper,
        // CommunityProfileEntityMapper, ProfileEntityMapper and SelfProfileEntityMapper slots in
        // that order.
        this.presenterProvider = UseCaseFactory.create(sourceProvider, dataSourceProvider,
                ProfileRouterFactory.create(), feedProvider, limitProvider, sortProvider, useCaseProvider);
        this.bannerProvider = ProfileInteractorFactory.create(ProfileAnalyticsFactory.create());
        this.rulesProvider = ProfileViewModelFactory.create(ProfileAnalyticsFactory.create());
        this.busProvider = new EventBusProvider(coreDependenciesParam);
        this.baseProvider = new BaseEventProvider(coreDependenciesParam);
        // This provider is cached with DoubleCheck, so every ProfileRepositoryImpl built by
        // InteractorFactory receives the same ReferralInfoStore.
        this.interactorProvider = DoubleCheck.provider(
                ProfileSourceFactory.create(presenterProvider, busProvider, baseProvider, apiProvider));
        // This is mapper.ProfileRepositoryFactory, a distinct class from the
        // factory.ProfileRepositoryFactory used for balanceTimerProvider below. The import covers
        // the mapper one, so the other is written with its package.
        this.trackerProvider = ProfileSyncFactory.create(ProfileRepositoryFactory.create());
        this.schedulerProvider = RecentTransferRepositoryFactory.create(ProfilePresenterFactory.create(),
                ProfileTabFactory.create());
        this.policyProvider = ProfileHistoryFactory.create(ProfileMapperFactory.create());
        // Eighteen providers go into InteractorFactory by position. Several slots are filled by
        // factories whose names differ from the slot's mapper type; for example,
        // RecentTransferDaoFactory fills the CreateCommunityAccountMapper slot. Match each
        // argument by position against InteractorFactory's constructor, not by name.
        this.profileRepositoryProvider = InteractorFactory.create(apiProvider, mapperProvider, presenterProvider,
                bannerProvider, rulesProvider, eventProvider, RecentTransferDaoFactory.create(),
                ProfileBadgeFactory.create(), ProfileFollowFactory.create(), ProfileEditFactory.create(),
                interactorProvider, trackerProvider, ProfileRepositoryFactory.create(),
                ProfileEditRequestMapperFactory.create(), ProfileNetworkFactory.create(), schedulerProvider, policyProvider,
                SessionMapperFactory.create());
        // Caching the ProfileRepositoryImpl means getRepository and getProfileCountProvider both
        // reach the same instance, and InteractorFactory.get runs at most once.
        this.repositoryImplProvider = DoubleCheck.provider((Provider) profileRepositoryProvider);
        // This provider is unscoped, so each GetProfileCount is new, though all of them wrap the
        // single cached repository.
        this.getProfileCountProvider = GetProfileCountFactory.create(repositoryImplProvider, busProvider,
                baseProvider);
        // The BalanceTimer is cached, so getDataSource returns the instance built on the first
        // call.
        this.balanceTimerProvider = DoubleCheck.provider(
                com.velvabex.profile.factory.ProfileRepositoryFactory.create(eventProvider, getProfileCountProvider));
    }

    @Override
    public ProfileRoomDatabase getDatabase() {
        return databaseProvider.get();
    }

    @Override
    public BalanceTimer getDataSource() {
        return balanceTimerProvider.get();
    }

    @Override
    public ProfileRepository getRepository() {
        return repositoryImplProvider.get();
    }

    /**
     * Returns the cached ProfileCache, which is the same object inside every
     * ProfileCacheRepository and ProfileDataRepository this component builds.
     */
    @Override
    public ProfileCache getProfileApi() {
        return dataSourceProvider.get();
    }

    /**
     * Only CoreDependencies is needed. The setter rejects null at once, and build() throws an
     * IllegalStateException if the setter was never called.
     */
    public static final class Builder {
        private CoreDependencies coreDependencies;

        private Builder() {
        }

        public Builder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public ProfileComponent build() {
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            // Construction runs initialize immediately, so the whole provider graph is wired
            // before build() returns.
            return new DaggerProfileComponent(coreDependencies);
        }
    }

    /**
     * Each of the seven nested providers below stores the CoreDependencies and calls one of its
     * getters afresh on every get(). None of them caches, so caching happens only where initialize
     * wraps a provider in DoubleCheck.
     */
    private static class NetworkProvider implements Provider<NetworkStateProvider> {
        private final CoreDependencies coreDependencies;

        NetworkProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public NetworkStateProvider get() {
            // A null from CoreDependencies becomes a NullPointerException with this message,
            // thrown from whichever get() needed the value.
            NetworkStateProvider provider = coreDependencies.getNetworkStatus();
            return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final CoreDependencies coreDependencies;

        ContextProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public Context get() {
            Context provider = coreDependencies.getContext();
            return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppDepsProvider implements Provider<AppPreferences> {
        private final CoreDependencies coreDependencies;

        AppDepsProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public AppPreferences get() {
            AppPreferences provider = coreDependencies.getAnalytics();
            return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final CoreDependencies coreDependencies;

        RetrofitProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public Retrofit get() {
            Retrofit provider = coreDependencies.getRetrofit();
            return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorsProvider implements Provider<ApiErrorHandler> {
        private final CoreDependencies coreDependencies;

        ErrorsProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public ApiErrorHandler get() {
            ApiErrorHandler provider = coreDependencies.getErrorHandler();
            return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ThreadExecutor that is passed as busProvider to ProfileSourceFactory and
     * GetProfileCountFactory.
     */
    private static class EventBusProvider implements Provider<ThreadExecutor> {
        private final CoreDependencies coreDependencies;

        EventBusProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor provider = coreDependencies.getThreadExecutor();
            return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PostExecutionThread that is passed alongside it as baseProvider.
     */
    private static class BaseEventProvider implements Provider<PostExecutionThread> {
        private final CoreDependencies coreDependencies;

        BaseEventProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread provider = coreDependencies.getPostExecutionThread();
            return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        }
    }
}
