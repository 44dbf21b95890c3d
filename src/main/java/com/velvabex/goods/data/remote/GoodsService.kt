/*
 * Declares the Retrofit endpoints behind GoodsRepositoryImpl, all under api/v2.0. Each returns an
 * RxJava Single of ApiResponse, so a status and a body arrive together. Reads use GET with ids in
 * the path and limit/offset or cursor query parameters. Reports use POST with the request as the
 * body, while posting a comment, removing comments and sharing use PUT with a body. Endpoints that
 * return no payload declare ApiResponse<Void>, and the repository turns those into a Completable.
 */
package com.velvabex.goods.data.remote

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.comments.data.request.DeletedCommentListRequest
import com.velvabex.goods.data.request2.MerchantCommentRequest
import com.velvabex.goods.data.request2.MerchantUsersRequest
import com.velvabex.goods.data.request2.OfferCommentRequest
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

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GoodsService {

    @GET("api/v2.0/market/purchase/get/{purchaseId}")
    fun getPurchase(@Path("purchaseId") purchaseId: String): Single<ApiResponse<PurchaseResponse>>

    @GET("api/v2.0/users/photos/get/{userId}")
    fun getUserPhotos(@Path("userId") userId: String, @Query("limit") limit: Int,
                      @Query("offset") offset: Int): Single<ApiResponse<PhotoPageResponse>>

    @GET("api/v2.0/market/access")
    fun getMarketAccess(@Query("lat") latitude: Double, @Query("lon") longitude: Double): Single<ApiResponse<IngressSettings>>

    @GET("api/v2.0/market/offers/merchant/{merchantId}")
    fun getMerchantOffers(@Path("merchantId") merchantId: String, @Query("limit") limit: Int,
                          @Query("offset") offset: Int): Single<ApiResponse<OffersPageResponse>>

    /**
     * includeDigital is a bare query key fixed in the URL, and Retrofit appends the parameters
     * below after it. Retrofit also leaves out cursor, discountType, daysActive and type whenever
     * they are null.
     */
    @GET("api/v2.0/market/offers/nearby?includeDigital")
    fun getNearbyOffers(@Query("lat") latitude: Double,
                        @Query("lon") longitude: Double,
                        @Query("cursor") cursor: String?,
                        @Query("limit") limit: Int,
                        @Query("discountType") discountType: Int?,
                        @Query("daysActive") daysActive: Int?,
                        @Query("type") type: Int?): Single<ApiResponse<OffersResultResponse>>

    /**
     * The edition parameter is dropped from the URL when editionId is null.
     */
    @GET("api/v2.0/market/offer/get/{offerId}")
    fun getOffer(@Path("offerId") offerId: String, @Query("edition") editionId: Int?): Single<ApiResponse<OfferParticipationResponse>>

    @GET("api/v2.0/market/offer/purchasers/{contentId}")
    fun getOfferPurchasers(@Path("contentId") offerId: String,
                           @Query("edition") editionId: Int?,
                           @Query("limit") limit: Int,
                           @Query("cursor") cursor: String?): Single<ApiResponse<PurchasersPageResponse>>

    @GET("api/v2.0/market/merchant/{merchantId}")
    fun getMerchant(@Path("merchantId") merchantId: String): Single<ApiResponse<MerchantWithdrawalResponse>>

    /**
     * Merchant reports use the plural merchants segment, while offer reports below use the
     * singular offer.
     */
    @POST("api/v2.0/market/merchants/report")
    fun reportMerchant(@Body commentRequest: MerchantCommentRequest): Single<ApiResponse<Void>>

    @POST("api/v2.0/market/offer/report")
    fun reportOffer(@Body request: OfferCommentRequest): Single<ApiResponse<Void>>

    @GET("api/v2.0/market/offer/comments/{offerId}")
    fun getOfferComments(@Path("offerId") offerId: String, @Query("limit") limit: Int,
                         @Query("offset") offset: Int): Single<ApiResponse<CommentsPageResponse>>

    /**
     * The comment goes in the body, and the server's OfferCommentResponse is handed back, unlike
     * the Void replies of the other writes.
     */
    @PUT("api/v2.0/market/offer/comment/{offerId}")
    fun postComment(@Path("offerId") offerId: String, @Body request: CommentRequest): Single<ApiResponse<OfferCommentResponse>>

    /**
     * Takes a list of comment ids in one body and has no offer id in its path. The repository
     * sends one id per call.
     */
    @PUT("api/v2.0/market/offer/comment_list_remove")
    fun deleteCommentList(@Body commentIds: DeletedCommentListRequest): Single<ApiResponse<Void>>

    /**
     * offset comes before limit here, matching GoodsRepository.getPurchases. The query names, not
     * the argument order, decide what the server receives.
     */
    @GET("api/v2.0/market/purchases/self")
    fun getPurchases(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<ApiResponse<PurchasesPageResponse>>

    @PUT("api/v2.0/market/merchants/share")
    fun shareMerchant(@Body request: MerchantUsersRequest): Single<ApiResponse<Void>>

    @PUT("api/v2.0/market/offers/share")
    fun shareOffer(@Body request: OfferUsersRequest): Single<ApiResponse<Void>>
}
