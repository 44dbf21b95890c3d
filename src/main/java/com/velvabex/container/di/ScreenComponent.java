/*
 * Implements ContainerComponent.ComponentDependencies by forwarding each getter to one of the
 * modules supplied through its builder. Retrofit and the NetworkStateProvider both come from the
 * ClientProvider, preferences from PreferenceDependencies, the error handler from
 * NetworkDependencies, and the RxSchedulers value from getAnalytics on CoreDependencies. The
 * builder collects the modules and refuses to build until all five are set.
 */
package com.velvabex.container.di;

import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ScreenComponent implements ContainerComponent.ComponentDependencies {
  private final ClientProvider networkModule;

  private final CoreDependencies resourceModule;

  private final PreferenceDependencies settingsModule;

  private final NetworkDependencies errorModule;

  private ScreenComponent(ContextDependency appModule, PreferenceDependencies settingsModule, ClientProvider networkModule, NetworkDependencies errorModule, CoreDependencies resourceModule) {
    this.errorModule = errorModule;
    this.networkModule = networkModule;
    this.settingsModule = settingsModule;
    this.resourceModule = resourceModule;
  }

  /**
   * Each getter forwards on every call without caching, and throws NullPointerException if its
   * module returns null, so a missing binding surfaces at the first request for it.
   */
  @Override
  public NetworkStateProvider getNetworkProvider() {
    return Preconditions.checkNotNull(networkModule.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppPreferences getPreferenceUtils() {
    return Preconditions.checkNotNull(settingsModule.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiErrorHandler getErrorHandler() {
    return Preconditions.checkNotNull(errorModule.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit getRetrofit() {
    return Preconditions.checkNotNull(networkModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The value comes from getAnalytics on resourceModule; no other module is consulted for
   * RxSchedulers.
   */
  @Override
  public RxSchedulers getLocationProvider() {
    return Preconditions.checkNotNull(resourceModule.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  public static ScreenComponentBuilder builder() {
    return new ScreenComponentBuilder();
  }

  /**
   * Each setter rejects null immediately with NullPointerException and returns the builder for
   * chaining; calling a setter again overwrites the module it stored before.
   */
  public static final class ScreenComponentBuilder {
    private ContextDependency appModule;

    private PreferenceDependencies settingsModule;

    private ClientProvider networkModule;

    private NetworkDependencies errorModule;

    private CoreDependencies resourceModule;

    public ScreenComponentBuilder setAppModule(ContextDependency appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    private ScreenComponentBuilder() {
    }

    public ScreenComponentBuilder setSettingsModule(
        PreferenceDependencies settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public ScreenComponentBuilder setNetworkModule(
        ClientProvider networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public ScreenComponentBuilder setErrorModule(
        NetworkDependencies errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public ScreenComponentBuilder setResourceModule(
        CoreDependencies resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }

    /**
     * Checks the modules in declaration order and throws IllegalStateException for the first one
     * never set; for example, if only setAppModule was called, the message names
     * PreferenceDependencies.
     */
    public ContainerComponent.ComponentDependencies build() {
      Preconditions.checkBuilderRequirement(appModule, ContextDependency.class);
      Preconditions.checkBuilderRequirement(settingsModule, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(networkModule, ClientProvider.class);
      Preconditions.checkBuilderRequirement(errorModule, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(resourceModule, CoreDependencies.class);
      return new ScreenComponent(appModule, settingsModule, networkModule, errorModule, resourceModule);
    }
  }
}
