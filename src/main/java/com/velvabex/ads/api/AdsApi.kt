package com.velvabex.ads.api

import com.velvabex.ads.model.AdsConfigEntity
import com.velvabex.ads.request.AdsEventRequest
import com.velvabex.ads.request.BidRequest
import com.velvabex.ads.response.AdsResponse
import com.velvabex.base.data.network.ApiResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every call returns an ApiResponse wrapper whose status and body AdsRemoteSource checks. Paths
 * start with a slash, so Retrofit resolves them from the host root and drops any path in the base
 * URL.
 */
interface AdsApi {

    /**
     * Получение конфигурации рекламы с бекенда
     *
     * @return ошибку либо конфигурацию в обертке
     * @see [AdsConfigEntity]
     */
    @GET("/api/v2.0/ads/configuration")
    fun getAdsConfig(): Single<ApiResponse<AdsConfigEntity>>

    /**
     * Отправка события в трекер
     */
    @POST("/api/v2.0/ads/tracker")
    fun trackEvent(@Body event: AdsEventRequest): Single<ApiResponse<Void>>

    /**
     * Получение баннера
     *
     * @return ошибку либо баннер в обертке
     * @see [AdsResponse]
     */
    @POST("/api/v2.0/ads/bidder")
    fun getAdsBanner(@Body adsRequest: BidRequest): Single<ApiResponse<AdsResponse>>

    /**
     * Регистрация баннера Appodeal
     *
     * @return ошибку либо баннер в обертке
     * @see [BidRequest]
     * @see [AdsResponse]
     */
    @POST("/api/v2.0/ads/register")
    fun getAppodealBanner(@Body bidRequest: BidRequest): Single<ApiResponse<AdsResponse>>

}
