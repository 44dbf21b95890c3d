/*
 * Turns a single image into a camera shutter: a tap reports a photo request, a long press reports
 * a record request, and lifting the finger asks a running recording to stop. startRecording drives
 * a ProgressTimer whose start and progress callbacks note the start time and fill the progress
 * view. A release only sets stopRequested. The stop itself happens on a later progress tick once
 * the minimum duration has passed; that tick calls onRecordStopped and hides the progress view.
 */
package com.velvabex.showconstructor.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.velvabex.base.view.invisible
import com.velvabex.base.view.onClick
import com.velvabex.base.view.show
import com.velvabex.base.cache.ProgressTimer
import com.velvabex.showconstructor.R
import kotlinx.android.synthetic.main.widget_camera_action_button.view.*

class CameraActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val recordTimer = ProgressTimer(CAMERA_MAX_DURATION.toLong())
    // Set by a release during recording and acted on in setProgress; while it is true, long
    // presses are ignored.
    private var stopRequested = false
    private var recordStartTime: Long = 0

    var onPhotoClicked: (() -> Unit)? = null
    var onRecordClicked: (() -> Unit)? = null
    var onRecordStopped: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.widget_camera_action_button, this)
        startCameraImageView.let {
            it.onClick { onPhotoClicked?.invoke() }
            it.setOnLongClickListener {
                onLongPressed()
                return@setOnLongClickListener true
            }

            it.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> onRecordReleased()
                }
                // Returning false leaves the touch unconsumed, so the click and long-click
                // listeners still receive it.
                false
            }
        }

    }

    fun startRecording() {
        startCameraImageView.isSelected = true
        cameraVideoProgressView.show()
        recordTimer.startListener = ::startRecordInitiate
        recordTimer.progressListener = ::setProgress
        recordTimer.start()

    }

    private fun onLongPressed() {
        if (!stopRequested) {
            onRecordClicked?.invoke()
        }
    }

    private fun onRecordReleased() {
        // The selected state marks an active recording, so a release after a plain tap sets
        // nothing.
        if (startCameraImageView.isSelected) {
            stopRequested = true
        }
    }

    private fun startRecordInitiate() {
        recordStartTime = System.currentTimeMillis()
        stopRequested = false
    }

    private fun setProgress(progress: Float) {
        // Example: a release at 400 ms is held until the first tick at or past 1000 ms, which then
        // stops the recording.
        val elapsed = System.currentTimeMillis() - recordStartTime
        // A release only stops the recording once it has run for the minimum duration
        if (stopRequested && elapsed >= MIN_RECORD_DURATION) {
            resetRecordingState()
        }
        cameraVideoProgressView?.let {
            // Scales progress to the view's range, e.g. progress 0.5 with max 100 gives 50.
            it.progress = (progress * it.max).toInt()
            it.postInvalidateOnAnimation()
        }
    }

    private fun resetRecordingState() {
        onRecordStopped?.invoke()
        recordTimer.stop()
        startCameraImageView.isSelected = false
        cameraVideoProgressView.invisible()
        stopRequested = false
    }

    companion object {

        private const val CAMERA_MAX_DURATION = 1000 * 30
        private const val MIN_RECORD_DURATION: Long = 1000

    }
}
