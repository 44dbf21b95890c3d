package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.feed.domain.FeedVisibility

/**
 * The episode preview of the show constructor as its presenter sees it: the content to preview,
 * the rule selector, the price of posting and the analytics of the rule choice.
 */
interface ShowcaseScreenView : ViewContract {

    fun showTextPreview(text: String)

    fun showPhotoPreview(photoPath: String)

    fun showRules(rules: FeedVisibility)

    fun showVideoPreview(videoPath: String)

    fun showPostPrice(postType: Int, cost: Int)

    fun closeConstructor()

    fun trackEpisodeMediaEveryone()

    fun trackShowcastTextOnlyMe()

    fun trackShowcastMediaShootEveryone()

    fun trackShowcastMediaLongtapOnlyMe()

    fun trackEpisodeMediaCancel()

    fun trackEpisodeTextCancel()

    fun trackEpisodeTextEveryone()

    fun trackEpisodeTextOnlyMe()

    fun showNotEnoughNims()

    fun trackEpisodeMediaLongtapCancel()

    fun trackShowcastMediaShootOnlyMe()

    fun setLoading(isLoading: Boolean)

    fun trackEpisodeMediaShootOnlyMe()

    fun trackShowcastTextEveryone()

    fun trackShowcastMediaLongtapEveryone()

    fun trackShowcastMediaCancel()

    fun trackShowcastMediaEveryone()

    fun trackEpisodeMediaOnlyMe()

    fun trackEpisodeMediaLongtapOnlyMe()

    fun trackShowcastMediaOnlyMe()

    fun trackEpisodeMediaShootCancel()

    fun trackShowcastMediaShootCancel()

    fun trackShowcastTextCancel()

    fun trackEpisodeMediaLongtapEveryone()

    fun trackEpisodeMediaShootEveryone()

    fun trackShowcastMediaLongtapCancel()
}
