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

    fun verifyCode(requestId: String, code: String, phoneNumber: String): Single<VerifyCodeResponse>

    fun requestLinkPhoneSms(phoneNumber: String): Single<LinkPhoneSms>

    fun linkPhone(phoneNumber: String, requestId: String, code: String): Completable

    /**
     * A failed check comes back as a value inside Either rather than as an error on the Single.
     */
    fun isPhoneAvailable(phoneNumber: String): Single<Either<Throwable, Boolean>>

    fun getUserIdByPhone(phoneNumber: String): Single<String>

    /**
     * May emit an empty string; GetReferrerProfile treats that as having no referrer.
     */
    fun getReferrerId(): Single<String>

    fun signInWithGoogle(serverAuthCode: String): Single<SignInGoogleResponse>

    fun unlinkPhone(): Completable

    fun signOut(): Completable

    fun deleteUser(userId: String): Completable

    fun unlinkGoogle(): Completable

    fun clearCredentials(): Completable

    fun connectAccount(token: String, fcmToken: String): Completable

    fun revokeSession(sessionId: String): Completable
}
