package com.velvabex.show.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.show.presentation.showlist.ShowListState

/**
 * View side of the show list, driven by the ShowView presenter through ViewContract.
 */
interface ShowListView : ViewContract {

    fun showRefreshing()

    fun showHeader(src: String)

    fun hideRefreshing()

    fun showFooter(text: String)

    fun showLoadMore()

    fun showSubtitle(text: String)

    fun showItem(text: String)

    fun showNote(text: String)

    /**
     * resId is an Android resource id, not a literal count.
     */
    fun showCount(resId: Int)

    fun showChip(text: String)

    fun hideLoadMore()

    fun showIcon(src: String)

    fun showNoItems()

    fun scrollToTop()

    fun showImage(src: String)

    fun showSwipeHint()

    /**
     * Renders one section for the given list state at position index.
     */
    fun showSection(state: ShowListState, index: Int)

    /**
     * width is an Int passed through unchanged.
     */
    fun showRow(text: String, width: Int)

    fun showEntry(main: String, sub: String, text: String)

    fun showFullEntry(main: String, sub: String, text: String, src: String, access: FeedAccess)

    fun showTitleBar(text: String)

    fun hideItems()

    fun showTotal(title: String, resId: Int)

    fun showEmptyText(text: String)

    /**
     * Removes rendered items; hideItems is a separate call.
     */
    fun clearItems()

    fun showBottomBar()

    fun showProgress(title: String, resId: Int)

    fun showDescription(text: String)

    fun showPair(text: String, item: String)

    fun hideBottomBar()

    fun showBanner(text: String)

    fun hideBanner()

    fun showPlaceholder()

    fun hidePlaceholder()

}
