package com.velvabex.search.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

interface SearchView : ViewContract {

    /**
     * Takes a resource id, not a ready string. showMessage does the same.
     */
    fun setTitle(titleRes: Int)

    fun showQuery(query: String)

    fun clearResults()

    fun hideKeyboard()

    fun showLoading()

    fun hideLoading()

    fun showEmptyState()

    fun showError()

    fun showResults(list: List<SearchProfileViewModel>)

    /**
     * Both profile routes take the tapped item's position as well as its id.
     */
    fun showUserProfile(id: String, position: Int)

    fun showCommunity(id: String, position: Int)

    fun showMessage(messageRes: Int)

}
