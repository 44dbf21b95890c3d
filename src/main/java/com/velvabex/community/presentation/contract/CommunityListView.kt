/*
 * A presenter contract bound to a BaseCommunityView that adds calls for the empty case, plain
 * messages and hiding the keyboard.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CommunityListView : MvpPresenter<BaseCommunityView> {

    fun showEmpty()
    fun showMessage(message: String)
    fun hideKeyboard()
}
