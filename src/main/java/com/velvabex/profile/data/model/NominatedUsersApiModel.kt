/*
 * Pairs a short profile with its nomination counts under the JSON keys "profile" and
 * "nominations".
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class NominatedUsersApiModel constructor(
        @SerializedName("profile") val profile: ShortProfileApiModel,
        @SerializedName("nominations") val nominations: NominationsApiModel
)
