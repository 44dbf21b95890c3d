/*
 * Implements AuthRepository by calling AuthService and passing each call through
 * NetworkResponseHandler. Most methods wrap the raw Retrofit call with handleSingleErrors or
 * handleCompletableErrors. The two endpoints whose service methods return an ApiResponse envelope,
 * applyRefCode and checkReferralCode, go through toCompletable and toSingle instead. The
 * checkNickname reply is additionally mapped to an Either.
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
import com.velvabex.auth.exception.UsernameTakenException
import com.velvabex.auth.data.api.model.CheckUsernameResponse
import com.velvabex.base.util.Either
import com.velvabex.base.data.network.NetworkResponseHandler
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Single

internal class AuthRepositoryImpl(
        private val authService: AuthService,
        private val apiRequestWrapper: NetworkResponseHandler
) : AuthRepository {

    override fun verifyCode(phone: String, requestId: String, code: String): Single<VerifyCodeResponse> {
        val authCodeRequest = AuthCodeRequest(requestId, code)
        // The phone goes into the URL path, while requestId and code travel together in the
        // request body.
        return apiRequestWrapper.handleSingleErrors(authService.verifyCode(phone, authCodeRequest))
    }

    override fun linkPhoneCode(phone: String, requestId: String, code: String): Completable {
        return apiRequestWrapper.handleCompletableErrors(authService.linkPhoneCode(phone, AuthCodeRequest(requestId, code)))
    }

    override fun linkPhoneSendSms(phone: String): Single<LinkPhoneSendSmsResponse> {
        // Sending the SMS for linking and for sign-in both use SendSmsRequest.DEFAULT_REQUEST, so
        // callers cannot change the request body.
        return apiRequestWrapper.handleSingleErrors(authService.linkPhoneSendSms(phone, SendSmsRequest.DEFAULT_REQUEST))
    }

    override fun signIn(phoneNumber: String): Single<SignInResponse> {
        return apiRequestWrapper.handleSingleErrors(authService.signIn(phoneNumber, SendSmsRequest.DEFAULT_REQUEST))
    }

    override fun signInGoogle(idToken: String): Single<SignInGoogleResponse> {
        return apiRequestWrapper.handleSingleErrors(authService.signInGoogle(AuthGoogleRequest(idToken)))
    }

    override fun linkGoogle(idToken: String): Completable {
        return apiRequestWrapper.handleCompletableErrors(authService.linkGoogle(AuthGoogleRequest(idToken)))
    }

    override fun signOut(): Completable {
        return apiRequestWrapper.handleCompletableErrors(authService.signOut())
    }

    override fun unlinkPhone(): Completable {
        return apiRequestWrapper.handleCompletableErrors(authService.unlinkPhone())
    }

    override fun unlinkGoogle(): Completable {
        return apiRequestWrapper.handleCompletableErrors(authService.unlinkGoogle())
    }

    override fun cancelDeleteAccount(): Completable {
        return apiRequestWrapper.handleCompletableErrors(authService.cancelDeleteAccount())
    }

    override fun applyRefCode(refCode: String, requestId: String?): Completable {
        val request = RefCodeRequest(refCode, requestId)
        // The service returns a Single of ApiResponse, so toCompletable is used; the
        // VerifyCodeResponse payload is discarded, and only completion or an error reaches the
        // caller.
        return apiRequestWrapper.toCompletable(authService.applyRefCode(request))
    }

    override fun checkNickname(nickname: String): Single<Either<Throwable, Boolean>> {
        // handleSingleErrors gets the extra true argument only here. The map then turns the body's
        // status code into an Either.
        return apiRequestWrapper.handleSingleErrors(authService.checkNickname(nickname), true)
                .map(NicknameResultMapper)
    }

    override fun checkReferralCode(refCode: String): Single<CheckReferralCodeResponse> {
        // Handles the same envelope case as applyRefCode, but toSingle keeps the
        // CheckReferralCodeResponse value for the caller.
        return apiRequestWrapper.toSingle(authService.checkReferralCode(refCode))
    }

    /**
     * Status code 0 means the nickname is free and becomes Right(true). Any other code, for
     * example 3, becomes Left(UsernameTakenException(3, suggestions)), with null suggestions
     * replaced by an empty value.
     */
    private object NicknameResultMapper : Function<CheckUsernameResponse, Either<Throwable, Boolean>> {
        override fun apply(response: CheckUsernameResponse): Either<Throwable, Boolean> {
            return if (response.statusCode == 0) {
                Either.Right(true)
            } else {
                Either.Left(UsernameTakenException(response.statusCode, response.suggestions.orEmpty()))
            }
        }
    }
}
