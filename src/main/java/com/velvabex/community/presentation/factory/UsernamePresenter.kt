/*
 * Forwards each username the view reports to the attached view's header. It holds no state and
 * does nothing while no view is attached.
 */
package com.velvabex.community.presentation.factory

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.community.presentation.contract.CommunityHeaderView
import com.velvabex.community.presentation.contract.CommunityUpdateView

class UsernamePresenter : BasePresenter<CommunityHeaderView>(), CommunityUpdateView {

    override fun showUpdate(username: String) {
        view?.showHeader(username)
    }
}
