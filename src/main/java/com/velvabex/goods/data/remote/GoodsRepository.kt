/*
 * Declares the reactive network contract for the goods feature. Reads of purchases, photos, market
 * access, merchants, offers, comments and purchase history return a Single of a response type.
 * Reports, comment deletion and shares return a Completable, which carries only success or
 * failure. GoodsRepositoryImpl fulfils it by forwarding each call to GoodsService.
 */
package com.velvabex.goods.data.remote

import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.goods.data.request2.MerchantCommentRequest
import com.velvabex.goods.data.request2.MerchantUsersRequest
import com.velvabex.goods.data.request2.OfferCommentRequest
import com.velvabex.goods.data.request2.OfferPricingRequest
import com.velvabex.goods.data.request2.OfferRatingRequest
import com.velvabex.goods.data.request2.OfferUsersRequest
import com.velvabex.goods.data.response.CommentsPageResponse
import com.velvabex.goods.data.response.IngressSettings
import com.velvabex.goods.data.response.MerchantWithdrawalResponse
import com.velvabex.goods.data.response.OfferCommentResponse
import com.velvabex.goods.data.response.OfferParticipationResponse
import com.velvabex.goods.data.response.OffersPageResponse
import com.velvabex.goods.data.response.OffersResultResponse
import com.velvabex.goods.data.response.PhotoPageResponse
import com.velvabex.goods.data.response.PurchaseResponse
import com.velvabex.goods.data.response.PurchasersPageResponse
import com.velvabex.goods.data.response.PurchasesPageResponse

import io.reactivex.Completable
import io.reactivex.Single

interface GoodsRepository {

    fun getPurchase(purchaseId: String): Single<PurchaseResponse>

    /**
     * limit is the page size and offset the number of items to skip; both go out as query
     * parameters of the same names.
     */
    fun getUserPhotos(uid: String, limit: Int, offset: Int): Single<PhotoPageResponse>

    fun getMarketAccess(latitude: Double, longitude: Double): Single<IngressSettings>

    fun getMerchantOffers(merchantId: String, limit: Int, offset: Int): Single<OffersPageResponse>

    fun getNearbyOffers(nearbyOffersRequest: OfferPricingRequest): Single<OffersResultResponse>

    /**
     * A null editionId leaves the edition query parameter out of the request, because Retrofit
     * skips null query values.
     */
    fun getOffer(offerId: String, editionId: Int?): Single<OfferParticipationResponse>

    fun getMerchant(merchantId: String): Single<MerchantWithdrawalResponse>

    fun reportMerchant(request: MerchantCommentRequest): Completable

    fun reportOffer(request: OfferCommentRequest): Completable

    fun getOfferComments(offerId: String, limit: Int, offset: Int): Single<CommentsPageResponse>

    fun postComment(offerId: String, request: CommentRequest): Single<OfferCommentResponse>

    fun deleteComment(offerId: String, commentId: String): Completable

    /**
     * Takes offset before limit, the reverse of the other paged methods, so positional callers
     * must not swap them.
     */
    fun getPurchases(offset: Int, limit: Int): Single<PurchasesPageResponse>

    /**
     * The request's fields are forwarded by position to the purchasers endpoint rather than sent
     * as a body.
     */
    fun getOfferPurchasers(request: OfferRatingRequest): Single<PurchasersPageResponse>

    fun shareMerchant(shareMerchantApiModel: MerchantUsersRequest): Completable

    fun shareOffer(shareOfferApiModel: OfferUsersRequest): Completable

}
