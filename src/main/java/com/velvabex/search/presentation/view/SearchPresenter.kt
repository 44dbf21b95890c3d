/*
 * Presenter contract for the search results screen: the view forwards its creation, search start,
 * item click, follow, clear and retry events here.
 */
package com.velvabex.search.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

interface SearchPresenter : MvpPresenter<SearchView> {

    fun onCreate()

    fun onItemClicked(item: SearchProfileViewModel)

    fun onItemFollowed(item: SearchProfileViewModel)

    fun onSearchStarted()

    fun onSearchCleared()

    fun onRetry()

}
