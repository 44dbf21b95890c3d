/*
 * Tracks the current ad bidder for a feed and decides which list positions may show an ad.
 * buildUseCaseObservable loads the ad config to pick a frequency by bidder type, then streams
 * bidderSubject. When that stream is subscribed, it starts a request stream if no usable bidder is
 * held, and it watches AdsManager's bidder stream for claims. When the held bidder is claimed, it
 * is replaced by an empty value and a new request starts. Claimed tokens that match bidders
 * registered with putBidder mark those positions, so shouldShowAd skips them.
 */
package com.velvabex.ads.bidding

import android.util.SparseArray
import com.velvabex.ads.model.AdStatus
import com.velvabex.ads.model.BidderState
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ObservableUseCase
import com.velvabex.base.util3.logException
import com.velvabex.base.util.OptionalValue
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AdsBidderUseCase(private val threadExecutor: ThreadExecutor,
                       private val postExecutionThread: PostExecutionThread,
                       private val adsManager: AdsManager) :
    ObservableUseCase<OptionalValue<AdsBidder>, AdsBidderUseCase.BidderQueryParams>(threadExecutor, postExecutionThread) {

    /**
     * Each of the two subscriptions is disposed before it is replaced, so an instance keeps at
     * most one request stream and one claim watcher.
     */
    private var configSubscription: Disposable? = null
    private var bidderSubscription: Disposable? = null
    /**
     * Set by buildUseCaseObservable; subscribeToAdsConfig does nothing while it is null.
     */
    private var params: AdsBidderUseCase.BidderQueryParams? = null
    /**
     * Stays 0 until the config loads, and shouldShowAd returns false for every position while it
     * is 0.
     */
    private var frequency: Int = 0
    /**
     * Replays the latest bidder to new subscribers, and shouldRequestBidder reads its held value.
     */
    private val bidderSubject = BehaviorSubject.create<OptionalValue<AdsBidder>>()

    /**
     * Maps positions to the bidders registered through putBidder; it is read only to match claimed
     * tokens back to positions.
     */
    private val bidderMap = SparseArray<AdsBidder>()
    private val claimedPositions = mutableSetOf<Int>()

    // true when no bidder was emitted yet or the last emitted one is empty
    private fun shouldRequestBidder() = !bidderSubject.hasValue() || bidderSubject.value?.isEmpty() == true

    private fun subscribeToAdsConfig() {
        val currentParams = params ?: return
        // Stops the earlier request stream so it no longer feeds bidderSubject.
        configSubscription?.dispose()
        configSubscription = adsManager
            .requestAdsFor(currentParams.bidderQueryParams)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ bidderSubject.onNext(it) }, { logException(it) })
    }

    private fun subscribeToBidders() {
        bidderSubscription?.dispose()
        bidderSubscription = adsManager.bidderSubject
            .doOnNext { bidder ->
                for (index in 0 until bidderMap.size()) {
                    val sparseIndex = bidderMap.keyAt(index)
                    val sparseBidder = bidderMap.valueAt(index)
                    if (sparseBidder.token == bidder.token && bidder.bidderState == AdStatus.CLAIMED) {
                        claimedPositions.add(sparseIndex)
                    }
                }
            }
            .subscribe({ bidder ->
                if (bidder.token == bidderSubject.value?.get()?.token && bidder.bidderState == AdStatus.CLAIMED) {
                    // emit empty to drop the claimed ad, then request a new one
                    bidderSubject.onNext(OptionalValue.empty())
                    // Starts a fresh request stream, which disposes the previous one first.
                    subscribeToAdsConfig()
                }
            }, { logException(it) })
    }

    private fun disposeSubscriptions() {
        configSubscription?.dispose()
        bidderSubscription?.dispose()
    }

    override fun buildUseCaseObservable(params: BidderQueryParams): Observable<OptionalValue<AdsBidder>> {
        this.params = params

        adsManager.loadAdsConfig()

        return adsManager.loadAdsConfig()
            .doOnSuccess { config ->
                frequency = if (params!!.bidderQueryParams.bidderType == "COSMOS") {
                    config.cosmosAdFrequency
                } else {
                    config.trotuarAdFrequency
                }
            }
            .flatMapObservable { bidderSubject }
            .doOnSubscribe {
                // A non-empty bidder already held is reused on resubscription instead of being
                // requested again.
                if (shouldRequestBidder()) {
                    subscribeToAdsConfig()
                }
                subscribeToBidders()
            }
            .doOnDispose { disposeSubscriptions() }
    }

    /**
     * Leaves frequency and bidderSubject unchanged.
     */
    fun clearState() {
        bidderMap.clear()
        claimedPositions.clear()
    }

    /**
     * Registering a second bidder at the same position replaces the first.
     */
    fun putBidder(position: Int, adsBidder: AdsBidder) = bidderMap.put(position, adsBidder)

    fun shouldShowAd(position: Int): Boolean {
        // With frequency 5, positions 5, 10 and 15 qualify, while 0 and 7 do not; if 10 has been
        // claimed it is excluded as well.
        return position != 0 && frequency > 0 && position % frequency == 0 && !claimedPositions.contains(position)
    }

    class BidderQueryParams(val bidderQueryParams: BidderState)
}
