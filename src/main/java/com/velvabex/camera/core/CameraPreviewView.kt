package com.velvabex.camera.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView
import android.widget.FrameLayout
import com.velvabex.base.util3.logException

/**
 * Shows the preview of the front or back camera. The camera opens once the view's surface is ready,
 * after CameraHelper has found the cameras.
 */
@SuppressLint("ViewConstructor")
class CameraPreviewView(context: Context, private var frontFace: Boolean, flashMode: String) :
    FrameLayout(context), TextureView.SurfaceTextureListener {

    private val textureView = TextureView(context)
    private var surface: SurfaceTexture? = null

    var cameraSession: CameraSession? = null
        private set

    var flashMode: String = flashMode
        set(value) {
            field = value
            cameraSession?.flashMode = value
        }

    init {
        textureView.surfaceTextureListener = this
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun openCamera() {
        val texture = surface ?: return
        val cameras = CameraHelper.instance.cameras
        val config = cameras.firstOrNull { it.isFrontFacing == frontFace } ?: cameras.firstOrNull() ?: return
        var opened: Camera? = null
        try {
            val camera = Camera.open(config.cameraId)
            opened = camera
            config.camera = camera
            camera.setPreviewTexture(texture)
            cameraSession = CameraSession(config, camera, flashMode)
            camera.startPreview()
        } catch (e: Exception) {
            logException(e)
            if (cameraSession == null && opened != null) {
                opened.release()
                if (config.camera === opened) config.camera = null
            }
            closeCamera()
        }
    }

    private fun closeCamera() {
        val session = cameraSession ?: return
        cameraSession = null
        closeSession(session)
    }

    /**
     * A camera that CameraHelper.releaseCamera already released is left alone.
     */
    private fun closeSession(session: CameraSession) {
        if (session.cameraConfig.camera !== session.camera) return
        session.camera.stopPreview()
        session.camera.release()
        session.cameraConfig.camera = null
    }

    fun flipCamera() {
        closeCamera()
        frontFace = !frontFace
        openCamera()
    }

    /**
     * Closes the camera, on a background thread when async, then runs whenDone on that thread.
     */
    fun release(async: Boolean, whenDone: Runnable?) {
        val session = cameraSession
        cameraSession = null
        val close = Runnable {
            session?.let { closeSession(it) }
            whenDone?.run()
        }
        if (async) Thread(close).start() else close.run()
    }

    /**
     * Focuses on the touched point; cameras without focus areas ignore it.
     */
    fun focusAt(x: Int, y: Int) {
        val camera = cameraSession?.camera ?: return
        if (width == 0 || height == 0) return
        try {
            val parameters = camera.parameters
            if (parameters.maxNumFocusAreas <= 0) return
            // Camera areas run from -1000 to 1000 across the preview.
            val centerX = x * 2000 / width - 1000
            val centerY = y * 2000 / height - 1000
            val area = Rect(centerX - 100, centerY - 100, centerX + 100, centerY + 100)
            area.intersect(-1000, -1000, 1000, 1000)
            parameters.focusAreas = listOf(Camera.Area(area, 1000))
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            camera.parameters = parameters
            camera.autoFocus { _, _ -> }
        } catch (e: RuntimeException) {
            logException(e)
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surface = surface
        openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        closeCamera()
        this.surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
