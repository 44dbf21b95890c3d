package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.community.presentation.ui.model.CommunityProfileModel

/**
 * This view contract belongs to CommunityInfoPresenterView. showCategory is the only call carrying
 * a model; the others toggle state.
 */
interface CommunityInfoView : ViewContract {

    fun showCreateButton()

    fun showEditButton()

    fun showJoinButton()

    fun showLeaveButton()

    fun showLoading()

    fun hideLoading()

    fun showRules()

    fun showMembers()

    fun showRetry()

    fun showEmpty()

    fun showCategory(model: CommunityProfileModel)
}
