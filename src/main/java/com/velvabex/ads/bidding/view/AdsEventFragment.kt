/*
 * Full-screen or card-style ad screen that takes its six ad fields from its argument bundle and
 * renders them. newInstance packs the values under private keys, onViewAttached reads them back
 * into an AdsEventViewState, and bindState applies that state to the views. The fullScreen flag
 * sets title and description visibility, the shadows, the background colour, the image ratio and
 * the image scale type together. Every exit goes through closeScreen, which asks the injected
 * ScreenRouter to go back.
 */
package com.velvabex.ads.bidding.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.velvabex.ads.R
import com.velvabex.ads.presentation.model.AdsEventViewState
import com.velvabex.ads.ui.bidder.BidderContentView
import com.velvabex.ads.ui.bidder.BidderScreenView
import com.velvabex.ads.component.AdsEventComponent
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.image.loadImage
import com.velvabex.base.view.browse
import com.velvabex.base.view.onClick
import com.velvabex.base.view.show
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_ads_event.*

class AdsEventFragment(args: Bundle? = null) :
    BaseController<BidderContentView, BidderScreenView, AdsEventComponent>(args), BidderContentView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId() = R.layout.view_ads_event

    // These keys are private, so newInstance is the only way to build an argument bundle that
    // onViewAttached can read.
    companion object FACTORY {

        private const val ADS_CALL_TO_ACTION_KEY = "ADS_CALL_TO_ACTION_KEY"
        private const val ADS_ACTION_URL_KEY = "ADS_ACTION_URL_KEY"
        private const val ADS_DOWNLOAD_URL_KEY = "ADS_DOWNLOAD_URL_KEY"
        private const val ADS_HEADLINE_KEY = "ADS_HEADLINE_KEY"
        private const val ADS_TEXT_KEY = "ADS_TEXT_KEY"
        private const val ADS_FULLSCREEN_KEY = "ADS_FULLSCREEN_KEY"

        /**
         * bundleOf stores all six entries even when their values are null, so a bundle built here
         * is never empty.
         */
        fun newInstance(
            actionUrl: String?,
            callToAction: String?,
            downloadUrl: String?,
            headline: String?,
            text: String?,
            fullScreenRatio: Boolean
        ) =
            AdsEventFragment(
                bundleOf(
                    ADS_ACTION_URL_KEY to actionUrl,
                    ADS_CALL_TO_ACTION_KEY to callToAction,
                    ADS_DOWNLOAD_URL_KEY to downloadUrl,
                    ADS_HEADLINE_KEY to headline,
                    ADS_TEXT_KEY to text,
                    ADS_FULLSCREEN_KEY to fullScreenRatio
                )
            )
    }

    override fun onViewCreated(view: View) {
        // An empty bundle means the fragment was not built through newInstance, so the screen is
        // closed, but super.onViewCreated still runs afterwards.
        if (args.isEmpty) {
            closeScreen()
        }
        super.onViewCreated(view)
    }

    // A missing or null-valued key gives getString null and getBoolean false, so a bundle without
    // the flag yields the non-full-screen layout.
    override fun onViewAttached(view: View) = args.run {
        bindState(
            AdsEventViewState(
                actionUrl = getString(ADS_ACTION_URL_KEY),
                callToAction = getString(ADS_CALL_TO_ACTION_KEY),
                downloadUrl = getString(ADS_DOWNLOAD_URL_KEY),
                headline = getString(ADS_HEADLINE_KEY),
                text = getString(ADS_TEXT_KEY),
                fullScreen = getBoolean(ADS_FULLSCREEN_KEY)
            )
        )
    }

    // The component is built from the application context, and its inject call in onComponentSet
    // fills navigator and analyticsKit.
    override fun inject() {
        setComponent(AdsEventComponent.create(appContext))
    }

    override fun onComponentSet(component: AdsEventComponent) {
        component.inject(this)
    }

    private fun closeScreen() {
        navigator.handleBack()
    }

    // Dimension ratios are width:height strings as ConstraintSet expects.
    private val portraitRatio = "9:16"
    private val squareRatio = "1:1"

    // Cloning takes the container's current constraints, so only the product image's ratio changes
    // when the set is applied back.
    private fun applyImageRatio(ratio: String) {
        ConstraintSet().run {
            clone(adsEventClContainer)
            setDimensionRatio(R.id.adsEventIvProductImage, ratio)
            applyTo(adsEventClContainer)
        }
    }
    private fun bindState(viewState: AdsEventViewState) {

        adsEventIvClose.onClick { closeScreen() }

        // Only an explicit true selects full-screen mode.
        val fullScreenMod = viewState.fullScreen == true

        adsEventTvProductTitle.run {
            text = viewState.headline
            show(!fullScreenMod)
        }
        adsEventTvProductDescription.run {
            text = viewState.text
            show(!fullScreenMod)
        }

        // The shadows appear only in full-screen mode, where the title and description are hidden.
        adsEventVBottomShadow.show(fullScreenMod)
        adsEventVTopShadow.show(fullScreenMod)

        val backgroundColor = ContextCompat.getColor(
            adsEventClContainer.context,
            if (fullScreenMod) R.color.black else R.color.white
        )
        adsEventClContainer.setBackgroundColor(backgroundColor)

        // Full screen gives a tall 9:16 image, and the card layout gives a 1:1 square.
        applyImageRatio(ratio = if (fullScreenMod) portraitRatio else squareRatio)
        val actionUrlStr = viewState.actionUrl ?: ""
        val callToAction = viewState.callToAction ?: ""

        adsEventTvActionBtn.apply {
            // The button shows only when both strings have non-whitespace text, so callToAction
            // "Install" with a null actionUrl ("") keeps it hidden.
            show(callToAction.isNotBlank() && actionUrlStr.isNotBlank())
            text = viewState.callToAction
            // A tap logs the event and opens the URL only when it is non-blank, and the screen
            // closes in both cases.
            onClick {
                if (actionUrlStr.isNotBlank()) {
                    analyticsKit.logEvent(
                        "n_ads_events_web", AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER
                    )
                    context.browse(actionUrlStr, false)
                }
                closeScreen()
            }
        }
        adsEventIvProductImage.run {
            // A null download URL is passed as an empty string.
            loadImage(viewState.downloadUrl ?: "", -8, true)
            // FIT_START keeps the aspect and pins the image to the top, while FIT_XY stretches it
            // to fill the square exactly.
            scaleType = if (fullScreenMod) {
                ImageView.ScaleType.FIT_START
            } else {
                ImageView.ScaleType.FIT_XY
            }
        }
    }
}
