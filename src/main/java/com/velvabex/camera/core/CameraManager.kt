package com.velvabex.camera.core

import android.graphics.Bitmap
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.velvabex.base.util3.logException
import java.io.File

/**
 * Takes photos and records videos with the camera of a CameraSession.
 */
class CameraManager private constructor() {

    interface VideoRecordListener {
        fun onRecorded(thumbnail: Bitmap?)
    }

    private var recorder: MediaRecorder? = null
    private var videoFile: File? = null
    private var recordListener: VideoRecordListener? = null

    /**
     * Writes the JPEG to file, restarts the preview and then runs onTaken.
     */
    fun takePhoto(file: File, session: CameraSession, onTaken: Runnable) {
        session.camera.takePicture(null, null) { data, camera ->
            try {
                file.writeBytes(data ?: ByteArray(0))
                camera.startPreview()
            } catch (e: Exception) {
                logException(e)
            }
            onTaken.run()
        }
    }

    /**
     * Starts recording to file and runs onStart; stopRecording hands the result to listener.
     */
    fun recordVideo(session: CameraSession, file: File, listener: VideoRecordListener, onStart: Runnable, mirror: Boolean) {
        try {
            val camera = session.camera
            camera.unlock()
            recorder = MediaRecorder()
            recorder?.apply {
                setCamera(camera)
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setProfile(CamcorderProfile.get(session.cameraConfig.cameraId, CamcorderProfile.QUALITY_HIGH))
                // Front cameras record mirrored unless asked to keep the picture as seen.
                setOrientationHint(if (session.isFrontFacing && !mirror) 270 else 90)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            videoFile = file
            recordListener = listener
            onStart.run()
        } catch (e: Exception) {
            logException(e)
            releaseRecorder(session)
        }
    }

    /**
     * Stops the recording; when abandoned the file is deleted and the listener is not called.
     */
    fun stopRecording(session: CameraSession, abandon: Boolean) {
        val activeRecorder = recorder ?: return
        val file = videoFile
        val listener = recordListener
        try {
            activeRecorder.stop()
        } catch (e: RuntimeException) {
            logException(e)
        }
        releaseRecorder(session)
        if (abandon || file == null) {
            file?.delete()
            return
        }
        val thumbnail = ThumbnailUtils.createVideoThumbnail(file.absolutePath, MediaStore.Video.Thumbnails.MINI_KIND)
        listener?.onRecorded(thumbnail)
    }

    private fun releaseRecorder(session: CameraSession) {
        recorder?.release()
        recorder = null
        videoFile = null
        recordListener = null
        try {
            session.camera.lock()
        } catch (e: RuntimeException) {
            logException(e)
        }
    }

    companion object {
        private val instance: CameraManager by lazy { CameraManager() }

        @JvmStatic
        fun get(): CameraManager = instance
    }
}
