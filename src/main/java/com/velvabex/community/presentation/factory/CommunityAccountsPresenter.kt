/*
 * Shows a title on the attached view taken from the list returned by GetProfileList. Nothing is
 * cached, so each attach starts a new fetch and adds another subscription.
 */
package com.velvabex.community.presentation.factory

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.community.presentation.contract.CommunityMenuView
import com.velvabex.community.presentation.contract.CommunityTitleView
import com.velvabex.profile.usecase.GetProfileList

class CommunityAccountsPresenter(private val getSelfCommunityAccountsUseCase: GetProfileList) :
        BasePresenter<CommunityTitleView>(), CommunityMenuView {

    override fun attachView(view: CommunityTitleView) {
        super.attachView(view)
        // The title comes from the first profile only; with no community account none is shown.
        subscriptions += getSelfCommunityAccountsUseCase.execute(onSuccess = {
            it.firstOrNull()?.let { account -> view.showTitle(account.name) }
        })
    }

}
