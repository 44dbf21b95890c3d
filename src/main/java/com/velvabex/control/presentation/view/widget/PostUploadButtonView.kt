/*
 * Renders an upload button whose child views, click handlers and looping vector animations follow
 * one of four integer states. Presenter callbacks and button clicks go through
 * changeStateAnimated, which either switches at once via applyState or runs a 300 ms animation
 * that resizes the button frame while holding animationLocked. changeState updates views and
 * animations first, and bindClicks then rewires listeners for the new state, so the two must run
 * in that order. Attach and detach subscribe to the event bus, start the presenter and release the
 * cached animation drawables.
 */
package com.velvabex.control.presentation.view.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.request.RequestOptions
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.presentation.extentions.dpToPx
import com.velvabex.base.presentation.extentions.fadeOut
import com.velvabex.base.presentation.extentions.isAlive
import com.velvabex.base.presentation.extentions.setOnClick
import com.velvabex.base.presentation.view.BaseLifecycleViewK
import com.velvabex.base.utils.navigation.EventBus
import com.velvabex.base.utils.navigation.NavigationListener
import com.velvabex.base.utils.ui.AlertHelper
import com.velvabex.base.utils.ui.image.ImageLoader
import com.velvabex.container.presentation.contract.UploadButtonContract
import com.velvabex.container.presentation.contract.UploadButtonPresenter
import com.velvabex.container.presentation.view.ContainerListener
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.navigator.Navigator
import com.velvabex.post.upload.UploadPostService
import com.velvabex.uploadbutton.di.view.component.UploadButtonComponent
import java.io.File
import javax.inject.Inject

class PostUploadButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseLifecycleViewK<UploadButtonComponent, UploadButtonPresenter>(
    context,
    attrs,
    defStyle
), UploadButtonContract, NavigationListener {

    /**
     * The state constants are compared only by value in the when blocks; the -1 start value of
     * state matches none of them.
     */
    companion object {
        private const val STATE_HIDDEN = 0
        private const val STATE_POPUP = 1
        private const val STATE_UPLOADING = 2
        private const val STATE_ERROR = 3

        private const val ANIMATION_DURATION = 300L
    }

    @Inject
    lateinit var navigationObserver: EventBus

    @Inject
    lateinit var dialogUtils: AlertHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    private var animationLocked = false
    /**
     * Holds at most one deferred show request, and a later request overwrites an earlier one.
     */
    private var pendingShow: (() -> Unit)? = null
    private var showAnimation: Animatable? = null
    private var progressAnimation: Animatable? = null
    /**
     * Because -1 is neither POPUP nor HIDDEN, the first showAnimated or hideAnimated call always
     * passes its state check.
     */
    private var state = -1
    /**
     * Restarting on every end makes the show-button drawable loop until stopAnimations clears this
     * callback.
     */
    private val showCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            showAnimation?.start()
        }
    }
    /**
     * Loops the progress drawable the same way until resetProgress clears the callback.
     */
    private val progressCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            progressAnimation?.start()
        }
    }

    private fun trackShowcastTap() {
        analyticsKit.trackEvent("Showcast_create_tap")
    }

    /**
     * The layout is inflated before injection, and every findViewById below depends on it.
     */
    init {
        inflateLayout(R.layout.layout_upload_button)
        initComponent()
    }

    override fun initComponent() {
        // The component is stored in viewComponent and then fills the lateinit @Inject fields,
        // which throw if read before this runs.
        val component = UploadButtonComponent.create(context)
        viewComponent = component
        component.inject(this)
    }

    // Width goes from 48dp (factor 0) to 144dp (factor 1)
    private fun updateWidth(factor: Float) {
        // For example, factor 0.5 gives dpToPx(48) + 0.5 * dpToPx(96), which is 96dp in pixels.
        val width = (dpToPx(48) + factor * dpToPx(96)).toInt()
        findViewById<FrameLayout>(R.id.buttonPostUploadConstraint)?.let {
            with(it.layoutParams) {
                this.width = width
                // Reassigning layoutParams, rather than only mutating them, requests a new layout
                // so the width takes effect.
                it.layoutParams = this
            }
        }
        postInvalidateOnAnimation()

    }

    /**
     * Applied for STATE_HIDDEN: every child except the create-show button is hidden and loses its
     * click listener.
     */
    private fun showIdleState() {
        hideButton(findViewById<ImageView>(R.id.postUploadCancelBtn))
        hideButton(findViewById<ImageView>(R.id.postUploadCreateThreadBtn))
        hideButton(findViewById<ImageView>(R.id.postUploadPostPreview))
        hideButton(findViewById<ImageView>(R.id.postUploadRetryBtn))

        findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn)?.fadeOut()

        resetProgress()
    }

    private fun showUploadingState() {
        hideButton(findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn))
        hideButton(findViewById<ImageView>(R.id.postUploadCreateThreadBtn))
        hideButton(findViewById<ImageView>(R.id.postUploadRetryBtn))

        findViewById<ImageView>(R.id.postUploadCancelBtn)?.fadeOut()
        findViewById<ImageView>(R.id.postUploadPostPreview)?.fadeOut()

        (findViewById<ImageView>(R.id.postUploadCancelBtn)?.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.END

        setupProgressView()
    }

    /**
     * Applied for STATE_POPUP; the preview is cleared through ImageLoader so an earlier upload's
     * image does not stay in it.
     */
    private fun showPostPreviewState() {
        hideButton(findViewById<ImageView>(R.id.postUploadPostPreview))
        findViewById<ImageView>(R.id.postUploadPostPreview)?.let { ImageLoader.clear(it) }

        hideButton(findViewById<ImageView>(R.id.postUploadRetryBtn))

        findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn)?.fadeOut()
        // Long-click is off here; setupShowButton turns it back on once the state returns to
        // HIDDEN.
        findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn)?.isLongClickable = false
        findViewById<ImageView>(R.id.postUploadCancelBtn)?.fadeOut()
        findViewById<ImageView>(R.id.postUploadCreateThreadBtn)?.fadeOut()

        // The cancel button is centred in this state but pinned to END in the uploading and error
        // states.
        findViewById<ImageView>(R.id.postUploadCancelBtn)?.let {
            (it.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        }

        resetProgress()
    }

    /**
     * Applied for STATE_ERROR; the retry button is shown next to the cancel button and preview.
     */
    private fun showRetryState() {
        hideButton(findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn))
        hideButton(findViewById<ImageView>(R.id.postUploadCreateThreadBtn))

        findViewById<ImageView>(R.id.postUploadCancelBtn)?.fadeOut()
        findViewById<ImageView>(R.id.postUploadPostPreview)?.fadeOut()
        findViewById<ImageView>(R.id.postUploadRetryBtn)?.fadeOut()

        findViewById<ImageView>(R.id.postUploadCancelBtn)?.let {
            (it.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
        }

        resetProgress()
    }

    /**
     * The collapse to STATE_HIDDEN is handed to presenter.checkAndRun as its block, after the tap
     * is tracked.
     */
    private fun onCreateShowClick() {
        trackShowcastTap()
        presenter.checkAndRun {
            // applyState switches without the width animation.
            applyState(STATE_HIDDEN)
        }
    }

    private fun onCreateThreadClick() {
        presenter.checkAndRun {
            applyState(STATE_HIDDEN)
        }
    }

    /**
     * Bound in STATE_POPUP, where cancel collapses the button instead of stopping an upload.
     */
    private fun bindStateClicks() {
        findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn)?.setOnClick {
            onCreateShowClick()
        }

        findViewById<ImageView>(R.id.postUploadCancelBtn)?.setOnClick {
            changeStateAnimated(STATE_HIDDEN)
        }

        findViewById<ImageView>(R.id.postUploadCreateThreadBtn)
            ?.setOnClick {
                onCreateThreadClick()
            }
    }

    /**
     * Bound in STATE_ERROR: cancel stops the upload and retry restarts it.
     */
    private fun bindCancelRetryClicks() {
        findViewById<ImageView>(R.id.postUploadCancelBtn)
            ?.setOnClick {
                stopUpload()
            }

        findViewById<ImageView>(R.id.postUploadRetryBtn)?.setOnClick {
            retryUpload()
        }
    }

    /**
     * Bound in STATE_UPLOADING, where cancel stops the running upload.
     */
    private fun bindPreviewClicks() {
        findViewById<ImageView>(R.id.postUploadCancelBtn)
            ?.setOnClick {
                stopUpload()
            }

        findViewById<ImageView>(R.id.postUploadPostPreview)
            ?.setOnClick { }
    }

    /**
     * Dispatches on the current state, so state must already be set; with -1 nothing is bound.
     */
    private fun bindClicks() {
        when (state) {
            STATE_HIDDEN -> setupShowButton()
            STATE_POPUP -> bindStateClicks()
            STATE_UPLOADING -> bindPreviewClicks()
            STATE_ERROR -> bindCancelRetryClicks()
        }
    }

    private fun setupProgressView() {
        // The drawable is cached on first use and set back to null in onDetachedFromWindow, so the
        // next attach reads it again.
        if (progressAnimation == null) {
            progressAnimation =
                findViewById<AppCompatImageView>(R.id.postUploadProgressView)?.drawable as? Animatable
        }
        AnimatedVectorDrawableCompat.registerAnimationCallback(
            findViewById<AppCompatImageView>(R.id.postUploadProgressView)?.drawable,
            progressCallback
        )

        findViewById<AppCompatImageView>(R.id.postUploadProgressView)?.let {
            androidx.core.h.B.b(it, true)
        }
        // Start and stop are both posted to the same queue, so they run in the order the state
        // changes asked for them.
        post { progressAnimation?.start() }
    }

    private fun resetProgress() {
        // Clearing the callbacks first keeps progressCallback from restarting the loop after the
        // stop.
        AnimatedVectorDrawableCompat.clearAnimationCallbacks(
            findViewById<AppCompatImageView>(R.id.postUploadProgressView)?.drawable
        )
        post { progressAnimation?.stop() }
    }

    /**
     * Runs only when the state becomes HIDDEN, looping the create-show drawable through
     * showCallback.
     */
    private fun startShowAnimation() {
        if (showAnimation == null) {
            showAnimation =
                findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn)?.drawable as? Animatable
        }

        AnimatedVectorDrawableCompat.registerAnimationCallback(
            findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn)?.drawable,
            showCallback
        )

        showAnimation?.start()
    }

    /**
     * Callbacks are cleared before stopping so the end event cannot restart the loop.
     */
    private fun stopAnimations() {
        AnimatedVectorDrawableCompat.clearAnimationCallbacks(
            findViewById<AppCompatImageView>(R.id.postUploadCreateShowBtn)?.drawable
        )
        showAnimation?.stop()
    }

    /**
     * Only the state field and the visuals change here; click listeners are rebound by the caller
     * through applyState or unlockAndApply.
     */
    private fun changeState(state: Int) {
        this.state = state

        when (state) {
            STATE_HIDDEN -> showIdleState()
            STATE_POPUP -> showPostPreviewState()
            STATE_UPLOADING -> showUploadingState()
            STATE_ERROR -> showRetryState()
        }

        // The show-button loop runs only in the hidden state; every other state stops it.
        when (state) {
            STATE_HIDDEN -> startShowAnimation()
            else -> stopAnimations()
        }
    }

    /**
     * Immediate switch with listener rebinding, used directly for the uploading and error states.
     */
    private fun applyState(state: Int) {
        changeState(state)
        bindClicks()
    }

    /**
     * While animationLocked is true, hideAnimated ignores new requests and showAnimated defers them
     * until the lock clears. Only unlockAndApply clears the lock, at the animation's end action.
     */
    private fun lockAndSetState(state: Int) {
        animationLocked = true
        changeState(state)
    }

    /**
     * Only HIDDEN and POPUP animate the width; the two other states switch at once and ignore the
     * callback.
     */
    private fun changeStateAnimated(state: Int, callback: (() -> Unit)? = null) {
        when (state) {
            STATE_HIDDEN -> hideAnimated(callback)
            STATE_POPUP -> showAnimated(callback)
            STATE_UPLOADING -> applyState(state)
            STATE_ERROR -> applyState(state)
        }
    }

    /**
     * The view returns to POPUP at once, then the UploadPostService is stopped and the presenter
     * is told to cancel.
     */
    private fun stopUpload() {
        applyState(STATE_POPUP)
        context.stopService(Intent(context, UploadPostService::class.java))
        presenter.cancelUpload()
    }

    /**
     * The lock is released first, so a callback or pending show that calls showAnimated starts
     * right away instead of deferring again.
     */
    private fun unlockAndApply(callback: (() -> Unit)? = null) {
        animationLocked = false
        bindClicks()
        callback?.invoke()
        // pendingShow is cleared before the call, so a request that defers itself again is kept
        // rather than wiped.
        val pending = pendingShow
        pendingShow = null
        pending?.invoke()
    }

    private fun showAnimated(callback: (() -> Unit)? = null) {
        // Does nothing if the view is already in POPUP, and the callback is then never invoked.
        // While another animation holds the lock, the request waits until that animation ends.
        if (state != STATE_POPUP && animationLocked) {
            // An earlier waiting request, and its callback, is replaced by this one.
            pendingShow = { showAnimated(callback) }
        } else if (state != STATE_POPUP && !animationLocked) {
            // The animator changes no view property itself; it only supplies the timing, and the
            // update listener turns the fraction into a width.
            animate()
                .setDuration(ANIMATION_DURATION)
                .withStartAction {
                    // The state switches at the start, so the new children appear while the frame
                    // widens.
                    lockAndSetState(STATE_POPUP)
                }
                .withEndAction {
                    unlockAndApply(callback)
                }
                .setUpdateListener {
                    // The fraction runs 0 to 1, widening from 48dp to 144dp.
                    updateWidth(it.animatedFraction)
                }
                .start()
        }
    }

    /**
     * Unlike showAnimated, a hide asked for while locked is dropped, not deferred; when already
     * hidden the callback is never invoked.
     */
    private fun hideAnimated(callback: (() -> Unit)? = null) {
        if (state != STATE_HIDDEN && !animationLocked) {
            animate()
                .setDuration(ANIMATION_DURATION)
                .withStartAction {
                    lockAndSetState(STATE_HIDDEN)
                }
                .withEndAction {
                    unlockAndApply(callback)
                }
                .setUpdateListener {
                    // Reversed fraction narrows the frame: at fraction 0.25 the factor is 0.75,
                    // giving 48 + 72 = 120dp.
                    updateWidth(1 - it.animatedFraction)
                }
                .start()
        }
    }

    /**
     * Clearing the listener keeps a hidden view from holding the handler of an earlier state.
     */
    private fun hideButton(view: View?) {
        view?.visibility = View.GONE
        view?.setOnClickListener(null)
    }


    /**
     * Always consumes the back press, even when hideAnimated ignores it because the view is hidden
     * or locked.
     */
    override fun onBackPressed(): Boolean {
        hideAnimated()
        return true
    }

    /**
     * From HIDDEN the button first expands; when that ends, unlockAndApply binds POPUP clicks and
     * then the callback switches to ERROR. From any other state it switches to ERROR directly.
     */
    override fun onUploadUpdated(post: PostUpload) {
        if (state == STATE_HIDDEN) {
            changeStateAnimated(STATE_POPUP) {
                changeStateAnimated(STATE_ERROR)
            }
        } else {
            changeStateAnimated(STATE_ERROR)
        }
    }

    /**
     * After the presenter is attached and started, the button expands to POPUP; from the initial
     * -1 state this always animates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        navigationObserver.subscribe(this)
        presenter.attachView(this)
        presenter.start()
        navigationObserver.subscribe(this)
        changeStateAnimated(STATE_POPUP)
    }

    /**
     * A short tap expands the button, while a long press runs the same action as the create-show
     * click.
     */
    private fun setupShowButton() {
        findViewById<ImageView>(R.id.postUploadCreateShowBtn)?.let {
            it.setOnClick {
                changeStateAnimated(STATE_POPUP)
            }

            it.isLongClickable = true
            it.setOnLongClickListener {
                onCreateShowClick()
                // Returning true consumes the long press, so a click does not also fire.
                true
            }
        }
    }

    /**
     * Expands to the POPUP state rather than the hidden one.
     */
    override fun resetToIdle() {
        changeStateAnimated(STATE_POPUP)
    }

    /**
     * Switches to STATE_UPLOADING and then fills the preview for the given media.
     */
    override fun onUploadSucceeded(postUpload: PostUpload) {
        changeStateAnimated(STATE_UPLOADING)
        loadPreview(postUpload.mediaType, postUpload.path)
    }

    /**
     * Returns early when context.isAlive() is false. Paths that URLUtil.isHttpUrl accepts load
     * over the network; otherwise type 2 shows nothing, type 0 gets a video thumbnail, and any
     * other type loads as a local file.
     */
    private fun loadPreview(type: Int, path: String) {
        if (!context.isAlive()) {
            return
        }
        // The request is sized to the preview view's current measured width and height.
        val options = RequestOptions
            .diskCacheStrategyOf(com.bumptech.glide.load.engine.s.a)
            .override(
                findViewById<ImageView>(R.id.postUploadPostPreview).measuredWidth,
                findViewById<ImageView>(R.id.postUploadPostPreview).measuredHeight
            )
        val glide = GlideApp.with(context)
        if (URLUtil.isHttpUrl(path)) {
            glide
                .load(path)
                .apply(options)
                .into(findViewById<ImageView>(R.id.postUploadPostPreview))
        } else if (type != 2) {
            if (type == 0) {
                // The thumbnail is built on the calling thread; a null result leaves the preview
                // empty through setImageBitmap.
                val thumb = ThumbnailUtils.createVideoThumbnail(
                    path,
                    MediaStore.Video.Thumbnails.MICRO_KIND
                )
                findViewById<ImageView>(R.id.postUploadPostPreview).setImageBitmap(thumb)
            } else {
                glide
                    .load(File(path))
                    .apply(options)
                    .into(findViewById<ImageView>(R.id.postUploadPostPreview))
            }
        }
    }

    /**
     * Try retry send this post
     */
    fun retryUpload() {
        // The view shows the uploading state before the presenter restarts the upload.
        changeStateAnimated(STATE_UPLOADING)
        presenter.retryUpload()
    }

    fun showUploadAlert() {
        // retryUpload is passed to the alert as its action.
        dialogUtils.showAlert({ retryUpload() })
    }

    /**
     * Both loops are stopped and the cached drawables dropped before the superclass detaches.
     */
    override fun onDetachedFromWindow() {
        navigationObserver.unsubscribe(this)
        stopAnimations()
        resetProgress()

        showAnimation = null
        progressAnimation = null

        super.onDetachedFromWindow()
    }

    /**
     * The show argument is not read; the dialog is opened by its add_post key with the two numeric
     * arguments.
     */
    override fun showAddPostDialog(show: Boolean) {
        navigator.openDialog(
            "add_post",
            2131953355,
            2131953354
        )
    }

    override fun setListener(listener: ContainerListener) {
    }
}
