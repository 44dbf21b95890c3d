package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.profile.presentation.model.NominatorViewModel

/**
 * Same MvpPresenter pattern as ProfileView, typed over ProfileNominationView.
 */
interface ProfileActionsView : MvpPresenter<ProfileNominationView> {

    fun showActions(nominator: NominatorViewModel)

    fun hideActions()

    fun dismissDialog()

    fun navigateBack()

    fun showBadge(badge: String, countLeft: Int)

    fun showMessage(message: String)

    fun showSnackbar(message: String)

    fun showWarning(warning: String)
}
