/*
 * Collects optional profile edits, including gender, birthday in display and raw forms, and name
 * and email fields; null means untouched.
 */
package com.velvabex.profile.domain.model

import com.velvabex.base.data.serializer.Gender

data class ProfileEditModel(
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var gender: Gender? = null,
    var birthdayDisplay: String? = null,
    var birthday: String? = null,

    var displayName: String? = null,
    var city: String? = null,
    var about: String? = null,

    var language: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null
) {
    /**
     * Compares with an all-null instance, so setting any field, even to an empty string, reports a
     * change.
     */
    fun hasChanges() = this != ProfileEditModel()
}
