/*
 * Shows the progress of a post upload as a floating widget with three states: idle, where every
 * child is hidden; uploading, with a preview and a progress bar; and failed, with a preview, an
 * error view and a retry button. The presenter drives it through showIdle, showUploading and
 * showFailed. Each of these goes through setState, which stores the state, swaps the visibility of
 * the children and then runs a per-state action. The slide positions come from the screen height,
 * the bottom navigation height and an offset set by the caller, once the view has a measured
 * height.
 */
package com.velvabex.post.upload.button.view.widget

import android.content.Context
import android.content.Intent
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.image.clear
import com.velvabex.base.presentation.view.BaseLifecycleView
import com.velvabex.base.presentation.view.widget.progress.HorizontalProgressView
import com.velvabex.base.view.collapse
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.invisible
import com.velvabex.base.view.isAlive
import com.velvabex.base.view.onClick
import com.velvabex.base.view.show
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.view.BackPressView
import com.velvabex.post.upload.UploadPostService
import com.velvabex.post.upload.button.R
import com.velvabex.post.upload.button.contract.UploadButtonPresenter
import com.velvabex.post.upload.button.contract.UploadButtonView
import com.velvabex.post.upload.button.component.PostUploadButtonComponent
import com.velvabex.post.upload.button.di.UploadButtonListener
import java.io.File
import javax.inject.Inject

class PostUploadButtonView @JvmOverloads constructor(context: Context,
                                                     attributeSet: AttributeSet? = null,
                                                     defStyle: Int = 0)
    : BaseLifecycleView<PostUploadButtonComponent, UploadButtonPresenter>(context, attributeSet, defStyle), UploadButtonView, BackPressView {

    @Inject
    lateinit var navigationObserver: ScreenNavigator

    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    /**
     * Receives true when the uploading or failed state is applied and false when idle is applied.
     * It fires again whenever setBottomOffset reapplies the current state.
     */
    var onVisibilityState: ((visible: Boolean) -> Unit)? = null

    /**
     * shownY and hiddenY stay 0 until a measure pass gives a non-zero height. animateShow and
     * animateHide treat 0 as not yet computed and do nothing.
     */
    private var shownY = 0f
    private var hiddenY = 0f
    private var bottomOffset = 0

    /**
     * The starting value -1 matches no state branch, so reapplying it before attach only stores
     * it. onAttachedToWindow replaces it with STATE_IDLE.
     */
    private var state = -1

    /**
     * The layout is inflated at construction, so the children that the state methods look up by id
     * already exist.
     */
    init {
        inflateLayout(R.layout.view_button_post_upload)
        inject()
    }

    /**
     * The lateinit fields are set only here, so reading them before init finishes would throw.
     */
    override fun inject() {
        PostUploadButtonComponent.create(context).apply {
            viewComponent = this
            inject(this@PostUploadButtonView)
        }
    }

    override fun showContainer(containerName: String) {}

    override fun showCount(count: Int) {}

    override fun showIdle() {
        setState(STATE_IDLE)
    }

    override fun showFailed(postUpload: PostUpload) {
        setState(STATE_FAILED)
        loadPreview(postUpload.contentType, postUpload.filePath)
    }

    override fun showUploading(postUpload: PostUpload) {
        setState(STATE_UPLOADING)
        loadPreview(postUpload.contentType, postUpload.filePath)
    }

    override fun setListener(listener: UploadButtonListener) {
    }

    /**
     * The offsets are recomputed and the current state is reapplied. As a result,
     * onVisibilityState is called again with the same value.
     */
    fun setBottomOffset(bottomOffset: Int) {
        this.bottomOffset = bottomOffset
        updateOffsets()
        setState(state)
    }

    /**
     * The view switches to uploading before the retry call, so the retry button is hidden and its
     * listener removed right away.
     */
    fun onRetryClick() {
        setState(STATE_UPLOADING)
        presenter.retryUpload()
    }

    /**
     * On confirmation, the cancel runs first and the optional callback runs after it. DialogHelper
     * is created only on first use, through the Lazy.
     */
    fun showCancelConfirmation(callback: (() -> Unit)?) {
        dialogUtils.get().showConfirmationDialog({
            onCancelConfirmed()
            if (callback != null) {
                callback()
            }
        })
    }

    fun isFailed() = state == STATE_FAILED

    fun isUploading() = state == STATE_UPLOADING

    /**
     * show runs at the start of the 300 ms slide, while animateHide calls invisible only after its
     * slide ends.
     */
    fun animateShow() {
        if (shownY == 0f) return
        animate().y(shownY).setDuration(300).withStartAction(this::show).start()
    }

    fun animateHide() {
        if (hiddenY == 0f) return
        animate().y(hiddenY).setDuration(300).withEndAction(this::invisible).start()
    }

    /**
     * The offsets are recomputed on every measure, so they follow changes in size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateOffsets()
    }

    /**
     * The view registers for navigation and wires up the presenter, then starts in idle, which
     * hides every child whatever was shown before.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        navigationObserver.addListener(this)
        presenter.attachView(this)
        presenter.bind()
        presenter.observeProfileAndContainer()
        setState(STATE_IDLE)
    }

    override fun onDetachedFromWindow() {
        navigationObserver.removeListener(this)
        hideProgress()
        super.onDetachedFromWindow()
    }

    /**
     * This always returns true, so the back press is reported as handled.
     */
    override fun onBackPressed(): Boolean {
        collapse()
        return true
    }

    /**
     * The UI resets to idle, UploadPostService is stopped through stopService, and only then is
     * the presenter told of the cancellation.
     */
    private fun onCancelConfirmed() {
        setState(STATE_IDLE)

        //stop the upload service
        val intent = Intent(context, UploadPostService::class.java)
        context.stopService(intent)

        //tell presenter about the cancellation
        presenter.cancelUpload()
    }

    /**
     * The local bottomOffset is the navigation height and shadows the field, which is read as
     * this.bottomOffset. Example: screen 1920, navigation 168, field 0 and height 200 give shownY
     * 1752 and hiddenY 2120. If resources is null, the navigation height is 0.
     */
    private fun updateOffsets() {
        if (measuredHeight == 0) {
            return
        }
        val screenHeight: Float = ScreenUtils.getScreenHeight(context).toFloat()
        val bottomOffset = resources?.getDimensionPixelSize(R.dimen.bottom_navigation_height)?: 0
        shownY = screenHeight - bottomOffset - this.bottomOffset.toFloat()
        hiddenY = screenHeight + measuredHeight - this.bottomOffset.toFloat()
    }

    /**
     * applyState must run first because runStateAction reads the state field that applyState sets.
     */
    private fun setState(state: Int) {
        applyState(state)
        runStateAction()
    }

    private fun applyState(state: Int) {
        this.state = state
        when (state) {
            STATE_IDLE -> showIdleState()
            STATE_UPLOADING -> showUploadingState()
            STATE_FAILED -> showFailedState()
        }
    }

    private fun showFailedState() {
        findViewById<ImageView?>(R.id.postUploadPostPreview)?.fadeIn()
        findViewById<ImageView?>(R.id.postUploadRetryBtn)?.fadeIn()
        findViewById<View?>(R.id.postUploadErrorView)?.fadeIn()
        hideProgress()
        onVisibilityState?.invoke(true)
    }

    private fun showUploadingState() {
        findViewById<ImageView?>(R.id.postUploadRetryBtn)?.hide()
        findViewById<View?>(R.id.postUploadErrorView)?.hide()
        findViewById<ImageView?>(R.id.postUploadPostPreview)?.fadeIn()
        showProgress()
        onVisibilityState?.invoke(true)
    }

    /**
     * Along with hiding the preview, this calls clear on it, so a preview from a previous upload
     * is not shown next time.
     */
    private fun showIdleState() {
        findViewById<ImageView?>(R.id.postUploadPostPreview)?.hide()
        findViewById<ImageView?>(R.id.postUploadPostPreview)?.clear()
        findViewById<ImageView?>(R.id.postUploadRetryBtn)?.hide()
        findViewById<View?>(R.id.postUploadErrorView)?.hide()
        hideProgress()
        onVisibilityState?.invoke(false)
    }

    /**
     * Only the failed state has an action here; idle and uploading do nothing.
     */
    private fun runStateAction() {
        when (state) {
            STATE_IDLE -> onIdle()
            STATE_UPLOADING -> onUploading()
            STATE_FAILED -> bindRetryClick()
        }
    }

    /**
     * The progress view lookup uses !!, so it throws if the layout lacks postUploadProgressView.
     * onDetachedFromWindow also goes through this.
     */
    private fun hideProgress() {
        findViewById<HorizontalProgressView>(R.id.postUploadProgressView)!!.fadeOut()
    }

    private fun showProgress() {
        findViewById<HorizontalProgressView>(R.id.postUploadProgressView)!!.fadeIn()
    }

    private fun onIdle() {
        // do nothing
    }

    private fun onUploading() {
        // nothing
    }

    /**
     * The listener is rebound each time the failed state is applied, because hide clears it when
     * the view leaves that state.
     */
    private fun bindRetryClick() {
        findViewById<ImageView?>(R.id.postUploadRetryBtn)?.onClick { onRetryClick() }
    }

    /**
     * The click listener is removed as well as the visibility, so a hidden retry button keeps no
     * handler.
     */
    private fun View.hide() {
        visibility = View.GONE
        setOnClickListener(null)
    }

    /**
     * If the context is not alive, the method returns without loading anything.
     */
    private fun loadPreview(type: Int, path: String?) {
        if (!context.isAlive()) return

        // Glide resizes the image to the preview's current measured size.
        val options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .override(findViewById<ImageView>(R.id.postUploadPostPreview)!!.measuredWidth,
                        findViewById<ImageView>(R.id.postUploadPostPreview)!!.measuredHeight)

        val glide = GlideApp.with(context)

        // An http URL is loaded from the network whatever the type. For other paths, type 2 gets
        // no preview, type 0 gets a micro video thumbnail built on the calling thread, and any
        // other type is loaded from the local file.
        if (URLUtil.isHttpUrl(path)) {
            glide.load(path).apply(options).into(findViewById<ImageView>(R.id.postUploadPostPreview))
        } else if (type != 2) {
            // type 2 gets no preview, type 0 is previewed by a video thumbnail
            if (type == 0)
                findViewById<ImageView>(R.id.postUploadPostPreview)!!.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MICRO_KIND))
            else
                glide.load(File(path)).apply(options).into(findViewById<ImageView>(R.id.postUploadPostPreview))
        }
    }

    /**
     * The states are 1, 2 and 3; the initial -1 matches none of them.
     */
    companion object {
        private const val STATE_IDLE = 1
        private const val STATE_UPLOADING = 2
        private const val STATE_FAILED = 3
    }
}
