/*
 * Base for frame analyzers that run one asynchronous Firebase ML Vision task at a time. `analyze`
 * skips frames while a task is in flight. Otherwise it wraps the raw bytes as an NV21 image sized
 * and rotated from the frame metadata. It then hands the image to the subclass's `createTask`.
 * Success and failure listeners clear the busy flag and forward to `onSuccess2` or `onFailure2`,
 * so subclasses only build the task and handle its outcome.
 */
package com.velvabex.qrscanner.presentation.view.livepreview

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseVisionAnalyzer<T> : FrameAnalyzer {

    // Set while a detection task is running; incoming frames are dropped meanwhile
    private val processing = AtomicBoolean(false)

    override fun analyze(data: ByteBuffer, frameMetadata: FrameMetadata) {
        if (processing.get()) return
        // The format is fixed to NV21, so callers must pass NV21 bytes whatever `FrameMetadata`
        // says.
        val metadata = FirebaseVisionImageMetadata.Builder()
                .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                .setWidth(frameMetadata.width)
                .setHeight(frameMetadata.height)
                .setRotation(frameMetadata.rotation)
                .build()
        val image = FirebaseVisionImage.fromByteBuffer(
                data,
                metadata)
        // The original `FrameMetadata` is passed through so `onSuccess2` receives the frame's size
        // and rotation alongside the result.
        detect(image, frameMetadata)
    }

    private fun detect(image: FirebaseVisionImage, metadata: FrameMetadata) {
        createTask(image).also {
            it.addOnSuccessListener(object : OnSuccessListener<T> {
                override fun onSuccess(result: T) {
                    // The flag is cleared before the subclass callback, so the next frame is
                    // accepted even while `onSuccess2` is still running.
                    processing.set(false)
                    onSuccess2(result, metadata)
                }
            })
            it.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    processing.set(false)
                    onFailure2(e)
                }
            })
        }.also {
            // The flag is set only after both listeners are attached to the task.
            processing.set(true)
        }
    }

    /**
     * Subclasses choose the detector here; the returned task's outcome drives the two callbacks
     * below.
     */
    protected abstract fun createTask(image: FirebaseVisionImage): Task<T>

    protected abstract fun onSuccess2(result: T, metadata: FrameMetadata)
    protected abstract fun onFailure2(exception: Exception)

}
