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

    /**
     * Every method in this interface returns a result type or a completion type rather than a
     * plain value.
     */
    fun getMarketConfig(): Single<MarketConfiguration>

    fun postMerchantUsers(merchantUsersRequest: MerchantUsersRequest): Completable

    fun postOfferUsers(offerUsersRequest: OfferUsersRequest): Completable

    fun getOffers(lat: Double, lng: Double, offersNumber: String, offset: Int, merchantsNumber: Int?): Single<OfferPage>

    fun getOffer(offerId: String, checkAvailabilityFor: Int?): Single<Offer>

    fun getNearbyOffers(lat: Double, lng: Double, offersNumber: String, offset: Int, merchantsNumber: Int?): Single<OfferPage>

    fun checkAvailability(offerId: String, count: Int): Single<Boolean>

    /**
     * Paging here takes an offset and a limit, while getComments takes a page number and a page
     * size.
     */
    fun getOffersPage(merchantId: String, ofset: Int, limit: Int): Single<Triple<List<Offer>, Int, Boolean>>

    /**
     * All comments
     */
    fun getComments(offerId: String, page: Int, perPage: Int): Single<Page<Comment>>

    /**
     * Add comment
     */
    fun addComment(offerId: String, commentRequest: CommentRequest): Single<Comment>

    fun getPhotos(offerId: String, offset: Int, limit: Int): Single<Pair<List<PhotoItem>, Boolean>>

    /**
     * The merchant comes paired with an Int.
     */
    fun getMerchant(merchantId: String): Single<Pair<Merchant, Int>>

    fun setValue(key: String, value: String): Completable

    fun saveMerchantRef(merchantRef: MerchantRef): Completable

    fun saveOfferRef(offerRef: OfferRef): Completable

    /**
     * Purchases come paired with a Boolean, as do photos in getPhotos.
     */
    fun getPurchases(offset: Int, limit: Int): Single<Pair<List<Purchase>, Boolean>>

    fun getPurchase(orderId: String): Single<Purchase>

    /**
     * Update offer data.
     */
    fun updateOffer(offerId: String, count: Int, enable: Boolean): Completable

    fun loadMarketConfig(lat: Double, lng: Double): Single<MarketConfiguration>

    /**
     * offset is nullable here, unlike the other paged calls, so implementations must accept a
     * missing offset.
     */
    fun getPurchasers(offerId: String, offset: Int?, limit: Int, prefix: String): Single<Page<Purchaser>>

}
