package com.velvabex.show.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.feed.domain.FeedAccess

/**
 * Presenter contract whose attached view is ShowListView; each show/hide call reports one screen
 * state or one piece of content to render.
 */
interface ShowView : MvpPresenter<ShowListView> {

    fun showEmptyState()

    fun hideLoading()

    fun showTitle(title: String)

    fun showRetry()

    fun showContent()

    fun showError()

    fun showMessage(text: String)

    /**
     * index gives the page position and last marks the final page.
     */
    fun showPage(text: String, index: Int, last: Boolean)

    fun showPost(text: String, access: FeedAccess)

    /**
     * padding is an Int passed through unchanged.
     */
    fun showCount(icon: String, text: String, padding: Int)

    fun showShare(text: String, item: String, access: FeedAccess)

    fun showDetails(icon: String, main: String, sub: String, text: String, access: FeedAccess)

    fun showLink(text: String, item: String)

    fun showBadge(icon: String, index: Int)

    fun showAvatar(src: String)

    fun showCaption(text: String, item: String)

    fun showTag(text: String, item: String)

    fun showLabel(text: String, item: String)

    fun showUser(text: String, item: String)

    fun hideEmptyState()

    fun showHint(text: String, item: String)

    fun showSnackbar()

    fun showStatus(icon: String, label: String)

    fun showWarning(text: String)

    fun hideRetry()

    fun showDialog()

}
