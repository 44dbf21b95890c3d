/*
 * Adapts six upstream dependency objects into AdsComponent.Dependencies, so the ads graph can
 * reach a profile repository, network state, error handler, Retrofit, container cache and
 * last-location repository. Each interface method forwards to one getter on an upstream object and
 * rejects a null result with NullPointerException. Instances come only from Builder, whose setters
 * reject null at once and whose build() refuses to proceed until all six modules have been set.
 */
package com.velvabex.ads.di;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AdsDependenciesProvider implements AdsComponent.Dependencies {
  /**
   * Backs both networkService() and retrofit(), so both come from the same upstream object.
   */
  private final ClientProvider networkComponent;

  private final ContainerDependencies containerComponent;

  private final ProfileDependencies profileComponent;

  private final NetworkDependencies baseComponent;

  private final RepositoryProvider locationComponent;

  // cacheModule is required by the builder but provides nothing used here
  private AdsDependenciesProvider(
      ContainerDependencies containerComponent,
      ClientProvider networkComponent,
      NetworkDependencies baseComponent,
      CoreDependencies cacheModule,
      RepositoryProvider locationComponent,
      ProfileDependencies profileComponent) {
    this.networkComponent = networkComponent;
    this.containerComponent = containerComponent;
    this.profileComponent = profileComponent;
    this.baseComponent = baseComponent;
    this.locationComponent = locationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ProfileRepository profileClient() {
    return Preconditions.checkNotNull(
        profileComponent.getRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkStateProvider networkService() {
    return Preconditions.checkNotNull(
        networkComponent.getNetworkHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiErrorHandler errorHandler() {
    return Preconditions.checkNotNull(
        baseComponent.getErrorHandler(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(
        networkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContainerCache containerService() {
    return Preconditions.checkNotNull(
        containerComponent.getContainerStorage(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastLocationRepository locationService() {
    return Preconditions.checkNotNull(
        locationComponent.getLocationRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Setters may be called in any order and repeated; a later call replaces the earlier value for
   * that module.
   */
  public static final class Builder {
    private ContainerDependencies containerModule;

    private ClientProvider networkModule;

    private NetworkDependencies baseModule;

    private CoreDependencies cacheModule;

    private RepositoryProvider locationModule;

    private ProfileDependencies profileModule;

    private Builder() {
    }

    public Builder setContainerModule(ContainerDependencies containerModule) {
      // checkNotNull throws NullPointerException here, so a null is reported at the offending
      // setter rather than later at build().
      this.containerModule = Preconditions.checkNotNull(containerModule);
      return this;
    }

    public Builder setNetworkModule(ClientProvider networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setBaseModule(NetworkDependencies baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setCacheModule(CoreDependencies cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder setLocationModule(RepositoryProvider locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder setProfileModule(ProfileDependencies profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * The checks run in this order, and the first unset module throws IllegalStateException naming
     * its class; e.g. if only setProfileModule was skipped, the first five pass and the sixth
     * fails.
     */
    public AdsComponent.Dependencies build() {
      Preconditions.checkBuilderRequirement(containerModule, ContainerDependencies.class);
      Preconditions.checkBuilderRequirement(networkModule, ClientProvider.class);
      Preconditions.checkBuilderRequirement(baseModule, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(cacheModule, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(locationModule, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileDependencies.class);
      // The builder is not cleared, so calling build() again returns another provider over the
      // same six modules.
      return new AdsDependenciesProvider(
          containerModule, networkModule, baseModule, cacheModule, locationModule, profileModule);
    }
  }
}
