package com.velvabex.feed.presentation.view

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.feed.presentation.state.FeedViewState
import com.velvabex.notification.model2.TargetMessageModel

interface ShowView : ViewContract {

    fun showEmptyView()

    fun setRefreshing(isEnabled: Boolean)

    fun setBadgeCount(numberOfNewPosts: Int)

    fun showLoading()

    fun scrollToPosition(position: Int)

    /**
     * Position comes before index here, the reverse of FeedView.showAdAt, so keep calls aligned by
     * name.
     */
    fun showAd(adsType: AdsBidder?, position: Int, index: Int)

    /**
     * Overloaded with the TargetMessageModel variant below, and the compiler picks between them by
     * argument type.
     */
    fun showDialog(state: FeedViewState)

    fun showDialog(element: TargetMessageModel)

    fun showCommentCount(postId: String, count: Int)

    fun hideLoading()

    fun showShareDialog(postId: String, episodeId: String)

    fun updateItem(position: Int, postId: String)

    fun showComposer(postId: String, postHash: String, authorImageUrl: String)

    fun showTitle(title: String)

    fun showPaywall()

    /**
     * Returns null, so callers must handle having no current post.
     */
    fun getCurrentPostId(): String?

    fun showEpisodeNumber(number: Int)

    fun showRetry()

    fun hideRetry()

    fun showTransfer(postId: String, episodeId: String)

    fun dismissDialog()

    fun showEmpty()

    fun hideEmpty()

    fun showLikes()

    fun hideLikes()

    fun showEmptyState(ruleId: Int)
}
