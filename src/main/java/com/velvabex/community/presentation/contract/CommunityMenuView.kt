/*
 * A presenter contract for a CommunityTitleView that adds no methods of its own.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CommunityMenuView : MvpPresenter<CommunityTitleView>
