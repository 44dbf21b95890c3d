/*
 * Adapts Glide's RequestListener to two optional no-argument callbacks, one run when a load fails
 * and one when a resource is ready.
 */
package com.velvabex.base.image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideCallbackListener<T>(
    private val onSuccess: (() -> Unit)?,
    private val onFailure: (() -> Unit)?
) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        onFailure?.invoke()
        // Returning false, here and on success, leaves Glide to carry on with its usual handling
        // of the target.
        return false
    }

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        onSuccess?.invoke()
        return false
    }

}
