/*
 * Ordinals 0, 1 and 2 match the onlineStatus codes noted in ProfileDetails.
 */
package com.velvabex.profile.domain.model

enum class PresenceStatus {
    OFFLINE,
    ONLINE,
    RECENTLY_ONLINE
}
