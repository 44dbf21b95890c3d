package com.velvabex.qrscanner.presentation.view.livepreview

import android.app.Activity
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Opens the back camera, shows it on a preview surface and hands each preview frame (NV21) to the
 * frame processor, one at a time. The listener hears when the camera can't be used.
 */
@Suppress("DEPRECATION")
class CameraSource(private val activity: Activity, private val listener: CameraSourceListener) {

    interface CameraSourceListener {
        fun onError()
    }

    private var camera: Camera? = null
    private var frameProcessor: FrameAnalyzer? = null
    private var metadata: FrameMetadata? = null

    fun setMachineLearningFrameProcessor(processor: FrameAnalyzer) {
        frameProcessor?.stop()
        frameProcessor = processor
    }

    @Throws(IOException::class)
    fun start(holder: SurfaceHolder) {
        if (camera != null) return
        val opened = try {
            Camera.open(backCameraId())
        } catch (e: RuntimeException) {
            null
        } ?: run {
            listener.onError()
            throw IOException("Could not open camera")
        }
        try {
            val size = opened.parameters.previewSize
            metadata = FrameMetadata.Builder()
                    .setWidth(size.width)
                    .setHeight(size.height)
                    .setRotation(rotation())
                    .setFormat(ImageFormat.NV21)
                    .build()
            opened.setPreviewDisplay(holder)
            opened.setPreviewCallback { data, _ -> processFrame(data) }
            opened.startPreview()
        } catch (e: Exception) {
            opened.setPreviewCallback(null)
            opened.release()
            throw e
        }
        camera = opened
    }

    fun stop() {
        frameProcessor?.stop()
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun processFrame(data: ByteArray?) {
        val frame = metadata ?: return
        if (data == null) return
        try {
            frameProcessor?.analyze(ByteBuffer.wrap(data), frame)
        } catch (e: Exception) {
            listener.onError()
        }
    }

    private fun backCameraId(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return id
        }
        return 0
    }

    /** Quarter turns (0..3) that bring the frame upright on the current display. */
    private fun rotation(): Int {
        val degrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(backCameraId(), info)
        return ((info.orientation - degrees + 360) % 360) / 90
    }
}
