package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.presentation.state.ProfileViewState

interface ProfileEditView : ViewContract {

    fun showProfileForm(profileViewState: ProfileViewState)

    fun showEditForm()

    fun hideEditForm()

    fun showError(error: String)

    fun showDisplayName(displayName: String)

    fun showUsername(username: String)

    fun showBirthday(birthday: String)

    fun showLocation(location: String)

    fun showDescription(description: String)

    fun showEmail(email: String)

    fun showPhone(phone: String)

    fun showEditBio(bio: String)

    fun showHint(hint: String)

    fun showCharacterCount(count: Int)

    fun clearErrors()

    /**
     * The hint text comes together with a Long timestamp for the date.
     */
    fun showDate(hint: String, timestamp: Long)

    /**
     * field names which form field the error belongs to.
     */
    fun showFieldError(field: String, error: String)

    fun setSaveEnabled(flag: Boolean)

    /**
     * Takes the hint together with the min and max bounds.
     */
    fun showRange(hint: String, min: Int, max: Int)

    fun setLoading(loading: Boolean)
}
