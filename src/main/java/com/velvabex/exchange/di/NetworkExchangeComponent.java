/*
 * Adapts two other objects to the ExchangeDependencies interface: Retrofit and the network state
 * provider come from a ClientProvider, and the error handler comes from a NetworkDependencies.
 * Each getter forwards on every call without caching and throws NullPointerException if the source
 * returns null. The Builder requires both sources and rejects null in its setters at once. build
 * throws IllegalStateException when either source was never set.
 */
package com.velvabex.exchange.di;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkExchangeComponent implements ExchangeComponent.ExchangeDependencies {
    private final ClientProvider networkComponent;

    private final NetworkDependencies baseComponent;

    private NetworkExchangeComponent(ClientProvider networkComponent, NetworkDependencies baseComponent) {
        this.networkComponent = networkComponent;
        this.baseComponent = baseComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public NetworkStateProvider getNetworkClient() {
        return Preconditions.checkNotNull(networkComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        return Preconditions.checkNotNull(baseComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit getRetrofit() {
        return Preconditions.checkNotNull(networkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ClientProvider networkComponent;

        private NetworkDependencies baseComponent;

        private Builder() {
        }

        public ExchangeComponent.ExchangeDependencies build() {
            // The network source is checked first, so when both are missing the message names
            // ClientProvider.
            if (networkComponent == null) {
                throw new IllegalStateException(ClientProvider.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(NetworkDependencies.class.getCanonicalName() + " must be set");
            }
            return new NetworkExchangeComponent(networkComponent, baseComponent);
        }

        public Builder setNetworkComponent(ClientProvider networkComponent) {
            // Null is refused here with a NullPointerException, so the checks in build only detect
            // a setter that was never called; calling a setter twice keeps the last value.
            this.networkComponent = Preconditions.checkNotNull(networkComponent);
            return this;
        }

        public Builder setBaseComponent(NetworkDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

    }

}
