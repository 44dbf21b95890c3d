package com.velvabex.feed.presentation.view

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface FeedView : MvpPresenter<ShowView> {

    fun showEmptyState()

    fun showContent()

    /**
     * The ad may be null here, while showAdAt requires a non-null ad plus both an index and a
     * position.
     */
    fun showAd(ad: AdsBidder, position: Int)

    fun showAdAt(ad: AdsBidder, index: Int, position: Int)

    fun showError(message: String)

    /**
     * Same message contract as showError, with the index of the target added.
     */
    fun showErrorAt(message: String, index: Int)

    fun hideLoading()

    fun showCount(numberOfNewPosts: Int)

    fun openProfile(profileId: String)

    /**
     * The suppression only silences the IDE spell checker on this one declaration and has no
     * effect at runtime.
     */
    @Suppress("SpellCheckingInspection")
    fun openPost(profileId: String, profileImageUrl: String)

    fun showPosition(position: Int)

    fun showComments(postId: String, episodeId: String)

    fun openShow(postId: String, episodeId: String)

    fun showMessage(mgs: String)

    fun showShare(postId: String, episodeId: String)
}
