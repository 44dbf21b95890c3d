/*
 * Implements the remote data store by forwarding every call one to one to the injected API object,
 * which is imported under the alias AuthApi. Arguments and results pass through unchanged, so any
 * reshaping, such as clearPlus or the mappers, happens in AuthRepositoryImpl before or after these
 * calls.
 */
package com.velvabex.auth.data.source.remote

import com.velvabex.auth.di.network.AuthRepository as AuthApi
import com.velvabex.auth.data.api.response.CheckReferralCodeResponse
import com.velvabex.auth.data.api.response.LinkPhoneSendSmsResponse
import com.velvabex.auth.data.api.response.SignInGoogleResponse
import com.velvabex.auth.data.api.response.SignInResponse
import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.auth.data.source.local.RemoteAuthDataStore
import com.velvabex.base.util.Either

import io.reactivex.Completable
import io.reactivex.Single

class RemoteAuthDataStoreImpl(
        private val authApi: AuthApi
) : RemoteAuthDataStore {

    override fun linkGoogle(idToken: String): Completable = authApi.linkGoogle(idToken)

    override fun signInGoogle(idToken: String): Single<SignInGoogleResponse> = authApi.signInGoogle(idToken)

    /**
     * Receives the phone already stripped of plus signs by AuthRepositoryImpl.verifyCode.
     */
    override fun verifyCode(phone: String, requestId: String, code: String): Single<VerifyCodeResponse> =
            authApi.verifyCode(phone, requestId, code)

    override fun sendLinkPhoneSms(phone: String): Single<LinkPhoneSendSmsResponse> =
            authApi.linkPhoneSendSms(phone)

    /**
     * The API method is named linkPhoneCode; phone, requestId and code keep their order, and the
     * phone arrives with any plus sign kept.
     */
    override fun confirmLinkPhoneCode(phone: String, requestId: String, code: String): Completable =
            authApi.linkPhoneCode(phone, requestId, code)

    override fun checkReferralCode(refCode: String): Single<CheckReferralCodeResponse> =
            authApi.checkReferralCode(refCode)

    /**
     * requestId may be null and reaches applyRefCode unchanged.
     */
    override fun applyReferralCode(refCode: String, requestId: String?): Completable =
            authApi.applyRefCode(refCode, requestId)

    /**
     * The API names this call signIn, and logout below maps to signOut.
     */
    override fun sendSignInSms(phoneNumber: String): Single<SignInResponse> =
            authApi.signIn(phoneNumber)

    override fun logout(): Completable = authApi.signOut()

    override fun checkNickname(nickname: String): Single<Either<Throwable, Boolean>> = authApi.checkNickname(nickname)

    override fun unlinkPhone(): Completable = authApi.unlinkPhone()

    override fun unlinkGoogle(): Completable = authApi.unlinkGoogle()

    override fun cancelDeleteAccount(): Completable = authApi.cancelDeleteAccount()
}
