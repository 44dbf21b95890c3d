/*
 * Keeps the last notification settings delivered by the load use case and compares new settings
 * against them, saving only when they differ. A flag set through showEmptyBlocked decides whether
 * showBlockedList just shows the button or re-shows the stored settings.
 */
package com.velvabex.settings.presentation.account

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.di.GetSettingsUseCase
import com.velvabex.settings.di.SaveNotificationSettingsUseCase
import com.velvabex.settings.presentation.contract.BlockedUsersItemView
import com.velvabex.settings.presentation.contract.BlockedUsersView

class NotificationSettingsPresenter(
    private val getNotificationSettingsUseCase: GetSettingsUseCase,
    private val updateNotificationSettingsUseCase: SaveNotificationSettingsUseCase
) : BasePresenter<BlockedUsersItemView>(), BlockedUsersView {

    /**
     * Null until subscribeSettings delivers its first value; while null, showBlockedUser does
     * nothing and showBlockedList returns before touching the blocked state.
     */
    private var currentSetting: NotificationSettings? = null
    private var firstLoad: Boolean = true

    private fun showResult() {
        view?.unblockUser()
        view?.showUnblockButton()
    }

    private fun subscribeSettings() {
        subscriptions += getNotificationSettingsUseCase.executeWithCallbacks({
            currentSetting = it
            view?.showBlockedProfile(it)
        })
    }

    override fun showBlockedList() {
        if (firstLoad) {
            view?.showUnblockButton()
        } else {
            view?.showBlockedProfile(currentSetting ?: return)
            view?.setBlockedState(false)
        }
    }

    override fun showEmptyBlocked(empty: Boolean) {
        // Inverted: passing true clears the flag, so the next showBlockedList re-shows the stored
        // settings, while false makes it only show the unblock button.
        firstLoad = !empty
        view?.setBlockedState(empty)
    }

    override fun attachView(view: BlockedUsersItemView) {
        super.attachView(view)
        subscribeSettings()
    }

    override fun showBlockedUser(newSetting: NotificationSettings) {
        currentSetting?.let {
            // Equality decides the path: an unchanged setting skips the save and gives the same
            // view calls that showResult makes.
            if (it != newSetting) {
                view?.blockUser()
                updateNotificationSettings(newSetting)
            } else {
                view?.unblockUser()
                view?.showUnblockButton()
            }
        }
    }

    private fun updateNotificationSettings(setting: NotificationSettings) {
        // Success and error both end in showResult, so the view leaves the state set by blockUser
        // whatever the outcome.
        subscriptions += updateNotificationSettingsUseCase.executeLambdas(SaveNotificationSettingsUseCase.SaveNotificationSettingsParams(setting), {
            showResult()
        }, {
            showResult()
        })
    }
}
