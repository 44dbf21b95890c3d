/*
 * Bridges a ClientProvider to the LocationDependencies interface, so the location component can
 * get its Retrofit from the network module through a small builder.
 */
package com.velvabex.location2;

import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.location2.LocationComponent.LocationDependencies;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Exposes a ClientProvider's Retrofit as LocationDependencies. Nothing is cached, so every
 * getRetrofit() asks the module again.
 */
public final class RetrofitComponent implements LocationDependencies {
    private final ClientProvider networkModule;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Retrofit getRetrofit() {
        Retrofit retrofit = networkModule.getRetrofit();
        // A null Retrofit from the network module throws NullPointerException with this message.
        return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
    }

    private RetrofitComponent(ClientProvider networkModule) {
        this.networkModule = networkModule;
    }

    public static final class Builder {
        private ClientProvider networkModule;

        public Builder setNetworkModule(
                ClientProvider networkModule) {
            // A null module is rejected right away, before build.
            Preconditions.checkNotNull(networkModule);
            this.networkModule = networkModule;
            return this;
        }

        private Builder() {}

        public LocationDependencies build() {
            // Throws IllegalStateException if setNetworkModule was never called, so an instance
            // always holds a non-null module.
            Preconditions.checkBuilderRequirement(networkModule, ClientProvider.class);
            return new RetrofitComponent(networkModule);
        }
    }
}
