/*
 * Loads the user's own profile when a view attaches and shows its email there. It also requests
 * the user's data by email through a use case. The view state is changed before that request, and
 * the view is updated again from whichever callback fires. Both subscriptions go into the shared
 * subscriptions container.
 */
package com.velvabex.settings.presentation.account

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.gdpr.domain.usecase.RequestDataByEmailUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.settings.presentation.contract.NotificationSettingsView
import com.velvabex.settings.presentation.contract.PasswordSettingsView
import javax.inject.Inject

class GdprPresenter @Inject constructor(
        private val getSelfUseCase: GetOwnProfileUseCase,
        private val requestGdprDataLinkUseCase: RequestDataByEmailUseCase
) : BasePresenter<NotificationSettingsView>(), PasswordSettingsView {

    /**
     * Callback object for the own-profile load. It holds the non-null view given at attach time,
     * rather than the nullable view property.
     */
    private class GdprProfileBinder(
        private val view: NotificationSettingsView
    ) : (Profile) -> Unit {

        override fun invoke(profile: Profile) {
            view.showEmail(profile.email)
        }
    }

    override fun showPasswordError(email: String) {
        // Called before the request starts; the first callback passed to the use case later calls
        // disableNotifications, and the second shows the dialog.
        view?.enableNotifications()
        subscriptions += requestGdprDataLinkUseCase.execute(RequestDataByEmailUseCase.Params(email), {
            view?.disableNotifications()
        }, {
            view?.showDialog()
        })
    }

    override fun attachView(view: NotificationSettingsView) {
        super.attachView(view)
        // Runs after super.attachView, so the binder uses the view that was just attached.
        subscriptions += getSelfUseCase.execute(GdprProfileBinder(view))
    }
}
