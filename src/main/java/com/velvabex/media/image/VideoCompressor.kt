/*
 * Re-encodes a video to lower bitrate and/or resolution when its metadata exceeds fixed limits,
 * writing the result into the cache directory. compressVideo reads the bitrate, size and rotation
 * with MediaMetadataRetriever, then picks which limits to apply. compressWithLimits starts
 * Mp4Composer and blocks the calling thread on a latch until the composer's listener reports
 * completion or failure. It returns the new file path, or null when reading fails, encoding fails
 * or no limit is exceeded.
 */
package com.velvabex.media.image

import android.content.Context
import android.media.MediaMetadataRetriever
import com.daasuu.mp4compose.composer.Mp4Composer
import com.velvabex.base.util3.logException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

class VideoCompressor(private val context: Context) {

    /**
     * Compress video with high bitrate and resolution
     * @param filePath to video
     * return compressed file name
     */
    fun compressVideo(filePath: String): String? {
        val bitrate: Int
        val height: Int
        val width: Int
        val rotation: Int
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(filePath)
            // Missing or non-numeric metadata makes this throw; the catch turns that into a null
            // result.
            bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE).toInt()
            height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
            width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()
        } catch (e: Exception) {
            logException(e)
            return null
        } finally {
            // The retriever is released on both the success and the error path.
            mediaMetadataRetriever.release()
        }

        // Width and height must both exceed their limits: 1920x1080 at 8,000,000 bps caps
        // everything, 1920x1080 at 3,000,000 caps only the size, 1280x720 at 8,000,000 caps only
        // the bitrate. Otherwise null is returned, which callers cannot tell apart from a failure.
        return when {
            bitrate > MAX_SOURCE_BITRATE && height > MAX_SOURCE_HEIGHT && width > MAX_SOURCE_WIDTH ->
                compressWithLimits(filePath, rotation, MAX_BITRATE, MAX_WIDTH, MAX_HEIGHT)
            height > MAX_SOURCE_HEIGHT && width > MAX_SOURCE_WIDTH ->
                compressWithLimits(filePath, rotation, width = MAX_WIDTH, height = MAX_HEIGHT)
            bitrate > MAX_SOURCE_BITRATE ->
                compressWithLimits(filePath, rotation, bitrate = MAX_BITRATE)
            else -> null
        }
    }

    private fun compressWithLimits(filePath: String, rotation: Int, bitrate: Int? = null, width: Int? = null, height: Int? = null): String? {
        val compressFile = createOutputFile()
        val destFilePath = compressFile?.absolutePath

        if (destFilePath == null) return null

        // One count suffices because the listener counts down once, on either completion or
        // failure.
        val latch = CountDownLatch(1)

        val completionListener = CompressCompletionListener(latch)
        with(Mp4Composer(filePath, destFilePath)) {
            listener(completionListener)
            if (width != null && height != null) {
                // swap the target size for rotated videos
                if (rotation == 90 || rotation == 270)
                    // For 90 or 270 degree rotation, a 1280x720 limit becomes size(720, 1280).
                    size(height, width)
                else
                    size(width, height)
            }
            // A null bitrate leaves the composer's own bitrate choice in place.
            bitrate?.let { videoBitrate(it) }
            start()
        }

        // wait until the listener reports the end of compression
        try {
            latch.await()
        } catch (e: InterruptedException) {
            logException(e)
            // The interrupt flag is restored so callers further up can still see the interruption.
            Thread.currentThread().interrupt()
            return null
        }
        // failed is written on the composer's thread; @Volatile makes that write visible here
        // after the latch opens.
        if (completionListener.failed) return null
        return destFilePath
    }

    private fun createOutputFile(): File? {
        return try {
            val cacheDir: File = context.cacheDir
            val source = Date(System.currentTimeMillis())
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(source)
            // The name uses the current time to the millisecond.
            File(cacheDir, "compress_video_$timeStamp.mp4")
        } catch (error: Exception) {
            logException(error)
            null
        }
    }

    /**
     * Signals the waiting thread through the latch and records whether encoding failed.
     */
    class CompressCompletionListener(private val latch: CountDownLatch) : Mp4Composer.Listener {

        @Volatile
        var failed = false

        override fun onFailed(exception: Exception) {
            failed = true
            latch.countDown()
            logException(exception)
        }

        override fun onProgress(d: Double) {
        }

        override fun onCompleted() {
            latch.countDown()
        }
    }

    companion object {
        /**
         * Source limits that trigger compression; the output caps have the same values.
         */
        private const val MAX_SOURCE_BITRATE = 5000000
        private const val MAX_SOURCE_WIDTH = 1280
        private const val MAX_SOURCE_HEIGHT = 720
        private const val MAX_BITRATE = 5000000
        private const val MAX_WIDTH = 1280
        private const val MAX_HEIGHT = 720
    }
}
