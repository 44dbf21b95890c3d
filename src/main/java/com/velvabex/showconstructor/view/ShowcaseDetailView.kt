package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.ViewContract

/**
 * The post constructor screen as its presenter sees it: the camera and microphone grants, the
 * child screen it shows (text card, camera, media preview) and the analytics of the choice.
 */
interface ShowcaseDetailView : ViewContract {

    fun showEnableCameraAccess(cameraAccess: Boolean, microphoneAccess: Boolean)

    fun showTextCard()

    fun trackShowcastCreateText()

    fun showEpisodePreview(filePath: String, text: String, postType: Int, ruleType: Int, contentType: Int,
                           parentShowId: String?, isGalleryContent: Boolean, withAnimation: Boolean)

    fun showSettingsDialog(isCamera: Boolean)

    fun trackFullScreenAddEpisodeSuccess()

    fun showCamera(postType: Int)

    fun trackEpisodeMediaGalleryTap()

    fun trackShowcastMediaGalleryTap()

    fun trackShowcastCreateMedia()

    fun trackEpisodeCreateText()

    fun trackEpisodeCreateMedia()
}
