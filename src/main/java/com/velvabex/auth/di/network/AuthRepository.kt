/*
 * Declares the account and authentication calls as RxJava types: phone sign-in and code
 * verification, Google sign-in, linking and unlinking a phone or Google, sign-out, cancelling
 * account deletion, and referral-code and nickname checks. Calls that only succeed or fail return
 * Completable, and calls that carry data return Single.
 */
package com.velvabex.auth.di.network

import com.velvabex.auth.data.api.response.CheckReferralCodeResponse
import com.velvabex.auth.data.api.response.LinkPhoneSendSmsResponse
import com.velvabex.auth.data.api.response.SignInGoogleResponse
import com.velvabex.auth.data.api.response.SignInResponse
import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.base.util.Either
import io.reactivex.Completable
import io.reactivex.Single

interface AuthRepository {

    fun verifyCode(phone: String, requestId: String, code: String): Single<VerifyCodeResponse>

    fun linkPhoneCode(phone: String, requestId: String, code: String): Completable

    fun checkReferralCode(refCode: String): Single<CheckReferralCodeResponse>

    fun linkPhoneSendSms(phone: String): Single<LinkPhoneSendSmsResponse>

    fun signIn(phone: String): Single<SignInResponse>

    fun signInGoogle(idToken: String): Single<SignInGoogleResponse>

    fun linkGoogle(idToken: String): Completable

    fun signOut(): Completable

    fun unlinkPhone(): Completable

    fun unlinkGoogle(): Completable

    fun cancelDeleteAccount(): Completable

    fun applyRefCode(refCode: String, requestId: String?): Completable

    /**
     * A taken nickname is reported as a Left value inside a successful Single, not as an error.
     */
    fun checkNickname(nickname: String): Single<Either<Throwable, Boolean>>
}
