/*
 * Implements GdprComponent.Dependencies by forwarding each getter to one of three upstream
 * components: preferences come from appComponent, the network state helper and Retrofit from
 * networkComponent, and the error handler from coreComponent. Every getter calls through on each
 * use and throws NullPointerException if the upstream returns null. Instances come only from the
 * builder, which requires all three components to be set.
 */
package com.velvabex.gdpr.di;

import android.content.SharedPreferences;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GdprDependenciesComponent implements GdprComponent.Dependencies {
  private final PreferenceDependencies appComponent;

  /**
   * Serves two getters, getNetworkHelper and getRetrofit, so that one component supplies both
   * network objects.
   */
  private final ClientProvider networkComponent;

  private final NetworkDependencies coreComponent;

  public static GdprDependenciesBuilder builder() {
    return new GdprDependenciesBuilder();
  }

  @Override
  public SharedPreferences getPreferences() {
    return Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkStateProvider getNetworkHelper() {
    return Preconditions.checkNotNull(networkComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiErrorHandler getErrorHandler() {
    return Preconditions.checkNotNull(coreComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit getRetrofit() {
    return Preconditions.checkNotNull(networkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Parameter order here differs from field order; build passes network, app, then core to match.
   */
  private GdprDependenciesComponent(ClientProvider networkComponentParam,
      PreferenceDependencies appComponentParam, NetworkDependencies coreComponentParam) {

    this.appComponent = appComponentParam;
    this.networkComponent = networkComponentParam;
    this.coreComponent = coreComponentParam;

  }

  /**
   * Each setter rejects null immediately, and a later call to the same setter replaces the earlier
   * value.
   */
  public static final class GdprDependenciesBuilder {
    private ClientProvider networkComponent;

    private PreferenceDependencies appComponent;

    private NetworkDependencies coreComponent;

    private GdprDependenciesBuilder() {
    }

    public GdprDependenciesBuilder setNetworkComponent(ClientProvider networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public GdprDependenciesBuilder setAppComponent(PreferenceDependencies appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GdprDependenciesBuilder setCoreComponent(NetworkDependencies coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Checks run in network, app, core order, so with several components missing, the
     * IllegalStateException names the first missing type in that order.
     */
    public GdprComponent.Dependencies build() {
      Preconditions.checkBuilderRequirement(networkComponent, ClientProvider.class);
      Preconditions.checkBuilderRequirement(appComponent, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(coreComponent, NetworkDependencies.class);
      return new GdprDependenciesComponent(networkComponent, appComponent, coreComponent);
    }
  }
}
