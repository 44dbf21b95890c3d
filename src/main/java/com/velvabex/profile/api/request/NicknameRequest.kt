/*
 * Gson request body carrying a single nickname for the create-user call.
 */
package com.velvabex.profile.api.request

import com.google.gson.annotations.SerializedName

class NicknameRequest(@SerializedName("nickname") private val nickname: String)
