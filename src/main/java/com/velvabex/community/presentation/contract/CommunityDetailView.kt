/*
 * A presenter contract bound to a CommunityView that turns progress on and off and shows a
 * community chosen by numeric id.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CommunityDetailView : MvpPresenter<CommunityView> {

    fun showProgress()

    fun hideProgress()

    fun showCommunity(communityId: Long)
}
