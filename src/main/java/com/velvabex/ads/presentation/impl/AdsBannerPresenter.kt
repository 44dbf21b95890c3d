/*
 * Reports banner ad events to the server through AdsRequestUseCase and caches viewed or claimed
 * bidder states in AdsManager. Impressions are sent with result handlers, which show the banner's
 * price or an error message on the attached AdsView. Other events are sent without handlers. Each
 * request is added to the inherited subscriptions collection.
 */
package com.velvabex.ads.presentation.impl

import com.velvabex.ads.R
import com.velvabex.ads.bidding.AdsRequestUseCase
import com.velvabex.ads.data.net.exception.AdsApiException
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.ads.model.AdStatus
import com.velvabex.ads.ui.bidder.AdsView
import com.velvabex.ads.ui.bidder.BidderView
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.firebase_remote_config.RemoteConfigHelper

class AdsBannerPresenter(private val adsManager: AdsManager,
                         private val sendAdsEventUseCase: AdsRequestUseCase,
                         private val abTestRemoteConfig:RemoteConfigHelper
) : BasePresenter<AdsView>(), BidderView {

    override fun showBidderMessage(banner: AdsBidder, eventType: String) {
        subscriptions += sendAdsEventUseCase.execute(AdsRequestUseCase.RequestParams(
                token = banner.token,
                type = eventType
        ))
    }

    /**
     * Only VIEWED and CLAIMED are cached, each as a copy of the bidder carrying that state, and
     * any other status is ignored. After a VIEWED result the view is emptied only when the A/B
     * variant check passes.
     */
    override fun showBidderFailure(banner: AdsBidder, type: String, bannerState: AdStatus) {
        when (bannerState) {
            AdStatus.VIEWED -> {
                adsManager.cacheBidder(banner.copy(bidderState = AdStatus.VIEWED), type)
                if(isVariantA(abTestRemoteConfig)) {
                    view?.showEmpty()
                }
            }
            AdStatus.CLAIMED -> {
                adsManager.cacheBidder(banner.copy(bidderState = AdStatus.CLAIMED), type)
            }
            else -> {

            }
        }
    }

    override fun showBidder(banner: AdsBidder) {
        subscriptions += sendAdsEventUseCase.execute(AdsRequestUseCase.RequestParams(
                token = banner.token,
                type = "imp",
                count = 0
        ), {
            view?.showAdCount(banner.price)
        }, { error ->
            if (error is AdsApiException && error.statusCode == -2) {
                view?.showAdError(R.string.no_connect)
            } else {
                view?.showAdError(R.string.ads_get_nims_error)
            }
        })
    }

    private fun isVariantA(abTestRemoteConfig:RemoteConfigHelper): Boolean {
           // A missing entry for this key counts as not being variant A.
           return (abTestRemoteConfig.getAbTestMap()["ads_get_nim_button"] == "variant_a")
    }

}
