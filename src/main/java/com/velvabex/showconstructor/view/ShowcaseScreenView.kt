package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.feed.domain.FeedVisibility

/**
 * The episode preview of the show constructor as its presenter sees it: the content to preview,
 * the rule selector, the price of posting and the analytics of the rule choice.
 */
interface ShowcaseScreenView : ViewContract {

    fun showCoverUrl(text: String)

    fun showEmptyMessage(photoPath: String)

    fun showRules(rules: FeedVisibility)

    fun showLabel(videoUrl: String)

    fun updateCounts(state: Int, cost: Int)

    fun showCover()

    fun hideHeader()

    fun showRating()

    fun hideOptions()

    fun hideAvatar()

    fun showBadge()

    fun hideSubtitle()

    fun showTitle()

    fun hideRating()

    fun hideBadge()

    fun hideTitle()

    fun showComments()

    fun setLiked(isLiked: Boolean)

    fun showTags()

    fun hideTags()

    fun showSubtitle()

    fun hideFooter()

    fun showOptions()

    fun showAvatar()

    fun hideLikes()

    fun showHeader()

    fun showFooter()

    fun trackShowcastMediaShootCancel()

    fun trackShowcastTextCancel()

    fun trackEpisodeMediaLongtapEveryone()

    fun trackEpisodeMediaShootEveryone()

    fun trackShowcastMediaLongtapCancel()
}
