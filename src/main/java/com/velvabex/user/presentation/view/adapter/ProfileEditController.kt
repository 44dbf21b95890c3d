/*
 * Builds the edit-profile form as a fixed sequence of Epoxy models: a public-data section with a
 * required-data block and nickname, public-name, city and bio inputs, then a personal-data section
 * with first name, last name, email and face verification, all separated by spacers. Every model
 * gets a constant id from the companion, so Epoxy matches the same rows on each rebuild and
 * updates them in place. Nullable profile values are replaced with empty strings, Gender.UNSET or
 * false before they reach the views. Every handler object is built with this controller and the
 * ProfileEditModel snapshot from the current build.
 */
package com.velvabex.user.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.data.serializer.Gender
import com.velvabex.profile.domain.model.ProfileEditModel
import com.velvabex.settings.presentation.view.adapter.editprofile.FaceVerificationModel
import com.velvabex.settings.presentation.view.adapter.editprofile.InputFieldModel
import com.velvabex.settings.presentation.view.adapter.editprofile.RequiredDataModel
import com.velvabex.user.presentation.view.adapter.model.SectionTitleModel
import com.velvabex.settings.presentation.view.adapter.editprofile.SpaceModel

class ProfileEditController : TypedEpoxyController<ProfileEditModel>() {

    /**
     * Held on the controller, which every handler object receives. It stays null until the host
     * assigns it.
     */
    var profileEditListener: ProfileEditListener? = null

    /**
     * Nothing is conditional, so each build emits the same 23 models in the same order: 12
     * spacers, 2 section titles, the required block, 7 inputs and face verification.
     */
    override fun buildModels(data: ProfileEditModel) {
        SpaceModel().apply {
            id(SPACE_1_ID)
            setHeightRes(2131165695)
        }.addTo(this)

        SectionTitleModel().apply {
            id(TITLE_PUBLIC_DATA_ID)
            setTitleRes(2131953244)
            setTitle(data.publicTitle)
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_2_ID)
            setHeightRes(2131165682)
        }.addTo(this)

        RequiredDataModel().apply {
            // Resolved once, so the title that is displayed and the one handed to the text
            // listener are the same string.
            val requiredTitle = data.requiredTitle.orEmpty()

            id(REQUIRED_DATA_ID)
            setRequiredValue(data.requiredValue.orEmpty())
            // A missing gender is shown as UNSET rather than left blank.
            setGender(data.gender ?: Gender.UNSET)
            setRequiredTitle(requiredTitle)
            // These three handlers capture the data passed to this build, so they act on that
            // snapshot until the next setData rebuilds them.
            setOnClick(ProfileRequiredClickListener(this@ProfileEditController, data))
            setOnSelect(ProfileRequiredSelectListener(this@ProfileEditController, data))
            setOnText(ProfileRequiredTextListener(requiredTitle, this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_3_ID)
            setHeightRes(2131165682)
        }.addTo(this)

        // Every input field follows the same pattern: current value, hint, error text and a change
        // handler bound to this controller and the snapshot.
        InputFieldModel().apply {
            id(INPUT_FIELD_NICKNAME_ID)
            setValue(data.nickname)
            setHintRes(2131953242)
            setErrorRes(2131953235)
            setOnChange(NicknameChangeListener(this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_4_ID)
            setHeightRes(2131165703)
        }.addTo(this)

        InputFieldModel().apply {
            id(INPUT_FIELD_PUBLIC_NAME_ID)
            setValue(data.publicName.orEmpty())
            setHintRes(2131953245)
            setErrorRes(2131953236)
            setOnChange(PublicNameChangeListener(this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_5_ID)
            setHeightRes(2131165703)
        }.addTo(this)

        InputFieldModel().apply {
            id(INPUT_FIELD_CITY_ID)
            setValue(data.city.orEmpty())
            setHintRes(2131953239)
            setErrorRes(2131953232)
            setOnChange(CityChangeListener(this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_6_ID)
            setHeightRes(2131165703)
        }.addTo(this)

        InputFieldModel().apply {
            id(INPUT_FIELD_BIO_ID)
            setValue(data.bio.orEmpty())
            setHintRes(2131953238)
            setErrorRes(2131953231)
            setOnChange(BioChangeListener(this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_7_ID)
            setHeightRes(2131165718)
        }.addTo(this)

        SectionTitleModel().apply {
            id(TITLE_PERSONAL_DATA_ID)
            setTitleRes(2131953243)
            setTitle(data.personalTitle)
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_8_ID)
            setHeightRes(2131165703)
        }.addTo(this)

        InputFieldModel().apply {
            id(INPUT_FIELD_FIRST_NAME_ID)
            setValue(data.firstName.orEmpty())
            setHintRes(2131953957)
            setErrorRes(2131953233)
            setOnChange(FirstNameChangeListener(this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_9_ID)
            setHeightRes(2131165703)
        }.addTo(this)

        InputFieldModel().apply {
            id(INPUT_FIELD_LAST_NAME_ID)
            setValue(data.lastName.orEmpty())
            setHintRes(2131953959)
            setErrorRes(2131953234)
            setOnChange(LastNameChangeListener(this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_10_ID)
            setHeightRes(2131165703)
        }.addTo(this)

        InputFieldModel().apply {
            id(INPUT_FIELD_EMAIL_ID)
            setHintRes(2131952282)
            setValue(data.email.orEmpty())
            setErrorRes(2131953241)
            setOnChange(EmailChangeListener(this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_11_ID)
            setHeightRes(2131165682)
        }.addTo(this)

        FaceVerificationModel().apply {
            id(FACE_VERIFICATION_ID)
            // A null verification flag is rendered as not verified.
            setVerified(data.faceVerified ?: false)
            setOnClick(FaceVerificationListener(this@ProfileEditController, data))
        }.addTo(this)

        SpaceModel().apply {
            id(SPACE_12_ID)
            setHeightRes(2131165682)
        }.addTo(this)
    }

    /**
     * Contract through which the host receives save, photo, field-change and face-verification
     * events from the form.
     */
    interface ProfileEditListener {

        fun onSaveClicked()

        fun onProfileImageSelected(data: ProfileImageData)

        fun onChangePhotoClicked()

        fun onFieldChanged(what: String)

        fun onFaceVerificationClicked()
    }

    /**
     * Each string is distinct, which keeps every model's identity unique within a build and stable
     * across rebuilds.
     */
    companion object {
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

        private const val TITLE_PUBLIC_DATA_ID = "TITLE_PUBLIC_DATA"
        private const val TITLE_PERSONAL_DATA_ID = "TITLE_PERSONAL_DATA"
        private const val REQUIRED_DATA_ID = "REQUIRED_DATA"
        private const val FACE_VERIFICATION_ID = "FACE_VERIFICATION"

        private const val INPUT_FIELD_NICKNAME_ID = "INPUT_FIELD_NICKNAME"
        private const val INPUT_FIELD_PUBLIC_NAME_ID = "INPUT_FIELD_PUBLIC_NAME"
        private const val INPUT_FIELD_CITY_ID = "INPUT_FIELD_CITY"
        private const val INPUT_FIELD_BIO_ID = "INPUT_FIELD_BIO"
        private const val INPUT_FIELD_FIRST_NAME_ID = "INPUT_FIELD_FIRST_NAME"
        private const val INPUT_FIELD_LAST_NAME_ID = "INPUT_FIELD_LAST_NAME"
        private const val INPUT_FIELD_EMAIL_ID = "INPUT_FIELD_EMAIL"
    }
}
