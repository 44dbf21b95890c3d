/*
 * Adapts the remote goods API to the calls the data layer makes, mostly by passing arguments
 * straight through and returning the API's Single or Completable unchanged. A few methods do more:
 * they build request objects from loose parameters, rename paging arguments to the API's limit and
 * offset, or reshape a merchant response into a pair. No state is held beyond the injected API.
 */
package com.velvabex.goods.data.remote2

import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.goods.data.remote.GoodsRepository as GoodsApi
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
import com.velvabex.goods.data.response.model.MerchantResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class GoodsRemoteSource(private val goodsApi: GoodsApi) {

    fun marketConfiguration(latitude: Double, longitude: Double): Single<IngressSettings> {
        return goodsApi.getMarketAccess(latitude, longitude)
    }

    /**
     * Paging arrives as from and size and is passed by name, so from becomes the offset and size
     * the limit; for example from 20, size 10 sends offset = 20 and limit = 10.
     */
    fun getOfferComments(offerId: String, from: Int, size: Int): Single<CommentsPageResponse> {
        return goodsApi.getOfferComments(offerId, limit = size, offset = from)
    }

    fun getUserGallery(uid: String, from: Int, size: Int): Single<PhotoPageResponse> {
        return goodsApi.getUserPhotos(uid, limit = size, offset = from)
    }

    fun getOffer(offerId: String, quantity: Int?): Single<OfferParticipationResponse> {
        return goodsApi.getOffer(offerId, quantity)
    }

    fun getPurchase(purchaseId: String): Single<PurchaseResponse> {
        return goodsApi.getPurchase(purchaseId)
    }

    /**
     * Packs the arguments into an OfferRatingRequest, whose constructor takes image before
     * donation, so the order differs from this method's parameters.
     */
    fun purchasers(offerId: String, quantity: Int?, donation: Int, image: String?)
            : Single<PurchasersPageResponse> = run {
        val request = OfferRatingRequest(offerId, quantity, image, donation)
        goodsApi.getOfferPurchasers(request)
    }

    fun nearbyOffers(radiusKm: Double, minRange: Double, name: String?,
                       startRatingAmount: Int, minQuantity: Int?, maxQuantity: Int?, stepQuantity: Int?)
            :Single<OffersResultResponse> {
        // All seven filters go into one OfferPricingRequest in parameter order; nullable ones are
        // forwarded as null rather than defaulted.
        val request = OfferPricingRequest(radiusKm, minRange, name, startRatingAmount, minQuantity, maxQuantity, stepQuantity)
        return goodsApi.getNearbyOffers(request)
    }

    /**
     * The two submitRequest overloads are chosen by request type: a MerchantCommentRequest goes to
     * reportMerchant, an OfferCommentRequest to reportOffer.
     */
    fun submitRequest(request: MerchantCommentRequest)
            : Completable = goodsApi.reportMerchant(request)

    fun submitRequest(request: OfferCommentRequest)
            : Completable = goodsApi.reportOffer(request)

    fun addOfferComment(offerId: String, request: CommentRequest)
            : Single<OfferCommentResponse> {
        return goodsApi.postComment(offerId, request)
    }

    /**
     * The return type is inferred from the API's deleteComment, so it follows that signature.
     */
    fun deleteComment(offerId: String, commentId: String)
            = goodsApi.deleteComment(offerId, commentId)

    fun getMerchantWithWithdrawn(merchantId: String)
            : Single<Pair<MerchantResponse, Int>> {
        // map runs MerchantInfoMapper on the successful response; any exception it throws is
        // delivered as onError of the returned Single.
        return goodsApi.getMerchant(merchantId).map(MerchantInfoMapper)
    }

    /**
     * Named arguments keep offset and limit matched to the API's parameters even though this
     * method lists offset first.
     */
    fun getMerchantOffers(merchantId: String, offset: Int, limit: Int): Single<OffersPageResponse> {
        return goodsApi.getMerchantOffers(merchantId, limit = limit, offset = offset)
    }

    fun getPurchases(offset: Int, limit: Int): Single<PurchasesPageResponse> {
        return goodsApi.getPurchases(offset, limit)
    }

    fun shareMerchant(shareMerchantApiModel: MerchantUsersRequest)
            : Completable = goodsApi.shareMerchant(shareMerchantApiModel)

    fun shareOffer(shareOfferApiModel: OfferUsersRequest)
            : Completable = goodsApi.shareOffer(shareOfferApiModel)

    /**
     * Stateless singleton mapper, so one instance serves every call.
     */
    private object MerchantInfoMapper : Function<MerchantWithdrawalResponse, Pair<MerchantResponse, Int>> {

        override fun apply(response: MerchantWithdrawalResponse): Pair<MerchantResponse, Int> {
            // The !! makes a response with a null merchant throw NullPointerException, which
            // surfaces as an error of the Single; withdrawnInfinims becomes the pair's second
            // value.
            return Pair(response.merchant!!, response.withdrawnInfinims)
        }
    }
}
