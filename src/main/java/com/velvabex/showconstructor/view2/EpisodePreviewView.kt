package com.velvabex.showconstructor.view2

interface EpisodePreviewView {

    fun showProgress()

    fun hideProgress()

    /**
     * mediaType has no default, so a call that skips the path or the text must pass it by name.
     */
    fun openEpisodePreview(filePath: String = "",
                           text: String = "",
                           mediaType: Int,
                           isFront: Boolean = false,
                           isUploadingEpisode: Boolean = false)

    fun setRefreshing(isRefreshing: Boolean)

    fun showError()

    fun productSearchBack()
}
