/*
 * Hosts a live camera preview in a controller screen and wires its shutter, flash, flip and
 * gallery buttons to presenter calls, analytics and the parent controller. The preview is built
 * only after the camera manager calls onCameraReady, and it is torn down in onCameraPaused. The
 * cameraReady flag lets setupCameraView run safely from both onAttach and that callback. flashMode
 * outlives each preview, so a rebuilt CameraPreviewView starts with the last chosen mode.
 */
package com.velvabex.showconstructor.camera

import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.camera.core.CameraHolder
import com.velvabex.camera.core.CameraLifecycleManager
import com.velvabex.camera.core.CameraPreviewView
import com.velvabex.showconstructor.R
import com.velvabex.showconstructor.view.ShowcaseEditView
import com.velvabex.showconstructor.view.ShowcaseFeedView
import com.velvabex.showconstructor.component.CameraChildComponent
import com.velvabex.showconstructor.view2.EpisodePreviewView
import com.velvabex.showconstructor.presentation.view.widget.CameraActionButton
import com.velvabex.showconstructor.presentation.view.widget.CameraFlashButton
import javax.inject.Inject

class CameraController @JvmOverloads constructor(bundle: Bundle? = null)
    : BaseController<ShowcaseEditView, ShowcaseFeedView, CameraChildComponent>(bundle), ShowcaseEditView,
        CameraHolder {

    companion object {

        /**
         * Stores the type under the "PostConstructorActivity.TYPE" key in the argument bundle
         * handed to the base controller.
         */
        fun create(type: Int): CameraController {
            val bundle = bundleOf("PostConstructorActivity.TYPE" to type)
            return CameraController(bundle)
        }
    }

    override fun getLayoutId(): Int = R.layout.camera_child_view

    @Inject
    lateinit var cameraManager: CameraLifecycleManager

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    private var cameraView: CameraPreviewView? = null

    private var cameraReady = false

    private var orientationListener: OrientationEventListener? = null
    /**
     * Holds the flash button's mode as of the last toggle, so a preview created later starts with
     * it.
     */
    private var flashMode = "off"

    override fun onAttach(view: View) {
        super.onAttach(view)
        orientationListener?.enable()
        // Side buttons start hidden. Taking a photo or starting a recording shows them, and
        // stopping a recording hides them again.
        hideSideButtons()
        val flashButton = view.findViewById<CameraFlashButton>(R.id.flashCameraButton)
        flashButton.onClick {
            toggleFlash()
        }
        val galleryButton = view.findViewById<ImageView>(R.id.openGalleryImageView)
        galleryButton.onClick {
            openGallery()
        }
        val flipButton = view.findViewById<ImageView>(R.id.flipCameraImageView)
        flipButton.onClick {
            flipCamera()
        }
        val startCameraButton = view.findViewById<CameraActionButton>(R.id.startCameraButton)
        startCameraButton.onPhotoClicked = {
            onTakePhotoClicked()
        }
        startCameraButton.onRecordClicked = {
            onVideoRecordStart()
        }
        startCameraButton.onRecordStopped = {
            onVideoRecordStop()
        }
        // Builds nothing unless onCameraReady has already run; otherwise the preview appears when
        // the manager calls back.
        setupCameraView()
    }

    override fun onDestroyView(view: View) {
        cameraManager.releaseCamera()
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        orientationListener?.disable()
        super.onDetach(view)
    }

    private fun onTakePhotoClicked() {
        // With no preview or no session, the tap is ignored and the side buttons stay as they are.
        val cameraSession = cameraView?.cameraSession ?: return
        showSideButtons()
        presenter.takePhoto(cameraSession)
    }

    private fun onVideoRecordStart() {
        val cameraSession = cameraView?.cameraSession ?: return
        showSideButtons()
        presenter.startVideoRecording(cameraSession)
    }

    private fun onVideoRecordStop() {
        // Buttons are hidden before the early return, so they hide even when no preview exists.
        hideSideButtons()
        val cameraSession = cameraView?.cameraSession ?: return
        presenter.stopVideoRecording(cameraSession)
    }

    private fun flipCamera() {
        cameraView?.flipCamera()
    }

    private fun openGallery() {
        (parentController as? EpisodePreviewView)?.hideProgress()
    }

    private fun hideSideButtons() {
        // Relies on the view being present; these helpers run only from onAttach and click
        // handlers.
        view!!.findViewById<ImageView>(R.id.openGalleryImageView).gone()
        view!!.findViewById<ImageView>(R.id.flipCameraImageView).gone()
    }

    private fun showSideButtons() {
        view!!.findViewById<ImageView>(R.id.openGalleryImageView).show()
        view!!.findViewById<ImageView>(R.id.flipCameraImageView).show()
    }

    private fun setupCameraView() {
        if (!cameraReady) {
            return
        }
        val holderView = view?.findViewById<FrameLayout>(R.id.cameraHolderLayout) ?: return
        // Clearing the holder first keeps it to a single preview and detaches a reused preview
        // before it is added again.
        if (holderView.childCount > 0) {
            holderView.removeAllViews()
        }
        // An existing preview is reused; a new one is created only after onCameraPaused set the
        // field to null.
        cameraView = cameraView ?: CameraPreviewView(holderView.context, false, flashMode)
        holderView.addView(cameraView)
        // Taps on the preview are turned into focus requests at the touch point.
        cameraView?.setOnTouchListener(CameraTouchListener(cameraView!!))
    }

    override fun onViewAttached(view: View) {
        // Registers this holder so the manager can call the onCameraReady and onCameraPaused
        // overrides below.
        cameraManager.addHolder(this)
    }

    override fun onComponentSet(component: CameraChildComponent) {
        component.inject(this)
    }

    override fun inject() {
        setComponent(CameraChildComponent.create(appContext))
    }

    override fun showEmptyState() {
        val startCameraButton = view?.findViewById<CameraActionButton>(R.id.startCameraButton)
        startCameraButton?.startRecording()
    }

    override fun showRetry() {
        analyticsKit.logEvent("showcast_media_shoot")
    }

    /**
     * Opens the parent's episode preview with the path and media type, and does nothing if the
     * parent is another kind of controller.
     */
    override fun showError(filePath: String, type: Int) {
        (parentController as? EpisodePreviewView)?.openEpisodePreview(filePath, mediaType = type)
    }

    override fun clearSelection() {
        analyticsKit.logEvent("showcast_media_longtap")
    }

    override fun trackEpisodeMediaLongtap() {
        analyticsKit.logEvent("episode_media_longtap")
    }

    override fun navigateBack() {
        analyticsKit.logEvent("episode_media_shoot")
    }

    override fun onCameraReady() {
        cameraReady = true
        setupCameraView()
    }

    override fun onCameraPaused() {
        // The flag is cleared first so no setupCameraView call rebuilds the preview. The preview
        // is then removed, released and dropped, so the next onCameraReady creates a fresh one.
        cameraReady = false
        view!!.findViewById<FrameLayout>(R.id.cameraHolderLayout).removeAllViews()
        cameraView?.release(true, null)
        cameraView = null
    }

    private fun toggleFlash() {
        val flashButton = view!!.findViewById<CameraFlashButton>(R.id.flashCameraButton)
        // The button advances its own mode, and that mode is then copied to the live preview, or
        // kept for the next preview if none exists.
        flashButton.cycleMode()
        flashMode = flashButton.currentFlashMode
        cameraView?.flashMode = flashMode
    }
}
