/*
 * Declares what the feed screen's view carries out when its presenter calls it. It renders a
 * FeedViewState, toggles progress, toasts, ads, tutorials and dialogs, scrolls the list and opens
 * other screens.
 */
package com.velvabex.feed.presentation.view

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.feed.presentation.state.FeedViewState
import com.velvabex.notification.model2.TargetMessageModel

interface ShowView : ViewContract {

    fun enablePlayback()

    fun setChatBadgeVisible(isVisible: Boolean)

    fun smoothScrollListToPosition(position: Int)

    fun hideLoadingProgress()

    fun showToast(messageRes: Int)

    /**
     * Position comes before index here, as in FeedView.onAdClicked, so keep calls aligned by
     * name.
     */
    fun showAd(adsType: AdsBidder?, position: Int, index: Int)

    fun showFeed(state: FeedViewState)

    fun showTargetMessageDialog(message: TargetMessageModel)

    fun openProfileScreen(profileId: String, accountType: Int)

    fun showLoadingProgress()

    fun showShareDialog(postId: String, episodeId: String)

    fun showFormattedToast(messageRes: Int, formatArg: String)

    fun shareEpisodeLink(postId: String, episodeId: String, nickname: String)

    /**
     * Has the same name and parameter as FeedView.openEpisodeComments, so the episode id can be
     * forwarded unchanged.
     */
    fun openEpisodeComments(episodeId: String)

    fun showScrollTutorial()

    /**
     * This is the only member that returns a value, and callers must handle a null result.
     */
    fun getCurrentPostId(): String?

    fun scrollListToPosition(position: Int)

    fun openPeopleAround()

    fun openInviteFriendsBank()

    fun openShowScreen(postId: String, episodeId: String)

    fun openFindFriends()

    fun scrollListToTop()

    fun openPeopleYouMayKnow()

    fun dismissScrollTutorial()

    fun hideScrollTutorial()

    fun openGdprScreen(ruleId: Int)
}
