/*
 * Implements SearchComponent.SearchDependencies by delegating to objects its Builder collects.
 * Network state and Retrofit come from the ClientProvider, and the error handler comes from
 * NetworkDependencies. Every Builder setter rejects null, and build refuses to proceed until all
 * four inputs are set. The getters call through to their source each time and cache nothing.
 */
package com.velvabex.search.di;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.locationprovider.component.RepositoryProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerSearchDependencyComponent implements SearchComponent.SearchDependencies {
    /**
     * The ClientProvider given to setClient. Both getBaseDataProvider and getRetrofit read from
     * it.
     */
    private final ClientProvider databaseComponent;

    private final NetworkDependencies networkDependencies;

    private DaggerSearchDependencyComponent(ContextDependency contextDependency, ClientProvider clientProvider, NetworkDependencies networkDependencies, RepositoryProvider repositoryProvider) {
        this.databaseComponent = clientProvider;
        this.networkDependencies = networkDependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public NetworkStateProvider getBaseDataProvider() {
        // A null from getNetworkHelper becomes a NullPointerException with this message, raised on
        // each call that sees it.
        return Preconditions.checkNotNull(databaseComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        // Comes from the NetworkDependencies passed to setCache, with the same non-null check.
        return Preconditions.checkNotNull(networkDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit getRetrofit() {
        // Shares its source with getBaseDataProvider, so network state and Retrofit always come
        // from the same ClientProvider.
        return Preconditions.checkNotNull(databaseComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ContextDependency contextDependency;

        private ClientProvider clientProvider;

        private NetworkDependencies networkDependencies;

        private RepositoryProvider repositoryProvider;

        private Builder() {
        }

        /**
         * Each setter throws NullPointerException on null and returns this for chaining. Calling a
         * setter twice keeps the later value.
         */
        public Builder setDatabase(ContextDependency contextDependency) {
            this.contextDependency = Preconditions.checkNotNull(contextDependency);
            return this;
        }

        public Builder setClient(ClientProvider clientProvider) {
            this.clientProvider = Preconditions.checkNotNull(clientProvider);
            return this;
        }

        public Builder setCache(NetworkDependencies networkDependencies) {
            this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
            return this;
        }

        public Builder setLocation(RepositoryProvider repositoryProvider) {
            this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
            return this;
        }

        /**
         * The checks run in the order written, so the IllegalStateException names the first unset
         * type. For example, with nothing set it names ContextDependency.
         */
        public SearchComponent.SearchDependencies build() {
            Preconditions.checkBuilderRequirement(contextDependency, ContextDependency.class);
            Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
            Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
            return new DaggerSearchDependencyComponent(contextDependency, clientProvider, networkDependencies, repositoryProvider);
        }
    }
}
