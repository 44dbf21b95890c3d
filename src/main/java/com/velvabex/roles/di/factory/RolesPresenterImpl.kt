/*
 * Feeds the roles screen from the user's own profile. setBundle stores the limit flag from the
 * arguments. Attaching a view subscribes to the own-profile use case, and each result is pushed to
 * the view as user info and as role.
 */
package com.velvabex.roles.di.factory

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.roles.view.contract.RolesPresenter
import com.velvabex.roles.view.contract.RolesView
import javax.inject.Inject

class RolesPresenterImpl @Inject constructor(
    private val getSelfUseCase: GetOwnProfileUseCase
) : BasePresenter<RolesView>(), RolesPresenter {

    /**
     * Stays false until setBundle runs, and is read each time a profile arrives.
     */
    private var limitReachedKey = false

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // The role value is read but not used
        bundle.getInt("show_role")
        limitReachedKey = bundle.getBoolean("limit_reached_key")
    }

    override fun attachView(view: RolesView) {
        super.attachView(view)
        subscribeToSelf()
    }

    private fun subscribeToSelf() {
        subscriptions += getSelfUseCase.execute(::updateSelf)
    }

    private fun updateSelf(profile: Profile) {
        with(profile) {
            val role = nominationStatus
            val isBusiness = isBusinessAccount()
            // If no view is attached when the profile arrives, the update is dropped.
            view?.let { rolesView ->
                rolesView.showUserInfo(
                    avatarUrl,
                    "",
                    isBusiness
                )
                // The nickname is sent empty, and isBusiness fills the isOwnProfile slot.
                rolesView.showRole(
                    role,
                    "",
                    isBusiness,
                    limitReachedKey
                )
            }
        }
    }
}
