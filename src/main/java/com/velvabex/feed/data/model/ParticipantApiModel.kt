/*
 * Gson model of one show participant that wraps a short profile.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.ShortProfileApiModel

class ParticipantApiModel {

    @SerializedName("profile")
    val profile: ShortProfileApiModel? = null
}
