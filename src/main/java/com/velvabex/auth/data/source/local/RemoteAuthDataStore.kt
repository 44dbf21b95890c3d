/*
 * Declares the remote authentication operations as RxJava types. Calls that yield a response body
 * return a Single, while calls that only report success or failure return a Completable.
 * applyReferralCode is the one method that takes a nullable argument.
 */
package com.velvabex.auth.data.source.local

import com.velvabex.auth.data.api.response.CheckReferralCodeResponse
import com.velvabex.auth.data.api.response.LinkPhoneSendSmsResponse
import com.velvabex.auth.data.api.response.SignInGoogleResponse
import com.velvabex.auth.data.api.response.SignInResponse
import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.base.util.Either

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Provides remote data for authentication.
 */
interface RemoteAuthDataStore {

    fun signInGoogle(idToken: String): Single<SignInGoogleResponse>

    fun sendLinkPhoneSms(phone: String): Single<LinkPhoneSendSmsResponse>

    /**
     * Returns a response body, unlike confirmLinkPhoneCode, which only signals completion.
     */
    fun verifyCode(phone: String, requestId: String, code: String): Single<VerifyCodeResponse>

    fun confirmLinkPhoneCode(phone: String, requestId: String, code: String): Completable

    fun checkReferralCode(refCode: String): Single<CheckReferralCodeResponse>

    /**
     * requestId may be null; AuthRepositoryImpl.applyRefCode passes its userId in this slot.
     */
    fun applyReferralCode(refCode: String, requestId: String?): Completable

    fun sendSignInSms(phoneNumber: String): Single<SignInResponse>

    /**
     * The Either sits inside the Single, so a Throwable can come back as a value on the left side
     * instead of as an error signal.
     */
    fun checkNickname(nickname: String): Single<Either<Throwable, Boolean>>

    fun logout(): Completable

    fun unlinkPhone(): Completable

    fun unlinkGoogle(): Completable

    fun cancelDeleteAccount(): Completable

    fun linkGoogle(idToken: String): Completable

}
