/*
 * Gson model of a friends snapshot: the friend list together with the version number it belongs
 * to.
 */
package com.velvabex.phonebook.remote.response

import com.google.gson.annotations.SerializedName
import com.velvabex.phonebook.data.model.FriendModel

class FriendsSnapshot(
    @field:SerializedName("version")
    val version: Int = 0,
    @field:SerializedName("friends")
    val friends: List<FriendModel> = emptyList()
)
