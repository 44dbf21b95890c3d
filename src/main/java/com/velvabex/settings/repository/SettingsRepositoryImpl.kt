/*
 * Implements SettingsRepository over SettingsService: each public method passes its service call
 * through handleResponse or handleCompletable, which check connectivity and then turn the
 * ApiResponse envelope into the body or an ApiErrorException.
 */
package com.velvabex.settings.repository

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.settings.request.SettingsRequest
import com.velvabex.settings.response.SettingsResponse
import com.velvabex.settings.api.SettingsService
import com.velvabex.settings.genuine.RequestIdBody
import com.velvabex.settings.remote.response.SessionsBody
import io.reactivex.Completable
import io.reactivex.Single

class SettingsRepositoryImpl(
    private val apiErrorProvider: ApiErrorHandler,
    private val settingsService: SettingsService,
    private val networkStateProvider: NetworkStateProvider
) : SettingsRepository {

    /**
     * Connectivity is read once, when the Single is built, not when it is subscribed; offline, the
     * result fails at once with status -2 and the service Single is never subscribed, so no
     * request is sent.
     */
    private fun <T> handleResponse(task: Single<ApiResponse<T>>): Single<T> {
        return if (networkStateProvider.isConnected) {
            task.flatMap { response ->
                when {
                    // Status 0 means success and the body is emitted; any other status, such as 5,
                    // fails with ApiErrorException(5, message).
                    response.status == 0 -> Single.just(response.body)
                    // handleAnswer runs on every non-zero status, and whatever it returns the
                    // stream fails with the same exception.
                    apiErrorProvider.handleAnswer(response) -> Single.error(ApiErrorException(response.status, response.message))
                    else -> Single.error(ApiErrorException(response.status, response.message))
                }
            }
        } else {
            // -2: no internet connection
            Single.error(ApiErrorException(-2))
        }
    }

    /**
     * Same flow as handleResponse, but it drops any body and signals only completion; its
     * exception carries the status without the server message.
     */
    private fun <T> handleCompletable(task: Single<ApiResponse<T>>): Completable {
        return if (networkStateProvider.isConnected) {
            task.flatMapCompletable { response ->
                when {
                    response.status == 0 -> Completable.complete()
                    apiErrorProvider.handleAnswer(response) -> Completable.error(ApiErrorException(response.status))
                    else -> Completable.error(ApiErrorException(response.status))
                }
            }
        } else {
            // -2: no internet connection
            Completable.error(ApiErrorException(-2))
        }
    }

    override fun getSettings(): Single<SettingsResponse> {
        return handleResponse(settingsService.getSettings())
    }

    override fun getSessionsCount(): Single<SessionsBody> {
        return handleResponse(settingsService.getSessionsCount())
    }

    override fun deleteOtherSessions(): Completable {
        return handleCompletable(settingsService.deleteOtherSessions())
    }

    override fun updateSettings(request: SettingsRequest): Single<SettingsResponse> {
        return handleResponse(settingsService.updateSettings(request))
    }

    override fun requestGenuine(requestBody: RequestIdBody): Completable {
        return handleCompletable(settingsService.requestGenuine(requestBody))
    }
}
