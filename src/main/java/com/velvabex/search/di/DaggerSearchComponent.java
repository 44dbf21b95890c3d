/*
 * Assembles the search object graph from a CoreDependencies instance and returns its top node from
 * getSearchRepository. The Builder collects the dependencies, and the constructor runs initialize
 * once. That method wires the providers in dependency order: Retrofit feeds SearchService, network
 * state and the error handler feed a NetworkResponseHandler, and both feed SearchRemoteDataSource,
 * then SearchRepositoryImpl, then data.repository.SearchRepository. Providers wrapped in
 * DoubleCheck hold one instance for the life of the component. The nested providers read from
 * CoreDependencies only when asked.
 */
package com.velvabex.search.di;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.search.di.factory.SearchFactory;
import com.velvabex.search.di.factory.SuggestionsApiModelMapper;
import com.velvabex.search.di.factory.SearchPresenterFactory;
import com.velvabex.search.remote.SearchRemoteDataSource;
import com.velvabex.search.remote.SearchRepositoryFactory;
import com.velvabex.search.remote.service.SearchService;
import com.velvabex.search.data.repository.SearchRepository;
import com.velvabex.search.data.SearchUseCaseFactory;
import com.velvabex.search.api.impl.SearchMapperFactory;
import com.velvabex.search.api.impl.SearchRepositoryImpl;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSearchComponent implements SearchComponent {
    /**
     * Every provider field below is assigned once, in initialize, and never reassigned.
     */
    private Provider<NetworkStateProvider> networkInfoProvider;

    private Provider<ApiErrorHandler> errorsProvider;

    private Provider<NetworkResponseHandler> networkClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SearchService> apiProvider;

    private Provider<SuggestionsApiModelMapper> cacheProvider;

    private Provider<SearchRemoteDataSource> searchApiHolder;

    private Provider<com.velvabex.search.remote.SearchApi> sourceHolder;

    private Provider<SearchRepositoryImpl> mapperProvider;

    private Provider<com.velvabex.search.api.SearchRepository> mapperHolder;

    private Provider<SearchRepository> useCaseProvider;

    private DaggerSearchComponent(CoreDependencies coreDependencies) {
        initialize(coreDependencies);
    }

    public static Builder create() {
        return new Builder();
    }

    /**
     * The unchecked suppression covers the raw Provider casts used to retype the cached providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreDependencies coreDependencies) {
        // Needs nothing from CoreDependencies, so it can be set first. It is not wrapped in
        // DoubleCheck, so this component does not cache what it returns.
        this.cacheProvider = SearchPresenterFactory.create(SearchFactory.create());
        this.retrofitProvider = new RetrofitProvider(coreDependencies);
        // Order matters here: create captures the field's current value. If retrofitProvider were
        // assigned later, the factory would hold null and fail only at its first get().
        // DoubleCheck makes the SearchService get built at most once per component.
        this.apiProvider = DoubleCheck.provider(SearchApiFactory.create(retrofitProvider));
        this.networkInfoProvider = new NetworkInfoProvider(coreDependencies);
        this.errorsProvider = new ErrorsProvider(coreDependencies);
        // Depends on the two providers assigned just above being non-null already, for the same
        // capture reason.
        this.networkClientProvider = ServiceFactory.create(networkInfoProvider, errorsProvider);
        this.searchApiHolder = SearchRepositoryFactory.create(apiProvider, networkClientProvider);
        // The raw cast lets the SearchRemoteDataSource provider serve where a remote.SearchApi
        // provider is expected. DoubleCheck makes one data source shared by everything downstream.
        this.sourceHolder = DoubleCheck.provider((Provider) searchApiHolder);
        this.mapperProvider = SearchMapperFactory.create(sourceHolder);
        // Same raw-cast pattern, exposing the single SearchRepositoryImpl as an
        // api.SearchRepository.
        this.mapperHolder = DoubleCheck.provider((Provider) mapperProvider);
        // Comes last because it consumes cacheProvider and mapperHolder. SearchFactory.create()
        // fills the ProfileApiModelMapper slot, and DoubleCheck caches the finished repository.
        this.useCaseProvider = DoubleCheck.provider(SearchUseCaseFactory.create(SearchFactory.create(), cacheProvider, mapperHolder));
    }

    @Override
    public SearchApi getSearchRepository() {
        // The first call builds the whole chain lazily. Later calls return that same cached
        // instance.
        return useCaseProvider.get();
    }

    public static final class Builder {
        private CoreDependencies coreDependencies;

        private Builder() {
        }

        public Builder setDependencies(CoreDependencies coreDependencies) {
            // A null argument fails immediately with NullPointerException instead of surfacing
            // later inside a provider.
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public SearchComponent build() {
            // Throws IllegalStateException naming CoreDependencies if setDependencies was never
            // called, so no component exists without its dependencies.
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            return new DaggerSearchComponent(coreDependencies);
        }
    }

    private static class ErrorsProvider implements Provider<ApiErrorHandler> {
        private final CoreDependencies coreDependencies;

        ErrorsProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public ApiErrorHandler get() {
            // Asks CoreDependencies on every get(). A null result throws NullPointerException with
            // this message, so a missing handler shows up when first requested, not at build time.
            return Preconditions.checkNotNull(coreDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NetworkInfoProvider implements Provider<NetworkStateProvider> {
        private final CoreDependencies coreDependencies;

        NetworkInfoProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public NetworkStateProvider get() {
            // Same per-call lookup and null check, applied to the network state provider.
            return Preconditions.checkNotNull(coreDependencies.getBaseDataProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final CoreDependencies coreDependencies;

        RetrofitProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public Retrofit get() {
            // Same per-call lookup and null check for Retrofit. In this graph it is reached only
            // through the DoubleCheck-wrapped SearchService.
            return Preconditions.checkNotNull(coreDependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
