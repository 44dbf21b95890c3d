/*
 * Dagger component for the goods feature. It can be built only through GoodsComponentBuilder from
 * one CoreDependencies. It wires the whole provider graph in initialize() and then serves two
 * requests: the data.repository GoodsRepositoryImpl, typed as GoodsDataSource, and the Room
 * database. Five nested providers read Retrofit, network state, the error handler, the context and
 * preferences from CoreDependencies. Their values feed a remote chain (service, response handler,
 * remote repository, remote source) and a local chain (database, lottery preferences, database
 * repository, local source). Both chains meet the mappers in GoodsUseCaseFactory. Providers
 * wrapped in DoubleCheck give one instance per component; the others carry no such guarantee here.
 */
package com.velvabex.goods.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.goods.data.cache.db.GoodsRoomDatabase;
import com.velvabex.goods.di.database.GoodsRepository;
import com.velvabex.goods.di.database.GoodsRepositoryImpl;
import com.velvabex.goods.di.database.MarketConfigDaoFactory;
import com.velvabex.goods.repository.preferences.LotteryPreferences;
import com.velvabex.goods.mapper.GoodsCacheFactory;
import com.velvabex.goods.mapper.GoodsCatalogFactory;
import com.velvabex.goods.mapper.GoodsHelperFactory;
import com.velvabex.goods.mapper.GoodsInfoFactory;
import com.velvabex.goods.mapper.GoodsItemMapper;
import com.velvabex.goods.mapper.GoodsManagerFactory;
import com.velvabex.goods.mapper.GoodsMapperFactory;
import com.velvabex.goods.mapper.GoodsModelFactory;
import com.velvabex.goods.mapper.GoodsPresenterFactory;
import com.velvabex.goods.mapper.GoodsProviderFactory;
import com.velvabex.goods.mapper.GoodsRepositoryFactory;
import com.velvabex.goods.mapper.GoodsServiceFactory;
import com.velvabex.goods.mapper.GoodsSourceFactory;
import com.velvabex.goods.mapper.GoodsStoreFactory;
import com.velvabex.goods.mapper.GoodsViewModelFactory;
import com.velvabex.goods.mapper.MarketConfigMapper;
import com.velvabex.goods.mapper.MerchantReportMapper;
import com.velvabex.goods.mapper.OfferListMapper;
import com.velvabex.goods.mapper.OfferMapper;
import com.velvabex.goods.mapper.OffersPageMapper;
import com.velvabex.goods.mapper.PurchaseMapper;
import com.velvabex.goods.mapper.PurchaseRecordMapper;
import com.velvabex.goods.mapper.UserCommentMapper;
import com.velvabex.goods.data.remote.GoodsService;
import com.velvabex.goods.data.remote.RemoteRepositoryFactory;
import com.velvabex.goods.data.repository.GoodsUseCaseFactory;
import com.velvabex.goods.data.local.CacheSourceFactory;
import com.velvabex.goods.data.local.GoodsLocalSource;
import com.velvabex.goods.data.remote2.ApiSourceFactory;
import com.velvabex.goods.data.remote2.GoodsRemoteSource;
import com.velvabex.goods.data.source.GoodsDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoodsComponentImpl implements GoodsComponent {
  /**
   * This provider is not wrapped and has three consumers: ServiceFactory, RemoteRepositoryFactory
   * and GoodsUseCaseFactory. Each of their get() calls goes back to CoreDependencies.
   */
  private Provider<NetworkStateProvider> networkStateProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<GoodsService> goodsServiceProvider;

  private Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private Provider<NetworkResponseHandler> networkResponseHandlerProvider;

  /**
   * The name is fully qualified because two other GoodsRepositoryImpl classes, from di.database
   * and data.repository, are also used in this file.
   */
  private Provider<com.velvabex.goods.data.remote.GoodsRepositoryImpl> remoteRepositoryProvider;

  private Provider<GoodsRemoteSource> goodsRemoteSourceProvider;

  private Provider<Context> contextProvider;

  private Provider<GoodsRoomDatabase> databaseProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<LotteryPreferences> lotteryPreferencesProvider;

  /**
   * This is the imported di.database GoodsRepositoryImpl. It is read only through
   * goodsRepositoryProvider, never directly.
   */
  private Provider<GoodsRepositoryImpl> databaseRepositoryProvider;

  private Provider<GoodsRepository> goodsRepositoryProvider;

  private Provider<GoodsLocalSource> goodsLocalSourceProvider;

  private Provider<GoodsItemMapper> goodsItemMapperProvider;

  private Provider<MerchantReportMapper> merchantReportMapperProvider;

  private Provider<OfferMapper> offerMapperProvider;

  private Provider<OfferListMapper> offerListMapperProvider;

  private Provider<OffersPageMapper> offersPageMapperProvider;

  private Provider<PurchaseRecordMapper> purchaseRecordMapperProvider;

  private Provider<MarketConfigMapper> marketConfigMapperProvider;

  private Provider<UserCommentMapper> userCommentMapperProvider;

  private Provider<PurchaseMapper> purchaseMapperProvider;

  /**
   * This is the data.repository GoodsRepositoryImpl, the object that getGoodsRepository() returns.
   */
  private Provider<com.velvabex.goods.data.repository.GoodsRepositoryImpl> goodsRepositoryImplProvider;

  /**
   * Construction only links providers. CoreDependencies is not read until some get() runs, because
   * each nested provider just stores it.
   */
  private GoodsComponentImpl(CoreDependencies coreDependencies) {
    initialize(coreDependencies);

  }

  public static GoodsComponentBuilder builder() {
    return new GoodsComponentBuilder();
  }

  /**
   * The order of these assignments matters. Each create() or DoubleCheck.provider() call captures
   * the current value of its argument fields. Moving a line below its first use would pass null,
   * which fails either at wiring or at the first get().
   */
  private void initialize(final CoreDependencies coreDependencies) {
    this.networkStateProvider = new NetworkApiProvider(coreDependencies);
    this.retrofitProvider = new RetrofitProvider(coreDependencies);
    this.goodsServiceProvider = DoubleCheck.provider(GoodsApiFactory.create(retrofitProvider));
    this.apiErrorHandlerProvider = new ErrorsProvider(coreDependencies);
    this.networkResponseHandlerProvider = ServiceFactory.create(networkStateProvider, apiErrorHandlerProvider);
    // The remote repository is memoized. Its four inputs are resolved once, on the first request
    // that reaches it.
    this.remoteRepositoryProvider = DoubleCheck.provider(RemoteRepositoryFactory.create(goodsServiceProvider, networkResponseHandlerProvider, networkStateProvider, apiErrorHandlerProvider));
    // Implementation providers are handed on as providers of their interface types.
    this.goodsRemoteSourceProvider = DoubleCheck.provider(ApiSourceFactory.create((Provider) remoteRepositoryProvider));
    this.contextProvider = new ContextProvider(coreDependencies);
    // The database is memoized, so getDatabase() and the database repository share one
    // GoodsRoomDatabase per component.
    this.databaseProvider = DoubleCheck.provider(GoodsDatabaseFactory.create(contextProvider));
    this.preferencesProvider = new BaseConfigProvider(coreDependencies);
    // Memoized: lottery preferences are derived from AppPreferences once per component.
    this.lotteryPreferencesProvider = DoubleCheck.provider(GoodsDaoFactory.create(preferencesProvider));
    this.databaseRepositoryProvider = MarketConfigDaoFactory.create(databaseProvider, lotteryPreferencesProvider);
    // The raw cast reuses the implementation provider as a Provider<GoodsRepository>. Only
    // this wrapped field guarantees one instance; databaseRepositoryProvider itself is not
    // wrapped.
    this.goodsRepositoryProvider = DoubleCheck.provider((Provider) databaseRepositoryProvider);
    // This provider is not wrapped. Its only consumer is GoodsUseCaseFactory, whose DoubleCheck
    // limits it to one build.
    this.goodsLocalSourceProvider = CacheSourceFactory.create(goodsRepositoryProvider);
    this.goodsItemMapperProvider = DoubleCheck.provider(GoodsModelFactory.getInstance());
    this.merchantReportMapperProvider = DoubleCheck.provider(GoodsSourceFactory.getInstance());
    // This provider is not wrapped and has four consumers: the offer-list, offers-page and
    // purchase mapper factories, and the final repository. Whether they share one OfferMapper
    // depends on GoodsServiceFactory.
    this.offerMapperProvider = GoodsServiceFactory.create(GoodsMapperFactory.getInstance(), GoodsInfoFactory.getInstance());
    this.offerListMapperProvider = GoodsStoreFactory.create(offerMapperProvider);
    // The name is fully qualified because the imported GoodsUseCaseFactory is the data.repository
    // one, a different class.
    this.offersPageMapperProvider = com.velvabex.goods.mapper.GoodsUseCaseFactory.create(offerMapperProvider);
    this.purchaseRecordMapperProvider = GoodsCacheFactory.create(GoodsProviderFactory.getInstance());
    this.marketConfigMapperProvider = GoodsPresenterFactory.create(GoodsHelperFactory.getInstance(), GoodsRepositoryFactory.getInstance());
    this.userCommentMapperProvider = GoodsViewModelFactory.create(GoodsCatalogFactory.getInstance());
    this.purchaseMapperProvider = GoodsManagerFactory.create(offerMapperProvider);
    // Two mapper slots take factory instances directly instead of fields: GoodsProviderFactory for
    // purchaser profiles and GoodsMapperFactory for merchants. Both factories are also used in
    // earlier mapper providers.
    this.goodsRepositoryImplProvider = DoubleCheck.provider(GoodsUseCaseFactory.create(networkStateProvider, goodsRemoteSourceProvider, goodsLocalSourceProvider, goodsRepositoryProvider, preferencesProvider, goodsItemMapperProvider, merchantReportMapperProvider, offerListMapperProvider, offersPageMapperProvider, purchaseRecordMapperProvider, GoodsProviderFactory.getInstance(), offerMapperProvider, GoodsMapperFactory.getInstance(), marketConfigMapperProvider, userCommentMapperProvider, purchaseMapperProvider));
  }

  @Override
  public GoodsDataSource getGoodsRepository() {
    // The first call builds the whole graph behind the repository. If a nested provider throws
    // NullPointerException, DoubleCheck stores nothing, so a later call tries again.
    return goodsRepositoryImplProvider.get();
  }

  @Override
  public GoodsRoomDatabase getDatabase() {
    // Returns the same memoized database that the repository chain uses.
    return databaseProvider.get();
  }

  /**
   * Each nested provider calls the matching CoreDependencies getter on every get() without caching
   * and turns a null result into NullPointerException.
   */
  private static class BaseConfigProvider implements Provider<AppPreferences> {
    private final CoreDependencies coreDependencies;

    BaseConfigProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public AppPreferences get() {
      AppPreferences preferenceUtils = coreDependencies.getPreferenceUtils();
      if (preferenceUtils == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return preferenceUtils;
    }
  }

  /**
   * Its only consumer is the memoized database factory, so the context is read once per component.
   */
  private static class ContextProvider implements Provider<Context> {
    private final CoreDependencies coreDependencies;

    ContextProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Context get() {
      Context context = coreDependencies.getContext();
      if (context == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return context;
    }
  }

  /**
   * Read by both ServiceFactory and RemoteRepositoryFactory. Because it is not wrapped, each read
   * goes back to CoreDependencies.
   */
  private static class ErrorsProvider implements Provider<ApiErrorHandler> {
    private final CoreDependencies coreDependencies;

    ErrorsProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public ApiErrorHandler get() {
      ApiErrorHandler errorMapper = coreDependencies.getErrorMapper();
      if (errorMapper == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return errorMapper;
    }
  }

  /**
   * Its only consumer is the memoized GoodsApiFactory, so Retrofit is read once per component.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreDependencies coreDependencies;

    RetrofitProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Retrofit get() {
      Retrofit retrofit = coreDependencies.getRetrofit();
      if (retrofit == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return retrofit;
    }
  }

  private static class NetworkApiProvider implements Provider<NetworkStateProvider> {
    private final CoreDependencies coreDependencies;

    NetworkApiProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public NetworkStateProvider get() {
      NetworkStateProvider networkConfig = coreDependencies.getNetworkConfig();
      if (networkConfig == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return networkConfig;
    }
  }

  /**
   * The setter rejects null at once, and calling it a second time replaces the first value. Each
   * build() creates a new component with its own memoized instances.
   */
  public static final class GoodsComponentBuilder {
    private CoreDependencies coreDependencies;

    private GoodsComponentBuilder() {
    }

    public GoodsComponentBuilder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public GoodsComponent build() {
      // A builder that was never given dependencies fails here with IllegalStateException. The
      // message names the missing type.
      if (coreDependencies == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      return new GoodsComponentImpl(coreDependencies);
    }
  }
}
