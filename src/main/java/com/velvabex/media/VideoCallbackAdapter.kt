/*
 * Adapts TrimCallback to lambdas; the success lambda gets the output path, and the error lambda is
 * optional.
 */
package com.velvabex.media

open class VideoCallbackAdapter(
        private val onSuccess: (String) -> Unit,
        private val onErrorCallback: (() -> Unit)? = null
) : VideoTrimmer.TrimCallback {

    override fun onSuccess(filepath: String) {
        onSuccess.invoke(filepath)
    }

    override fun onError() {
        onErrorCallback?.invoke()
    }
}
