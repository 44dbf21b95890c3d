/*
 * Dagger component that wires the blockchain object graph from one ComponentDependencies instance,
 * which supplies the Context, AppPreferences and Retrofit. initialize builds the providers in
 * dependency order, with each later provider capturing earlier ones. Providers wrapped in
 * DoubleCheck build their object on first get and return that cached object afterwards. The others
 * build a new object on every call. The two public getters are the graph's outputs, and the first
 * call to either one builds everything it depends on.
 */
package com.velvabex.blockchain.di;

import android.content.Context;

import com.velvabex.bcl.BlockchainWrapper;
import com.velvabex.base.data.network.NetworkClientFactory;
import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.data.network.errors.ErrorFactory;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.blockchain.chain.ChainRepositoryFactory;
import com.velvabex.blockchain.chain.BlockchainRepository;
import com.velvabex.blockchain.chain.BlockchainService;
import com.velvabex.blockchain.network.ApiClientFactory;
import com.velvabex.blockchain.network.BlockchainApi;
import com.velvabex.blockchain.network.BlockchainApiImpl;
import com.velvabex.blockchain.repository.RepositoryFactory;
import com.velvabex.blockchain.repository2.CacheSourceFactory;
import com.velvabex.blockchain.repository2.ChainDaoFactory;
import com.velvabex.blockchain.repository2.KeyRepository;
import com.velvabex.blockchain.repository2.KeyRepositoryImpl;
import com.velvabex.blockchain.transaction.TransactionKeyService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChainComponentImpl implements BlockchainComponent {
    /**
     * Not cached, so each get reads the context from ComponentDependencies again.
     */
    private Provider<Context> contextProvider;

    private Provider<BlockchainWrapper> chainLibraryProvider;

    private Provider<AppPreferences> profileSettingsProvider;

    private Provider<BlockchainRepository> chainRepositoryProvider;

    /**
     * Shared by both cacheSourceProvider and chainDaoProvider, so the key repository and the chain
     * dao see one store instance.
     */
    private Provider<BlockchainService> chainStoreProvider;

    private Provider<KeyRepositoryImpl> cacheSourceProvider;

    private Provider<KeyRepository> localSourceProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<com.velvabex.blockchain.network.BlockchainService> apiServiceProvider;

    /**
     * Cached NetworkStateProvider built from the context and passed to ServiceFactory along with
     * the error handler.
     */
    private Provider<NetworkStateProvider> apiErrorHandlerProvider;

    private Provider<ApiErrorHandler> errorMapperProvider;

    private Provider<NetworkResponseHandler> httpClientProvider;

    private Provider<BlockchainApiImpl> apiDataSourceProvider;

    private Provider<BlockchainApi> apiSourceProvider;

    private Provider<com.velvabex.blockchain.repository2.BlockchainRepositoryImpl> chainDaoProvider;

    private Provider<com.velvabex.blockchain.repository2.BlockchainRepository> remoteSourceProvider;

    private Provider<com.velvabex.blockchain.repository.BlockchainRepositoryImpl> chainRepositoryImplProvider;

    private Provider<TransactionKeyService> statsStoreProvider;

    public static ChainComponentBuilder builder() {
        return new ChainComponentBuilder();
    }

    @Override
    public BlockchainService getAccountApi() {
        // The first call builds the chain library and the repository through the cached providers;
        // later calls return that same instance.
        return chainStoreProvider.get();
    }

    @Override
    public TransactionKeyService getBlockchainRepository() {
        // Always the same BlockchainRepositoryImpl, because the provider is wrapped in
        // DoubleCheck.
        return statsStoreProvider.get();
    }

    /**
     * Only reachable through ChainComponentBuilder.build, which has already checked that the
     * dependencies are set.
     */
    private ChainComponentImpl(ComponentDependencies chainModuleParam) {

        initialize(chainModuleParam);

    }

    /**
     * The order is required: each factory stores the provider reference it is given when created,
     * so any field used before its own assignment would be captured as null and fail on get.
     */
    private void initialize(final ComponentDependencies chainModuleParam) {
        this.contextProvider = new ContextProvider(chainModuleParam);
        // The chain library is created once from the context and reused by every repository that
        // asks for it.
        this.chainLibraryProvider = DoubleCheck.provider(ChainLibraryFactory.create(contextProvider));
        this.profileSettingsProvider = new ProfileSettingsProvider(chainModuleParam);
        this.chainRepositoryProvider = ChainRepositoryFactory.create(chainLibraryProvider, profileSettingsProvider);
        // Caching this provider gives the whole component one store, because everything downstream
        // asks for chainStoreProvider rather than chainRepositoryProvider.
        this.chainStoreProvider = DoubleCheck.provider((Provider) chainRepositoryProvider);
        this.cacheSourceProvider = CacheSourceFactory.create(chainStoreProvider);
        this.localSourceProvider = DoubleCheck.provider((Provider) cacheSourceProvider);
        this.retrofitProvider = new RetrofitProvider(chainModuleParam);
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceProvider.create(retrofitProvider));
        this.apiErrorHandlerProvider = DoubleCheck.provider(NetworkClientFactory.create(contextProvider));
        this.errorMapperProvider = DoubleCheck.provider(ErrorFactory.create());
        // Unscoped, but it is only read when apiDataSourceProvider builds, and that result is
        // cached through apiSourceProvider, so in practice one handler is made.
        this.httpClientProvider = ServiceFactory.create(apiErrorHandlerProvider, errorMapperProvider);
        this.apiDataSourceProvider = ApiClientFactory.create(apiServiceProvider, httpClientProvider);
        this.apiSourceProvider = DoubleCheck.provider((Provider) apiDataSourceProvider);
        this.chainDaoProvider = ChainDaoFactory.create(apiSourceProvider, chainStoreProvider);
        this.remoteSourceProvider = DoubleCheck.provider((Provider) chainDaoProvider);
        this.chainRepositoryImplProvider = RepositoryFactory.create(localSourceProvider, remoteSourceProvider);
        // Final cached instance returned by getBlockchainRepository. Building it pulls the local
        // source first and then the remote source.
        this.statsStoreProvider = DoubleCheck.provider((Provider) chainRepositoryImplProvider);
    }

    /**
     * setChainModule must be called before build, and calling it again replaces the earlier value.
     */
    public static final class ChainComponentBuilder {
        private ComponentDependencies chainModule;

        private ChainComponentBuilder() {
        }

        public BlockchainComponent build() {
            // If setChainModule was never called, build throws IllegalStateException and no
            // component is created.
            Preconditions.checkBuilderRequirement(chainModule, ComponentDependencies.class);
            return new ChainComponentImpl(chainModule);
        }

        public ChainComponentBuilder setChainModule(ComponentDependencies chainModule) {
            // A null argument fails here with NullPointerException instead of failing later at
            // build.
            this.chainModule = Preconditions.checkNotNull(chainModule);
            return this;
        }
    }

    /**
     * Reads the context from ComponentDependencies on every get, and a null result throws
     * NullPointerException instead of being passed on.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ComponentDependencies chainModule;

        ContextProvider(ComponentDependencies chainModule) {
            this.chainModule = chainModule;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(chainModule.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies AppPreferences by calling getNetworkProvider on the dependencies each time, with
     * the same null rejection.
     */
    private static class ProfileSettingsProvider implements Provider<AppPreferences> {
        private final ComponentDependencies chainModule;

        ProfileSettingsProvider(ComponentDependencies chainModule) {
            this.chainModule = chainModule;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNull(chainModule.getNetworkProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Retrofit from the dependencies each time it is asked. The ApiServiceProvider built
     * from it is cached, so it is read once there.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final ComponentDependencies chainModule;

        RetrofitProvider(ComponentDependencies chainModule) {
            this.chainModule = chainModule;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(chainModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
