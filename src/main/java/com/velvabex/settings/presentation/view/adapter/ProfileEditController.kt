/*
 * Builds the profile edit screen as a fixed, ordered list of Epoxy models from one
 * ProfileEditViewModel. The public-data section holds a title, the required-data block and four
 * text fields. The personal-data section holds a title, three text fields and the face
 * verification row, with spacers throughout. Each model takes a constant string id from the
 * companion, which keeps rows stable across rebuilds. Taps and text edits never change the data
 * here; they go out through the optional ProfileEditListener, and the list only changes when new
 * data is passed to setData, which runs buildModels again.
 */
package com.velvabex.settings.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.data.serializer.Gender
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.model.ProfileEditViewModel
import com.velvabex.settings.presentation.view.adapter.editprofile.EditProfileTitleViewModel_
import com.velvabex.settings.presentation.view.adapter.editprofile.FaceVerificationModel2
import com.velvabex.settings.presentation.view.adapter.editprofile.InputFieldModel
import com.velvabex.settings.presentation.view.adapter.editprofile.RequiredDataModel3
import com.velvabex.settings.presentation.view.adapter.editprofile.SpaceModel

class ProfileEditController : TypedEpoxyController<ProfileEditViewModel>() {

    /**
     * Callbacks the host implements. onFieldChanged carries the edited text wrapped in a
     * ProfileField value.
     */
    interface ProfileEditListener {
        fun onGenderClicked()

        fun onBirthdayClicked()

        fun onUsernameClicked(currentUserName: String)

        fun onFaceVerificationClicked()

        fun onFieldChanged(profileField: ProfileField)
    }

    /**
     * Read when a click or edit fires, not when the models are built, so a null listener just
     * drops the event.
     */
    var profileEditListener: ProfileEditListener? = null

    /**
     * The order of addTo calls is the display order. Epoxy requires every id to be unique within
     * one build, so each added model needs its own companion constant.
     */
    override fun buildModels(data: ProfileEditViewModel) {
        SpaceModel().apply {
            setIdString(SPACE_1_ID)
            setDimenResId(R.dimen.margin_30)
        }.addTo(this)

        EditProfileTitleViewModel_().apply {
            setIdString(TITLE_PUBLIC_DATA_ID)
            setLabelResId(R.string.profile_edit_title_public_data)
            // The toggle on each section title reflects a completion check on the data:
            // isProfileComplete here, isVerificationComplete for the personal section.
            setToggled(data.isProfileComplete())
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_2_ID)
            setDimenResId(R.dimen.margin_20)
        }.addTo(this)

        // Null becomes empty. The listener's members are paired by their bodies: the gender dialog
        // stands under onBirthdayClicked, the date picker under onUsernameClicked and the photo
        // pick under onGenderClicked.
        val avatarUrl = data.avatarUrl ?: ""

        RequiredDataModel3().apply {
            setIdString(REQUIRED_DATA_ID)
            setFullName(data.birthdayDisplay ?: "")
            // A missing gender is shown as Gender.UNSET rather than null.
            setGender(data.gender ?: Gender.UNSET)
            setAvatarUrl(avatarUrl)
            setOnGenderClickListener { profileEditListener?.onBirthdayClicked() }
            // The birthday text comes from the data captured by this build, so the view passes the
            // value it was bound with.
            setOnBirthDayClickListener { profileEditListener?.onUsernameClicked(data.birthdayDisplay ?: "") }
            setOnAvatarClickListener { profileEditListener?.onGenderClicked() }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_3_ID)
            setDimenResId(R.dimen.margin_20)
        }.addTo(this)

        InputFieldModel().apply {
            setIdString(INPUT_FIELD_NICKNAME_ID)
            setValue(data.nickName)
            setHintResId(R.string.profile_edit_title_nickname)
            setTitleResId(R.string.profile_edit_hint_nickname)
            // Each reported value is wrapped in a ProfileField and forwarded. The controller
            // itself keeps none of the edits.
            setValueChangeListener { value: String -> profileEditListener?.onFieldChanged(ProfileField.NameItem(value)) }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_4_ID)
            setDimenResId(R.dimen.margin_36)
        }.addTo(this)

        InputFieldModel().apply {
            setIdString(INPUT_FIELD_PUBLIC_NAME_ID)
            // Null strings in the data are shown as empty fields.
            setValue(data.displayName ?: "")
            setHintResId(R.string.profile_edit_title_publickname)
            setTitleResId(R.string.profile_edit_hint_publicname)
            setValueChangeListener { value: String -> profileEditListener?.onFieldChanged(ProfileField.BioItem(value)) }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_5_ID)
            setDimenResId(R.dimen.margin_36)
        }.addTo(this)

        InputFieldModel().apply {
            setIdString(INPUT_FIELD_CITY_ID)
            setValue(data.city ?: "")
            setHintResId(R.string.profile_edit_title_city)
            setTitleResId(R.string.profile_edit_hint_city)
            // currentData holds the data from the last setData call, so an edit reported before
            // any data was set is dropped here. The other fields have no such check.
            setValueChangeListener { value: String -> if (currentData != null) profileEditListener?.onFieldChanged(ProfileField.BirthdayItem(value)) }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_6_ID)
            setDimenResId(R.dimen.margin_36)
        }.addTo(this)

        InputFieldModel().apply {
            setIdString(INPUT_FIELD_BIO_ID)
            setValue(data.about ?: "")
            setHintResId(R.string.profile_edit_title_bio)
            setTitleResId(R.string.profile_edit_hint_bio)
            setValueChangeListener { value: String -> profileEditListener?.onFieldChanged(ProfileField.AvatarItem(value)) }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_7_ID)
            setDimenResId(R.dimen.margin_50)
        }.addTo(this)

        // The personal-data section starts here, set apart by the larger margin_50 spacer above
        // it.
        EditProfileTitleViewModel_().apply {
            setIdString(TITLE_PERSONAL_DATA_ID)
            setLabelResId(R.string.profile_edit_title_personal_data)
            setToggled(data.isVerificationComplete())
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_8_ID)
            setDimenResId(R.dimen.margin_36)
        }.addTo(this)

        InputFieldModel().apply {
            setIdString(INPUT_FIELD_FIRST_NAME_ID)
            setValue(data.firstName ?: "")
            setHintResId(R.string.view_profile_edit_first_name_label)
            setTitleResId(R.string.profile_edit_hint_firstname)
            setValueChangeListener { value: String -> profileEditListener?.onFieldChanged(ProfileField.LocationItem(value)) }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_9_ID)
            setDimenResId(R.dimen.margin_36)
        }.addTo(this)

        InputFieldModel().apply {
            setIdString(INPUT_FIELD_LAST_NAME_ID)
            setValue(data.lastName ?: "")
            setHintResId(R.string.view_profile_edit_last_name_label)
            setTitleResId(R.string.profile_edit_hint_lastname)
            setValueChangeListener { value: String -> profileEditListener?.onFieldChanged(ProfileField.PhoneItem(value)) }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_10_ID)
            setDimenResId(R.dimen.margin_36)
        }.addTo(this)

        InputFieldModel().apply {
            setIdString(INPUT_FIELD_EMAIL_ID)
            setHintResId(R.string.email_user)
            setValue(data.email ?: "")
            setTitleResId(R.string.profile_edit_title_hint_email)
            setValueChangeListener { value: String -> profileEditListener?.onFieldChanged(ProfileField.EmailItem(value)) }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_11_ID)
            setDimenResId(R.dimen.margin_20)
        }.addTo(this)

        FaceVerificationModel2().apply {
            setIdString(FACE_VERIFICATION_ID)
            // A missing flag counts as not verified.
            setFaceVerificationComplete(data.faceVerificationComplete ?: false)
            setClickAction { profileEditListener?.onFaceVerificationClicked() }
        }.addTo(this)

        SpaceModel().apply {
            setIdString(SPACE_12_ID)
            setDimenResId(R.dimen.margin_20)
        }.addTo(this)
    }

    /**
     * These ids must stay distinct from one another. Renaming one makes Epoxy treat that row as a
     * new item and bind it afresh.
     */
    companion object {
        private const val TITLE_PUBLIC_DATA_ID = "TITLE_PUBLIC_DATA"
        private const val TITLE_PERSONAL_DATA_ID = "TITLE_PERSONAL_DATA"
        private const val SPACE_1_ID = "SPACE_1"
        private const val SPACE_2_ID = "SPACE_2"
        private const val SPACE_3_ID = "SPACE_3"
        private const val SPACE_4_ID = "SPACE_4"
        private const val SPACE_5_ID = "SPACE_5"
        private const val SPACE_6_ID = "SPACE_6"
        private const val SPACE_7_ID = "SPACE_7"
        private const val SPACE_8_ID = "SPACE_8"
        private const val SPACE_9_ID = "SPACE_9"
        private const val SPACE_10_ID = "SPACE_10"
        private const val SPACE_11_ID = "SPACE_11"
        private const val SPACE_12_ID = "SPACE_12"
        private const val REQUIRED_DATA_ID = "REQUIRED_DATA"
        private const val FACE_VERIFICATION_ID = "FACE_VERIFICATION"
        private const val INPUT_FIELD_CITY_ID = "INPUT_FIELD_CITY"
        private const val INPUT_FIELD_BIO_ID = "INPUT_FIELD_BIO"
        private const val INPUT_FIELD_PUBLIC_NAME_ID = "INPUT_FIELD_PUBLIC_NAME"
        private const val INPUT_FIELD_NICKNAME_ID = "INPUT_FIELD_NICKNAME"
        private const val INPUT_FIELD_LAST_NAME_ID = "INPUT_FIELD_LAST_NAME"
        private const val INPUT_FIELD_EMAIL_ID = "INPUT_FIELD_EMAIL"
        private const val INPUT_FIELD_FIRST_NAME_ID = "INPUT_FIELD_FIRST_NAME"
    }
}
