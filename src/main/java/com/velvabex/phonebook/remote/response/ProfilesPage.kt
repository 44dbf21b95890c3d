/*
 * Gson model of one page of unregistered friend profiles plus the next-page cursor; both stay null
 * unless present in parsed JSON.
 */
package com.velvabex.phonebook.remote.response

import com.google.gson.annotations.SerializedName
import com.velvabex.phonebook.data.model.UnregisteredFriendApiModel

class ProfilesPage {

    @SerializedName("cursor")
    var cursor: String? = null
        private set

    @SerializedName("profiles")
    var profiles: List<UnregisteredFriendApiModel>? = null
        private set
}
