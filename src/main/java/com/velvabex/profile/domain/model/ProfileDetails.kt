/*
 * Read-only profile details; timestamps are Longs and presence is an integer code.
 */
package com.velvabex.profile.domain.model

class ProfileDetails(
        val id: String,
        val name: String,
        val nickName: String,
        val displayName: String,
        val avatarUrl: String,

        val lastSeenAt: Long,
        val createdAt: Long,
        unusedLong: Long,

        val onlineStatus: Int, // Offline = 0, Online = 1, OnlineRecently = 2
        val isVerified: Boolean,
        val level: Int,
        val isBigNimb: Boolean,
        val isMaster: Boolean,
        unusedDouble: Double,
        val nominationsCount: Int
) {
    /**
     * Only code 0 counts as offline; 1, 2 and any other value return false.
     */
    fun isOffline(): Boolean = onlineStatus == 0
}
