/*
 * Pairs a short profile with nomination counts, read from the "profile" and "nominations" JSON
 * keys.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class ProfileWithNominationApiModel constructor(
        @SerializedName("profile") val profile: ShortProfileApiModel,
        @SerializedName("nominations") val nominations: NominationsApiModel)
