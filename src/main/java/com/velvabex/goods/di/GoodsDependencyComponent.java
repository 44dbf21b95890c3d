/*
 * Adapts four upstream dependency objects into GoodsComponent.GoodsDependencies. Preferences come
 * from PreferenceDependencies, the context from ContextDependency, network state and Retrofit from
 * ClientProvider, and the error handler from NetworkDependencies. Every getter forwards the
 * request on each call without caching and throws NullPointerException if the upstream value is
 * null. Instances come only from GoodsDependencyBuilder, which requires all five inputs, a
 * RepositoryProvider among them, before build().
 */
package com.velvabex.goods.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.locationprovider.component.RepositoryProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GoodsDependencyComponent implements GoodsComponent.GoodsDependencies {
  /**
   * This object answers two getters, getNetworkConfig and getRetrofit.
   */
  private final ClientProvider clientProvider;

  private final NetworkDependencies networkDependencies;

  private final PreferenceDependencies preferenceDependencies;

  private final ContextDependency contextDependency;

  /**
   * build() passes the arguments in this parameter order, which differs from the order of the
   * fields.
   */
  private GoodsDependencyComponent(ContextDependency contextDependencyParam,
      PreferenceDependencies preferenceDependenciesParam, ClientProvider clientProviderParam,
      NetworkDependencies networkDependenciesParam,
      RepositoryProvider repositoryProviderParam) {
    this.clientProvider = clientProviderParam;
    this.networkDependencies = networkDependenciesParam;
    this.preferenceDependencies = preferenceDependenciesParam;
    this.contextDependency = contextDependencyParam;

  }

  public static GoodsDependencyBuilder builder() {
    return new GoodsDependencyBuilder();
  }

  @Override
  public AppPreferences getPreferenceUtils() {
    // The null check runs on every call. A dependency that starts returning null later fails at
    // that call, not at build time.
    AppPreferences preferenceUtils = preferenceDependencies.getPreferenceUtils();
    if (preferenceUtils == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return preferenceUtils;
  }

  @Override
  public Context getContext() {
    Context context = contextDependency.getContext();
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return context;
  }

  @Override
  public NetworkStateProvider getNetworkConfig() {
    // Network state comes from the client provider's network helper, not from NetworkDependencies.
    NetworkStateProvider networkHelper = clientProvider.getNetworkHelper();
    if (networkHelper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return networkHelper;
  }

  @Override
  public ApiErrorHandler getErrorMapper() {
    // Only the error handler comes from NetworkDependencies.
    ApiErrorHandler errorHandler = networkDependencies.getErrorHandler();
    if (errorHandler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return errorHandler;
  }

  @Override
  public Retrofit getRetrofit() {
    // Retrofit comes from ClientProvider, the same object that supplies network state.
    Retrofit retrofit = clientProvider.getRetrofit();
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return retrofit;
  }

  /**
   * Each setter rejects null at once through Preconditions.checkNotNull and returns the builder so
   * calls can be chained. A second call to a setter keeps the last value.
   */
  public static final class GoodsDependencyBuilder {
    private ContextDependency contextDependency;

    private PreferenceDependencies preferenceDependencies;

    private ClientProvider clientProvider;

    private NetworkDependencies networkDependencies;

    private RepositoryProvider repositoryProvider;

    private GoodsDependencyBuilder() {
    }

    public GoodsDependencyBuilder contextDependency(ContextDependency contextDependency) {
      this.contextDependency = Preconditions.checkNotNull(contextDependency);
      return this;
    }

    public GoodsDependencyBuilder preferenceDependencies(
        PreferenceDependencies preferenceDependencies) {
      this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
      return this;
    }

    public GoodsDependencyBuilder clientProvider(ClientProvider clientProvider) {
      this.clientProvider = Preconditions.checkNotNull(clientProvider);
      return this;
    }

    public GoodsDependencyBuilder networkDependencies(NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    public GoodsDependencyBuilder repositoryProvider(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    /**
     * The checks run in a fixed order: context, preferences, client, network, then repository.
     * When several inputs are missing, the exception names only the first. Each successful build()
     * wraps the same upstream objects in a new adapter.
     */
    public GoodsComponent.GoodsDependencies build() {
      if (contextDependency == null) {
        throw new IllegalStateException(ContextDependency.class.getCanonicalName() + " must be set");
      }
      if (preferenceDependencies == null) {
        throw new IllegalStateException(PreferenceDependencies.class.getCanonicalName() + " must be set");
      }
      if (clientProvider == null) {
        throw new IllegalStateException(ClientProvider.class.getCanonicalName() + " must be set");
      }
      if (networkDependencies == null) {
        throw new IllegalStateException(NetworkDependencies.class.getCanonicalName() + " must be set");
      }
      if (repositoryProvider == null) {
        throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
      }
      return new GoodsDependencyComponent(contextDependency, preferenceDependencies, clientProvider, networkDependencies, repositoryProvider);
    }
  }
}
