/*
 * Dagger factory for the data.repository GoodsRepositoryImpl, built from sixteen providers:
 * network state, the remote source, the local source, the database-layer GoodsRepository, app
 * preferences and eleven mappers. get() resolves every provider once per call and hands the
 * results through newInstance to the constructor in the same positions. In the component this
 * factory is wrapped in DoubleCheck, so a successful get() runs at most once per component. The
 * database repository reaches the constructor twice, once directly as localStore and once inside
 * the GoodsLocalSource, because the component feeds both from the same memoized provider.
 */
package com.velvabex.goods.data.repository;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.goods.di.database.GoodsRepository;
import com.velvabex.goods.mapper.GoodsItemMapper;
import com.velvabex.goods.mapper.MarketConfigMapper;
import com.velvabex.goods.mapper.MerchantMapper;
import com.velvabex.goods.mapper.MerchantReportMapper;
import com.velvabex.goods.mapper.OfferListMapper;
import com.velvabex.goods.mapper.OfferMapper;
import com.velvabex.goods.mapper.OffersPageMapper;
import com.velvabex.goods.mapper.PurchaseMapper;
import com.velvabex.goods.mapper.PurchaseRecordMapper;
import com.velvabex.goods.mapper.PurchaserProfileMapper;
import com.velvabex.goods.mapper.UserCommentMapper;
import com.velvabex.goods.data.local.GoodsLocalSource;
import com.velvabex.goods.data.remote2.GoodsRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsUseCaseFactory implements Factory<GoodsRepositoryImpl> {
  /**
   * Supplies the NetworkStateProvider, which becomes the first constructor argument.
   */
  private final Provider<NetworkStateProvider> dataSourceProvider;

  /**
   * Supplies the GoodsRemoteSource, which in the component is memoized and wraps the remote
   * repository.
   */
  private final Provider<GoodsRemoteSource> sourceRepoProvider;

  /**
   * Supplies the GoodsLocalSource. The component does not memoize it, but the DoubleCheck around
   * this factory means it is built only once.
   */
  private final Provider<GoodsLocalSource> cacheRepoProvider;

  /**
   * Gives the same database repository instance that the local source wraps, so the constructor
   * sees it both wrapped and unwrapped.
   */
  private final Provider<GoodsRepository> localStoreProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<GoodsItemMapper> goodsItemMapperProvider;

  private final Provider<MerchantReportMapper> merchantReportMapperProvider;

  private final Provider<OfferListMapper> offerListMapperProvider;

  private final Provider<OffersPageMapper> offersPageMapperProvider;

  private final Provider<PurchaseRecordMapper> purchaseRecordMapperProvider;

  /**
   * In the component this slot is filled by GoodsProviderFactory.getInstance() directly, not by a
   * component field.
   */
  private final Provider<PurchaserProfileMapper> purchaserProfileMapperProvider;

  private final Provider<OfferMapper> offerMapperProvider;

  /**
   * In the component this slot is filled by GoodsMapperFactory.getInstance() directly, not by a
   * component field.
   */
  private final Provider<MerchantMapper> merchantMapperProvider;

  private final Provider<MarketConfigMapper> marketConfigMapperProvider;

  private final Provider<UserCommentMapper> userCommentMapperProvider;

  private final Provider<PurchaseMapper> purchaseMapperProvider;

  /**
   * The parameter order in the field list, this constructor, create(), get() and newInstance is
   * identical. To add a dependency, extend all of them and the component's create call at the same
   * position.
   */
  public GoodsUseCaseFactory(
      Provider<NetworkStateProvider> dataSourceProvider,
      Provider<GoodsRemoteSource> sourceRepoProvider,
      Provider<GoodsLocalSource> cacheRepoProvider,
      Provider<GoodsRepository> localStoreProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<GoodsItemMapper> goodsItemMapperProvider,
      Provider<MerchantReportMapper> merchantReportMapperProvider,
      Provider<OfferListMapper> offerListMapperProvider,
      Provider<OffersPageMapper> offersPageMapperProvider,
      Provider<PurchaseRecordMapper> purchaseRecordMapperProvider,
      Provider<PurchaserProfileMapper> purchaserProfileMapperProvider,
      Provider<OfferMapper> offerMapperProvider,
      Provider<MerchantMapper> merchantMapperProvider,
      Provider<MarketConfigMapper> marketConfigMapperProvider,
      Provider<UserCommentMapper> userCommentMapperProvider,
      Provider<PurchaseMapper> purchaseMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sourceRepoProvider = sourceRepoProvider;
    this.cacheRepoProvider = cacheRepoProvider;
    this.localStoreProvider = localStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.goodsItemMapperProvider = goodsItemMapperProvider;
    this.merchantReportMapperProvider = merchantReportMapperProvider;
    this.offerListMapperProvider = offerListMapperProvider;
    this.offersPageMapperProvider = offersPageMapperProvider;
    this.purchaseRecordMapperProvider = purchaseRecordMapperProvider;
    this.purchaserProfileMapperProvider = purchaserProfileMapperProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.merchantMapperProvider = merchantMapperProvider;
    this.marketConfigMapperProvider = marketConfigMapperProvider;
    this.userCommentMapperProvider = userCommentMapperProvider;
    this.purchaseMapperProvider = purchaseMapperProvider;
  }

  @Override
  public GoodsRepositoryImpl get() {
    // Every get() here resolves all sixteen dependencies again. Whether a mapper or source is
    // shared or rebuilt depends only on how the component wrapped its provider.
    return newInstance(dataSourceProvider.get(), sourceRepoProvider.get(), cacheRepoProvider.get(), localStoreProvider.get(), preferencesProvider.get(), goodsItemMapperProvider.get(), merchantReportMapperProvider.get(), offerListMapperProvider.get(), offersPageMapperProvider.get(), purchaseRecordMapperProvider.get(), purchaserProfileMapperProvider.get(), offerMapperProvider.get(), merchantMapperProvider.get(), marketConfigMapperProvider.get(), userCommentMapperProvider.get(), purchaseMapperProvider.get());
  }

  /**
   * create() only stores the providers. This lets the component wire the graph before any upstream
   * object exists.
   */
  public static GoodsUseCaseFactory create(
      Provider<NetworkStateProvider> dataSourceProvider,
      Provider<GoodsRemoteSource> sourceRepoProvider,
      Provider<GoodsLocalSource> cacheRepoProvider,
      Provider<GoodsRepository> localStoreProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<GoodsItemMapper> goodsItemMapperProvider,
      Provider<MerchantReportMapper> merchantReportMapperProvider,
      Provider<OfferListMapper> offerListMapperProvider,
      Provider<OffersPageMapper> offersPageMapperProvider,
      Provider<PurchaseRecordMapper> purchaseRecordMapperProvider,
      Provider<PurchaserProfileMapper> purchaserProfileMapperProvider,
      Provider<OfferMapper> offerMapperProvider,
      Provider<MerchantMapper> merchantMapperProvider,
      Provider<MarketConfigMapper> marketConfigMapperProvider,
      Provider<UserCommentMapper> userCommentMapperProvider,
      Provider<PurchaseMapper> purchaseMapperProvider) {
    return new GoodsUseCaseFactory(dataSourceProvider, sourceRepoProvider, cacheRepoProvider, localStoreProvider, preferencesProvider, goodsItemMapperProvider, merchantReportMapperProvider, offerListMapperProvider, offersPageMapperProvider, purchaseRecordMapperProvider, purchaserProfileMapperProvider, offerMapperProvider, merchantMapperProvider, marketConfigMapperProvider, userCommentMapperProvider, purchaseMapperProvider);
  }

  /**
   * newInstance forwards its arguments unchanged, so its parameter order must match the
   * GoodsRepositoryImpl constructor one to one.
   */
  public static GoodsRepositoryImpl newInstance(NetworkStateProvider dataSource, GoodsRemoteSource sourceRepo, GoodsLocalSource cacheRepo, GoodsRepository localStore, AppPreferences preferences, GoodsItemMapper goodsItemMapper, MerchantReportMapper merchantReportMapper, OfferListMapper offerListMapper, OffersPageMapper offersPageMapper, PurchaseRecordMapper purchaseRecordMapper, PurchaserProfileMapper purchaserProfileMapper, OfferMapper offerMapper, MerchantMapper merchantMapper, MarketConfigMapper marketConfigMapper, UserCommentMapper userCommentMapper, PurchaseMapper purchaseMapper) {
    return new GoodsRepositoryImpl(dataSource, sourceRepo, cacheRepo, localStore, preferences, goodsItemMapper, merchantReportMapper, offerListMapper, offersPageMapper, purchaseRecordMapper, purchaserProfileMapper, offerMapper, merchantMapper, marketConfigMapper, userCommentMapper, purchaseMapper);
  }
}
