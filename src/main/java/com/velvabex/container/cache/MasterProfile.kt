/*
 * Profile of a container's master with MajorProfile's fields minus electionBalance. Here balance
 * is nullable and defaults to -1, not 0.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

class MasterProfile(
    @SerializedName("pid")
    val pid: String = "",
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("nickName")
    val nickName: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("balance")
    val balance: Long? = -1
)
