/*
 * Gson model of one page of friends with the cursor for the next page; the list starts empty
 * before parsing.
 */
package com.velvabex.phonebook.remote.response

import com.google.gson.annotations.SerializedName
import com.velvabex.phonebook.data.model.FriendModel

class FriendsPage {
    @SerializedName("cursor")
    var cursor: String? = null
        private set

    @SerializedName("friends")
    val friends = emptyList<FriendModel>()
}
