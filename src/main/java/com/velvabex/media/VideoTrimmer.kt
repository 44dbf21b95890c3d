/*
 * Cuts a time range out of a video with the FFmpeg library, writing the result as a new mp4 in the
 * app cache directory. The constructor loads the FFmpeg binary. trimVideo then builds a command
 * line and runs it asynchronously. The outcome reaches the caller's TrimCallback through
 * TrimResponseHandler, which passes on the output path it was created with. Any running FFmpeg
 * command is killed before a new one starts, so only the latest trim is expected to finish.
 */
package com.velvabex.media

import android.content.Context
import com.github.hiteshsondhi88.libffmpeg.FFmpeg
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler
import com.github.hiteshsondhi88.libffmpeg.FFmpegLoadBinaryResponseHandler
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException
import com.velvabex.base.util3.logException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class VideoTrimmer(private val context: Context) {

    private lateinit var ffmpeg: FFmpeg

    init {
        try {
            ffmpeg = FFmpeg.getInstance(context)
            // The load result is not observed, since the listener ignores every event.
            ffmpeg.loadBinary(NoOpFFmpegListener())
        } catch (error: FFmpegNotSupportedException) {
            logException(error)
        }
    }

    /**
     * Trim given video, generate video file in cache dir
     * @param stcPath videos path
     * @param startMs videos start trim position in Milliseconds
     * @param endMs video end trim position in Milliseconds
     * @param callback listener for complete event
     * */
    fun trimVideo(stcPath: String, startMs: Int, endMs: Int, callback: TrimCallback) {
        val trimmedFile = createOutputFile()

        // A null file from createOutputFile becomes an empty path, which the next check reports
        // through onError without running FFmpeg.
        val trimmedFilePath = trimmedFile?.absolutePath ?: ""

        if (trimmedFilePath.isEmpty()) {
            callback.onError()
            return
        }

        // Times are cut to whole seconds by integer division: startMs 1500 and endMs 4700 give -ss
        // 1 and -t 3. Audio and video streams are copied without re-encoding.
        val cmd = arrayOf("-i", stcPath, "-ss", (startMs / 1000).toString(), "-t", ((endMs - startMs) / 1000).toString(), "-acodec", "copy", "-vcodec", "copy", trimmedFilePath)
        try {
            // stop a command that is still running before starting a new one
            if (ffmpeg.isFFmpegCommandRunning()) {
                ffmpeg.killRunningProcesses()
            }
            // Returns at once; success or failure arrives later through the handler.
            ffmpeg.execute(cmd, TrimResponseHandler(callback, trimmedFilePath))

        } catch (e: FFmpegNotSupportedException) {
            callback.onError()
            logException(e)
        } catch (e: FFmpegCommandAlreadyRunningException) {
            callback.onError()
            logException(e)
        }
    }

    private fun createOutputFile(): File? {
        return try {
            val cacheDir: File = context.cacheDir
            // Adds 1 to 1000 random milliseconds to the current time, so the millisecond timestamp
            // in the name is less likely to match an earlier output.
            val source = Date().apply { time = System.currentTimeMillis() + Random().nextInt(1000) + 1 }
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(source)
            File(cacheDir, "trim_video_$timeStamp.mp4")
        } catch (error: Exception) {
            logException(error)
            null
        }
    }


    /**
     * Reports the known output path on success and ignores the FFmpeg message text in both
     * outcomes.
     */
    class TrimResponseHandler(private val callback: TrimCallback, private val path: String) : FFmpegExecuteResponseHandler {

        override fun onSuccess(message: String) {
            callback.onSuccess(path)
        }

        override fun onFailure(message: String) {
            callback.onError()
        }

        override fun onProgress(message: String) {
            // no op
        }

        override fun onStart() {
            // no op
        }

        override fun onFinish() {
            // no op
        }

    }


    class NoOpFFmpegListener : FFmpegLoadBinaryResponseHandler {
        override fun onStart() {
            // no op
        }

        override fun onSuccess() {
            // no op
        }

        override fun onFailure() {
            // no op
        }

        override fun onFinish() {
            // no op
        }

    }

    interface TrimCallback {
        fun onSuccess(filepath: String)
        fun onError()
    }
}
