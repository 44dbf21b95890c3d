package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.ViewContract

/**
 * The camera screen as its presenter sees it: a taken photo or recorded video (type 1 or 0) and
 * the analytics of the shot.
 */
interface ShowcaseEditView : ViewContract {

    fun showEmptyState()

    fun showRetry()

    fun showError(filePath: String, type: Int)

    fun clearSelection()

    fun trackEpisodeMediaLongtap()

    fun navigateBack()
}
