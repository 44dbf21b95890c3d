/*
 * Repository behind GoodsDataSource that turns remote and local goods data into domain models
 * through the injected mappers, mostly by forwarding a call and mapping its response. Market
 * configuration is the one path that branches on connectivity: online it fetches from the remote
 * source, builds a config entity, saves it to goodsCache and updates preferences as a side effect;
 * offline it reads the stored configuration from localDataStore. Lottery "shown" flags are read
 * and written locally, while reports, shares and comment deletion are Completables passed straight
 * through. Paged results come back either as Page objects with a Cursor or as pairs and triples
 * carrying a hasMore flag.
 */
package com.velvabex.goods.data.repository

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.goods.di.database.GoodsRepository
import com.velvabex.goods.entity.LotteryConfigEntity
import com.velvabex.goods.entity.MarketConfigEntity
import com.velvabex.goods.entity.MarketStatementEntity
import com.velvabex.goods.mapper.MarketConfigMapper
import com.velvabex.goods.mapper.MerchantMapper
import com.velvabex.goods.mapper.MerchantReportMapper
import com.velvabex.goods.mapper.OfferListMapper
import com.velvabex.goods.mapper.OfferMapper
import com.velvabex.goods.mapper.GoodsItemMapper
import com.velvabex.goods.mapper.OffersPageMapper
import com.velvabex.goods.mapper.PurchaseMapper
import com.velvabex.goods.mapper.PurchaseRecordMapper
import com.velvabex.goods.mapper.PurchaserProfileMapper
import com.velvabex.goods.mapper.UserCommentMapper
import com.velvabex.goods.data.request2.MerchantUsersRequest
import com.velvabex.goods.data.request2.OfferUsersRequest
import com.velvabex.goods.data.response.IngressSettings
import com.velvabex.goods.data.local.GoodsLocalSource
import com.velvabex.goods.data.remote2.GoodsRemoteSource
import com.velvabex.goods.domain.model.Comment
import com.velvabex.goods.domain.model.MarketConfiguration
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.domain.model.MerchantRef
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.domain.model.OfferPage
import com.velvabex.goods.domain.model.OfferRef
import com.velvabex.goods.domain.model.PhotoItem
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.domain.model.Purchaser
import io.reactivex.Completable
import io.reactivex.Single

class GoodsRepositoryImpl(
        private val networkStateProvider: NetworkStateProvider,
        private val remoteDataStore: GoodsRemoteSource,
        private val localDataStore: GoodsLocalSource,
        private val goodsCache: GoodsRepository,
        private val prefUtils: AppPreferences,
        private val reportOfferMapper: GoodsItemMapper,
        private val reportMerchantMapper: MerchantReportMapper,
        promotedOffersMapper: OfferListMapper,
        private val nearbyOffersMapper: OffersPageMapper,
        private val purchaserMapper: PurchaseRecordMapper,
        private val purchaserProfileMapper: PurchaserProfileMapper,
        private val offerMapper: OfferMapper,
        private val merchantMapper: MerchantMapper,
        private val marketConfigurationMapper: MarketConfigMapper,
        private val offerCommentsMapper: UserCommentMapper,
        purchaseMapper: PurchaseMapper
) : GoodsDataSource {

    private val purchaseMapper = purchaseMapper

    /**
     * Connectivity is checked when this method is called, not when the returned Single is
     * subscribed, so a Single created offline stays on the local path even if the network returns
     * before subscription.
     */
    override fun getMarketAccess(latitude: Double, longitude: Double): Single<MarketConfiguration> {
        return if (networkStateProvider.isConnected) {
            fetchRemoteMarketConfiguration(latitude, longitude)
        } else {
            localDataStore.marketConfiguration()
                    .map { marketConfigurationMapper.map(it) }
        }
    }

    /**
     * The two trailing nulls leave the offer-type and days-active filters unset; getLotteries
     * calls the same endpoint with those filters filled in instead of the discount type.
     */
    override fun getNearbyOffers(latitude: Double, longitude: Double, cursor: String?, limit: Int, discountType: Int?): Single<OfferPage> {
        return remoteDataStore.nearbyOffers(latitude, longitude, cursor, limit, discountType, null, null)
                .map(nearbyOffersMapper::map)
    }

    /**
     * A null photo list becomes an empty list, while hasMore is passed through unchanged so the
     * caller decides whether to request the next offset.
     */
    override fun getUserPhotos(uid: String, offset: Int, limit: Int): Single<Pair<List<PhotoItem>, Boolean>> {
        return remoteDataStore.getUserGallery(uid, offset, limit)
                .map { it.photos.orEmpty() to it.hasMore }
    }

    /**
     * A response equal to IngressSettings.defaultSettings is treated as no access, giving an
     * entity with accessStatus false and no statement or lottery config. Any other response grants
     * access and copies ingressPaid and ingressCost into the statement. The lottery config is
     * built only when response.config and its lottery are both non-null.
     */
    private fun fetchRemoteMarketConfiguration(latitude: Double, longitude: Double): Single<MarketConfiguration> {
        return remoteDataStore.marketConfiguration(latitude, longitude)
                .map { response ->
                    (if (response == IngressSettings.defaultSettings) {
                        MarketConfigEntity(accessStatus = false)
                    } else {
                        MarketConfigEntity(
                                accessStatus = true,
                                marketStatement = MarketStatementEntity(response.ingressPaid, response.ingressCost),
                                lotteryConfig = response.config?.lottery?.let {
                                    LotteryConfigEntity(
                                            it.showCount, it.eachCount, it.lastLotteryDate, it.appUpdateDotTime,
                                            it.newLotteryDotTime
                                    )
                                })
                    }).apply {
                        // The entity is cached inside the first map, before
                        // marketConfigurationMapper runs, so a failure in that mapper still leaves
                        // the cache and preferences updated. These side effects run again on every
                        // subscription.
                        goodsCache.saveMarketConfig(this)
                        // Losing access also clears the goods dot preference; gaining access never
                        // sets it back to true here.
                        if (!this.accessStatus) {
                            prefUtils.showGoodsDot = false
                        }
                        // The last lottery date is parsed into a timestamp and recorded only when
                        // a lottery config exists, so without one the previously marked time is
                        // kept.
                        lotteryConfig?.let { lotteryConfig ->
                            prefUtils.markLotteryTime(DateTimeUtils.parseTimestamp(lotteryConfig.lastLotteryDate))
                        }
                    }
                }
                .map { marketConfigurationMapper.map(it) }
    }

    override fun getLocalMarketConfiguration(): Single<MarketConfiguration> {
        return localDataStore.marketConfiguration()
                .map { marketConfigurationMapper.map(it) }
    }

    /**
     * A missing offer in the response makes the !! throw, which surfaces as an error from the
     * Single. After mapping, the offer's participation flag, purchaser list (empty when null) and
     * purchased count are overwritten from the response wrapper.
     */
    override fun getOffer(offerId: String, editionId: Int?): Single<Offer> {
        return remoteDataStore.getOffer(offerId, editionId)
                .map {
                    offerMapper.map(it.offer!!).apply {
                        this.enabled = it.isParticipant
                        purchasers = it.purchasers
                                ?.let(purchaserProfileMapper::map)
                                ?: emptyList()
                        this.purchasedCount = it.withdrawnInfinims
                    }
                }
    }

    /**
     * A response without a purchase fails the Single through the !! instead of emitting a value.
     */
    override fun getPurchase(purchaseId: String): Single<Purchase> {
        return remoteDataStore.getPurchase(purchaseId)
                .map { purchaseMapper.map(it.purchase!!) }
    }

    override fun getPurchaseHistory(offerId: String, editionId: Int?, limit: Int, cursor: String?): Single<Page<Purchaser>> {
        // A null cursor is sent as an empty string.
        return remoteDataStore.purchasers(offerId, editionId, limit, cursor.orEmpty())
                .map {
                    // Null purchasers map to an empty page; the server cursor and hasMore go into
                    // both the Cursor and the Page, and total is copied as given.
                    val items = it.purchasers?.let { purchaserMapper.map(it) } ?: emptyList()
                    return@map Page(
                            models = items,
                            cursor = Cursor(next = it.cursor, hasMore = it.hasMore),
                            hasMore = it.hasMore,
                            total = it.total
                    )
                }
    }

    /**
     * Lotteries reuse the nearby-offers endpoint with the LOTTERY server code as type filter and
     * no discount filter.
     */
    override fun getLotteries(
            latitude: Double, longitude: Double, cursor: String?, limit: Int, daysActive: Int?): Single<OfferPage> {
        return remoteDataStore.nearbyOffers(
                latitude, longitude, cursor, limit, null, Offer.OfferType.LOTTERY.serverCode, daysActive)
                .map(nearbyOffersMapper::map)
    }

    /**
     * The Int in the triple is the server's total, not the size of the returned list; null offers
     * become an empty list.
     */
    override fun getMerchantOffers(merchantId: String, offset: Int, limit: Int): Single<Triple<List<Offer>, Int, Boolean>> {
        return remoteDataStore.getMerchantOffers(merchantId, offset, limit)
                .map { Triple(offerMapper.map(it.offers.orEmpty()), it.total, it.hasMore) }
    }

    /**
     * The domain reference is mapped to an API model and sent through submitRequest, which
     * reportMerchant also uses.
     */
    override fun reportOffer(request: OfferRef): Completable {
        return remoteDataStore.submitRequest(reportOfferMapper.mapToApiModel(request))
    }

    override fun reportMerchant(request: MerchantRef): Completable {
        return remoteDataStore.submitRequest(reportMerchantMapper.mapToApiModel(request))
    }

    /**
     * The shown flag is read with localDataStore.isLotteryOwned for the given lottery and edition.
     */
    override fun isLotteryDrawShown(lotteryId: String, edition: Int): Single<Boolean> {
        return localDataStore.isLotteryOwned(lotteryId, edition)
    }

    override fun setLotteryDrawShown(lotteryId: String, edition: Int, shown: Boolean): Completable {
        return localDataStore.setLotteryShown(lotteryId, edition, shown)
    }

    /**
     * Comments are paged by offset: the next offset is the request offset plus the number of
     * comments returned, e.g. offset 20 with 10 comments gives 30. A null list leaves the offset
     * unchanged, and total is not set on this Page.
     */
    override fun getOfferComments(offerId: String, offset: Int, limit: Int): Single<Page<Comment>> {
        return remoteDataStore
                .getOfferComments(offerId, offset, limit)
                .map {
                    Page(
                            models = offerCommentsMapper.map(it.comments.orEmpty()),
                            cursor = Cursor(offset = offset + it.comments.orEmpty().size, hasMore = it.hasMore),
                            hasMore = it.hasMore
                    )
                }
    }

    /**
     * A response without a comment fails the Single through the !!.
     */
    override fun addComment(offerId: String, request: CommentRequest): Single<Comment> {
        return remoteDataStore.addOfferComment(offerId, request).map { offerCommentsMapper.map(it.comment!!) }
    }

    override fun deleteComment(offerId: String, commentId: String): Completable {
        return remoteDataStore.deleteComment(offerId, commentId)
    }

    /**
     * Only the merchant is mapped; the Int from the remote pair is passed through unchanged.
     */
    override fun getMerchant(merchantId: String): Single<Pair<Merchant, Int>> {
        return remoteDataStore.getMerchantWithWithdrawn(merchantId)
                .map { Pair(merchantMapper.map(it.first), it.second) }
    }

    /**
     * Null purchases become an empty list, paired with the server's hasMore.
     */
    override fun getPurchases(offset: Int, limit: Int): Single<Pair<List<Purchase>, Boolean>> {
        return remoteDataStore.getPurchases(offset, limit)
                .map { purchaseMapper.map(it.purchases.orEmpty()) to it.hasMore }
    }

    override fun shareMerchant(shareMerchantApiModel: MerchantUsersRequest): Completable {
        return remoteDataStore.shareMerchant(shareMerchantApiModel)
    }

    override fun shareOffer(shareOfferApiModel: OfferUsersRequest): Completable {
        return remoteDataStore.shareOffer(shareOfferApiModel)
    }
}
