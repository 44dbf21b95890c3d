/*
 * Backs a profile edit screen for a GenderPickerView. attachView loads the own profile and maps it
 * once into profileViewModel, which the view renders; the edit methods write each value into both
 * that view model and editedProfile, then redraw. saveProfile validates the edited nickname and
 * email, then sends editedProfile through UpdateProfilePhotoUseCase; success closes the screen and
 * failure goes to parseError. Changing the avatar first asks for the storage permission group, and
 * face verification first checks consent rule 703.
 */
package com.velvabex.settings.presentation.account

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.ValidationUtils
import com.velvabex.base.view.plusAssign
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.domain.model.ProfileEditModel
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.settings.di.UpdateProfilePhotoUseCase
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.GenderPickerView
import com.velvabex.settings.presentation.contract.GenderSettingsView
import com.velvabex.settings.presentation.mapper.ProfileMapper
import com.velvabex.settings.presentation.model.ProfileEditViewModel
import com.velvabex.settings.presentation.view.adapter.ProfileField
import io.reactivex.disposables.Disposable

class ProfileEditPresenter(
    private val getSelfUseCase: GetOwnProfileUseCase,
    private val saveEditedProfileUseCase: UpdateProfilePhotoUseCase,
    private val profileEditViewModelMapper: ProfileMapper,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase
) : BasePresenter<GenderPickerView>(), GenderSettingsView {

    /**
     * Mapped from the first loaded profile and then edited in place, so it holds what the screen
     * shows, including unsaved edits; most edit methods do nothing while it is null.
     */
    private var profileViewModel: ProfileEditViewModel? = null
    /**
     * Replaced by each getSelfUseCase result; only whether it is null is checked, as the gate for
     * saving.
     */
    private var profile: Profile? = null
    /**
     * The save request is kept here, apart from subscriptions, so that a new save can dispose the
     * previous one.
     */
    private var disposable: Disposable? = null

    /**
     * Collects only the fields the user changed; its hasChanges() decides whether saving sends
     * anything.
     */
    private val editedProfile: ProfileEditModel = ProfileEditModel()

    override fun clearSubscriptions() {
        // The save disposable is not in subscriptions, so it is disposed here before the base
        // class clears the rest.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        super.clearSubscriptions()
    }

    override fun startFaceVerification() {
        // The rule result only chooses which screen the view opens. Nothing is stored.
        subscriptions += isAllowedGdprRuleUseCase.execute(IsRuleAcceptedUseCase.Params(703), { isAllowed ->
            if (isAllowed) {
                view?.openFaceIdScreen()
            } else {
                view?.openGdprRuleScreen()
            }
        })
    }

    override fun changeAvatar() {
        subscriptions += requestPermissionUseCase.execute(
            RequestPermissionUseCase.Params(
                Permission.storageGroup
            ), { (_, permissionState) ->
            when (permissionState) {
                PermissionState.GRANTED -> {
                    view?.pickPhoto()
                    return@execute
                }
                PermissionState.DENIED -> {
                    view?.showPermissionSettingsDialog()
                    return@execute
                }
                // A rationale result leaves the screen as it is.
                PermissionState.RATIONALE -> Unit
            }
        })

    }

    /**
     * The birthday picker is shown only after the profile has been mapped at least once.
     */
    override fun editBirthday(birthdayDisplay: String) {
        if (profileViewModel != null) {
            view?.showBirthdayPicker(birthdayDisplay)
        }
    }

    override fun setAvatarPath(path: String) {
        val currentProfile = profileViewModel
        if (currentProfile != null) {
            // Written to both copies so the path is both saved and shown; with no view model yet
            // the path is dropped.
            editedProfile.avatarUrl = path
            currentProfile.avatarUrl = path
            view?.showProfile(currentProfile)
        }
    }

    override fun saveProfile() {
        // With nothing edited, the screen closes and no request is made.
        if (!editedProfile.hasChanges()) {
            view?.closeScreen()
            return
        }
        // A null nickname means the field was not edited, so no check runs; a failing value stops
        // the save after validateUsername has shown its message.
        if (editedProfile.nickName != null && !validateUsername(editedProfile.nickName!!)) {
            return
        }
        val email = editedProfile.email
        if (email != null) {
            // An empty email skips validation and is saved as it is: "" passes, while a non-empty
            // address that isValidEmail rejects shows a message and stops the save.
            if (!email.isEmpty() && !validateEmail(email)) {
                return
            }
        }

        // Nothing is saved until the first profile has arrived. setSaveProgress(true) is undone by
        // parseError on failure.
        if (profile != null) {
            view?.setSaveProgress(true)
            saveEditedProfile(editedProfile)
        }
    }

    override fun setBirthday(birthday: Long) {
        val currentProfile = profileViewModel
        if (currentProfile != null) {
            // The same value is formatted twice, as a long display date and as an ISO date, and
            // both copies receive both strings.
            editedProfile.birthdayDisplay = DateFormatter.formatLongDate(birthday)
            editedProfile.birthday = DateFormatter.formatIsoDate(birthday)
            currentProfile.birthdayDisplay = DateFormatter.formatLongDate(birthday)
            currentProfile.birthday = DateFormatter.formatIsoDate(birthday)
            view?.showProfile(currentProfile)
        }
    }

    override fun setGender(gender: Gender) {
        val viewModel = profileViewModel
        if (viewModel != null) {
            editedProfile.gender = gender
            viewModel.gender = gender
            view?.showProfile(viewModel)
        }
    }

    override fun updateField(data: ProfileField) {
        // Each ProfileField branch copies its payload into one field of editedProfile and of
        // profileViewModel; the view model write is skipped while it is null, but editedProfile
        // still records the value.
        when (data) {
            is ProfileField.NameItem -> {
                editedProfile.nickName = data.nickName
                profileViewModel?.nickName = data.nickName
            }
            is ProfileField.BioItem -> {
                editedProfile.displayName = data.displayName
                profileViewModel?.displayName = data.displayName
            }
            is ProfileField.BirthdayItem -> {
                editedProfile.city = data.city
                profileViewModel?.city = data.city
            }
            is ProfileField.AvatarItem -> {
                editedProfile.about = data.about
                profileViewModel?.about = data.about
            }
            is ProfileField.LocationItem -> {
                editedProfile.firstName = data.firstName
                profileViewModel?.firstName = data.firstName
            }
            is ProfileField.PhoneItem -> {
                editedProfile.lastName = data.lastName
                profileViewModel?.lastName = data.lastName
            }
            is ProfileField.EmailItem -> {
                editedProfile.email = data.email
                profileViewModel?.email = data.email
            }
        }

        // Unlike the other setters, the edit above is recorded even without a view model; only the
        // redraw waits for one.
        if (profileViewModel != null) {
            view?.showProfile(profileViewModel!!)
        }
    }

    override fun attachView(view: GenderPickerView) {
        super.attachView(view)
        // Each result replaces profile, but the view model is mapped only while it is null, so
        // edits already made to it survive a later result and are shown again.
        subscriptions += getSelfUseCase.execute { account ->
            profile = account
            if (profileViewModel == null) {
                profileViewModel = profileEditViewModelMapper.map(account)
            }
            if (profileViewModel != null) {
                // Uses the view passed to attachView rather than the current view field.
                view.showProfile(profileViewModel!!)
            }
        }
    }

    private fun validateEmail(email: String): Boolean {
        val isValid = ValidationUtils.isValidEmail(email)
        if (!isValid) {
            view?.showMessage(R.string.message_register_email_invalid)
        }
        return isValid
    }

    private fun saveEditedProfile(profile: ProfileEditModel) {
        // Each save disposes and replaces the stored disposable. On success the screen closes.
        disposable?.dispose()
        disposable = saveEditedProfileUseCase.execute(
            UpdateProfilePhotoUseCase.UpdateProfilePhotoParams(profile),
            { view?.closeScreen() },
            ::parseError)
    }

    private fun parseError(throwable: Throwable) {
        // Progress is cleared on every failure; only an ApiErrorException with errorCode -2 also
        // shows the no_connect message, and any other error shows nothing more.
        view?.setSaveProgress(false)
        if (throwable is ApiErrorException) {
            if (throwable.errorCode == -2) {
                view?.showMessage(R.string.no_connect)
            }
        }
    }

    // Result codes: 0 valid, 1 too short, 2 too long, 3 disallowed character, 4 disallowed first character
    private fun validateUsername(username: String): Boolean {
        // Any result code outside 0 to 4 throws IllegalArgumentException out of saveProfile
        // instead of returning false.
        return when (ValidationUtils.validateUsername(username)) {
            0 -> true
            1 -> {
                view?.showMessage(R.string.too_chort)
                false
            }
            2 -> {
                view?.showMessage(R.string.too_long)
                false
            }
            3 -> {
                view?.showMessage(R.string.not_allow_character)
                false
            }
            4 -> {
                view?.showMessage(R.string.start_with_not_allow_character)
                false
            }
            else -> throw IllegalArgumentException("Wrong argument username!")
        }
    }
}
