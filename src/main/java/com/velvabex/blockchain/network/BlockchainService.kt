/*
 * Retrofit interface for the blockchain endpoints, each under the relative path api/v2.0/ resolved
 * against the Retrofit base URL. Calls that carry data are POSTs that serialize their argument as
 * the request body through @Body, while keys and time are plain GETs. Every method returns a
 * Single of ApiResponse, with Void as the payload type for endpoints that answer with no data.
 * BlockchainApiImpl unwraps these envelopes before callers see them.
 */
package com.velvabex.blockchain.network

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.base.data.response.TimeResponse
import com.velvabex.blockchain.request.AddPublicKeyRequest
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.request.PrepareAccountRequest
import com.velvabex.blockchain.request.PubKeyHashRequest
import com.velvabex.blockchain.request.TxRequest
import com.velvabex.blockchain.response.KeysResponse
import com.velvabex.blockchain.response.PrepareAccountResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BlockchainService {

    @POST("api/v2.0/prepareCreateAccount")
    fun prepareCreateAccount(@Body request: PrepareAccountRequest): Single<ApiResponse<PrepareAccountResponse>>

    @GET("api/v2.0/keys")
    fun getKeys(): Single<ApiResponse<KeysResponse>>

    @POST("api/v2.0/addPublicKey")
    fun addPublicKey(@Body request: AddPublicKeyRequest): Single<ApiResponse<Void>>

    @POST("api/v2.0/createAccount")
    fun createAccount(@Body request: CreateAccountRequest): Single<ApiResponse<Void>>

    @POST("api/v2.0/tx")
    fun sendTransaction(@Body tx: TxRequest): Single<ApiResponse<Void>>

    @POST("api/v2.0/verifyPublicKey")
    fun verifyPublicKey(@Body request: PubKeyHashRequest): Single<ApiResponse<Void>>

    @GET("api/v2.0/time")
    fun getTime(): Single<ApiResponse<TimeResponse>>
}
