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
import h.a.b
import h.a.u
import retrofit2.w.e_2
import retrofit2.w.l_2
import retrofit2.w.m
import retrofit2.w.p
import retrofit2.w.q

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path, not the host
 * root. Endpoints mix v2.0 and v3.0 prefixes, and each must stay as written.
 */
internal interface AuthService {

    /**
     * Shares its path with signIn under a different annotation, so a change to one path means
     * checking the other.
     */
    @m("api/v3.0/auth/phones/{phone}/codes")
    fun verifyCode(@p("phone") phone: String,
                   @retrofit2.w.a authCodeRequest: AuthCodeRequest): u<VerifyCodeResponse>

    /**
     * Shares its path with linkPhoneSendSms under a different annotation, so the two must change
     * together.
     */
    @m("api/v3.0/auth/methods/phones/{phone}/codes")
    fun linkPhoneCode(@p("phone") phone: String,
                      @retrofit2.w.a authCodeRequest: AuthCodeRequest): b

    @e_2("api/v2.0/check_ref_code")
    fun checkReferralCode(@q("ref_code") referralCode: String): u<ApiResponse<CheckReferralCodeResponse>>

    @l_2("api/v3.0/auth/methods/phones/{phone}/codes")
    fun linkPhoneSendSms(@p("phone") phone: String,
                         @retrofit2.w.a authCodeRequest: SendSmsRequest): u<LinkPhoneSendSmsResponse>

    @l_2("api/v3.0/auth/phones/{phone}/codes")
    fun signIn(@p("phone") phone: String,
               @retrofit2.w.a authCodeRequest: SendSmsRequest): u<SignInResponse>

    @l_2("api/v3.0/auth/google")
    fun signInGoogle(@retrofit2.w.a authCodeRequest: AuthGoogleRequest): u<SignInGoogleResponse>

    @l_2("api/v3.0/auth/methods/google")
    fun linkGoogle(@retrofit2.w.a authCodeRequest: AuthGoogleRequest): b

    /**
     * appType defaults to "velvabex", and AuthRepositoryImpl.signOut never overrides it.
     */
    @retrofit2.w.b("api/v3.0/auth/session/current")
    fun signOut(@q("appType") appType: String = "velvabex"): b

    @retrofit2.w.b("api/v3.0/auth/methods/phone")
    fun unlinkPhone(): b

    @retrofit2.w.b("api/v3.0/auth/methods/google")
    fun unlinkGoogle(): b

    @l_2("api/v2.0/users/self_delete_cancel")
    fun cancelDeleteAccount(): b

    /**
     * Returns a body even though AuthRepository.applyRefCode exposes none.
     */
    @l_2("api/v2.0/ref_code")
    fun applyRefCode(@retrofit2.w.a request: RefCodeRequest): u<ApiResponse<VerifyCodeResponse>>

    @e_2("api/v3.0/users/nickname")
    fun checkNickname(@q("nickname") nickname: String): u<CheckUsernameResponse>
}
