/*
 * Wires the exchange data layer from one NetworkDependencies object and hands out a single
 * ExchangeRepository. The Builder insists on the dependencies, and the constructor runs initialize
 * once. initialize chains providers from Retrofit to ExchangeApi, then through a response handler
 * to the API repository. That repository is combined with entity mappers into the remote data
 * store, and the store with the order and cost mappers into ExchangeRepositoryImpl. Only the
 * ExchangeApi and final repository providers are wrapped in DoubleCheck here.
 */
package com.velvabex.exchange.di;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.exchange.api.ExchangeApi;
import com.velvabex.exchange.api.ExchangeApiFactory;
import com.velvabex.exchange.api.ExchangeApiRepository;
import com.velvabex.exchange.mapper.CostEntityMapper;
import com.velvabex.exchange.mapper.ExchangeClientFactory;
import com.velvabex.exchange.mapper.ExchangeFactory;
import com.velvabex.exchange.mapper.ExchangeRepositoryFactory;
import com.velvabex.exchange.mapper.ExchangeServiceFactory;
import com.velvabex.exchange.mapper.OrdersEntityMapper;
import com.velvabex.exchange.data.ExchangeRepositoryImpl;
import com.velvabex.exchange.data.ExchangeUseCaseFactory;
import com.velvabex.exchange.data.remote.ExchangeMapperFactory;
import com.velvabex.exchange.data.remote.ExchangeRemoteDataStore;
import com.velvabex.exchange.mapper2.ClientFactory;
import com.velvabex.exchange.mapper2.ControllerFactory;
import com.velvabex.exchange.mapper2.CostMapper;
import com.velvabex.exchange.mapper2.DominimOrderMapper;
import com.velvabex.exchange.mapper2.DominimOrdersBatchMapper;
import com.velvabex.exchange.mapper2.ManagerFactory;
import com.velvabex.exchange.mapper2.ModelFactory;
import com.velvabex.exchange.mapper2.ServiceFactory;
import com.velvabex.exchange.mapper2.StoreFactory;
import com.velvabex.exchange.repository.ExchangeRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerExchangeComponent implements ExchangeComponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ExchangeApi> exchangeApiProvider;

    private Provider<NetworkStateProvider> networkClientProvider;

    private Provider<ApiErrorHandler> errorsProvider;

    private Provider<NetworkResponseHandler> networkResponseHandlerProvider;

    private Provider<ExchangeApiRepository> apiRepositoryProvider;

    private Provider<OrdersEntityMapper> ordersEntityMapperProvider;

    private Provider<CostEntityMapper> costEntityMapperProvider;

    private Provider<ExchangeRemoteDataStore> remoteDataStoreProvider;

    private Provider<DominimOrderMapper> dominimOrderMapperProvider;

    private Provider<CostMapper> costMapperProvider;

    private Provider<DominimOrdersBatchMapper> dominimOrdersBatchMapperProvider;

    private Provider<ExchangeRepositoryImpl> exchangeRepositoryImplProvider;

    private Provider<ExchangeRepository> exchangeRepositoryProvider;

    private DaggerExchangeComponent(NetworkDependencies dependencies) {

        initialize(dependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keep the assignment order: each create call captures the provider reference it receives
     * right then, so a field passed on before being assigned would be captured as null and fail
     * when first used.
     */
    private void initialize(final NetworkDependencies dependencies) {
        // DoubleCheck makes this provider build the ExchangeApi once, on first use, and return
        // that same instance afterwards; the assignment inside the call also stores the
        // RetrofitProvider in retrofitProvider.
        this.exchangeApiProvider = DoubleCheck.provider(ExchangeApiProvider.create(retrofitProvider = new RetrofitProvider(dependencies)));
        this.networkClientProvider = new NetworkClientProvider(dependencies);
        this.errorsProvider = new ErrorsProvider(dependencies);
        // Fully qualified because a different ServiceFactory from the mapper2 package is imported;
        // this one combines the network state and error handler providers into a
        // NetworkResponseHandler provider.
        this.networkResponseHandlerProvider = com.velvabex.base.data.network.ServiceFactory.create(networkClientProvider, errorsProvider);
        // Not wrapped in DoubleCheck, so each get builds a new ExchangeApiRepository around the
        // one shared ExchangeApi.
        this.apiRepositoryProvider = ExchangeApiFactory.create(exchangeApiProvider, networkResponseHandlerProvider);
        this.ordersEntityMapperProvider = ExchangeServiceFactory.create(ExchangeClientFactory.create());
        this.costEntityMapperProvider = ExchangeRepositoryFactory.create(ExchangeFactory.create());
        // ExchangeClientFactory.create() returns its one shared factory, so the order mapper here
        // and the one inside ordersEntityMapperProvider come from the same factory but are
        // separate objects on each get.
        this.remoteDataStoreProvider = ExchangeMapperFactory.create(apiRepositoryProvider, ExchangeClientFactory.create(), ordersEntityMapperProvider, costEntityMapperProvider);
        this.dominimOrderMapperProvider = ManagerFactory.create(ModelFactory.instance());
        this.costMapperProvider = StoreFactory.create(ServiceFactory.instance());
        // The batch mapper reuses dominimOrderMapperProvider, so the batch mapper and the
        // repository both draw their order mapper from the same provider.
        this.dominimOrdersBatchMapperProvider = ControllerFactory.create(dominimOrderMapperProvider);
        this.exchangeRepositoryImplProvider = ExchangeUseCaseFactory.create(remoteDataStoreProvider, dominimOrderMapperProvider, costMapperProvider, dominimOrdersBatchMapperProvider, ClientFactory.instance());
        // Wrapping the whole chain in DoubleCheck means the chain below is called only once; the
        // first getExchangeRepository call builds the repository, and every later call, from any
        // thread, gets that same object.
        this.exchangeRepositoryProvider = DoubleCheck.provider((Provider) exchangeRepositoryImplProvider);
    }

    @Override
    public ExchangeRepository getExchangeRepository() {
        return exchangeRepositoryProvider.get();
    }

    public static final class Builder {
        private NetworkDependencies appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the required type when setAppComponent was never
         * called.
         */
        public ExchangeComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(NetworkDependencies.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeComponent(appComponent);
        }

        public Builder setAppComponent(NetworkDependencies appComponent) {
            // Rejects null at once with a NullPointerException, so the null test in build only
            // catches a missing call.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    /**
     * Reads the error handler from the dependencies object on each get, with no caching, and
     * throws NullPointerException with the given message if it returns null.
     */
    private static class ErrorsProvider implements Provider<ApiErrorHandler> {
        private final NetworkDependencies networkDependencies;

        ErrorsProvider(NetworkDependencies networkDependencies) {
            this.networkDependencies = networkDependencies;
        }

        @Override
        public ApiErrorHandler get() {
            return Preconditions.checkNotNull(networkDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NetworkClientProvider implements Provider<NetworkStateProvider> {
        private final NetworkDependencies networkDependencies;

        NetworkClientProvider(NetworkDependencies networkDependencies) {
            this.networkDependencies = networkDependencies;
        }

        @Override
        public NetworkStateProvider get() {
            return Preconditions.checkNotNull(networkDependencies.getNetworkClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for Retrofit; it is reached only through the memoized ExchangeApi provider, so
     * one successful build reads Retrofit once.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final NetworkDependencies networkDependencies;

        RetrofitProvider(NetworkDependencies networkDependencies) {
            this.networkDependencies = networkDependencies;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(networkDependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
