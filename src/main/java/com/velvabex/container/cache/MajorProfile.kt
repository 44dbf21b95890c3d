/*
 * Profile of a container's major: pid, display name, nickname, avatar, plus balance and
 * electionBalance, all defaulting to empty or zero.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

class MajorProfile(
    @SerializedName("pid")
    val pid: String = "",
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("nickName")
    val nickName: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("balance")
    val balance: Long = 0,
    @SerializedName("electionBalance")
    val electionBalance: Long = 0
)
