/*
 * Gson-mapped chat member, built through its no-argument constructor so missing JSON keys keep the
 * null or zero defaults; being internal, that constructor cannot be called from other modules.
 */
package com.velvabex.chat.model

import com.google.gson.annotations.SerializedName

class ChatParticipant internal constructor() {
    @SerializedName("userId")
    val userId: String? = null
    @SerializedName("profileType")
    val profileType: Int = 0
    @SerializedName("nickName")
    val nickName: String? = null
    @SerializedName("displayName")
    val displayName: String? = null
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null
    @SerializedName("birthdate")
    val birthdate: String? = null
    @SerializedName("city")
    val city: String? = null
}
