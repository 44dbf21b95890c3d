/*
 * Compact profile data class where avatarUrl can be reassigned, and isMaster and isWinner default
 * to null rather than false.
 */
package com.velvabex.profile.data.entity

data class ShortProfileEntity(val id: String, val name: String, val displayName: String,
                              val nickName: String, var avatarUrl: String, val userLevel: Int, val profileType: Int,
                              val isMaster: Boolean? = null, val isWinner: Boolean? = null, val nominationStatus: Int) {
    companion object {
        /**
         * A compile-time constant, so its value is inlined wherever it is used.
         */
        const val PROFILE_ID = "profile_user_id"
    }
}
