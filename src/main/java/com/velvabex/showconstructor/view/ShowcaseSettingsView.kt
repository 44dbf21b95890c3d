package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * What the post constructor screen asks of its presenter.
 */
interface ShowcaseSettingsView : MvpPresenter<ShowcaseDetailView> {

    fun onTextTypeSelected()

    fun onMediaTypeSelected()

    fun openPreview(filePath: String, text: String, mediaType: Int, isFront: Boolean, isUploadingEpisode: Boolean)

    fun requestMicrophoneAccess()

    fun requestCameraAccess()

    fun onCloseClicked()

    fun onGalleryOpened()
}
