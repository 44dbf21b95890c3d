/*
 * A presenter contract for a CommunityFooterView that adds no methods beyond MvpPresenter.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CommunityInfoPresenterHolder : MvpPresenter<CommunityFooterView>
