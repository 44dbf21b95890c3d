/*
 * Shows an ad through AdsManager, then plays a short reward reveal and leaves the screen.
 * onViewAttached reports whether an ad is loaded to the presenter and shows the ad at once if it
 * is. showBannerImage sets the screenshot and price and runs a 500 ms reveal. Its start swaps the
 * close and progress views for the reward view, and its end posts hideBanner one second later. The
 * handler and revealAnimator are shared state, and both hideBanner and onViewDestroyed clear them.
 */
package com.velvabex.ads.bidding.view

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.animation.addListener
import com.velvabex.ads.AdsManager
import com.velvabex.ads.R
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.ui.bidder.AdsProgressView
import com.velvabex.ads.ui.bidder.BannerView
import com.velvabex.ads.component.AppodealComponent
import com.velvabex.base.image.loadBitmapImage
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_appodeal.*

class AppodealBannerFragment(args: Bundle? = null) : BaseController<BannerView, AdsProgressView, AppodealComponent>(args),
    BannerView {

    companion object Factory2

    override fun getLayoutId() = R.layout.view_appodeal

    @Inject
    lateinit var navigator: ScreenRouter

    // This holds only the delayed hideBanner post, so clearing all its callbacks drops just that
    // post.
    private val handler = Handler()

    private var revealAnimator: ValueAnimator? = null

    override fun showBanner() {
        activity?.run { AdsManager.show(this) }
    }

    override fun showBannerImage(banner: AdsBidder, bannerBitmap: Bitmap?) {
        bannerBitmap?.also {
            this.appodealScreenshotIv.loadBitmapImage(it)
        }

        // A price of 50 gives "+ " followed by the nim_char string and then 50.
        nims_reclaimed.text = String.format("+ %s%s", resources?.getString(R.string.nim_char), banner.price)
        revealAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            addUpdateListener(this@AppodealBannerFragment::applyScale)
            addListener(onStart = {
                startCountdown()
            })
            // The screen closes 1000 ms after the 500 ms reveal ends.
            addListener(onEnd = {
                handler.postDelayed({ hideBanner() }, 1000)
            })
            start()
        }
    }

    override fun onViewDestroyed(view: View) {
        super.onViewDestroyed(view)
        // cancel() also fires the end listener, which posts a delayed hideBanner, so the handler
        // is cleared after it to drop that post.
        revealAnimator?.cancel()
        revealAnimator = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewAttached(view: View) {
        val isLoaded = AdsManager.isLoaded()
        presenter.setLoading(isLoaded)
        appodealCloseIv.setOnClickListener {
            hideBanner()
        }
        appodealProgressNpb.apply {
            show()
        }
        if (isLoaded) {
            showBanner()
        }
    }

    override fun hideBanner() {
        // Clearing pending posts stops a manual close from being followed by a second handleBack
        // from the delayed hide.
        handler.removeCallbacksAndMessages(null)
        navigator.handleBack()
    }

    override fun inject() {
        setComponent(AppodealComponent.create(appContext))
    }

    override fun onComponentSet(component: AppodealComponent) {
        component.inject(this)
    }

    private fun applyScale(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        // This maps the animated value 0..1 to a scale of 0.8..1, so 0.5 gives 0.9, while alpha
        // fades from 0 to 1.
        val fraction = 0.8f + ((1f - 0.8f) * value)
        reclaimed_nim_view?.alpha = value
        nims_reclaimed?.scaleX = fraction
        nims_reclaimed?.scaleY = fraction
        nims_balance?.scaleX = fraction
        nims_balance?.scaleY = fraction
    }

    private fun startCountdown() {
        // Tapping the reward view closes the screen, replacing the hidden close icon.
        reclaimed_nim_view?.setOnClickListener { hideBanner() }
        appodealCloseIv?.gone()
        appodealProgressNpb?.gone()
        reclaimed_nim_view?.show()
    }
}
