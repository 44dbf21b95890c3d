/*
 * Gson wrapper that reads the JSON profiles array and defaults to an empty list.
 */
package com.velvabex.profile.data.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.ProfileApiModel

class UserList(@SerializedName("profiles")
               val profiles: List<ProfileApiModel> = emptyList())
