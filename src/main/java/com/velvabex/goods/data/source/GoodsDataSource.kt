/*
 * Declares the data operations for the goods feature as RxJava calls: market configuration, offers
 * and lotteries near a coordinate, offer details and comments, merchants, reports, purchases,
 * lottery draw flags and sharing. Operations that yield a value return Single, and actions with no
 * result return Completable. Listings page in two ways: nearby offers, lotteries and purchase
 * history take a nullable cursor, while merchant offers, comments, photos and purchases take an
 * offset and a limit.
 */
package com.velvabex.goods.data.source

import com.velvabex.base.domain.model.Page
import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.goods.data.request2.MerchantUsersRequest
import com.velvabex.goods.data.request2.OfferUsersRequest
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

interface GoodsDataSource {

    fun getMarketAccess(latitude: Double, longitude: Double): Single<MarketConfiguration>

    fun getLocalMarketConfiguration(): Single<MarketConfiguration>

    /**
     * cursor and discountType are nullable, so implementations must accept calls that omit either
     * one.
     */
    fun getNearbyOffers(latitude: Double, longitude: Double, cursor: String?, limit: Int, discountType: Int?): Single<OfferPage>

    /**
     * daysActive is nullable like discountType above, and both listings return the same OfferPage
     * type.
     */
    fun getLotteries(latitude: Double, longitude: Double, cursor: String?, limit: Int, daysActive: Int?): Single<OfferPage>

    /**
     * editionId is nullable, so an offer can be requested without an edition.
     */
    fun getOffer(offerId: String, editionId: Int?): Single<Offer>

    /**
     * Paging here takes an offset and a limit.
     */
    fun getMerchantOffers(merchantId: String, offset: Int, limit: Int): Single<Triple<List<Offer>, Int, Boolean>>

    /**
     * All comments
     */
    fun getOfferComments(offerId: String, offset: Int, limit: Int): Single<Page<Comment>>

    /**
     * Add comment
     */
    fun addComment(offerId: String, request: CommentRequest): Single<Comment>

    fun deleteComment(offerId: String, commentId: String): Completable

    fun getUserPhotos(uid: String, offset: Int, limit: Int): Single<Pair<List<PhotoItem>, Boolean>>

    fun getMerchant(merchantId: String): Single<Pair<Merchant, Int>>

    fun reportOffer(request: OfferRef): Completable

    fun reportMerchant(request: MerchantRef): Completable

    /**
     * Purchases come paired with a Boolean, as do photos in getUserPhotos.
     */
    fun getPurchases(offset: Int, limit: Int): Single<Pair<List<Purchase>, Boolean>>

    fun getPurchase(purchaseId: String): Single<Purchase>

    /**
     * amount is nullable here, unlike the other paged calls, so implementations must accept a
     * missing amount.
     */
    fun getPurchaseHistory(offerId: String, editionId: Int?, limit: Int, cursor: String?): Single<Page<Purchaser>>

    /**
     * Uses the same lotteryId and edition arguments as setLotteryDrawShown.
     */
    fun isLotteryDrawShown(lotteryId: String, edition: Int): Single<Boolean>

    fun setLotteryDrawShown(lotteryId: String, edition: Int, shown: Boolean): Completable

    fun shareMerchant(shareMerchantApiModel: MerchantUsersRequest): Completable

    fun shareOffer(shareOfferApiModel: OfferUsersRequest): Completable

}
