/*
 * Declares the ads data contract as RxJava streams: bidder lookups for a bid request, the ads
 * configuration, and sending an ad event.
 */
package com.velvabex.ads.bidding2

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.domain.model.AdsConfig
import com.velvabex.ads.request.AdsEventRequest
import com.velvabex.ads.request.BidRequest
import com.velvabex.base.util.OptionalValue
import io.reactivex.Completable
import io.reactivex.Single

interface BidderRepository {

    /**
     * Bidder results arrive wrapped in OptionalValue, so a lookup may finish without a bidder.
     */
    fun fetchBidder(request: BidRequest): Single<OptionalValue<AdsBidder>>

    fun observeBidder(request: BidRequest): Single<OptionalValue<AdsBidder>>

    fun loadAds(): Single<AdsConfig>

    fun submitBid(request: AdsEventRequest): Completable
}
