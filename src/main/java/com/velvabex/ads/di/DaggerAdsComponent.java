/*
 * Wires the ads object graph from a single AdsDependencies. initialize() builds a chain of
 * providers, from Retrofit to AdsApi to AdsRemoteSource, then AdsRepositoryImpl (which also takes
 * AdsBidderMapper and AdsConfigMapper), and finally AdsManager, which also takes location,
 * container cache and profile. Nodes wrapped in DoubleCheck are built at most once per component,
 * on first demand. The nested adapter classes call back into AdsDependencies on each get().
 * Nothing is constructed until getComponent() is first called.
 */
package com.velvabex.ads.di;

import com.velvabex.ads.api.AdsApi;
import com.velvabex.ads.api.AdsRemoteSource;
import com.velvabex.ads.api.AdsRepositoryFactory;
import com.velvabex.ads.domain.AdsInteractorFactory;
import com.velvabex.ads.domain.AdsRepositoryImpl;
import com.velvabex.ads.factory.simple.AdsBidderMapper;
import com.velvabex.ads.factory.simple.AdsConfigMapper;
import com.velvabex.ads.factory.simple.AdsCoordinatorNoArgFactory;
import com.velvabex.ads.factory.simple.AdsNoArgFactory;
import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.ads.factory.wrapped.AdsWrappedFactory;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAdsComponent implements AdsComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<AdsApi> adsApiProvider;

  private Provider<NetworkStateProvider> networkServiceProvider;

  private Provider<ApiErrorHandler> errorMapperProvider;

  private Provider<AdsRemoteSource> repositoryProvider;

  private Provider<AdsBidderMapper> policyProvider;

  private Provider<AdsConfigMapper> configProvider;

  private Provider<AdsRepositoryImpl> interactorProvider;

  private Provider<LastLocationRepository> locationProvider;

  private Provider<ContainerCache> containerProvider;

  private Provider<ProfileRepository> profileProvider;

  private Provider<AdsManager> featureProvider;

  private DaggerAdsComponent(AdsDependencies dependencies) {
    initialize(dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider field is passed by value to the factory built after
   * it, so using a field before its assignment would capture null and fail on the first get().
   */
  private void initialize(final AdsDependencies dependencies) {
    // Not cached itself, but it is only read through the cached AdsApi provider, so after one
    // successful AdsApi build Retrofit is not requested again.
    this.retrofitProvider = new RetrofitProvider(dependencies);
    this.adsApiProvider = DoubleCheck.provider(AdsApiFactory.create(retrofitProvider));
    this.networkServiceProvider = new NetworkServiceProvider(dependencies);
    this.errorMapperProvider = new ErrorMapperProvider(dependencies);
    this.repositoryProvider =
        DoubleCheck.provider(
            AdsRepositoryFactory.create(
                adsApiProvider, networkServiceProvider, errorMapperProvider));
    // The no-argument factories come from shared getInstance() objects; DoubleCheck makes each
    // mapper a single instance within this component.
    this.policyProvider = DoubleCheck.provider(AdsNoArgFactory.getInstance());
    this.configProvider = DoubleCheck.provider(AdsCoordinatorNoArgFactory.getInstance());
    this.interactorProvider =
        DoubleCheck.provider(AdsInteractorFactory.create(repositoryProvider, policyProvider, configProvider));
    locationProvider = new LocationProvider(dependencies);
    this.containerProvider = new ContainerProvider(dependencies);
    this.profileProvider = new ProfileProvider(dependencies);
    // The root of the graph: its first get() resolves the whole chain. Later calls return the
    // cached AdsManager, so the uncached location, container and profile adapters feed only that
    // one construction.
    this.featureProvider = DoubleCheck.provider(
            AdsWrappedFactory.create((Provider) this.interactorProvider, locationProvider, containerProvider, profileProvider));
  }

  @Override
  public AdsManager getComponent() {
    return featureProvider.get();
  }

  public static final class Builder {
    private AdsDependencies dependencies;

    private Builder() {
    }

    public Builder setDependencies(AdsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if setDependencies was never called; a null argument was
     * already rejected there.
     */
    public AdsComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, AdsDependencies.class);
      return new DaggerAdsComponent(dependencies);
    }
  }

  /**
   * This class and the five below share one pattern: each forwards get() to one AdsDependencies
   * method and turns a null result into NullPointerException with the shown message.
   */
  private static class ContainerProvider implements Provider<ContainerCache> {
    private final AdsDependencies component;

    ContainerProvider(AdsDependencies component) {
      this.component = component;
    }

    @Override
    public ContainerCache get() {
      return Preconditions.checkNotNull(
              component.containerService(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorMapperProvider implements Provider<ApiErrorHandler> {
    private final AdsDependencies component;

    ErrorMapperProvider(AdsDependencies component) {
      this.component = component;
    }

    @Override
    public ApiErrorHandler get() {
      return Preconditions.checkNotNull(
              component.errorHandler(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationProvider implements Provider<LastLocationRepository> {
    private final AdsDependencies component;

    LocationProvider(AdsDependencies component) {
      this.component = component;
    }

    @Override
    public LastLocationRepository get() {
      return Preconditions.checkNotNull(
              component.locationService(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements Provider<NetworkStateProvider> {
    private final AdsDependencies component;

    NetworkServiceProvider(AdsDependencies component) {
      this.component = component;
    }

    @Override
    public NetworkStateProvider get() {
      return Preconditions.checkNotNull(
              component.networkService(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final AdsDependencies component;

    ProfileProvider(AdsDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(
              component.profileClient(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AdsDependencies component;

    RetrofitProvider(AdsDependencies component) {
      this.component = component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
              component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
