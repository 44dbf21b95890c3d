/*
 * Declares the presenter-side contract of the feed screen. Despite its name it extends
 * MvpPresenter typed with ShowView, so an implementation receives user, list and ad events and
 * drives a ShowView in response.
 */
package com.velvabex.feed.presentation.view

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface FeedView : MvpPresenter<ShowView> {

    fun onScrollTutorialClicked()

    fun loadNextPage()

    /**
     * Only the position comes here, while onAdClicked takes both a position and an index.
     */
    fun onAdShown(ad: AdsBidder, position: Int)

    fun onAdClicked(ad: AdsBidder, position: Int, index: Int)

    fun openMention(mention: String)

    fun onProfileClicked(profileId: String, accountType: Int)

    fun refreshFeed()

    fun onListScrolled(firstVisiblePosition: Int)

    fun openEpisodeComments(episodeId: String)

    @Suppress("SpellCheckingInspection")
    fun blockUser(userId: String, userName: String)

    fun openSegue(position: Int)

    fun setLastSeenEpisode(showId: String, episodeId: String)

    fun markTargetMessageRead(messageId: String, payload: String)

    fun deletePost(postId: String)

    /**
     * postId comes before episodeId, the same order ShowView.showShareDialog and shareEpisodeLink
     * use.
     */
    fun shareEpisode(postId: String, episodeId: String)
}
