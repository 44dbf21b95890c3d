/*
 * View contract that the upload button presenter drives: uploading, failed or idle, plus a count,
 * a container name and a listener.
 */
package com.velvabex.post.upload.button.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.button.di.UploadButtonListener

interface UploadButtonView : ViewContract {

    fun showUploading(upload: PostUpload)

    fun showFailed(upload: PostUpload)

    fun showIdle()

    fun setListener(listener: UploadButtonListener)

    fun showCount(count: Int)

    fun showContainer(name: String)
}
