/*
 * Takes photos and records videos through the shared CameraManager, then hands each finished file
 * path to the attached view through showError. The marker is 1 for a photo and 0 for a video.
 * setBundle must run before capture, because postType decides which view callback runs when a
 * capture begins: type 5 takes one branch and every other type takes the other. isRecording blocks
 * new captures while a video is being recorded.
 */
package com.velvabex.showconstructor.presenter

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.camera.core.CameraManager
import com.velvabex.camera.core.CameraSession
import com.velvabex.camera.hash.CameraUtils
import com.velvabex.showconstructor.view.ShowcaseEditView
import com.velvabex.showconstructor.view.ShowcaseFeedView

class PostConstructorPresenter : BasePresenter<ShowcaseEditView>(), ShowcaseFeedView {
    /**
     * Set only when a video starts and cleared only in onRecorded. While it is true, takePhoto and
     * startVideoRecording return at once.
     */
    private var isRecording = false
    private var postType: Int = 0

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        postType = bundle.getInt("PostConstructorActivity.TYPE")
    }

    override fun stopVideoRecording(session: CameraSession) {
        CameraManager.get().stopRecording(session, false)
    }

    override fun takePhoto(session: CameraSession) {
        if (isRecording) return
        showRecordingStarted()
        val imagePath = CameraUtils.createImageFile()
        CameraManager.get().takePhoto(imagePath, session, Runnable {
            // The Handler is created inside the capture callback, so it binds to the Looper of the
            // thread running that callback. That thread must have a Looper, or the constructor
            // throws.
            Handler().post {
                // 1 marks a photo result
                view?.showError(imagePath.path, 1)
            }
        })
    }

    override fun startVideoRecording(session: CameraSession) {
        if (isRecording) return
        showRecordingStopped()
        // Set before recordVideo is called, so a second tap during start-up is ignored.
        isRecording = true
        val videoPath = CameraUtils.createVideoFile()
        CameraManager.get().recordVideo(session, videoPath, object : CameraManager.VideoRecordListener {
            override fun onRecorded(thumbnail: Bitmap?) {
                isRecording = false
                // 0 marks a video result
                view?.showError(videoPath.path, 0)
            }
        }, Runnable { view?.showEmptyState() }, false)
    }

    private fun showRecordingStopped() {
        // Runs when a video starts: postType 5 makes the view show retry, and any other type
        // clears the selection.
        if (postType == 5) {
            view?.showRetry()
        } else {
            view?.clearSelection()
        }
    }

    private fun showRecordingStarted() {
        // Runs when a photo is taken: postType 5 tracks the episode media long-tap, and any other
        // type navigates back.
        if (postType == 5) {
            view?.trackEpisodeMediaLongtap()
        } else {
            view?.navigateBack()
        }
    }
}
