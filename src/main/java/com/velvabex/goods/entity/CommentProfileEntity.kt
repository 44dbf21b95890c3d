/*
 * Comment author profile mapped by Gson, with a nested block of nomination counts. The class can
 * be built with no arguments, so numbers and flags missing from the JSON keep their 0 or false
 * defaults.
 */
package com.velvabex.goods.entity

import com.google.gson.annotations.SerializedName

class CommentProfileEntity {

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("nickName")
    val nickName: String? = null

    @SerializedName("displayName")
    val displayName: String? = null

    @SerializedName("avatarUrl")
    val avatarUrl: String? = null

    @SerializedName("profileType")
    val profileType: Int = 0

    @SerializedName("userLevel")
    val userLevel: Int = 0

    @SerializedName("isMaster")
    val isMaster: Boolean = false

    @SerializedName("nominations")
    val nominations: NominationsEntity? = null

    /**
     * Uses nickName when displayName is null or empty. For example, displayName "" with nickName
     * "kit" gives "kit". The result is null only when displayName is unusable and nickName is null
     * too.
     */
    val displayNameOrNickName: String?
        get() = if (displayName != null && displayName.isNotEmpty()) displayName else nickName

    /**
     * Nomination counts for the author. The parent's nominations field is null when the JSON has
     * no such block.
     */
    class NominationsEntity {

        @SerializedName("inboundCount")
        val inboundCount: Int = 0

        @SerializedName("outboundCount")
        val outboundCount: Int = 0

        @SerializedName("isNominatedByCurrentUser")
        val isNominatedByCurrentUser: Boolean = false

        @SerializedName("nominationsForNextStatus")
        val nominationsForNextStatus: Int = 0

    }

}
