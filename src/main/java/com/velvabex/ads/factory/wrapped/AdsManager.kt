/*
 * Loads and memoizes the ad config, polls ad providers for bidders, submits ad events and
 * broadcasts bidder updates. requestAdsFor turns the config's per-type expiration into a polling
 * period. On each tick it switches to the latest location, pairs it with the own profile and the
 * current container, and fetches a banner. fetchFromProvider queries the configured providers and
 * keeps the first non-empty bidder to arrive, and fetchBanner stores that bidder in bannerCache by
 * bidder type. cacheBidder records a bidder per inventory type and pushes it on bidderSubject,
 * which AdsBidderUseCase watches for claims.
 */
package com.velvabex.ads.factory.wrapped

import com.velvabex.ads.model.AdStatus
import com.velvabex.ads.model.BidderState
import com.velvabex.ads.request.AdsEventRequest
import com.velvabex.ads.request.BidRequest
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.domain.model.AdsConfig
import com.velvabex.ads.bidding2.BidderRepository
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.util.OptionalValue
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class AdsManager constructor(
    private val adsRepository: BidderRepository,
    private val lastLocationRepository: LastLocationRepository,
    private val containerProvider: ContainerCache,
    private val profileRepository: ProfileRepository
) {

    companion object {
        /**
         * Fallback polling period for bidder types that have no configured expiration.
         */
        private val cacheDurationMillis: Long = TimeUnit.MINUTES.toMillis(1)
        /**
         * Lower bound on the polling period; for example, a configured expiration of 3000 ms is
         * raised to 10000 ms.
         */
        private val minDelayMillis = TimeUnit.SECONDS.toMillis(10)
    }

    /**
     * A hot stream with no replay, so subscribers see only the bidders passed to cacheBidder after
     * they subscribe.
     */
    val bidderSubject: PublishSubject<AdsBidder> = PublishSubject.create()

    /**
     * Null until the first successful load; after that, loadAdsConfig answers from this field
     * without calling the repository.
     */
    private var adsConfig: AdsConfig? = null
    private val bannerCache = HashMap<String, OptionalValue<AdsBidder>>()

    fun loadAdsConfig(): Single<AdsConfig> {
        // The config is stored only on success, so a failed load leaves the field null and the
        // next call tries the repository again.
        return adsConfig?.let {
            Single.just(it)
        } ?: adsRepository.loadAds()
            .doOnSuccess { adsConfig = it }
    }

    fun submitAdsRequest(token: String, type: String, count: Int): Completable {
        return adsRepository.submitBid(AdsEventRequest(token, type, count))
    }

    fun cacheBidder(adsBidder: AdsBidder, inventoryType: String) {
        // A claimed bidder is cached as empty, so its inventory type holds no usable banner, but
        // the bidder itself is still emitted so that watchers can react to the claim.
        val bidderValue = if (adsBidder.bidderState == AdStatus.CLAIMED) {
            OptionalValue.empty<AdsBidder>()
        } else {
            OptionalValue.of(adsBidder)
        }
        bannerCache[inventoryType] = bidderValue
        bidderSubject.onNext(adsBidder)
    }

    /**
     * The chosen expiration becomes the polling period in requestAdsFor, and unknown types fall
     * back to one minute.
     */
    private fun delayFor(queryParams: BidderState, adsConfig: AdsConfig) =
        when (queryParams.bidderType) {
            "COSMOS" -> adsConfig.cosmosAdExpiration
            "TROTUAR" -> adsConfig.trotuarAdExpiration
            "TEMPLE" -> adsConfig.templeAdExpiration
            else -> cacheDurationMillis
        }

    private fun fetchBanner(
        queryParams: BidderState,
        latLng: LatLng,
        profile: Profile,
        containerId: String
    ): Observable<OptionalValue<AdsBidder>> {
        // Profiles that are not regular get a stream that never emits or completes, so no bid
        // request is sent for them.
        return if (!isRegularUser(profile)) {
            Observable.never()
        } else {
            val bidRequest = BidRequest(
                containerId,
                latLng.latitude,
                latLng.longitude,
                queryParams.bidderType,
                DateFormatter.parseYear(profile.birthday),
                profile.balance,
                profile.userLevel,
                profile.genderCode,
                Locale.getDefault().language,
                queryParams.bidderRank,
                queryParams.bidderFloor,
                queryParams.originalUserAgent
            )

            // Only non-empty banners arrive here, because fetchFromProvider filters out empty
            // results.
            fetchFromProvider(bidRequest).doOnNext { banner ->
                bannerCache[queryParams.bidderType] = banner
            }
        }
    }

    private fun fetchFromProvider(bidRequest: BidRequest): Observable<OptionalValue<AdsBidder>> {
        // Each configured provider becomes a lookup, and empty results, including those from
        // unrecognised provider names, are dropped. firstElement keeps the first non-empty bidder
        // and disposes the lookups still running.
        return loadAdsConfig()
            .flatMapObservable { Observable.fromIterable(it.providers) }
            .flatMapSingle { provider ->
                when (provider) {
                    "APPODEAL" -> {
                        bidRequest.provider = provider
                        adsRepository.fetchBidder(bidRequest)
                    }
                    "VELVABEX" -> {
                        // VELVABEX requests go out with no provider set.
                        bidRequest.provider = null
                        return@flatMapSingle adsRepository.observeBidder(bidRequest)
                    }
                    else -> Single.just(OptionalValue.empty<AdsBidder>())
                }
            }
            .filter { !it.isEmpty() }
            .firstElement()
            .toObservable()
    }

    private fun isRegularUser(profile: Profile): Boolean {
        // Compares the profile type with the value of the REGULAR account type.
        return profile.profileType == AccountType.REGULAR.value
    }

    //main entry point
    fun requestAdsFor(queryParams: BidderState): Observable<OptionalValue<AdsBidder>> {
        // With an expiration of 30000 ms, ticks fire at 0, 30 s, 60 s and so on, and each tick
        // restarts the location stream through switchMap. withLatestFrom drops locations until
        // both the profile and the container have emitted.
        return loadAdsConfig()
            .map { delayFor(queryParams, it) }
            .map { maxOf(it, minDelayMillis) }
            .flatMapObservable { Observable.interval(0, it, TimeUnit.MILLISECONDS) }
            .switchMap { lastLocationRepository.observeLastLocation() }
            .withLatestFrom(
                profileRepository.getOwnProfile().toObservable(),
                containerProvider.currentContainerSubject
            ) { latLng, profile, container -> Triple(latLng, profile, container.id) }
            .flatMap { (location, profile, containerId) ->
                fetchBanner(queryParams, location, profile, containerId)
            }
    }
}
