/*
 * Drives the community account edit screen: on attach it fetches the own profile once and fills
 * the view with its mapped form. Edit callbacks from the view write single fields into
 * editableProfile. showInfo later validates those accumulated edits and submits them through
 * CreateCommunityAccount, navigating back on success. hideInfo requests the storage permission
 * group and, depending on the result, opens the photo picker or a settings dialog. The self cache
 * and editableProfile live as long as the presenter, across view re-attaches.
 */
package com.velvabex.community.presentation.factory

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.ValidationUtils
import com.velvabex.base.view.plusAssign
import com.velvabex.community.presentation.contract.CommunityInfoPresenterView
import com.velvabex.community.presentation.contract.CommunityInfoView
import com.velvabex.community.presentation.presenters.ProfileToCommunityMapper
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.profile.domain.model.CommunityAccountEditModel
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.CreateCommunityAccount
import com.velvabex.profile.usecase.GetOwnProfileUseCase

class CommunityAccountEditPresenter(private val getSelfUseCase: GetOwnProfileUseCase,
                                    private val requestPermissionsUseCase: RequestPermissionUseCase,
                                    private val updateCommunityAccountUseCase: CreateCommunityAccount,
                                    private val communityAccountEditViewModelMapper: ProfileToCommunityMapper) :
        BasePresenter<CommunityInfoView>(), CommunityInfoPresenterView {

    /**
     * Once set, a later attach skips both the fetch and showProfile, so a re-attached view is not
     * refilled.
     */
    private var self: Profile? = null
    /**
     * Created once per presenter and filled field by field by the view callbacks. Its isModified
     * result decides in showInfo whether anything is submitted at all.
     */
    private val editableProfile: CommunityAccountEditModel = CommunityAccountEditModel()

    // 0 means the username is valid, other codes select the error shown
    private fun validateName(username: String): Boolean {
        when (ValidationUtils.validateUsername(username)) {
            0 -> return true
            1 -> view?.showNameTooShortError()
            2 -> view?.showNameTooLongError()
            3 -> view?.showNameInvalidCharacterError()
            4 -> view?.showNameInvalidFirstCharacterError()
        }
        // Every code other than 0 ends here as false. A code outside 1 to 4 shows no error to the
        // user but still blocks the submit.
        return false
    }

    private fun loadSelf() {
        if (self != null) {
            return
        }
        // Only onSuccess sets self, so after a failed fetch self stays null and the next attach
        // fetches again.
        subscriptions += getSelfUseCase.execute(onSuccess = {
            self = it
            view?.showProfile(communityAccountEditViewModelMapper.map(it))
        })
    }

    private fun submitProfile() {
        // showProgress runs before the call and hideProgress in both callbacks. Only success goes on
        // to navigateBack.
        view?.showProgress()
        subscriptions += updateCommunityAccountUseCase.execute(
                params = CreateCommunityAccount.Params(editableProfile),
                onSuccess = {
                    view?.run {
                        hideProgress()
                        navigateBack()
                    }
                },
                onError = {
                    view?.hideProgress()
                })
    }

    /**
     * This and the other field callbacks only store the value, without validation; nothing is sent
     * until showInfo runs.
     */
    override fun showAddress(newDisplayName: String) {
        editableProfile.displayName = newDisplayName
    }

    override fun showHint(newNickName: String) {
        editableProfile.nickName = newNickName
    }

    override fun showError(newAbout: String) {
        editableProfile.about = newAbout
    }

    override fun hideInfo() {
        // Each state emitted through onNext is handled on its own: GRANTED opens the picker,
        // DENIED offers the settings dialog, and any other state is ignored.
        subscriptions += requestPermissionsUseCase.executeWithCallbacks(params = RequestPermissionUseCase.Params(Permission.storageGroup),
                onNext = { response ->
                    when (response.second) {
                        PermissionState.GRANTED -> {
                            view?.openPhotoPicker()
                        }
                        PermissionState.DENIED -> {
                            view?.showPermissionSettingsDialog()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                })
    }

    override fun showInfo() {
        // An unmodified profile takes the same navigateBack exit as a successful submit, without any
        // call.
        if (!editableProfile.isModified()) {
            view?.navigateBack()
            return
        }
        val username = editableProfile.nickName
        // A null nickname skips validation entirely. For example, a nickname that fails with code
        // 1 shows the too-short error and stops here.
        if (username != null && !validateName(username)) {
            return
        }
        // Only an empty string blocks the submit; a null displayName passes. For example, "" shows
        // the empty-name error, while null goes on to submitProfile.
        if (editableProfile.displayName?.isEmpty() == true) {
            view?.showDisplayNameEmptyError()
        } else {
            submitProfile()
        }
    }

    override fun showSubtitle(newAvatarUrl: String) {
        editableProfile.avatarUrl = newAvatarUrl
    }

    override fun attachView(view: CommunityInfoView) {
        // The base attach runs first so that view is set before loadSelf's callback can use it.
        super.attachView(view)
        loadSelf()
    }
}
