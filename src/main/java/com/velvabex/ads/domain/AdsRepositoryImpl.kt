/*
 * Adapts AdsRemoteSource to BidderRepository, mapping transport entities to domain models with the
 * two mappers. The bidder lookups never fail: any error, including offline or no-ad exceptions,
 * becomes an empty OptionalValue. Configuration loading and event tracking pass their errors on to
 * the caller.
 */
package com.velvabex.ads.domain

import com.velvabex.ads.factory.simple.AdsBidderMapper
import com.velvabex.ads.factory.simple.AdsConfigMapper
import com.velvabex.ads.bidding2.BidderRepository
import com.velvabex.ads.api.AdsRemoteSource
import com.velvabex.ads.request.AdsEventRequest
import com.velvabex.ads.request.BidRequest
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.domain.model.AdsConfig
import com.velvabex.base.util3.loge
import com.velvabex.base.util.OptionalValue
import io.reactivex.Completable
import io.reactivex.Single

class AdsRepositoryImpl(
        private val adsApi: AdsRemoteSource,
        private val bidderMapper: AdsBidderMapper,
        private val configMapper: AdsConfigMapper
) : BidderRepository {

    override fun loadAds(): Single<AdsConfig> =
            adsApi.getAdsConfig()
                    .map { configMapper.map(it) }
                    .doOnError { error -> loge(error) }

    override fun fetchBidder(request: BidRequest): Single<OptionalValue<AdsBidder>> =
            adsApi.getAppodealBanner(request)
                    .map { OptionalValue.of<AdsBidder>(it.banner?.let(bidderMapper::map)) }
                    .onErrorReturnItem(OptionalValue.empty())

    override fun observeBidder(request: BidRequest): Single<OptionalValue<AdsBidder>> =
            adsApi.getAdsBanner(request)
                    .map { OptionalValue.of<AdsBidder>(it.banner?.let(bidderMapper::map)) }
                    .onErrorReturnItem(OptionalValue.empty())

    override fun submitBid(event: AdsEventRequest): Completable =
            adsApi.trackEvent(event)

}
