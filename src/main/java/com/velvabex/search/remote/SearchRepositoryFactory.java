/*
 * Builds a SearchRemoteDataSource from a SearchService and a NetworkResponseHandler obtained from
 * providers. DaggerSearchComponent passes in a DoubleCheck-wrapped SearchService provider and then
 * wraps this factory in DoubleCheck as well, so that component holds a single data source.
 */
package com.velvabex.search.remote;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.search.remote.service.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<SearchRemoteDataSource> {
    private final Provider<SearchService> apiProvider;
    private final Provider<NetworkResponseHandler> networkProvider;

    public SearchRepositoryFactory(Provider<SearchService> apiProvider, Provider<NetworkResponseHandler> networkProvider) {
        this.apiProvider = apiProvider;
        this.networkProvider = networkProvider;
    }

    public static SearchRepositoryFactory create(Provider<SearchService> apiProvider, Provider<NetworkResponseHandler> networkProvider) {
        return new SearchRepositoryFactory(apiProvider, networkProvider);
    }

    public static SearchRemoteDataSource newInstance(SearchService api, NetworkResponseHandler network) {
        return new SearchRemoteDataSource(api, network);
    }

    @Override
    public SearchRemoteDataSource get() {
        // Each call constructs a new data source. Any caching comes only from an outer wrapper.
        return newInstance(apiProvider.get(), networkProvider.get());
    }
}
