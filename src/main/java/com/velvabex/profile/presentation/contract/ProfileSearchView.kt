/*
 * An MvpPresenter over ProfileCountView with one call to show search results.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ProfileSearchView : MvpPresenter<ProfileCountView> {

    fun showSearchResults()
}
