/*
 * Shows one full-screen bid ad and walks it through a reward flow. The Glide image load gates
 * everything: once the image is ready, the bidder's state decides whether a progress bar fills
 * over the claim delay (NEW), the action button is enabled (VIEWED), or it already shows the call
 * to action (CLAIMED). Tapping the unselected button asks the presenter to claim, and showAdCount
 * then plays a short reclaimed overlay. Tapping the selected button opens the action URL and
 * leaves. Analytics events are chosen per inventory type, and detaching reports whether the
 * progress had finished.
 */
package com.velvabex.ads.bidding.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.velvabex.ads.R
import com.velvabex.ads.model.AdStatus
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.ui.bidder.AdsView
import com.velvabex.ads.ui.bidder.BidderView
import com.velvabex.ads.component.AdComponent
import com.velvabex.ads.bidding.animation.RotateAnimationHelper
import com.velvabex.ads.presentation.view.widget.SwipeOutView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.glide.GlideHelper
import com.velvabex.base.presentation.view.anim.ViewAnimationCallback
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.presentation.view.widget.progress.contract.ProgressFinishListener
import com.velvabex.base.view.browse
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.view.toast
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_ad.*

class AdViewFragment(bundle: Bundle) : BaseWindowInsetsController<AdsView, BidderView, AdComponent>(bundle), AdsView {

    override fun getLayoutId() = R.layout.view_ad

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var animator: RotateAnimationHelper

    @Inject
    lateinit var navigator: ScreenRouter

    // Handler() with no argument posts to the looper of the thread that builds the fragment; it
    // only carries the delayed overlay dismissal queued by startAnimations.
    private val handler = Handler()
    private var inventoryType: String? = null

    private var bidder: AdsBidder? = null
    // Length of the progress-bar fill in milliseconds; it defaults to 0 when the argument is
    // absent.
    private var claimDelayMs: Int = 0

    // Built in assignViews and started either by updateActionButtonState or again in
    // onViewCreated; onDetach cancels it only while the bidder is still NEW.
    private var progressAnimator: ObjectAnimator? = null

    // Becomes true only after the product image has been delivered, so onViewCreated restarts the
    // progress fill only for an ad whose image is already on screen.
    private var animationPending = false

    // Resolved once in loadThemeResources, which must run before assignViews and every later color
    // update reads them.
    private var whiteColor: Int = 0
    private var blackColor: Int = 0
    private var whiteAlpha30Color: Int = 0
    private var blackAlpha30Color: Int = 0

    private var whiteButtonDrawable: Drawable? = null
    private var blackButtonDrawable: Drawable? = null

    // Set once the view progress has completed; reported when the ad is closed.
    private var closedByUser: Boolean = false

    // Builds the component from the application context; onComponentSet then fills the @Inject
    // fields, which must happen before analytics, the rotate helper or the router are touched.
    override fun inject() {
        setComponent(AdComponent.create(appContext))
    }

    override fun onComponentSet(component: AdComponent) {
        component.inject(this)
    }

    private fun loadThemeResources() {
        whiteColor = ContextCompat.getColor(appContext, R.color.text_white)
        blackColor = ContextCompat.getColor(appContext, R.color.text_black)
        whiteAlpha30Color = ContextCompat.getColor(appContext, R.color.white_alpha_30)
        blackAlpha30Color = ContextCompat.getColor(appContext, R.color.black_alpha_30)

        whiteButtonDrawable = ContextCompat.getDrawable(appContext, R.drawable.ad_action_btn_selector_white)
        blackButtonDrawable = ContextCompat.getDrawable(appContext, R.drawable.ad_action_btn_selector_black)
    }

    // Reads the bidder, the claim delay and the inventory type from the constructor bundle; the
    // three keys must match whatever built that bundle.
    private fun readArguments() {
        val bundle = args
        bidder = bundle.getParcelable("BidderKey.AdView")
        claimDelayMs = bundle.getInt("ClaimDelay.AdView", 0)
        inventoryType = bundle.getString("InventoryType.AdView", "")

        // A null bidder, a null headline and an empty headline all switch to image-only mode; only
        // a non-empty headline shows the text views.
        bidder?.headline?.let { title ->
            showImageOnly = title.isEmpty()
        } ?: kotlin.run {
            showImageOnly = true
        }
    }

    // Applies the chosen mode to the layout. Image-only gives a black background with white
    // spinner and button and visible shadows, while text mode is the reverse and shows title and
    // description. The button starts disabled until the progress fill or the bidder state enables
    // it.
    private fun assignViews() {
        createProgressAnimator()

        ad_view_product_title?.text = bidder?.headline
        ad_view_product_description?.text = bidder?.text
        ad_view_product_description?.isVisible = !showImageOnly
        ad_view_product_title?.isVisible = !showImageOnly
        ad_view_bottom_shadow?.isVisible = showImageOnly
        ad_view_top_shadow?.isVisible = showImageOnly

        view_ad_container?.setBackgroundColor(if (showImageOnly) blackColor else whiteColor)

        ad_view_action_btn.setSpinningBarColor(if (showImageOnly) whiteColor else blackColor)
        ad_view_action_btn.background = if (showImageOnly) whiteButtonDrawable else blackButtonDrawable
        ad_view_action_btn.isEnabled = false
        updateActionButtonColor()

        ad_view_swipe_out_view.setDragDirectMode(SwipeOutView.DragDirectMode.VERTICAL)

        loadProductImage()

        ad_view_reload_icon.onClick {
            retryAdLoad()
        }

        ad_view_close_icon.onClick {
            close()
        }

        // Button taps go through notifyActivityInsets, which either claims (unselected) or opens
        // the action URL (selected).
        ad_view_action_btn.onClick {
            notifyActivityInsets()
        }

        reclaimed_nim_view.onClick {
            dismissSplashScreen()
        }
    }

    // Order matters here: colors and drawables must exist and the arguments must be read before
    // assignViews uses them.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        loadThemeResources()
        readArguments()
        assignViews()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Nothing below runs while bidder is null, so the view event, swipe-to-close and progress
        // restart all depend on readArguments having found a bidder.
        bidder?.let { bid ->

            presenter.showBidderMessage(bid, "view")

            ad_view_swipe_out_view.onSwipeListener = object : SwipeOutView.OnSwipeListener {
                override fun finish() {
                    close()
                }
            }

            // The injected rotate helper animates the reload icon for 300 ms; retryAdLoad resets
            // it before loading the image again.
            animator.setTarget(ad_view_reload_icon)

            animator.duration = 300

            setupDescriptionLines()

            // Restarts the fill only when the image has arrived and the ad is still NEW.
            progressAnimator?.takeIf { animationPending && bid.bidderState == AdStatus.NEW }?.run {

                // createProgressAnimator already added animationEndListener, so clearing first
                // keeps exactly one copy and the end work runs once.
                removeAllListeners()
                addListener(animationEndListener)
                start()

            }
        }
    }

    private fun setupDescriptionLines() {
        ad_view_product_description.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                ad_view_product_description.run {
                    // Fits the description to its laid-out box by integer division. For example,
                    // 200 px of height with a 48 px line height gives 4 lines.
                    maxLines = height / lineHeight
                }
                // Removing the listener after the first layout pass keeps later relayouts from
                // recomputing maxLines.
                ad_view_product_description?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // Detaching drops the pending overlay dismissal and reports the close with closedByUser.
    override fun onDetach(view: View) {
        super.onDetach(view)

        handler.removeCallbacksAndMessages(null)

        inventoryType?.let {
            trackClose(it, closedByUser)
        }

        bidder?.let {
            if (it.bidderState == AdStatus.NEW) {
                // Listeners are removed before cancel because Android's cancel also fires
                // onAnimationEnd. Without this, a fragment left early would enable the button, log
                // the view event and mark closedByUser.
                progressAnimator?.run {
                    removeAllListeners()
                    cancel()
                }
            }
        }
    }

    // Loads the bidder's image with Glide; nothing is requested when downloadUrl is null.
    private fun loadProductImage() {
        ad_view_action_btn?.show()

        val requestManager = GlideHelper.getRequestManager(appContext)
        bidder?.downloadUrl?.let {
            requestManager
                    .loadUri(Uri.parse(it))
                    .listener(object : RequestListener<Drawable> {
                        // A failed load shows the reload icon so the user can call retryAdLoad.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            ad_view_reload_icon?.show()
                            // Returning false in both callbacks lets Glide carry on with its
                            // normal handling, so a successful image still reaches the target
                            // below.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            ad_view_reload_icon?.gone()
                            ad_view_action_btn?.show()
                            return false
                        }
                    })
                    .into(object : SimpleTarget<Drawable>() {

                        // Only here, once the drawable is actually set, does the flow continue:
                        // animationPending is raised and the button state is applied.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            ad_view_product_image?.scaleType = if (showImageOnly) ImageView.ScaleType.FIT_START else ImageView.ScaleType.FIT_XY
                            ad_view_product_image?.setImageDrawable(resource)
                            animationPending = true
                            constrainProductImage(if (showImageOnly) "" else "")
                            updateActionButtonState()
                        }

                    })
        }
    }

    // Chooses the button setup from the bidder state. NEW fills the progress bar and leaves the
    // button disabled until animationEndListener runs. VIEWED enables it. CLAIMED shows the call
    // to action, selects it and fills the bar to 100. Any other state, or a null state, changes
    // nothing.
    private fun updateActionButtonState() {
        bidder?.bidderState?.let {
            when (it) {
                AdStatus.NEW -> {
                    progressAnimator?.start()
                }
                AdStatus.VIEWED -> {
                    ad_view_action_btn?.isEnabled = true
                    updateActionButtonColor()
                }
                AdStatus.CLAIMED -> {
                    ad_view_action_btn?.run {
                        bidder?.let { bid -> text = bid.callToAction }
                        isSelected = true
                        isEnabled = true
                    }
                    ad_view_progress_bar?.progress = 100
                    updateActionButtonColor()
                }
                else -> {

                }
            }
        }
    }

    // An enabled button always gets white text. A disabled one gets 30% white in image-only mode
    // and 30% black otherwise, matching the background chosen in assignViews.
    private fun updateActionButtonColor() {
        ad_view_action_btn?.run {
            setTextColor(if (isEnabled) whiteColor else if (showImageOnly) whiteAlpha30Color else blackAlpha30Color)
        }
    }

    // Claim request from an unselected button: the button spins, the reclaim event is logged and
    // the presenter is handed the bidder.
    override fun showEmpty() {
        ad_view_action_btn?.startProgress()

        inventoryType?.let {
            trackReclaimEvent(it)
        }

        bidder?.let {
            presenter.showBidder(it)
        }
    }

    // Fades the reclaimed overlay out over 500 ms and then hides it. It runs from a tap on the
    // overlay and from the 1000 ms post in startAnimations; once the overlay is gone the
    // visibility check makes the second call a no-op.
    private fun dismissSplashScreen() {
        val cta = bidder?.callToAction

        reclaimed_nim_view?.run {
            if (this.isVisible) {
                animate().alpha(0f).setListener(object : ViewAnimationCallback() {
                    override fun onAnimationEnd(animation: Animator) {
                        reclaimed_nim_view?.gone()

                        // With no call to action there is nothing left to press, so the ad closes
                        // itself after the fade.
                        if (cta.isNullOrEmpty()) {
                            close()
                        }
                    }
                }).setDuration(500).start()
            }
        }
    }

    // Stops the spinner started by showEmpty so the button can be tapped again, and shows the
    // message for a long toast.
    override fun showAdError(messageRes: Int) {
        ad_view_action_btn?.stopProgress()

        toast(messageRes, Toast.LENGTH_LONG)
    }

    private fun retryAdLoad() {
        animator.reset()
        loadProductImage()
    }

    // Claim result: after the spinner finishes, the button shows the call to action and is
    // selected, so the next tap opens the action URL. The button stays visible only when that text
    // is non-empty.
    override fun showAdCount(count: Int) {
        if (ad_view_action_btn == null) {
            return
        }

        // Captured up front because the finish callback runs later, after the spinner's own
        // animation ends.
        val cta = bidder?.callToAction
        val button = ad_view_action_btn

        ad_view_action_btn.stopWithCallback(object : ProgressFinishListener {
            override fun onFinished() {
                button.run {
                    setText(cta)
                    isVisible = !cta.isNullOrEmpty()
                    isSelected = true
                    updateActionButtonColor()
                    startAnimations()
                    inventoryType?.let { trackReclaimNims(it, count) }
                }
            }
        })
    }

    // Plays the reclaimed overlay, reports the CLAIMED state to the presenter and queues the
    // overlay's fade-out for one second later.
    private fun startAnimations() {

        val animator = ValueAnimator.ofFloat(0F, 1F)
        animator.duration = 500
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            // The overlay is made visible at the start, so updateAnimation's alpha ramp from 0 is
            // what the user sees.
            override fun onAnimationStart(animator: Animator) {
                showReclaimedView()
            }

        })

        animator.addUpdateListener(::updateAnimation)
        animator.start()

        bidder?.let { bid ->
            nims_reclaimed?.text = String.format("", '\u0391', bid.price)
            inventoryType?.let {
                presenter.showBidderFailure(bid, it, AdStatus.CLAIMED)
            }
        }

        handler.postDelayed({
            dismissSplashScreen()
        }, 1000)
    }

    // Maps the animator's 0–1 value to overlay alpha and to a scale from 0.8 to 1.0. For example,
    // 0.5 gives alpha 0.5 and scale 0.8 + 0.5 × 0.2 = 0.9.
    private fun updateAnimation(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        val scaleFactor = 0.8f + (value * (1f - 0.8f))
        reclaimed_nim_view?.alpha = value
        nims_reclaimed?.run {
            scaleX = scaleFactor
            scaleY = scaleFactor
        }
        nims_balance?.run {
            scaleX = scaleFactor
            scaleY = scaleFactor
        }
    }

    private fun showReclaimedView() {
        reclaimed_nim_view?.show()
    }

    // Replaces the image's dimension ratio through a cloned ConstraintSet applied back to the
    // container; nothing happens if the container view is gone.
    private fun constrainProductImage(ratio: String) {
        view_ad_container?.let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            constraintSet.setDimensionRatio(R.id.ad_view_product_image, ratio)
            constraintSet.applyTo(it)
        }
    }

    // Action button handler. A selected button logs the click, tracks the web event, opens
    // actionUrl through the app context and closes; a selected button without a URL just closes.
    fun notifyActivityInsets() {
        ad_view_action_btn?.run {

            if (isSelected) {
                bidder?.actionUrl?.let {

                    bidder?.let { b -> presenter.showBidderMessage(b, "click") }

                    inventoryType?.let {
                        trackInventoryView(it)
                    }

                    appContext.browse(it, false)
                    close()
                } ?: close()
            } else {
                // An unselected button means the reward has not been claimed yet, so the tap
                // starts the claim.
                showEmpty()
            }
        }
    }

    // Leaves the ad screen by asking the router to handle back navigation.
    private fun close() {
        navigator.handleBack()
    }

    // COSMOS and TEMPLE each log to Firebase and AppsFlyer and TROTUAR logs nothing. Any other
    // type goes to throwIllegalArgument, like the other tracking helpers.
    private fun trackReclaimEvent(type: String) = when (type) {
        "COSMOS" -> analyticsKit.logEvent("n_ads_space_reclaim_nims_0", AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
        "TROTUAR" -> Unit
        "TEMPLE" -> analyticsKit.logEvent("n_ads_new_feed_reclaim_0", AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
        else -> throwIllegalArgument("wrong inventory type")
    }

    // Same per-type routing as trackReclaimEvent, with the claimed count attached under
    // "nims_amount".
    private fun trackReclaimNims(type: String, amount: Int) {
        val bundle = Bundle()
        bundle.putInt("nims_amount", amount)
        when (type) {
            "COSMOS" -> analyticsKit.logEventToProviders("n_ads_space_reclaim_nims", bundle, AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
            "TROTUAR" -> Unit
            "TEMPLE" -> analyticsKit.logEventToProviders("n_ads_new_feed_reclaim_nims", bundle, AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
            else -> throwIllegalArgument("wrong inventory type")
        }
    }

    // Unlike the other helpers, TROTUAR is tracked here too, so every known type logs a web-open
    // event.
    private fun trackInventoryView(type: String) = when (type) {
        "COSMOS" -> analyticsKit.logEvent("n_ads_space_web", AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
        "TROTUAR" -> analyticsKit.logEvent("n_ads_events_web", AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
        "TEMPLE" -> analyticsKit.logEvent("n_ads_new_feed_web", AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
        else -> throwIllegalArgument("wrong inventory type")
    }

    private fun trackMoreEvent(type: String) = when (type) {
        "COSMOS" -> analyticsKit.logEvent("n_ads_space_more", AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
        "TROTUAR" -> Unit
        "TEMPLE" -> analyticsKit.logEvent("n_ads_new_feed_more", AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
        else -> throwIllegalArgument("wrong inventory type")
    }

    // The close event's "value" is "1" when the progress fill completed and "2" otherwise.
    private fun trackClose(type: String, status: Boolean) {

        val bundle = bundleOf("value" to if (status) "1" else "2")

        when (type) {
            "COSMOS" ->
                analyticsKit.logEventToProviders("n_ads_space_close", bundle, AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
            "TROTUAR" -> Unit
            "TEMPLE" ->
                analyticsKit.logEventToProviders("n_ads_new_feed_close", bundle, AnalyticsKit.Provider.FIREBASE, AnalyticsKit.Provider.APPSFLYER)
            else -> throwIllegalArgument("wrong inventory type")
        }
    }

    // Drives the progress bar's "progress" property from 0 to 100 over claimDelayMs, eased at both
    // ends. For example, a 3000 ms delay fills the bar over three seconds.
    private fun createProgressAnimator() {
        progressAnimator = ObjectAnimator.ofInt(ad_view_progress_bar, "progress", 0, 100).apply {
            duration = claimDelayMs.toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(animationEndListener)
        }
    }

    // Runs when the progress fill ends: it enables and recolors the button, logs the per-type
    // "more" event, reports the VIEWED state to the presenter and marks the ad as fully viewed for
    // trackClose.
    private val animationEndListener = object : ViewAnimationCallback() {
        override fun onAnimationEnd(animation: Animator) {
            ad_view_action_btn?.isEnabled = true
            updateActionButtonColor()

            inventoryType?.let {
                trackMoreEvent(it)

                bidder?.let { bid ->
                    presenter.showBidderFailure(bid, it, AdStatus.VIEWED)
                }
            }

            closedByUser = true
        }
    }

    // True when the bidder has no headline, so only the image is shown.
    private var showImageOnly: Boolean = true

    companion object

}
