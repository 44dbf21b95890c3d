/*
 * Mutable profile form state with two completeness checks, one for verification fields and one for
 * public profile fields.
 */
package com.velvabex.settings.presentation.model

import com.velvabex.base.data.serializer.Gender

data class ProfileEditViewModel(
    var avatarUrl: String?,
    var gender: Gender?,
    var birthdayDisplay: String?,
    var birthday: String?,
    var nickName: String,
    var displayName: String?,
    var city: String?,
    var about: String?,
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var faceVerificationComplete: Boolean?
) {

    /**
     * True only if firstName, lastName and email are each non-null and non-empty and
     * faceVerificationComplete is exactly true. For example, a null flag or an empty email gives
     * false, while an email of " " passes because whitespace counts as content.
     */
    fun isVerificationComplete(): Boolean {
        return firstName?.isNotEmpty() == true
                && lastName?.isNotEmpty() == true
                && email?.isNotEmpty() == true
                && faceVerificationComplete == true
    }

    /**
     * nickName is non-nullable, so only its emptiness is checked. displayName, about and city must
     * be non-null and non-empty. Names, email and face verification play no part here.
     */
    fun isProfileComplete(): Boolean {
        return nickName.isNotEmpty()
                && displayName?.isNotEmpty() == true
                && about?.isNotEmpty() == true
                && city?.isNotEmpty() == true
    }
}
