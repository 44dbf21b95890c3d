/*
 * Adapts a bitmap Single to two callbacks: success hands the bitmap to onLoaded, an error is
 * logged by the parent and runs onFallback, then the observer disposes itself.
 */
package com.velvabex.push.service

import android.graphics.Bitmap
import com.velvabex.base.usecase.LoggingSingleObserver

class BitmapLoadCallback(
    private val onLoaded: (bitmap: Bitmap) -> Unit,
    private val onFallback: () -> Unit
) : LoggingSingleObserver<Bitmap>() {
    override fun onSuccess(image: Bitmap) {
        onLoaded.invoke(image)
        dispose()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        onFallback.invoke()
        dispose()
    }
}
