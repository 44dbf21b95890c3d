package com.velvabex.base.image

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scale down bitmap to max size
 *
 * @param bitmap bitmap to downscale
 * @param maxSize max size of the longer side (the other side is scaled to keep the ratio)
 * @param keepSource should you keep src bitmap untouched. If false - src bitmap will be recycled
 */
fun scaleDown(bitmap: Bitmap, maxSize: Int, keepSource: Boolean): Bitmap {
    // Caps the longer side at maxSize and keeps the ratio, e.g. 2000x1000 with maxSize 1000 gives
    // 1000x500, and 1000x3000 gives 333x1000.
    val width = bitmap.width
    val height = bitmap.height
    var finalWidth: Int
    var finalHeight: Int
    if (width > height && width > maxSize) {
        finalHeight = (height.toFloat() * maxSize / width).toInt()
        finalWidth = maxSize
    } else {
        finalWidth = width
        finalHeight = height
    }
    // A bitmap already within bounds is returned as the same instance and is not recycled, even
    // when keepSource is false.
    if (width > height && width <= maxSize) return bitmap
    if (width < height && height > maxSize) {
        finalWidth = (width.toFloat() * maxSize / height).toInt()
        finalHeight = maxSize
    }
    if (width < height && height <= maxSize) return bitmap
    if (width == height && width > maxSize) {
        finalHeight = maxSize
        finalWidth = finalHeight
    }
    if (width == height && width <= maxSize) return bitmap
    return resizeBitmap(bitmap, finalWidth, finalHeight, keepSource)
}

/**
 * Scaling runs on Dispatchers.Default and the callback runs on the main thread. With the default
 * keepSource false, srcBitmap may be recycled.
 */
fun scaleDownAsync(
    srcBitmap: Bitmap,
    maxSize: Int,
    keepSource: Boolean = false,
    callback: (Bitmap) -> Unit
) {
    CoroutineScope(Dispatchers.Default).launch {
        val scaled = scaleDown(srcBitmap, maxSize, keepSource)
        withContext(Dispatchers.Main) {
            callback(scaled)
        }
    }
}

private fun resizeBitmap(
    bitmap: Bitmap,
    targetWidth: Int,
    targetHeight: Int,
    keepSource: Boolean
): Bitmap {
    val width = bitmap.width
    val height = bitmap.height
    val scaleWidth = targetWidth.toFloat() / width
    val scaleHeight = targetHeight.toFloat() / height

    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight)

    val resizedBitmap = Bitmap.createBitmap(
        bitmap, 0, 0, width, height, matrix, false
    )

    // Recycling happens only after the copy exists. Callers must not touch the source bitmap
    // afterwards.
    if (!keepSource) {
        bitmap.recycle()
    }

    return resizedBitmap
}
