/*
 * Presenter contract for the suggestions screen, receiving tab selection, query changes, refresh,
 * retry, clearing, and item click or follow events from SuggestionsView.
 */
package com.velvabex.search.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

interface SuggestionsPresenter : MvpPresenter<SuggestionsView> {

    fun onTabSelected(index: Int)

    fun onItemClicked(item: SearchProfileViewModel)

    fun onItemFollowed(item: SearchProfileViewModel)

    fun onSearchCleared()

    fun onRefresh()

    fun onRetry()

    fun onQueryChanged(query: String)

}
