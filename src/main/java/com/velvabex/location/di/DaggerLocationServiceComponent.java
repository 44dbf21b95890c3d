/*
 * Dagger component that injects LocationService and PeriodicLocationWorker from a single
 * ContextDependencies object. initialize builds the provider graph once. The context feeds three
 * source factories, a selector built from them, and a database. The selector yields the
 * LocationProvider, the database yields the cache, and the cache plus a config yields the
 * repository. DoubleCheck wraps the LocationProvider, database, cache and repository so that each
 * is created once per component, while the use cases and thread executor are fetched anew on every
 * injection.
 */
package com.velvabex.location.di;

import android.content.Context;

import com.velvabex.geo.usecase.GetLocationUseCase;
import com.velvabex.geo.usecase.SendLocationUseCase;
import com.velvabex.location.data.cache.db.LocationDatabase;
import com.velvabex.location.provider.LocationSource;
import com.velvabex.location.provider2.ContextBoundFactory;
import com.velvabex.location.provider2.ContextFactory;
import com.velvabex.location.provider2.FusedLocationProvider;
import com.velvabex.location.provider2.NetworkLocationProvider;
import com.velvabex.location.provider3.LocationProvider;
import com.velvabex.location.provider.select.PlayServicesChecker;
import com.velvabex.location.provider.select.ProviderSelector;
import com.velvabex.location.provider.select.UseCaseContextFactory;
import com.velvabex.location.provider.select.UseCaseFactory;
import com.velvabex.location.service.LocationService;
import com.velvabex.location.service.LocationServiceMembersInjector;
import com.velvabex.location.service.PeriodicLocationWorker;
import com.velvabex.location.service.PeriodicLocationWorkerMembersInjector;
import com.velvabex.location.cache.LocationCache;
import com.velvabex.location.cache.LocationCacheImpl;
import com.velvabex.location.cache.LocationDaoFactory;
import com.velvabex.location.config.LocationConfigFactory;
import com.velvabex.location.repository.LocationRepository;
import com.velvabex.location.repository.LocationRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationServiceComponent implements LocationServiceComponent {
  /**
   * Kept after construction because the use-case builders and inject methods read the executors
   * and repository from it on each call, not through providers.
   */
  private final ContextDependencies component;

  private Provider<Context> contextProvider;

  private Provider<ProviderSelector> locationApiProvider;

  private Provider<PlayServicesChecker> remoteSourceProvider;

  private Provider<FusedLocationProvider> localSourceProvider;

  private Provider<NetworkLocationProvider> dataSourceProvider;

  private Provider<LocationProvider> repositoryProvider;

  private Provider<LocationDatabase> databaseProvider;

  private Provider<LocationCacheImpl> daoProvider;

  private Provider<LocationCache> localSourceImplProvider;

  private Provider<LocationRepository> useCaseProvider;

  private Provider<LocationSource> analyticsProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh GetLocationUseCase on each call, so every injected instance gets its own. A null
   * from any of the three getters throws NullPointerException.
   */
  private GetLocationUseCase createBaseComponent() {
    return new GetLocationUseCase(Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also builds a new SendLocationUseCase per call from the same three getters, with the same
   * null checks.
   */
  private SendLocationUseCase createCoreComponent() {
    return new SendLocationUseCase(Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private DaggerLocationServiceComponent(ContextDependencies builder) {
    this.component = builder;
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextDependencies builder) {
    // Order matters here: each factory captures the providers assigned before it, so moving a line
    // earlier would hand a null provider to that factory.
    this.contextProvider = new ContextProvider(builder);
    this.remoteSourceProvider = UseCaseContextFactory.create(contextProvider);
    this.localSourceProvider = ContextFactory.create(contextProvider);
    this.dataSourceProvider = ContextBoundFactory.create(contextProvider);
    this.locationApiProvider = UseCaseFactory.create(remoteSourceProvider, localSourceProvider, dataSourceProvider);
    // DoubleCheck memoizes the first get, so the selector chain above is used at most once per
    // component to make the LocationProvider, however the factories beneath it behave.
    this.repositoryProvider = DoubleCheck.provider(RepositoryProviderFactory.create(locationApiProvider));
    // The database is memoized too, so LocationDaoFactory below always sees the same
    // LocationDatabase instance.
    this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(contextProvider));
    this.daoProvider = LocationDaoFactory.create(databaseProvider);
    // Implementation providers are bound to their interface types.
    this.localSourceImplProvider = DoubleCheck.provider((Provider) daoProvider);
    // LocationRepositoryFactory gets the memoized cache and a config factory; the DoubleCheck on
    // the next line keeps one repository, which is exposed as LocationSource.
    this.useCaseProvider = LocationRepositoryFactory.create(localSourceImplProvider, LocationConfigFactory.create());
    this.analyticsProvider = DoubleCheck.provider((Provider) useCaseProvider);
  }

  private LocationService injectLocationService(LocationService instance) {
    // The two singletons come from the memoized providers, while both use cases are built fresh
    // here; the thread executor is read from the dependencies again and null-checked.
    LocationServiceMembersInjector.injectLocationProvider(instance, repositoryProvider.get());
    LocationServiceMembersInjector.injectLocationRepository(instance, analyticsProvider.get());
    LocationServiceMembersInjector.injectSendLocationUseCase(instance, createCoreComponent());
    LocationServiceMembersInjector.injectGetLocationUseCase(instance, createBaseComponent());
    LocationServiceMembersInjector.injectThreadExecutor(instance, Preconditions.checkNotNull(component.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PeriodicLocationWorker injectPeriodicLocationWorker(PeriodicLocationWorker instance) {
    // The worker gets the same memoized repository and LocationProvider as the service, but it
    // gets only a new SendLocationUseCase and no GetLocationUseCase.
    PeriodicLocationWorkerMembersInjector.injectLocationRepository(instance, analyticsProvider.get());
    PeriodicLocationWorkerMembersInjector.injectLocationProvider(instance, repositoryProvider.get());
    PeriodicLocationWorkerMembersInjector.injectSendLocationUseCase(instance, createCoreComponent());
    PeriodicLocationWorkerMembersInjector.injectThreadExecutor(instance, Preconditions.checkNotNull(component.getDispatcherProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectService(LocationService locationService) {
    // Fields are set in place on the passed instance; the returned value is that same object and
    // is discarded.
    injectLocationService(locationService);
  }

  @Override
  public void injectWorker(PeriodicLocationWorker worker) {
    injectPeriodicLocationWorker(worker);
  }

  public static final class Builder {
    private ContextDependencies component;

    private Builder() {
    }

    public Builder setComponent(ContextDependencies component) {
      // Null is rejected here, and build throws IllegalStateException if setComponent was never
      // called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public LocationServiceComponent build() {
      Preconditions.checkBuilderRequirement(component, ContextDependencies.class);
      return new DaggerLocationServiceComponent(component);
    }
  }

  /**
   * Adapts the dependency getter to a Provider so the factories can fetch the context lazily; each
   * get calls getContext again and throws on null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ContextDependencies component;

    ContextProvider(ContextDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
