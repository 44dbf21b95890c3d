/*
 * Shrinks an image file so neither side exceeds 1440 pixels and returns it encoded as PNG bytes.
 * loadScaledPng reads the bounds, asks calculateInSampleSize for a power-of-two factor, decodes at
 * that factor and hands the bitmap to toPngBytes.
 */
package com.velvabex.base.di.app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

object ImageCompressor {
    fun loadScaledPng(path: String): ByteArray {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        // With inJustDecodeBounds set this decode returns no bitmap and only fills outHeight and
        // outWidth.
        BitmapFactory.decodeFile(path, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, maxSize, maxSize)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // An unreadable or missing file gives an empty array rather than an exception.
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return ByteArray(0)

        return bitmap.toPngBytes()

    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqHeight: Int, reqWidth: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            // For 3000x2000 the factor goes 1, 2 (1500 is still over 1440), then 4, giving about
            // 750x500.
            while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    private fun Bitmap.toPngBytes(): ByteArray {
        return ByteArrayOutputStream().use { stream ->
            try {
                compress(Bitmap.CompressFormat.PNG, 100, stream)
            } finally {
                // The bitmap is recycled even when compress throws, so it must not be used after
                // this call.
                recycle()
            }
            stream.toByteArray()
        }
    }
    private const val maxSize: Int = 1440
}
