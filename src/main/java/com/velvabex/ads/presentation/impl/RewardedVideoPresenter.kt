/*
 * Drives a rewarded-video banner. It reads the bidder and inventory type from the bundle and
 * listens to RewardedVideoController while subscriptions are active. It turns video callbacks into
 * banner visibility changes, analytics events and cached bidder states. setBundle must run before
 * any callback that reads the lateinit typeAds. A closed video is handled 500 ms later on a
 * Handler, and detachView drops that pending work.
 */
package com.velvabex.ads.presentation.impl

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import com.velvabex.ads.RewardedVideoListener
import com.velvabex.ads.bidding.AdsRequestUseCase
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.ads.model.AdStatus
import com.velvabex.ads.ui.bidder.AdsProgressView
import com.velvabex.ads.ui.bidder.BannerView
import com.velvabex.ads.video.RewardedVideoController
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.analytics.AnalyticsKit.Provider.APPSFLYER
import com.velvabex.analytics.AnalyticsKit.Provider.FIREBASE
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign

class RewardedVideoPresenter(private val adsManager: AdsManager,
                             private val sendAdsEventUseCase: AdsRequestUseCase,
                             private val analyticsKit: AnalyticsKit)
    : BasePresenter<BannerView>(), AdsProgressView, RewardedVideoListener {

    private var bidder: AdsBidder? = null
    private lateinit var typeAds: String
    /**
     * A Handler built with no arguments binds to the current thread's Looper, so this presenter
     * must be created on a thread that has one.
     */
    private val handler = Handler()
    private val delayMillis = 500L

    private var bannerBitmap: Bitmap? = null
    /**
     * Holds the last setLoading value, and onRewardedVideoLoaded shows the banner only while it is
     * false.
     */
    private var claimEnabled = true

    override fun createSubscriptions() {
        super.createSubscriptions()
        // Registered after the base subscriptions start and removed before they are cleared, so
        // this presenter gets video callbacks between those two calls.
        RewardedVideoController.setRewardedVideoListener(this)
    }

    override fun clearSubscriptions() {
        RewardedVideoController.setRewardedVideoListener(null)
        super.clearSubscriptions()
    }

    override fun detachView() {
        super.detachView()
        handler.removeCallbacksAndMessages(null)
    }

    override fun setLoading(loading: Boolean) {
        claimEnabled = loading
    }

    /**
     * Logs a price of 0 when there is no bidder. TROTUAR logs nothing, and any other type throws,
     * including the empty default from setBundle.
     */
    private fun logReclaimEvent() {
        val eventBundle = Bundle()
        eventBundle.putInt("nims_amount", bidder?.price ?: 0)
        when (typeAds) {
            "TEMPLE" -> analyticsKit.logEventToProviders("n_ads_new_feed_reclaim_nims", eventBundle, FIREBASE, APPSFLYER)
            "COSMOS" -> analyticsKit.logEventToProviders("n_ads_space_reclaim_nims", eventBundle, FIREBASE, APPSFLYER)
            "TROTUAR" -> {
            }
            else -> throw IllegalArgumentException("wrong inventory type")
        }
    }

    /**
     * The delayed block requires a bidder when claiming: it caches the bidder as CLAIMED, draws it
     * with the stored bitmap and logs the reclaim. Otherwise it hides the banner.
     */
    override fun onRewardedVideoClosed(userCanClaim: Boolean) {
        handler.postDelayed(
                {
                    if (userCanClaim) {
                        updateBannerState(AdStatus.CLAIMED)
                        view?.showBannerImage(bidder!!, bannerBitmap)
                        logReclaimEvent()
                    } else {
                        view?.hideBanner()
                    }
                },
                delayMillis
        )
    }

    override fun onRewardedVideoExpired() {
        view?.hideBanner()
    }

    override fun onRewardedVideoFailedToLoad() {
        view?.hideBanner()
    }

    override fun onRewardedVideoClicked() {

    }

    /**
     * Logs one event per inventory type and handles TROTUAR and unknown types the same way
     * logReclaimEvent does.
     */
    override fun onRewardedVideoFinished(amountRewardedCurrency: Double, rewardedCurrencyName: String) {
        when (typeAds) {
            "TEMPLE" -> analyticsKit.logEvent("n_ads_new_feed_more", FIREBASE, APPSFLYER)
            "COSMOS" -> analyticsKit.logEvent("n_ads_space_more", FIREBASE, APPSFLYER)
            "TROTUAR" -> {
            }
            else -> throw IllegalArgumentException("wrong inventory type")
        }
    }

    override fun onRewardedVideoLoaded(isLoaded: Boolean) {
        if (!claimEnabled) {
            view?.showBanner()
        }
    }

    override fun onRewardedVideoShowFailed() {
        view?.hideBanner()
    }

    override fun onRewardedVideoShown() {
        sendEvent("view")
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing inventory type becomes the empty string, which both logging methods reject by
        // throwing.
        bidder = bundle.getParcelable("BidderKey.AdView")
        typeAds = bundle.getString("InventoryType.AdView", "")
    }

    override fun attachView(view: BannerView) {
        super.attachView(view)
        // When no bidder was read from the bundle, the banner is hidden as soon as the view
        // attaches.
        if (bidder == null) {
            view.hideBanner()
        }
    }

    private fun sendEvent(type: String) {
        val token = bidder?.token
        if (token != null) {
            subscriptions += sendAdsEventUseCase.execute(AdsRequestUseCase.RequestParams(
                    token = token,
                    type = type
            ))
        }
    }

    private fun updateBannerState(state: AdStatus) {
        // Does nothing without a bidder, and otherwise caches a copy with the new state under
        // typeAds.
        bidder?.let { adsManager.cacheBidder(it.copy(bidderState = state), typeAds) }
    }

}
