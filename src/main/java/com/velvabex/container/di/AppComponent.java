/*
 * Wires the container feature's objects from a single CoreDependencies and exposes two entry
 * points, the ContainerCache and the ContainerRepository. Five nested providers pull Retrofit,
 * network state, the error handler, preferences and RxSchedulers out of CoreDependencies.
 * initialize chains them through the factories into the Retrofit service, the network response
 * handler, ContainerApiImpl, the mapper types, ContainerRepositoryImpl and finally ContainerCache.
 * The constructor is private, so the only way in is AppComponentBuilder, which must be given
 * CoreDependencies before build.
 */
package com.velvabex.container.di;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.cache2.PresenterFactory;
import com.velvabex.container.factory.ContainerAdapterFactory;
import com.velvabex.container.factory.ContainerControllerFactory;
import com.velvabex.container.factory.ContainerInteractorFactory;
import com.velvabex.container.factory.ContainerLauncherFactory;
import com.velvabex.container.factory.ContainerLoggerFactory;
import com.velvabex.container.factory.ContainerPresenterFactory;
import com.velvabex.container.factory.ContainerRepositoryFactory;
import com.velvabex.container.factory.ContainerSettingsFactory;
import com.velvabex.container.factory.ContainerStateFactory;
import com.velvabex.container.factory.ContainerStatisticMapper;
import com.velvabex.container.factory.ContainerStatisticsResponseMapper;
import com.velvabex.container.factory.ContainerTrackerFactory;
import com.velvabex.container.factory.ContainerViewModelFactory;
import com.velvabex.container.factory.MasterProfileMapper;
import com.velvabex.container.factory.MasterProfileV3Mapper;
import com.velvabex.container.factory.ShortProfileBalanceMapper;
import com.velvabex.container.interactor.ContainerRepositoryImpl;
import com.velvabex.container.interactor.InteractorFactory;
import com.velvabex.container.repository.ContainerApi;
import com.velvabex.container.repository.ContainerApiImpl;
import com.velvabex.container.repository.ContainerService;
import com.velvabex.container.repository.RepositoryFactory;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.profile.mapper.ProfilePresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponent implements ContainerComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<ContainerService> apiServiceProvider;

  private Provider<NetworkStateProvider> networkProvider;

  private Provider<ApiErrorHandler> errorHandlerProvider;

  private Provider<NetworkResponseHandler> networkClientProvider;

  private Provider<ContainerApiImpl> repositoryProvider;

  private Provider<ContainerApi> apiRepositoryProvider;

  private Provider<MasterProfileMapper> localSourceProvider;

  private Provider<ShortProfileBalanceMapper> converterProvider;

  private Provider<MasterProfileV3Mapper> settingsProvider;

  private Provider<ContainerStatisticsResponseMapper> remoteSourceProvider;

  private Provider<ContainerStatisticMapper> cacheProvider;

  private Provider<AppPreferences> settingsProviderImpl;

  private Provider<ContainerRepositoryImpl> interactorProvider;

  private Provider<RxSchedulers> resourcesProviderImpl;

  private Provider<ContainerCache> presenterProvider;

  /**
   * Because presenterProvider is wrapped in DoubleCheck, repeated calls return the same
   * ContainerCache for the life of this component.
   */
  @Override
  public ContainerCache getContainerStorage() {
    return presenterProvider.get();
  }

  /**
   * Returns the memoized ContainerRepositoryImpl, the very instance the ContainerCache was built
   * with, because presenterProvider draws from interactorProvider.
   */
  @Override
  public ContainerRepository getContainerRepository() {
    return interactorProvider.get();
  }

  private AppComponent(CoreDependencies component) {
    initialize(component);
  }

  /**
   * Order matters: each provider here is built from fields set on earlier lines, and a field read
   * before its assignment is still null, so moving a line up would hand a null provider to a
   * factory and fail only when get() is later called.
   */
  private void initialize(final CoreDependencies component) {
    this.retrofitProvider = new RetrofitProvider(component);
    // DoubleCheck memoizes, so the ContainerService is created once per component on the first
    // request and reused afterwards.
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
    this.networkProvider = new NetworkProvider(component);
    this.errorHandlerProvider = new ErrorHandlerProvider(component);
    this.networkClientProvider = ServiceFactory.create(networkProvider, errorHandlerProvider);
    this.repositoryProvider = RepositoryFactory.create(apiServiceProvider, networkClientProvider);
    // The raw cast lets the ContainerApiImpl provider serve where InteractorFactory expects a
    // Provider<ContainerApi>; the DoubleCheck wrapper keeps one ContainerApiImpl per component.
    this.apiRepositoryProvider = DoubleCheck.provider((Provider) repositoryProvider);
    // The mapper providers set from here to the cacheProvider line are not wrapped in DoubleCheck,
    // so whether they share instances depends only on the factories they come from.
    this.localSourceProvider = ContainerViewModelFactory.create(ContainerLauncherFactory.getInstance(), ContainerPresenterFactory.getInstance(), ContainerTrackerFactory.getInstance(), ContainerLoggerFactory.getInstance());
    this.converterProvider = ContainerSettingsFactory.create(ProfilePresenterFactory.create());
    this.settingsProvider = ContainerRepositoryFactory.create(converterProvider);
    this.remoteSourceProvider = ContainerInteractorFactory.create(localSourceProvider);
    this.cacheProvider = ContainerAdapterFactory.create(localSourceProvider);
    this.settingsProviderImpl = new SettingsProvider(component);
    // Memoized so that getContainerRepository and the ContainerCache share one
    // ContainerRepositoryImpl; the arguments follow the order of InteractorFactory's constructor
    // parameters, repository first and validator last.
    this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(apiRepositoryProvider, ContainerStateFactory.getInstance(), localSourceProvider, settingsProvider, remoteSourceProvider, cacheProvider, settingsProviderImpl, ContainerControllerFactory.getInstance()));
    this.resourcesProviderImpl = new ResourcesProvider(component);
    // The raw cast passes the ContainerRepositoryImpl provider where a
    // Provider<ContainerRepository> is expected; getContainerRepository already returns that impl
    // as a ContainerRepository, so the types agree.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create((Provider) interactorProvider, settingsProviderImpl, resourcesProviderImpl));
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Each nested provider from here on reads its object from CoreDependencies on every get(),
   * caches nothing, and throws NullPointerException with the given message if the getter returns
   * null.
   */
  private static class ResourcesProvider implements Provider<RxSchedulers> {
    private final CoreDependencies component;

    ResourcesProvider(CoreDependencies component) {
      this.component = component;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(component.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SettingsProvider implements Provider<AppPreferences> {
    private final CoreDependencies component;

    SettingsProvider(CoreDependencies component) {
      this.component = component;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(component.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<ApiErrorHandler> {
    private final CoreDependencies component;

    ErrorHandlerProvider(CoreDependencies component) {
      this.component = component;
    }

    @Override
    public ApiErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkProvider implements Provider<NetworkStateProvider> {
    private final CoreDependencies component;

    NetworkProvider(CoreDependencies component) {
      this.component = component;
    }

    @Override
    public NetworkStateProvider get() {
      return Preconditions.checkNotNull(component.getNetworkProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreDependencies component;

    RetrofitProvider(CoreDependencies component) {
      this.component = component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * setComponent rejects null at once with NullPointerException, a second call replaces the
   * earlier value, and build throws IllegalStateException naming CoreDependencies if setComponent
   * was never called.
   */
  public static final class AppComponentBuilder {
    private CoreDependencies component;

    public AppComponentBuilder setComponent(CoreDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    private AppComponentBuilder() {
    }

    public ContainerComponent build() {
      Preconditions.checkBuilderRequirement(component, CoreDependencies.class);
      return new AppComponent(component);
    }
  }
}
