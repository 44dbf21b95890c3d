package com.velvabex.exchange.di;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Exposes ExchangeComponent.ExchangeDependencies by forwarding to clientProvider (network state
 * and Retrofit) and the app's network dependencies (error handler).
 */
public final class DaggerExchangeComponent_ExchangeDependencies implements ExchangeComponent.ExchangeDependencies {
  private final ClientProvider clientProvider;

  private final com.velvabex.base.di.component.dependency.NetworkDependencies networkDependencies;

  private DaggerExchangeComponent_ExchangeDependencies(ClientProvider clientProvider,
      com.velvabex.base.di.component.dependency.NetworkDependencies networkDependencies) {
    this.clientProvider = clientProvider;
    this.networkDependencies = networkDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public NetworkStateProvider getNetworkClient() {
    return Preconditions.checkNotNull(clientProvider.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiErrorHandler getErrorHandler() {
    return Preconditions.checkNotNull(networkDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit getRetrofit() {
    return Preconditions.checkNotNull(clientProvider.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ClientProvider clientProvider;

    private com.velvabex.base.di.component.dependency.NetworkDependencies networkDependencies;

    private Builder() {
    }

    public Builder clientProvider(ClientProvider clientProvider) {
      this.clientProvider = Preconditions.checkNotNull(clientProvider);
      return this;
    }

    public Builder networkDependencies(com.velvabex.base.di.component.dependency.NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    public ExchangeComponent.ExchangeDependencies build() {
      Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
      Preconditions.checkBuilderRequirement(networkDependencies, com.velvabex.base.di.component.dependency.NetworkDependencies.class);
      return new DaggerExchangeComponent_ExchangeDependencies(clientProvider, networkDependencies);
    }
  }
}
