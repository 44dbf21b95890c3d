package com.velvabex.auth.di.network

import com.velvabex.auth.data.api.response.CheckReferralCodeResponse
import com.velvabex.auth.data.api.response.LinkPhoneSendSmsResponse
import com.velvabex.auth.data.api.response.SignInGoogleResponse
import com.velvabex.auth.data.api.response.SignInResponse
import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.base.util.Either
import h.a.b
import h.a.u

interface AuthRepository {

    fun verifyCode(phone: String, requestId: String, code: String): u<VerifyCodeResponse>

    fun linkPhoneCode(phone: String, requestId: String, code: String): b

    fun checkReferralCode(refCode: String): u<CheckReferralCodeResponse>

    fun linkPhoneSendSms(phone: String): u<LinkPhoneSendSmsResponse>

    fun signIn(phone: String): u<SignInResponse>

    fun signInGoogle(idToken: String): u<SignInGoogleResponse>

    fun linkGoogle(idToken: String): b

    fun signOut(): b

    fun unlinkPhone(): b

    fun unlinkGoogle(): b

    fun cancelDeleteAccount(): b

    /**
     * userId is optional and is passed through unchanged.
     */
    fun applyRefCode(refCode: String, userId: String?): b

    /**
     * Both outcomes arrive as values: Right(true) for statusCode 0, Left for any other code.
     */
    fun checkNickname(nickname: String): u<Either<Throwable, Boolean>>
}
