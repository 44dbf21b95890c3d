/*
 * Creates a community account from a display name read from the bundle and an avatar URL set
 * through showMessage. It then switches the session to the new account's userId and closes the
 * view. hideContent and showContent bracket the create call. hideKeyboard separately requests the
 * storage permission group and shows the placeholder or a retry prompt depending on the state.
 */
package com.velvabex.community.presentation.factory

import android.os.Bundle
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.community.presentation.contract.BaseCommunityView
import com.velvabex.community.presentation.contract.CommunityListView
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.profile.usecase.ConnectCommunitySession
import com.velvabex.profile.usecase.UpdateProfileAvatar

class CreateCommunityAccountPresenter(private val requestPermissionUseCase: RequestPermissionUseCase,
                                      private val createCommunityAccountUseCase: UpdateProfileAvatar,
                                      private val switchToCommunityAccountUseCase: ConnectCommunitySession) :
        BasePresenter<BaseCommunityView>(), CommunityListView {

    /**
     * Both start empty and are overwritten only by showMessage and setBundle. createAccount sends
     * whatever values are current at that moment.
     */
    private var avatarUrl: String = ""
    private var displayName: String = ""

    private fun switchToAccount(username: String) {
        // The view closes whether the switch succeeds or fails.
        subscriptions += switchToCommunityAccountUseCase.execute(
                params = ConnectCommunitySession.CommunityParams(username),
                onSuccess = {
                    view?.close()
                },
                onError = {
                    view?.close()
                })
    }

    private fun createAccount() {
        // Content is hidden before the call and shown again in both the success path and
        // handleError.
        view?.hideContent()
        subscriptions += createCommunityAccountUseCase.execute(
                params = UpdateProfileAvatar.AvatarUpdateParams(displayName, avatarUrl),
                onSuccess = {
                    view?.showContent()
                    switchToAccount(it.userId)
                },
                onError = this::handleError)
    }

    private fun handleError(throwable: Throwable) {
        // Content comes back for every error. Only an ApiErrorException with code 13 also shows
        // the empty state.
        view?.showContent()
        if (throwable is ApiErrorException && throwable.errorCode == 13) {
            view?.showEmptyState()
        }
    }

    override fun showEmpty() {
        createAccount()
    }

    override fun hideKeyboard() {
        subscriptions += requestPermissionUseCase.executeWithCallbacks(params = RequestPermissionUseCase.Params(Permission.storageGroup),
                onNext = { response ->
                    when (response.second) {
                        // GRANTED shows the placeholder and DENIED shows retry; any other state is
                        // ignored.
                        PermissionState.GRANTED -> {
                            view?.showPlaceholder()
                        }
                        PermissionState.DENIED -> {
                            view?.showRetry()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                })
    }

    override fun showMessage(avatarUrl: String) {
        // Stored for the later create call and echoed straight back to the view.
        this.avatarUrl = avatarUrl
        view?.showWarning(avatarUrl)
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // Passing the current value as the default keeps displayName unchanged when the bundle
        // lacks that key.
        displayName = bundle.getString("community_display_name_key", displayName)
    }
}
