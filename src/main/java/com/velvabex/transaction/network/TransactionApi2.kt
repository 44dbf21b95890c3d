/*
 * Declares the Retrofit endpoints for balance, containers, yearnim cashout and exchange, emission,
 * donations, posts, nominations, paid episodes and market purchases. Each method returns an
 * RxJava2 Single or Completable, and with Retrofit's Rx adapter the HTTP request runs only when
 * that stream is subscribed. Request bodies are the Gson classes in the request package. Every
 * v3.0 route returns either a bare model or a Completable, while the v2.0 routes that return data
 * wrap it in ApiResponse. Several routes come in pairs on one path, such as a payment-info call
 * beside the call that acts, or a GET and a write on the same resource.
 */
package com.velvabex.transaction.network

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.exchange.api.order.DominimExchangeOrderResponse
import com.velvabex.exchange.api.order.OrderResponse
import com.velvabex.feed.network.request.PostUploadRequest
import com.velvabex.feed.network.response.PostResponse
import com.velvabex.goods.data.response.PurchaseResponse
import com.velvabex.transaction.api.model.AccountDetails
import com.velvabex.transaction.api.model.EmissionPaymentInfoApiModel
import com.velvabex.transaction.api.model.TimestampedHashApiModel
import com.velvabex.transaction.api.model.TxHashApiModel
import com.velvabex.transaction.network.request.BuyDominimRequest
import com.velvabex.transaction.network.request.ConfirmOrderRequest
import com.velvabex.transaction.network.request.CreateCashoutOrderRequest
import com.velvabex.transaction.network.request.DeleteNominationsRequest
import com.velvabex.transaction.network.request.DenominateUserRequest
import com.velvabex.transaction.network.request.EpisodePaymentInfoRequest
import com.velvabex.transaction.network.request.NominateUserRequest
import com.velvabex.transaction.network.request.NominationPaymentInfoRequest
import com.velvabex.transaction.network.request.OfferBuyRequest
import com.velvabex.transaction.network.request.PaidEpisodeRequest
import com.velvabex.transaction.network.request.PostPaymentInfoRequest
import com.velvabex.transaction.network.request.SendDonationRequest
import com.velvabex.transaction.network.request.ShowNimmersRequest
import com.velvabex.transaction.network.request.TakeEmissionRequest
import com.velvabex.transaction.network.request.TransferDominimRequest
import com.velvabex.transaction.network.request.TransferOrderRequest
import com.velvabex.transaction.network.request.TxRequest
import com.velvabex.transaction.response.BalanceResponse
import com.velvabex.transaction.response.BuyDominimResponse
import com.velvabex.transaction.response.SystemAccountsResponse
import com.velvabex.transaction.response.TransferDominimResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionApi2 {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segments of the base URL, while the other routes here resolve relative to it. With the
     * RxJava2 adapter, a Completable ignores the response body and only signals success or error.
     */
    @POST("/api/v3.0/containers/relinquish")
    fun relinquishContainer(@Body request: TxRequest): Completable

    @GET("api/v2.0/balance")
    fun getBalance(): Single<ApiResponse<BalanceResponse>>

    /**
     * Void as the ApiResponse type argument means no payload type is declared, so callers get only
     * the wrapper.
     */
    @POST("api/v2.0/containers/acquire")
    fun acquireContainer(@Body request: TxRequest): Single<ApiResponse<Void>>

    @POST("api/v2.0/users/nim")
    fun sendNim(@Body request: TxRequest): Single<ApiResponse<Void>>

    @POST("api/v2.0/market/access/buy")
    fun buyMarketAccess(@Body request: TxRequest): Single<ApiResponse<Void>>

    /**
     * PUT with no body on the cancel sub-path of the order route that confirmCashout also uses;
     * Retrofit URL-encodes orderId into the path.
     */
    @PUT("api/v2.0/yearnim/cashout/{orderId}/cancel")
    fun cancelCashout(@Path("orderId") orderId: String): Completable

    @POST("api/v2.0/yearnim/transfer")
    fun transferYearnim(@Body request: TransferDominimRequest): Single<ApiResponse<TransferDominimResponse>>

    @POST("api/v2.0/yearnim/buy")
    fun buyYearnim(@Body request: BuyDominimRequest): Single<ApiResponse<BuyDominimResponse>>

    /**
     * The order id goes in the body here, whereas confirmCashout and cancelCashout take it in the
     * path.
     */
    @POST("api/v2.0/yearnim/cashout")
    fun createCashout(@Body request: CreateCashoutOrderRequest): Single<ApiResponse<OrderResponse>>

    @PUT("api/v2.0/yearnim/cashout/{orderId}")
    fun confirmCashout(
            @Path("orderId") orderId: String,
            @Body request: ConfirmOrderRequest
    ): Single<ApiResponse<OrderResponse>>

    @PUT("api/v2.0/yearnim/exchange/{orderId}")
    fun confirmExchange(
            @Path("orderId") orderId: String,
            @Body request: ConfirmOrderRequest
    ): Single<ApiResponse<DominimExchangeOrderResponse>>

    /**
     * Shares its path with confirmExchange; because this GET sends no body, the public key travels
     * as the pubKey query parameter.
     */
    @GET("api/v2.0/yearnim/exchange/{orderId}")
    fun getExchangeOrder(
            @Path("orderId") orderId: String,
            @Query("pubKey") pubKey: String
    ): Single<ApiResponse<DominimExchangeOrderResponse>>

    /**
     * Sends a DeleteNominationsRequest body (pubkey, sign, timestamp, count);
     * getShowNimmersPaymentInfo uses the same path plus /payment-info.
     */
    @POST("api/v3.0/posts/{showId}/episodes/{episodeId}/nimmers")
    fun addEpisodeNimmers(
            @Path("showId") showId: String,
            @Path("episodeId") episodeId: String,
            @Body request: DeleteNominationsRequest
    ): Completable

    @POST("api/v3.0/posts/{showId}/episodes/{episodeId}/nimmers/payment-info")
    fun getShowNimmersPaymentInfo(
            @Path("showId") showId: String,
            @Path("episodeId") episodeId: String,
            @Body request: ShowNimmersRequest
    ): Single<TimestampedHashApiModel>

    /**
     * GET and POST share the nimEmissionAndTax route: this one reads emission payment info, and
     * takeEmission submits a TakeEmissionRequest to it.
     */
    @GET("api/v2.0/nimEmissionAndTax")
    fun getNimEmissionAndTax(): Single<ApiResponse<EmissionPaymentInfoApiModel>>

    @POST("api/v2.0/nimEmissionAndTax")
    fun takeEmission(@Body request: TakeEmissionRequest): Completable

    @GET("api/v2.0/systemAccounts")
    fun getSystemAccounts(): Single<ApiResponse<SystemAccountsResponse>>

    @POST("api/v2.0/users/donate")
    fun sendDonation(@Body request: SendDonationRequest): Single<ApiResponse<Void>>

    @POST("api/v3.0/posts/payment-info")
    fun getPostPaymentInfo(@Body request: PostPaymentInfoRequest): Single<TxHashApiModel>

    @POST("api/v3.0/posts")
    fun createPost(@Body request: PostUploadRequest): Single<PostResponse>

    /**
     * Adds nominations for toUserId with PUT; deleteNominations removes them on the same route,
     * and getNominationPaymentInfo posts to its payment-info child.
     */
    @PUT("api/v3.0/users/{toUserId}/nominations")
    fun nominateUser(
            @Path("toUserId") toUserId: String,
            @Body request: NominateUserRequest
    ): Completable

    @HTTP(method = "DELETE", path = "api/v3.0/users/{userId}/nominations", hasBody = true)
    fun deleteNominations(
            @Path("userId") userId: String,
            @Body request: DenominateUserRequest
    ): Completable

    @POST("api/v2.0/wallet/transfers/order")
    fun transferOrder(@Body request: TransferOrderRequest): Completable

    @POST("api/v3.0/users/{toUserId}/nominations/payment-info")
    fun getNominationPaymentInfo(
            @Path("toUserId") toUserId: String,
            @Body request: NominationPaymentInfoRequest
    ): Single<AccountDetails>

    /**
     * Takes only postId in the path, where the nimmers routes take showId and episodeId; the body
     * carries just pubkey and sign.
     */
    @POST("api/v3.0/posts/{postId}/episodes/paid")
    fun payPaidEpisode(
            @Path("postId") postId: String,
            @Body request: PaidEpisodeRequest
    ): Completable

    @POST("api/v3.0/posts/{postId}/episodes/payment_info")
    fun getEpisodePaymentInfo(
            @Path("postId") postId: String,
            @Body request: EpisodePaymentInfoRequest
    ): Single<TimestampedHashApiModel>

    /**
     * The offer id goes in the path, and the transaction plus adsToken go in the body; the reply
     * is a PurchaseResponse inside the ApiResponse wrapper.
     */
    @POST("api/v2.0/market/offer/buy/{offerId}")
    fun buyMarketOffer(
            @Path("offerId") offerId: String,
            @Body request: OfferBuyRequest
    ): Single<ApiResponse<PurchaseResponse>>
}
