/*
 * Implements AuthComponentDependencies by forwarding each of its four getters to one of three
 * stored dependency objects: preferences come from PreferenceDependencies, Retrofit and the
 * network helper from ClientProvider, and the error handler from NetworkDependencies. Every getter
 * calls through on each request, keeps no copy, and throws NullPointerException if its source
 * returns null. Instances come only from Builder, which refuses to build until all seven of its
 * setters have been called.
 */
package com.velvabex.auth.di;

import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerAuthDependencyComponent implements AuthComponent.AuthComponentDependencies {
  private final ClientProvider clientProvider;

  private final PreferenceDependencies preferenceDependencies;

  private final NetworkDependencies networkDependencies;

  private DaggerAuthDependencyComponent(ContextDependency contextDependency,
      CoreDependencies coreDependencies,
      PreferenceDependencies preferenceDependencies,
      ClientProvider clientProvider,
      NetworkDependencies networkDependencies,
      AnalyticsProvider analyticsProvider,
      ProfileDependencies profileDependencies) {
    this.clientProvider = clientProvider;
    this.preferenceDependencies = preferenceDependencies;
    this.networkDependencies = networkDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public AppPreferences getPreferenceUtils() {
    // No caching here: each call reaches PreferenceDependencies again.
    return Preconditions.checkNotNull(preferenceDependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit getRetrofit() {
    return Preconditions.checkNotNull(clientProvider.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkStateProvider getNetworkService() {
    // The value comes from ClientProvider.getNetworkHelper and is returned as the
    // NetworkStateProvider the interface asks for.
    return Preconditions.checkNotNull(clientProvider.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiErrorHandler getErrorHandler() {
    // The error handler is the one getter served by NetworkDependencies rather than
    // ClientProvider.
    return Preconditions.checkNotNull(networkDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ContextDependency contextDependency;

    private CoreDependencies coreDependencies;

    private PreferenceDependencies preferenceDependencies;

    private ClientProvider clientProvider;

    private NetworkDependencies networkDependencies;

    private AnalyticsProvider analyticsProvider;

    private ProfileDependencies profileDependencies;

    private Builder() {
    }

    public Builder contextDependency(ContextDependency contextDependency) {
      // Each setter rejects null immediately, so build() can only fail for a dependency that was
      // never set.
      this.contextDependency = Preconditions.checkNotNull(contextDependency);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder preferenceDependencies(PreferenceDependencies preferenceDependencies) {
      this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
      return this;
    }

    public Builder clientProvider(ClientProvider clientProvider) {
      this.clientProvider = Preconditions.checkNotNull(clientProvider);
      return this;
    }

    public Builder networkDependencies(NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public Builder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public AuthComponent.AuthComponentDependencies build() {
      // Checks run in setter order and stop at the first unset dependency; with both
      // coreDependencies and clientProvider missing, the error names only CoreDependencies.
      Preconditions.checkBuilderRequirement(contextDependency, ContextDependency.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      // The seven values pass to the constructor in the order it declares them, matching the order
      // of the checks above.
      return new DaggerAuthDependencyComponent(contextDependency, coreDependencies, preferenceDependencies, clientProvider, networkDependencies, analyticsProvider, profileDependencies);
    }
  }
}
