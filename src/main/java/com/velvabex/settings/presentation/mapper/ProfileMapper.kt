/*
 * Builds the profile-edit view model from a domain Profile, copying most text fields directly and
 * deriving two of them: the gender from the stored gender code, and a display birthday produced by
 * DateFormatter from the birthday string.
 */
package com.velvabex.settings.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.profile.domain.model.Profile
import com.velvabex.settings.presentation.model.ProfileEditViewModel

class ProfileMapper : SimpleMapper<Profile, ProfileEditViewModel>() {

    override fun map(from: Profile): ProfileEditViewModel {
        // Both birthday forms are kept: birthdayDisplay holds the formatted text and birthday the
        // original string. faceVerified becomes faceVerificationComplete, which
        // isVerificationComplete requires to be exactly true.
        return ProfileEditViewModel(
            avatarUrl = from.avatarUrl,
            gender = Gender.fromValue(from.genderCode),
            birthdayDisplay = DateFormatter.formatLongDateFromIso(from.birthday),
            birthday = from.birthday,
            nickName = from.nickName,
            displayName = from.displayName,
            city = from.city,
            about = from.about,
            firstName = from.firstName,
            lastName = from.lastName,
            email = from.email,
            faceVerificationComplete = from.faceVerified
        )
    }

}
