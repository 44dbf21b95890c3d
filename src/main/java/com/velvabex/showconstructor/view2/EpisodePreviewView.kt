package com.velvabex.showconstructor.view2

interface EpisodePreviewView {

    fun showProgress()

    fun hideProgress()

    /**
     * episodeIndex has no default, so a call that skips the titles must pass it by name.
     */
    fun openEpisodePreview(showTitle: String = "",
                           showName: String = "",
                           episodeIndex: Int,
                           isAutoPlay: Boolean = false,
                           isFullscreen: Boolean = false)

    fun setRefreshing(isRefreshing: Boolean)

    fun showError()

    fun closeEpisodePreview()
}
