/*
 * Declares the authentication operations as RxJava types. Calls that only have to finish return
 * Completable, and calls that yield a value return Single. Phone sign-in and phone linking each
 * work in two steps: one call requests an sms and returns a request id, and a second call sends
 * that id back with the received code.
 */
package com.velvabex.auth.repository

import com.velvabex.auth.data.api.response.SignInGoogleResponse
import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.auth.model.LinkPhoneSms
import com.velvabex.auth.model.SignInParams
import com.velvabex.base.util.Either
import io.reactivex.Completable
import io.reactivex.Single

interface AuthRepository {

    fun requestSignIn(phoneNumber: String): Single<SignInParams>

    /**
     * Takes the requestId carried by the SignInParams from requestSignIn, together with the code
     * the user received.
     */
    fun verifyCode(phoneNumber: String, requestId: String, code: String): Single<VerifyCodeResponse>

    fun requestLinkPhoneSms(phoneNumber: String): Single<LinkPhoneSms>

    /**
     * Takes the requestId carried by LinkPhoneSms from requestLinkPhoneSms, together with the
     * received code.
     */
    fun linkPhone(phoneNumber: String, requestId: String, code: String): Completable

    /**
     * Reports failure as the Throwable side of Either rather than only through the Single's error
     * channel.
     */
    fun isNicknameAvailable(nickname: String): Single<Either<Throwable, Boolean>>

    fun getUserIdByRefCode(refCode: String): Single<String>

    fun getReferrerId(): Single<String>

    fun signInWithGoogle(idToken: String): Single<SignInGoogleResponse>

    fun unlinkPhone(): Completable

    fun signOut(): Completable

    fun saveReferrerId(userId: String): Completable

    fun unlinkGoogle(): Completable

    fun cancelDeleteAccount(): Completable

    fun applyRefCode(refCode: String, requestId: String): Completable

    fun linkGoogle(idToken: String): Completable
}
