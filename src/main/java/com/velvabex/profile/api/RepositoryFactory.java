/*
 * Builds a ProfileRemoteDataSource from a ProfileService and a NetworkResponseHandler through
 * Dagger's Factory interface. The two provider fields are set once at construction. get() pulls a
 * value from each provider and hands both to the static instance-taking create, which calls the
 * constructor.
 */
package com.velvabex.profile.api;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ProfileRemoteDataSource> {
    private final Provider<ProfileService> sourceProvider;
    private final Provider<NetworkResponseHandler> clientProvider;

    public RepositoryFactory(Provider<ProfileService> sourceProvider,
                             Provider<NetworkResponseHandler> clientProvider) {
        this.sourceProvider = sourceProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public ProfileRemoteDataSource get() {
        // Both providers are asked again on every call, so each call returns a new data source.
        return create(sourceProvider.get(), clientProvider.get());
    }

    public static ProfileRemoteDataSource create(ProfileService source, NetworkResponseHandler client) {
        return new ProfileRemoteDataSource(source, client);
    }

    /**
     * This overload takes providers and returns the factory itself, while the overload above takes
     * instances and returns a data source; Java picks between them by argument types.
     */
    public static RepositoryFactory create(Provider<ProfileService> sourceProvider,
                                           Provider<NetworkResponseHandler> clientProvider) {
        return new RepositoryFactory(sourceProvider, clientProvider);
    }
}
