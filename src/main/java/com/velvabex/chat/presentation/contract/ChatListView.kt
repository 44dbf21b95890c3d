/*
 * View contract for a list screen that toggles its refreshing, load-more, retry and empty states.
 * It also shows a no-chats state, SearchProfileViewModel search results and a chat title.
 * setControlsVisible takes separate enabled and searching flags.
 */
package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

interface ChatListView: ViewContract {

    fun showNoChats()

    fun showSearchResults(results: List<SearchProfileViewModel>)

    fun setControlsVisible(enabled: Boolean, searching: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun setLoadingMore(loading: Boolean)

    fun setRetryVisible(visible: Boolean)

    fun setEmptyVisible(visible: Boolean)

    fun showChatTitle(chatTitle: String)
}
