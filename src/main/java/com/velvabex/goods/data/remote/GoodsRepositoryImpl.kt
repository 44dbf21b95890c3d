/*
 * Implements GoodsRepository by calling the Retrofit GoodsService and passing each returned Single
 * through NetworkResponseHandler. That handler yields a Single of the body type or, for write
 * calls, a Completable. Market access is the exception: it goes through the local unwrapResponse,
 * which checks connectivity itself and maps response statuses by hand using NetworkStateProvider
 * and ApiErrorHandler. Request objects are either sent whole as bodies or split by position into
 * query values. No state is kept beyond the four injected collaborators.
 */
package com.velvabex.goods.data.remote

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.comments.data.request.DeletedCommentListRequest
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

/**
 * apiRequestWrapper handles every call except getMarketAccess. networkStateProvider and
 * apiErrorProvider are used only by unwrapResponse.
 */
class GoodsRepositoryImpl(
        private val goodsService: GoodsService,
        private val apiRequestWrapper: NetworkResponseHandler,
        private val networkStateProvider: NetworkStateProvider,
        private val apiErrorProvider: ApiErrorHandler)
    : GoodsRepository {

    override fun getPurchase(purchaseId: String): Single<PurchaseResponse> {
        return apiRequestWrapper.toSingle(
                goodsService.getPurchase(purchaseId)
        )
    }

    override fun getUserPhotos(uid: String, limit: Int, offset: Int): Single<PhotoPageResponse> {
        return apiRequestWrapper.toSingle(
                goodsService.getUserPhotos(uid, limit, offset)
        )
    }

    override fun getMarketAccess(latitude: Double, longitude: Double): Single<IngressSettings> {
        return unwrapResponse(goodsService.getMarketAccess(latitude, longitude))
    }

    override fun getMerchantOffers(merchantId: String, limit: Int, offset: Int): Single<OffersPageResponse> {
        return apiRequestWrapper.toSingle(
                goodsService.getMerchantOffers(merchantId, limit, offset)
        )
    }

    /**
     * Request fields are sent by position: price and weight as latitude and longitude, label as
     * cursor, count as limit, minCount as discountType, step as daysActive and maxCount as type.
     */
    override fun getNearbyOffers(nearbyOffersRequest: OfferPricingRequest): Single<OffersResultResponse> {
        return apiRequestWrapper.toSingle(
                goodsService.getNearbyOffers(nearbyOffersRequest.price,
                        nearbyOffersRequest.weight,
                        nearbyOffersRequest.label,
                        nearbyOffersRequest.count,
                        nearbyOffersRequest.minCount,
                        nearbyOffersRequest.step,
                        nearbyOffersRequest.maxCount)
        )
    }

    override fun getOffer(offerId: String, editionId: Int?): Single<OfferParticipationResponse> {
        return apiRequestWrapper.toSingle(
                goodsService.getOffer(offerId, editionId)
        )
    }

    /**
     * offerId fills the path and the other fields go by position: rating as edition, stars as
     * limit and comment as cursor.
     */
    override fun getOfferPurchasers(request: OfferRatingRequest): Single<PurchasersPageResponse> {
        return apiRequestWrapper.toSingle(
                goodsService.getOfferPurchasers(request.offerId,
                        request.rating,
                        request.stars,
                        request.comment
                )
        )
    }

    override fun getMerchant(merchantId: String): Single<MerchantWithdrawalResponse> {
        return apiRequestWrapper.toSingle(
                goodsService.getMerchant(merchantId)
        )
    }

    override fun reportMerchant(request: MerchantCommentRequest): Completable {
        // The reply goes through toSingle and its value is dropped with ignoreElement, so callers
        // see only completion or the error; reportOffer follows the same pattern.
        return apiRequestWrapper.toSingle(goodsService.reportMerchant(request)).ignoreElement()
    }

    override fun reportOffer(request: OfferCommentRequest): Completable {
        return apiRequestWrapper.toSingle(goodsService.reportOffer(request)).ignoreElement()
    }

    override fun getOfferComments(offerId: String, limit: Int, offset: Int): Single<CommentsPageResponse> {
        return apiRequestWrapper.toSingle(goodsService.getOfferComments(offerId, limit, offset))
    }

    override fun postComment(offerId: String, request: CommentRequest): Single<OfferCommentResponse> {
        return apiRequestWrapper.toSingle(goodsService.postComment(offerId, request))
    }

    override fun deleteComment(offerId: String, commentId: String): Completable {
        // Wraps the single commentId in a one-element DeletedCommentListRequest and sends it to
        // the list-removal endpoint.
        return apiRequestWrapper.toCompletable(
                goodsService.deleteCommentList(DeletedCommentListRequest(listOf(commentId))))
    }

    override fun getPurchases(offset: Int, limit: Int): Single<PurchasesPageResponse> {
        return apiRequestWrapper.toSingle(goodsService.getPurchases(offset, limit))
    }

    override fun shareMerchant(shareMerchantApiModel: MerchantUsersRequest): Completable {
        // Share calls use toCompletable directly, rather than toSingle followed by ignoreElement
        // as the report calls do.
        return apiRequestWrapper.toCompletable(goodsService.shareMerchant(shareMerchantApiModel))
    }

    override fun shareOffer(shareOfferApiModel: OfferUsersRequest): Completable {
        return apiRequestWrapper.toCompletable(goodsService.shareOffer(shareOfferApiModel))
    }

    // Status 8 yields default settings instead of an error
    private fun unwrapResponse(single: Single<ApiResponse<IngressSettings>>): Single<IngressSettings> {
        // isConnected is read when unwrapResponse runs, not when the Single is subscribed. A
        // Single built while offline therefore fails with status -2 even if it is subscribed after
        // the network returns.
        return if (!networkStateProvider.isConnected) {
            Single.error(ApiErrorException(-2))
        } else single.flatMap { response ->
            when {
                // Status 0 emits the response body unchanged.
                response.status == 0 -> Single.just(response.body)
                response.status == 8 -> Single.just(IngressSettings.defaultSettings)
                else -> when {
                    // handleAnswer is called with the response first, but both branches fail the
                    // Single with ApiErrorException carrying the server status; for example,
                    // status 5 becomes ApiErrorException(5).
                    apiErrorProvider.handleAnswer(response) -> Single.error(ApiErrorException(response.status))
                    else -> Single.error(ApiErrorException(response.status))
                }
            }
        }
    }
}
