/*
 * Adds one operation, searchNearby, to a presenter bound to a SearchView.
 */
package com.velvabex.cosmos.presentation.map

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface SearchPresenter : MvpPresenter<SearchView> {

    fun searchNearby()
}
