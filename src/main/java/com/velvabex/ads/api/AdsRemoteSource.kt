/*
 * Wraps the ads Retrofit service and turns each ApiResponse envelope into a plain Single or
 * Completable. A zero status yields the body or completion, and any other outcome becomes an
 * AdsApiException carrying a status code. Every call except the Appodeal registration first asks
 * the network state provider and, when offline, fails at once with status -2 without touching the
 * service.
 */
package com.velvabex.ads.api

import com.velvabex.ads.model.AdsConfigEntity
import com.velvabex.ads.data.net.exception.AdsApiException
import com.velvabex.ads.request.AdsEventRequest
import com.velvabex.ads.request.BidRequest
import com.velvabex.ads.response.AdsResponse
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import io.reactivex.Completable
import io.reactivex.Single

class AdsRemoteSource(
        private val adsService: AdsApi,
        private val networkStateProvider: NetworkStateProvider,
        private val apiErrorProvider: ApiErrorHandler

) {
    // Статус 0 — успешный ответ, -2 — нет подключения к сети
    fun getAppodealBanner(request: BidRequest): Single<AdsResponse> {
        // Unlike the other calls, this one skips the connectivity check and always goes to the
        // service.
        return adsService.getAppodealBanner(request)
                .flatMap {
                    when {
                        // A zero status counts as success only if the body reports an ad; for
                        // example, status 0 with hasAd false falls through to the branches below
                        // and ends as an exception with status 0 or 2, depending on handleAnswer.
                        it.status == 0 && it.body!!.hasAd -> Single.just(it.body)
                        apiErrorProvider.handleAnswer(it) -> Single.error(AdsApiException(it.status))
                        else -> Single.error(AdsApiException(2))
                    }
                }
    }

    fun getAdsConfig(): Single<AdsConfigEntity> {
        // The connectivity check runs when the method is called, not when the returned Single is
        // subscribed.
        return if (networkStateProvider.isConnected) {
            adsService.getAdsConfig()
                    .flatMap {
                        when {
                            it.status == 0 -> Single.just(it.body)
                            // Both branches fail with the response status, but handleAnswer is
                            // still invoked on every non-zero response first.
                            apiErrorProvider.handleAnswer(it) -> Single.error(AdsApiException(it.status))
                            else -> Single.error(AdsApiException(it.status))
                        }
                    }
        } else {
            Single.error(AdsApiException(-2))
        }
    }

    fun getAdsBanner(request: BidRequest): Single<AdsResponse> {
        return if (networkStateProvider.isConnected) {
            adsService.getAdsBanner(request)
                    .flatMap {
                        when {
                            it.status == 0 && it.body!!.hasAd -> Single.just(it.body)
                            apiErrorProvider.handleAnswer(it) -> Single.error(AdsApiException(it.status))
                            else -> Single.error(AdsApiException(2))
                        }
                    }
        } else {
            Single.error(AdsApiException(-2))
        }
    }

    fun trackEvent(event: AdsEventRequest): Completable {
        return if (networkStateProvider.isConnected) {
            adsService.trackEvent(event)
                    .flatMapCompletable {
                        when {
                            it.status == 0 -> Completable.complete()
                            apiErrorProvider.handleAnswer(it) -> Completable.error(AdsApiException(it.status))
                            else -> Completable.error(AdsApiException(it.status))
                        }
                    }
        } else {
            Completable.error(AdsApiException(-2))
        }
    }
}
