/*
 * Builds the transaction repository for one component instance. Outside objects are read through
 * small Provider wrappers over TransactionDependencies: preferences, Retrofit, network state,
 * error handler, profile, feed cache, analytics and blockchain service. SharedPreferences leads to
 * a memoized store, settings and counters. Retrofit, network state and the error handler lead to a
 * memoized transaction API. That API, the settings, the feed mappers, profile, feed cache and
 * analytics go into a memoized sync object, and the final manager combines counters, that sync
 * object, blockchain, exchange and goods providers behind transactionRepository(). initialize only
 * assigns providers and never calls get() itself, so dependency objects are first requested on the
 * way to a transactionRepository() result.
 */
package com.velvabex.transaction.di;

import android.content.SharedPreferences;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.blockchain.chain.BlockchainService;
import com.velvabex.exchange.mapper.ExchangeClientFactory;
import com.velvabex.exchange.mapper2.ClientFactory;
import com.velvabex.exchange.mapper2.DominimOrderMapper;
import com.velvabex.exchange.mapper2.GatewayFactory;
import com.velvabex.exchange.mapper2.ManagerFactory;
import com.velvabex.exchange.mapper2.ModelFactory;
import com.velvabex.container.factory.ContainerRouterFactory;
import com.velvabex.feed.cache.FeedCache;
import com.velvabex.feed.di.repository.MediatorFactory;
import com.velvabex.feed.di.repository.PostV3EntityMapper;
import com.velvabex.feed.mapper.FeedCursorFactory;
import com.velvabex.feed.mapper.FeedHandleFactory;
import com.velvabex.feed.mapper.FeedLinkFactory;
import com.velvabex.feed.mapper.FeedSourceFactory;
import com.velvabex.feed.mapper.PostUploadMapper;
import com.velvabex.feed.mapping.show.EpisodeEntityMapper;
import com.velvabex.feed.mapping.show.ModerationRuleDtoMapper;
import com.velvabex.feed.mapping.show.ModerationUploadRuleMapper;
import com.velvabex.feed.mapping.show.NestedAdapterFactory;
import com.velvabex.feed.mapping.show.NestedBucketFactory;
import com.velvabex.feed.mapping.show.NestedIndexFactory;
import com.velvabex.feed.mapping.show.NestedLoaderFactory;
import com.velvabex.feed.mapping.show.NestedMapperFactory;
import com.velvabex.feed.mapping.show.NestedRouterFactory;
import com.velvabex.feed.mapping.show.NestedSingleFactory;
import com.velvabex.feed.mapping.show.PostWithShowEntityMapper;
import com.velvabex.feed.mapping.show.ShowInfoEntityMapper;
import com.velvabex.goods.mapper.GoodsInfoFactory;
import com.velvabex.goods.mapper.GoodsManagerFactory;
import com.velvabex.goods.mapper.GoodsMapperFactory;
import com.velvabex.goods.mapper.GoodsServiceFactory;
import com.velvabex.goods.mapper.OfferMapper;
import com.velvabex.goods.mapper.PurchaseMapper;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.defaults.DefaultsFactory;
import com.velvabex.transaction.defaults.SettingsFactory;
import com.velvabex.transaction.gateway.TransactionCacheFactory;
import com.velvabex.transaction.gateway.TransactionCacheRx;
import com.velvabex.transaction.gateway.TransactionGateway;
import com.velvabex.transaction.gateway.TransactionSyncFactory;
import com.velvabex.transaction.manager.TransactionManagerFactory;
import com.velvabex.transaction.manager.TransactionRepository;
import com.velvabex.transaction.network.NetworkTransactionFactory;
import com.velvabex.transaction.network.TransactionApi;
import com.velvabex.transaction.network.TransactionApi2;
import com.velvabex.transaction.network.TransactionApiImpl;
import com.velvabex.transaction.remote.api.TransactionCounters;
import com.velvabex.transaction.remote.api.TransactionRemoteSource;
import com.velvabex.transaction.repository.TransactionRepositoryFactory;
import com.velvabex.transaction.repository.TransactionSettings;
import com.velvabex.transaction.repository.TransactionSettingsImpl;
import com.velvabex.transaction.repository.store.PreferencesStoreFactory;
import com.velvabex.transaction.repository.store.TransactionPrefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the transaction graph from one TransactionDependencies and exposes
 * the transaction repository. Field names do not follow their provider types, so go by the declared
 * type when rewiring. Each component instance holds its own DoubleCheck singletons, so two
 * components built from the same dependencies share nothing created here.
 */
public final class DaggerTransactionComponent implements TransactionComponent {
  /**
   * Memoized API built from Retrofit; only NetworkTransactionFactory reads it, so the service
   * comes from Retrofit once per component.
   */
  private Provider<TransactionApi2> transactionApiServiceProvider;

  /**
   * Reads retrofit() from the dependencies on every get(); the DoubleCheck around
   * TransactionApiFactory is what limits the actual read to a single successful build.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Memoized TransactionApiImpl chain retyped as TransactionApi through a raw cast;
   * TransactionSyncFactory is its only consumer here.
   */
  private Provider<TransactionApi> transactionApiRepositoryFactoryProvider;

  private Provider<FeedCache> feedComponentProvider;

  /**
   * Memoized sync object retyped as TransactionRemoteSource; this single instance is the second
   * argument handed to TransactionManagerFactory.
   */
  private Provider<TransactionRemoteSource> transactionCacheFactoryProvider;

  /**
   * Unmemoized TransactionSyncFactory; it is read only through transactionCacheFactoryProvider, so
   * callers always see the wrapped single instance.
   */
  private Provider<TransactionGateway> transactionRemoteSourceProvider;

  /**
   * Memoized counters built by TransactionCacheFactory over the shared settings; first argument of
   * TransactionManagerFactory.
   */
  private Provider<TransactionCounters> transactionCacheProvider;

  private Provider<TransactionSettingsImpl> transactionDaoProvider;

  /**
   * Memoized store over SharedPreferences, the root of the settings and counters chain, so the
   * store is built once per component.
   */
  private Provider<TransactionPrefs> transactionDaoSourceProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<TransactionCacheRx> transactionLocalSourceFactoryProvider;

  /**
   * Memoized settings shared by TransactionCacheFactory and TransactionSyncFactory, so both work
   * on the same object within one component.
   */
  private Provider<TransactionSettings> transactionLocalSourceProvider;

  private Provider<PostUploadMapper> feedRepositoryProvider;

  /**
   * Not memoized, yet read by both FeedLinkFactory and TransactionManagerFactory, so each consumer
   * may hold its own object unless the factory caches.
   */
  private Provider<ModerationUploadRuleMapper> feedServiceProvider;

  private Provider<PostV3EntityMapper> feedRepositoryImplProvider;

  private Provider<PostWithShowEntityMapper> feedUseCaseProvider;

  private Provider<EpisodeEntityMapper> feedLocalSourceProvider;

  private Provider<ModerationRuleDtoMapper> feedRemoteSourceProvider;

  private Provider<ShowInfoEntityMapper> feedCacheProvider;

  private Provider<ProfileRepository> profileServiceProvider;

  private Provider<BlockchainService> blockchainServiceProvider;

  private Provider<AnalyticsKit> analyticsServiceProvider;

  private Provider<DominimOrderMapper> exchangeRepositoryProvider;

  private Provider<PurchaseMapper> goodsServiceProvider;

  private Provider<OfferMapper> goodsRepositoryProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Memoized end of the graph, returned by transactionRepository(); declared with the repository2
   * type while its delegate yields manager.TransactionRepository through a raw cast.
   */
  private Provider<com.velvabex.transaction.repository2.TransactionRepository> transactionStoreProvider;

  private Provider<NetworkStateProvider> networkServiceProvider;

  private Provider<ApiErrorHandler> networkErrorsProvider;

  private Provider<NetworkResponseHandler> networkServiceFactoryProvider;

  private Provider<TransactionApiImpl> transactionApiRepositoryProvider;

  /**
   * Private so that instances come only from the builder, which has already rejected a missing
   * dependencies object.
   */
  private DaggerTransactionComponent(TransactionDependencies arg) {
    initialize(arg);

  }

  /**
   * Each call returns a fresh builder, and every build() on it gives a separate graph with its own
   * singletons.
   */
  public static TransactionComponentBuilder builder() {
    return new TransactionComponentBuilder();
  }

  /**
   * transactionStoreProvider is DoubleCheck-wrapped, so every call on one component returns the
   * same repository, and the chain behind it is built on the first call.
   */
  @Override
  public com.velvabex.transaction.repository2.TransactionRepository transactionRepository() {
    // A null from a dependency accessor during the first build propagates from here as
    // NullPointerException, and DoubleCheck stores nothing, so a later call starts the build
    // again.
    return transactionStoreProvider.get();
  }

  /**
   * The raw (Provider) casts below retype providers to the interface each consumer expects; the
   * compiler cannot check them, so an object not implementing the target type fails only where a
   * consumer uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(TransactionDependencies arg) {
    // Order is fixed: each create(...) receives the field's current value, so a provider must be
    // assigned before any line that passes it on, or the factory would capture null.
    this.preferencesProvider = new PreferencesProvider(arg);
    this.transactionDaoSourceProvider = DoubleCheck.provider(PreferencesStoreFactory.create(preferencesProvider));
    this.transactionDaoProvider = TransactionRepositoryFactory.create(transactionDaoSourceProvider);
    // TransactionSettingsImpl objects are handed out as TransactionSettings, and DoubleCheck makes
    // them one instance per component.
    this.transactionLocalSourceProvider = DoubleCheck.provider((Provider) transactionDaoProvider);
    this.transactionLocalSourceFactoryProvider = TransactionCacheFactory.create(transactionLocalSourceProvider);
    this.transactionCacheProvider = DoubleCheck.provider((Provider) transactionLocalSourceFactoryProvider);
    // Retrofit is read lazily, but only the memoized API factory consumes it, so retrofit() is
    // normally reached once per component.
    this.retrofitProvider = new RetrofitProvider(arg);
    this.transactionApiServiceProvider = DoubleCheck.provider(TransactionApiFactory.create(retrofitProvider));
    this.networkServiceProvider = new NetworkServiceProvider(arg);
    this.networkErrorsProvider = new NetworkErrorsProvider(arg);
    // Network state and error handler are combined into a NetworkResponseHandler without
    // memoization, so any caching is left to ServiceFactory.
    this.networkServiceFactoryProvider = ServiceFactory.create(networkServiceProvider, networkErrorsProvider);
    this.transactionApiRepositoryProvider = NetworkTransactionFactory.create(transactionApiServiceProvider, networkServiceFactoryProvider);
    this.transactionApiRepositoryFactoryProvider = DoubleCheck.provider((Provider) transactionApiRepositoryProvider);
    // The feed mapping providers take no dependency input, only no-argument factories and the
    // ContainerRouterFactory instance.
    this.feedServiceProvider = NestedBucketFactory.create(NestedMapperFactory.create());
    this.feedRepositoryProvider = FeedLinkFactory.create(FeedSourceFactory.create(), feedServiceProvider);
    this.feedRepositoryImplProvider = MediatorFactory.create(ContainerRouterFactory.getInstance(), FeedCursorFactory.create(), FeedHandleFactory.create());
    this.feedLocalSourceProvider = NestedAdapterFactory.create(ContainerRouterFactory.getInstance());
    this.feedRemoteSourceProvider = NestedSingleFactory.create(NestedIndexFactory.create());
    this.feedCacheProvider = NestedLoaderFactory.create(feedLocalSourceProvider, feedRemoteSourceProvider);
    this.feedUseCaseProvider = NestedRouterFactory.create(feedRepositoryImplProvider, feedCacheProvider);
    // The three wrappers are created just before TransactionSyncFactory, the first factory that
    // takes them; creating a wrapper reads nothing from arg.
    this.profileServiceProvider = new ProfileServiceProvider(arg);
    this.feedComponentProvider = new FeedServiceProvider(arg);
    this.analyticsServiceProvider = new AnalyticsServiceProvider(arg);
    // Nine providers in a fixed positional order; the factory signature decides which argument is
    // which, so keep this order when adding inputs.
    this.transactionRemoteSourceProvider = TransactionSyncFactory.create(transactionApiRepositoryFactoryProvider, DefaultsFactory.instance(), ExchangeClientFactory.create(), feedRepositoryProvider, feedUseCaseProvider, transactionLocalSourceProvider, profileServiceProvider, feedComponentProvider, analyticsServiceProvider);
    this.transactionCacheFactoryProvider = DoubleCheck.provider((Provider) transactionRemoteSourceProvider);
    // Read only on the manager side; the sync chain never receives the blockchain service.
    this.blockchainServiceProvider = new BlockchainServiceProvider(arg);
    this.exchangeRepositoryProvider = ManagerFactory.create(ModelFactory.instance());
    // Goods chain: the GoodsServiceFactory output is passed through GoodsManagerFactory before it
    // reaches the manager.
    this.goodsRepositoryProvider = GoodsServiceFactory.create(GoodsMapperFactory.getInstance(), GoodsInfoFactory.getInstance());
    this.goodsServiceProvider = GoodsManagerFactory.create(goodsRepositoryProvider);
    // Combines the two memoized halves, counters and sync object, with blockchain, exchange, goods
    // and feed providers and three static factory instances, nine arguments in positional order.
    this.transactionRepositoryProvider = TransactionManagerFactory.create(transactionCacheProvider, transactionCacheFactoryProvider, blockchainServiceProvider, exchangeRepositoryProvider, SettingsFactory.instance(), goodsServiceProvider, feedServiceProvider, ClientFactory.instance(), GatewayFactory.instance());
    // Assigned last because transactionRepository() reads this field; wrapping makes the manager
    // one instance per component.
    this.transactionStoreProvider = DoubleCheck.provider((Provider) transactionRepositoryProvider);
  }

  /**
   * Holds the single required input; it may be set again before build(), with the last value
   * winning.
   */
  public static final class TransactionComponentBuilder {
    private TransactionDependencies transactionComponentModule;

    private TransactionComponentBuilder() {
    }

    public TransactionComponentBuilder setComponentModule(TransactionDependencies transactionComponentModule) {
      // Null is rejected here with NullPointerException instead of being deferred to build().
      this.transactionComponentModule = Preconditions.checkNotNull(transactionComponentModule);
      return this;
    }

    public TransactionComponent build() {
      // Calling build() without setComponentModule fails with IllegalStateException naming
      // TransactionDependencies.
      if (transactionComponentModule == null) 
        throw new IllegalStateException(TransactionDependencies.class.getCanonicalName() + " must be set");
      return new DaggerTransactionComponent(transactionComponentModule);
    }
  }

  /**
   * The eight wrappers here share one shape: they keep the dependencies object and call its
   * accessor on every get() without caching, and a null result throws NullPointerException with
   * this message.
   */
  private static class NetworkErrorsProvider implements Provider<ApiErrorHandler> {
    private final TransactionDependencies transactionComponentModule;

    NetworkErrorsProvider(TransactionDependencies transactionComponentModule) {
      this.transactionComponentModule = transactionComponentModule;
    }

    @Override
    public ApiErrorHandler get() {
      // Any caching comes from a DoubleCheck further down the chain, not from this class.
      ApiErrorHandler provided = transactionComponentModule.errorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements Provider<NetworkStateProvider> {
    private final TransactionDependencies transactionComponentModule;

    NetworkServiceProvider(TransactionDependencies transactionComponentModule) {
      this.transactionComponentModule = transactionComponentModule;
    }

    @Override
    public NetworkStateProvider get() {
      NetworkStateProvider provided = transactionComponentModule.networkApi();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsServiceProvider implements Provider<AnalyticsKit> {
    private final TransactionDependencies transactionComponentModule;

    AnalyticsServiceProvider(TransactionDependencies transactionComponentModule) {
      this.transactionComponentModule = transactionComponentModule;
    }

    @Override
    public AnalyticsKit get() {
      AnalyticsKit provided = transactionComponentModule.analytics();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BlockchainServiceProvider implements Provider<BlockchainService> {
    private final TransactionDependencies transactionComponentModule;

    BlockchainServiceProvider(TransactionDependencies transactionComponentModule) {
      this.transactionComponentModule = transactionComponentModule;
    }

    @Override
    public BlockchainService get() {
      BlockchainService provided = transactionComponentModule.blockchainApi();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies FeedCache from feedApi() and is stored in feedComponentProvider, which goes to
   * TransactionSyncFactory.
   */
  private static class FeedServiceProvider implements Provider<FeedCache> {
    private final TransactionDependencies transactionComponentModule;

    FeedServiceProvider(TransactionDependencies transactionComponentModule) {
      this.transactionComponentModule = transactionComponentModule;
    }

    @Override
    public FeedCache get() {
      FeedCache provided = transactionComponentModule.feedApi();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileServiceProvider implements Provider<ProfileRepository> {
    private final TransactionDependencies transactionComponentModule;

    ProfileServiceProvider(TransactionDependencies transactionComponentModule) {
      this.transactionComponentModule = transactionComponentModule;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository provided = transactionComponentModule.profileApi();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only TransactionApiFactory, whose memoization limits how often retrofit() is called.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final TransactionDependencies transactionComponentModule;

    RetrofitProvider(TransactionDependencies transactionComponentModule) {
      this.transactionComponentModule = transactionComponentModule;
    }

    @Override
    public Retrofit get() {
      Retrofit provided = transactionComponentModule.retrofit();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Root input of the preferences chain; read when PreferencesStoreFactory builds the memoized
   * store.
   */
  private static class PreferencesProvider implements Provider<SharedPreferences> {
    private final TransactionDependencies transactionComponentModule;

    PreferencesProvider(TransactionDependencies transactionComponentModule) {
      this.transactionComponentModule = transactionComponentModule;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences provided = transactionComponentModule.preferences();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
