/*
 * Declares a presenter for CommunityFooterView that also implements CommunityInfoPresenterHolder
 * and has no members of its own.
 */
package com.velvabex.community.presentation.factory

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.community.presentation.contract.CommunityFooterView
import com.velvabex.community.presentation.contract.CommunityInfoPresenterHolder

class CommunityBaseController : BasePresenter<CommunityFooterView>(),
    CommunityInfoPresenterHolder
