/*
 * A presenter contract bound to a CommunityHeaderView whose one added call shows an update text.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CommunityUpdateView : MvpPresenter<CommunityHeaderView> {

    fun showUpdate(text: String)
}
