/*
 * Wires the achievements object graph from one AchievementsDependencies object and exposes a
 * single AchievementsRepository. All providers are built once in initialize, in an order where
 * each provider exists before those that take it. DoubleCheck wraps the database, DAO, service,
 * remote API and repository providers, so each of those is created once per component; the cache
 * and remote repository providers build new objects on each request. The four nested provider
 * classes read context, Retrofit, network state and error handler from the dependencies lazily and
 * reject nulls.
 */
package com.velvabex.achievements.di;

import android.content.Context;

import com.velvabex.achievements.core.defaults.DefaultsFactory;
import com.velvabex.achievements.core.defaults.SettingsFactory;
import com.velvabex.achievements.core.factory.AchievementsCacheRepository;
import com.velvabex.achievements.core.factory.AchievementsRemoteRepository;
import com.velvabex.achievements.core.factory.ProgressProviderFactory;
import com.velvabex.achievements.core.factory.ServiceProviderFactory;
import com.velvabex.achievements.core.local.AchievementDaoFactory;
import com.velvabex.achievements.core.local.AchievementsDao;
import com.velvabex.achievements.core.local.AchievementsRoomStore;
import com.velvabex.achievements.core.network.api.AchievementsApi;
import com.velvabex.achievements.core.network.api.AchievementsApiImpl;
import com.velvabex.achievements.core.network.api.AchievementsService;
import com.velvabex.achievements.core.network.api.RemoteSourceFactory;
import com.velvabex.achievements.data.cache.db.AchievementsRoomDatabase;
import com.velvabex.achievements.cache.AchievementsCacheFactory;
import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.achievements.cache.AchievementsRepositoryImpl;
import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAchievementsComponent implements AchievementsComponent {
  private Provider<ApiErrorHandler> errorsProvider;

  private Provider<NetworkStateProvider> networkConfigProvider;

  private Provider<NetworkResponseHandler> networkClientProvider;

  private Provider<Context> contextProvider;

  private Provider<AchievementsRoomDatabase> databaseProvider;

  private Provider<AchievementsRoomStore> localSourceProvider;

  private Provider<AchievementsDao> cacheRepositoryProvider;

  private Provider<AchievementsCacheRepository> useCaseProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AchievementsService> apiProvider;

  private Provider<AchievementsApiImpl> remoteSourceProvider;

  private Provider<AchievementsApi> remoteRepositoryProvider;

  private Provider<AchievementsRemoteRepository> mapperProvider;

  private Provider<AchievementsRepositoryImpl> coordinatorFactory;

  private Provider<AchievementsRepository> coordinatorProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked that the
   * dependencies are set.
   */
  private DaggerAchievementsComponent(AchievementsDependencies componentDependencies) {
    initialize(componentDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts at the DoubleCheck calls let a provider declared with one type be
   * stored under another, such as AchievementsRoomStore as AchievementsDao; the unchecked warning
   * is silenced for those casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AchievementsDependencies componentDependencies) {
    this.contextProvider = new ContextProvider(componentDependencies);
    // Memoized, so every DAO request shares one database built from the first Context read.
    this.databaseProvider = DoubleCheck.provider(DatabaseProviderFactory.create(contextProvider));
    this.localSourceProvider = AchievementDaoFactory.create(databaseProvider);
    // Wrapping the DAO once here means the cache repository and the remote repository below both
    // receive the same DAO object.
    this.cacheRepositoryProvider = DoubleCheck.provider((Provider)localSourceProvider);
    this.useCaseProvider = ServiceProviderFactory.create(cacheRepositoryProvider, SettingsFactory.create());
    this.retrofitProvider = new RetrofitProvider(componentDependencies);
    // Memoized, so getRetrofit is called and the service built only on the first request.
    this.apiProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
    this.networkConfigProvider = new NetworkConfigProvider(componentDependencies);
    this.errorsProvider = new ErrorsProvider(componentDependencies);
    this.networkClientProvider = ServiceFactory.create(networkConfigProvider, errorsProvider);
    this.remoteSourceProvider = RemoteSourceFactory.create(apiProvider, networkClientProvider);
    // Memoizing here rather than at remoteSourceProvider makes one AchievementsApiImpl serve as
    // the AchievementsApi for the whole component.
    this.remoteRepositoryProvider = DoubleCheck.provider((Provider)remoteSourceProvider);
    // cacheRepositoryProvider is passed again so the remote repository shares its DAO with the
    // cache repository.
    this.mapperProvider = ProgressProviderFactory.create(remoteRepositoryProvider, cacheRepositoryProvider, DefaultsFactory.create());
    this.coordinatorFactory = AchievementsCacheFactory.create(useCaseProvider, mapperProvider);
    // Outermost memoization: the first provideAchievementsRepository call builds the whole chain,
    // and later calls return that same repository.
    this.coordinatorProvider = DoubleCheck.provider((Provider)coordinatorFactory);
  }

  @Override
  public AchievementsRepository provideAchievementsRepository() {
    // Example: two calls return the same object, and the database, DAO and service are each
    // created at most once between them.
    return coordinatorProvider.get();
  }

  public static final class Builder {
    private AchievementsDependencies component;

    private Builder() {
    }

    /**
     * Throws if setComponent was never called, so a component never starts without its
     * dependencies.
     */
    public AchievementsComponent build() {
      Preconditions.checkBuilderRequirement(component, AchievementsDependencies.class);
      return new DaggerAchievementsComponent(component);
    }

    /**
     * Null is rejected at once; a second call replaces the earlier value.
     */
    public Builder setComponent(AchievementsDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Reads the error handler from the dependencies on each get and throws on null; the three
   * classes below follow the same pattern for network state, Retrofit and Context.
   */
  private static class ErrorsProvider implements Provider<ApiErrorHandler> {
    private final AchievementsDependencies componentDependencies;

    ErrorsProvider(AchievementsDependencies componentDependencies) {
      this.componentDependencies = componentDependencies;
    }

    @Override
    public ApiErrorHandler get() {
      return Preconditions.checkNotNull(componentDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkConfigProvider implements Provider<NetworkStateProvider> {
    private final AchievementsDependencies componentDependencies;

    NetworkConfigProvider(AchievementsDependencies componentDependencies) {
      this.componentDependencies = componentDependencies;
    }

    @Override
    public NetworkStateProvider get() {
      return Preconditions.checkNotNull(componentDependencies.getNetworkStateProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AchievementsDependencies componentDependencies;

    RetrofitProvider(AchievementsDependencies componentDependencies) {
      this.componentDependencies = componentDependencies;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(componentDependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AchievementsDependencies componentDependencies;

    ContextProvider(AchievementsDependencies componentDependencies) {
      this.componentDependencies = componentDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(componentDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
