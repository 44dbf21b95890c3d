/*
 * Gson model of one page of nomination profiles and the cursor for the next page; both fields are
 * null until set by deserialization.
 */
package com.velvabex.phonebook.remote.response

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.ProfileWithNominationApiModel

class NominationProfilesPage {

    @SerializedName("cursor")
    var cursor: String? = null
        private set

    @SerializedName("profiles")
    var profiles: List<ProfileWithNominationApiModel>? = null
        private set
}
