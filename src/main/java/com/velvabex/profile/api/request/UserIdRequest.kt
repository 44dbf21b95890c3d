/*
 * Gson body carrying one userId, used for claiming genuine status.
 */
package com.velvabex.profile.api.request

import com.google.gson.annotations.SerializedName

class UserIdRequest(@SerializedName("userId") private val userId: String)
