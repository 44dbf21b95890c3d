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

import h.a.b
import h.a.u

interface GoodsDataSource {

    /**
     * Every method in this interface returns a result type or a completion type rather than a
     * plain value.
     */
    fun getMarketConfig(): u<MarketConfiguration>

    fun postMerchantUsers(merchantUsersRequest: MerchantUsersRequest): b

    fun postOfferUsers(offerUsersRequest: OfferUsersRequest): b

    fun getOffers(lat: Double, lng: Double, offersNumber: String, offset: Int, merchantsNumber: Int?): u<OfferPage>

    fun getOffer(offerId: String, checkAvailabilityFor: Int?): u<Offer>

    fun getNearbyOffers(lat: Double, lng: Double, offersNumber: String, offset: Int, merchantsNumber: Int?): u<OfferPage>

    fun checkAvailability(offerId: String, count: Int): u<Boolean>

    /**
     * Paging here takes an offset and a limit, while getComments takes a page number and a page
     * size.
     */
    fun getOffersPage(merchantId: String, ofset: Int, limit: Int): u<Triple<List<Offer>, Int, Boolean>>

    /**
     * All comments
     */
    fun getComments(offerId: String, page: Int, perPage: Int): u<Page<Comment>>

    /**
     * Add comment
     */
    fun addComment(offerId: String, commentRequest: CommentRequest): u<Comment>

    fun getPhotos(offerId: String, offset: Int, limit: Int): u<Pair<List<PhotoItem>, Boolean>>

    /**
     * The merchant comes paired with an Int.
     */
    fun getMerchant(merchantId: String): u<Pair<Merchant, Int>>

    fun setValue(key: String, value: String): b

    fun saveMerchantRef(merchantRef: MerchantRef): b

    fun saveOfferRef(offerRef: OfferRef): b

    /**
     * Purchases come paired with a Boolean, as do photos in getPhotos.
     */
    fun getPurchases(offset: Int, limit: Int): u<Pair<List<Purchase>, Boolean>>

    fun getPurchase(orderId: String): u<Purchase>

    /**
     * Update offer data.
     */
    fun updateOffer(offerId: String, count: Int, enable: Boolean): b

    fun loadMarketConfig(lat: Double, lng: Double): u<MarketConfiguration>

    /**
     * offset is nullable here, unlike the other paged calls, so implementations must accept a
     * missing offset.
     */
    fun getPurchasers(offerId: String, offset: Int?, limit: Int, prefix: String): u<Page<Purchaser>>

}
