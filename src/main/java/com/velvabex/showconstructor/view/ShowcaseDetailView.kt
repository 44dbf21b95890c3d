package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.ViewContract

/**
 * The post constructor screen as its presenter sees it: the camera and microphone grants, the
 * child screen it shows (text card, camera, media preview) and the analytics of the choice.
 */
interface ShowcaseDetailView : ViewContract {

    fun updateFlags(cameraAccess: Boolean, microphoneAccess: Boolean)

    fun showDetail()

    fun finishEditing()

    fun showMediaPreview(filePath: String, text: String, mediaType: Int, width: Int, height: Int,
                         thumbnailPath: String?, isFront: Boolean, withAnimation: Boolean)

    fun setVisible(visible: Boolean)

    fun scrollToTop()

    fun setPosition(position: Int)

    fun showPlaceholder()

    fun hidePlaceholder()

    fun trackShowcastCreateMedia()

    fun trackEpisodeCreateText()

    fun trackEpisodeCreateMedia()
}
