/*
 * Presenter contract for the upload button: binding, observing profile and container, cancel and
 * retry.
 */
package com.velvabex.post.upload.button.contract

import com.velvabex.base.mvp.Presenter

interface UploadButtonPresenter : Presenter<UploadButtonView> {

    fun bind()

    fun observeProfileAndContainer()

    fun cancelUpload()

    fun retryUpload()

}
