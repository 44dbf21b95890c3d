/*
 * Saves bitmaps as JPEG files in a saved_images folder under the app cache directory and hands
 * video paths to VideoCompressor.
 */
package com.velvabex.media.data.local.store

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.velvabex.media.image.VideoCompressor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class LocalMediaDataSource(context: Context, private val compressVideo: VideoCompressor) {
    private val savedImagesDir: String = String.format("%s/saved_images", context.cacheDir.absolutePath)

    companion object

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    fun savePhoto(bitmap: Bitmap): File {
        val dir = File(savedImagesDir)
        dir.mkdirs()

        val df = SimpleDateFormat("yyyyMMdd_HHmmss")

        // The name has one-second resolution, so two saves in the same second map to the same
        // file, and the later one replaces the earlier.
        val fname = String.format("post_%s.jpg", df.format(Date()))
        val file = File(dir, fname)

        if (file.exists())
            file.delete()

        val out = FileOutputStream(file)

        // Quality 100 keeps the most detail. use closes the stream even when compress throws.
        out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    fun compressFile(filePath: String): String {
        // When the compressor returns null, the original path is used unchanged.
        return compressVideo.compressVideo(filePath) ?: filePath
    }
}
