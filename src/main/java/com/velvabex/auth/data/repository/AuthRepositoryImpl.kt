/*
 * Implements AuthRepository by handing each call to either a remote or a local data store, mostly
 * returning the store's Rx stream as it is. Only three results are transformed: the sign-in SMS
 * and link-phone SMS responses go through the injected mappers, and the referral check is reduced
 * to its userId. Sign-in and code verification strip plus signs from the phone number first. Only
 * the referrer id methods use the local store; every other method goes to the remote one.
 */
package com.velvabex.auth.data.repository

import com.velvabex.auth.data.api.response.SignInGoogleResponse
import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.auth.di.provider.LinkPhoneSendSmsMapper
import com.velvabex.auth.di.provider.SignInMapper
import com.velvabex.auth.data.source.local.LocalAuthDataStore
import com.velvabex.auth.data.source.local.RemoteAuthDataStore
import com.velvabex.auth.util.clearPlus
import com.velvabex.auth.model.LinkPhoneSms
import com.velvabex.auth.model.SignInParams
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.util.Either
import com.velvabex.base.di.storage.AppPreferences

import io.reactivex.Completable
import io.reactivex.Single

class AuthRepositoryImpl(
        private val localDataStore: LocalAuthDataStore,
        private val remoteDataStore: RemoteAuthDataStore,
        preferenceUtils: AppPreferences,
        private val signInParamsMapper: SignInMapper,
        private val linkPhoneSmsMapper: LinkPhoneSendSmsMapper
) : AuthRepository {

    /**
     * The mapper runs only when the remote Single succeeds; an error skips map and reaches the
     * subscriber unchanged.
     */
    override fun requestLinkPhoneSms(phone: String): Single<LinkPhoneSms> {
        return remoteDataStore.sendLinkPhoneSms(phone)
                .map { linkPhoneSmsMapper.map(it) }
    }

    override fun signInWithGoogle(idToken: String): Single<SignInGoogleResponse> {
        return remoteDataStore.signInGoogle(idToken)
    }

    /**
     * The plus sign is removed before sending, so "+123" goes out as "123"; the SignInResponse is
     * then converted by signInParamsMapper.
     */
    override fun requestSignIn(phoneNumber: String): Single<SignInParams> =
            remoteDataStore.sendSignInSms(phoneNumber.clearPlus())
                    .map { signInParamsMapper.map(it) }

    override fun unlinkGoogle(): Completable {
        return remoteDataStore.unlinkGoogle()
    }

    override fun unlinkPhone(): Completable {
        return remoteDataStore.unlinkPhone()
    }


    override fun linkGoogle(idToken: String): Completable {
        return remoteDataStore.linkGoogle(idToken)
    }

    override fun cancelDeleteAccount(): Completable {
        return remoteDataStore.cancelDeleteAccount()
    }

    /**
     * Applies the same clearPlus step as requestSignIn before the code is checked remotely.
     */
    override fun verifyCode(phone: String, requestId: String, code: String): Single<VerifyCodeResponse> {
        return remoteDataStore.verifyCode(phone.clearPlus(), requestId, code)
    }

    override fun saveReferrerId(userId: String): Completable {
        return localDataStore.saveUserId(userId)
    }

    /**
     * Unlike verifyCode, the phone is forwarded as given, with any plus sign kept.
     */
    override fun linkPhone(phone: String, requestId: String, code: String): Completable {
        return remoteDataStore.confirmLinkPhoneCode(phone, requestId, code)
    }

    /**
     * Keeps only the userId field of the referral check response; a failed check arrives as the
     * Single's error.
     */
    override fun getUserIdByRefCode(refCode: String): Single<String> {
        return remoteDataStore.checkReferralCode(refCode)
                .map { it.userId }
    }

    /**
     * userId is forwarded unchanged.
     */
    override fun applyRefCode(refCode: String, userId: String): Completable {
        return remoteDataStore.applyReferralCode(refCode, userId)
    }

    override fun signOut(): Completable {
        return remoteDataStore.logout()
    }

    /**
     * Returns the remote Either as it is, without unwrapping it into a Boolean.
     */
    override fun isNicknameAvailable(nickname: String): Single<Either<Throwable, Boolean>> {
        return remoteDataStore.checkNickname(nickname)
    }

    /**
     * Reads back, through the local store, the id written by saveReferrerId.
     */
    override fun getReferrerId(): Single<String> {
        return localDataStore.getUserId()
    }
}
