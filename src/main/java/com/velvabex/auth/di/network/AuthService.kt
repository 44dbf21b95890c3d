/*
 * Declares the auth and account endpoints for Retrofit, with paths relative to the Retrofit base
 * URL. Most calls return their response body or a plain Completable. checkReferralCode and
 * applyRefCode instead return an ApiResponse envelope, which AuthRepositoryImpl unwraps with
 * toSingle and toCompletable.
 */
package com.velvabex.auth.di.network

import com.velvabex.auth.data.api.response.CheckReferralCodeResponse
import com.velvabex.auth.data.api.response.LinkPhoneSendSmsResponse
import com.velvabex.auth.data.api.response.SignInGoogleResponse
import com.velvabex.auth.data.api.response.SignInResponse
import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.auth.data.net.request.AuthCodeRequest
import com.velvabex.auth.data.net.request.AuthGoogleRequest
import com.velvabex.auth.data.net.request.RefCodeRequest
import com.velvabex.auth.data.net.request.SendSmsRequest
import com.velvabex.auth.data.api.model.CheckUsernameResponse
import com.velvabex.base.data.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    /**
     * Shares its path with signIn: a POST on this path sends the SMS, and this PUT submits the
     * received code with its requestId.
     */
    @PUT("api/v3.0/auth/phones/{phone}/codes")
    fun verifyCode(@Path("phone") phone: String,
                   @Body authCodeRequest: AuthCodeRequest): Single<VerifyCodeResponse>

    /**
     * Linking a phone follows the same pair of calls: linkPhoneSendSms POSTs to this path, then
     * this PUT submits the code.
     */
    @PUT("api/v3.0/auth/methods/phones/{phone}/codes")
    fun linkPhoneCode(@Path("phone") phone: String,
                      @Body authCodeRequest: AuthCodeRequest): Completable

    @GET("api/v2.0/check_ref_code")
    fun checkReferralCode(@Query("ref_code") referralCode: String): Single<ApiResponse<CheckReferralCodeResponse>>

    @POST("api/v3.0/auth/methods/phones/{phone}/codes")
    fun linkPhoneSendSms(@Path("phone") phone: String,
                         @Body sendSmsRequest: SendSmsRequest): Single<LinkPhoneSendSmsResponse>

    @POST("api/v3.0/auth/phones/{phone}/codes")
    fun signIn(@Path("phone") phone: String,
               @Body sendSmsRequest: SendSmsRequest): Single<SignInResponse>

    @POST("api/v3.0/auth/google")
    fun signInGoogle(@Body authGoogleRequest: AuthGoogleRequest): Single<SignInGoogleResponse>

    /**
     * Posts the same AuthGoogleRequest body as signInGoogle, but to the methods path, and returns
     * no data.
     */
    @POST("api/v3.0/auth/methods/google")
    fun linkGoogle(@Body authGoogleRequest: AuthGoogleRequest): Completable

    /**
     * appType defaults to "velvabex", and AuthRepositoryImpl.signOut never overrides it.
     */
    @DELETE("api/v3.0/auth/session/current")
    fun signOut(@Query("appType") appType: String = "velvabex"): Completable

    @DELETE("api/v3.0/auth/methods/phone")
    fun unlinkPhone(): Completable

    @DELETE("api/v3.0/auth/methods/google")
    fun unlinkGoogle(): Completable

    @POST("api/v2.0/users/self_delete_cancel")
    fun cancelDeleteAccount(): Completable

    /**
     * The body carries the referral code and an optional requestId.
     */
    @POST("api/v2.0/ref_code")
    fun applyRefCode(@Body request: RefCodeRequest): Single<ApiResponse<VerifyCodeResponse>>

    /**
     * A taken nickname still arrives as a normal body, and AuthRepositoryImpl interprets its
     * statusCode.
     */
    @GET("api/v3.0/users/nickname")
    fun checkNickname(@Query("nickname") nickname: String): Single<CheckUsernameResponse>
}
