/*
 * Gson body for the PUT that edits the user's own profile, with every field nullable. Each field
 * defaults to null, so a caller names only the fields it sets. ProfileEditRequestMapper fills it
 * from ProfileEditModel.
 */
package com.velvabex.profile.api.request

import com.google.gson.annotations.SerializedName

data class SelfProfileEditRequest(
        @SerializedName("about")
        val about: String? = null,
        @SerializedName("avatarUrl")
        val avatarUrl: String? = null,
        @SerializedName("birthday")
        val birthday: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("displayName")
        val displayName: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("firstName")
        val firstName: String? = null,
        @SerializedName("gender")
        val gender: Int? = null,
        @SerializedName("language")
        val language: String? = null,
        @SerializedName("lastName")
        val lastName: String? = null,
        @SerializedName("nickname")
        val nickname: String? = null
)
