/*
 * Loads the user's own profile whenever a view attaches and passes a string from it to that view.
 */
package com.velvabex.blockeduser.factory

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.blockeduser.contract.UserNamePresenter
import com.velvabex.blockeduser.contract.UserNameView
import com.velvabex.profile.usecase.GetOwnProfileUseCase

class UserNamePresenterImpl(private val getSelfUseCase: GetOwnProfileUseCase) : BasePresenter<UserNameView>(), UserNamePresenter {

    override fun attachView(view: UserNameView) {
        super.attachView(view)
        // The request starts again on every attachView, after super.attachView. Only a success
        // callback is supplied, so a failed load leaves the view unchanged.
        subscriptions += getSelfUseCase.execute(
                onSuccess = {
                    view.showUserName(it.avatarUrl)
                })
    }
}
