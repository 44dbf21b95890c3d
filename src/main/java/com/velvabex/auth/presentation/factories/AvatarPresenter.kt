/*
 * Presenter for an avatar step. Once a view attaches, it observes the user's own profile and the
 * referrer's profile and pushes the results to that view. It implements the EmailView callbacks by
 * running use cases that update the avatar, update profile media and request location permission.
 * Subscriptions go into the inherited subscriptions container. Every view call goes through view?,
 * so a result that arrives while no view is attached does nothing.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.R
import com.velvabex.auth.presentation.view.EmailView
import com.velvabex.auth.presentation.view.ProfileView
import com.velvabex.auth.usecase.GetReferrerProfile
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.UpdateProfileAvatar2
import com.velvabex.profile.usecase.UpdateProfileMedia

class AvatarPresenter(
    private val subscribeSelfUseCase: ObserveProfile,
    private val editLocalSelfAvatarUseCase: UpdateProfileAvatar2,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val becomeUserUseCase: UpdateProfileMedia,
    private val subscribeReferralProfileUseCase: GetReferrerProfile
) : BasePresenter<ProfileView>(), EmailView {

    /**
     * Reacts only while the profile lacks a valid avatar URL. An invalid non-empty URL turns
     * progress on, and an empty URL turns it off. Either way the URL string is passed to showName.
     * A valid URL leaves the view unchanged.
     */
    private fun subscribeSelf() {
        subscriptions += subscribeSelfUseCase.executeLambdas(
            { profile ->
                view?.apply {
                    if (!profile.hasValidAvatarUrl()) {
                        setProgressVisible(profile.avatarUrl.isNotEmpty())
                        showName(profile.avatarUrl)
                    }
                }
            }
        )
    }

    /**
     * Pushes each emitted referrer profile straight to the view.
     */
    private fun subscribeReferral() {
        subscriptions += subscribeReferralProfileUseCase.executeLambdas({ profile ->
            view?.showProfile(profile)
        })
    }

    /**
     * Treats the incoming string as the new avatar path and runs the avatar update with it, with
     * no success or error handlers.
     */
    override fun showEmailError(path: String) {
        subscriptions += editLocalSelfAvatarUseCase.executeLambdas(UpdateProfileAvatar2.Params(path))
    }

    /**
     * On success asks the view for the profile form. Failures go to parseError.
     */
    override fun showEmailForm() {
        becomeUserUseCase.executeLambdas({ view?.showProfileForm() }, ::parseError)
    }

    /**
     * Requests the location permission group and branches on the state in the second element of
     * the result pair. GRANTED shows the save button and DENIED shows the login screen. Any other
     * state is ignored.
     */
    override fun hideEmailForm() {
        subscriptions += requestPermissionUseCase.executeLambdas(
            RequestPermissionUseCase.Params(Permission.locationGroup),
            {
                when (it.second) {
                    PermissionState.GRANTED -> view?.showSaveButton()

                    PermissionState.DENIED -> view?.showLoginScreen()

                    else -> Unit
                }
            }
        )
    }

    /**
     * super.attachView runs first so the view is set before either subscription can deliver a
     * result to view?.
     */
    override fun attachView(view: ProfileView) {
        super.attachView(view)
        subscribeSelf()
        subscribeReferral()
    }

    /**
     * Only NoInternetException produces user feedback, the no_connect string. Every other error
     * type is ignored.
     */
    private fun parseError(error: Throwable) {
        when (error) {
            is NoInternetException -> view?.showAge(R.string.no_connect)
        }
    }
    
}
