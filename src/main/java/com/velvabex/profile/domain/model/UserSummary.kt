/*
 * Read-only user summary with name, avatar, level and a presence code.
 */
package com.velvabex.profile.domain.model

class UserSummary (
        val userId: String,
        val avatarUrl: String,
        val userName: String,
        val displayName: String,
        val lastSeenAt: Long,
        val status: Int, // 0 - Offline
        val isBigNimb: Boolean,
        val level: Int
) {

    /**
     * Recomputed from status on each access; any nonzero code counts as not offline.
     */
    val isOffline: Boolean
        get() = status == 0
}
