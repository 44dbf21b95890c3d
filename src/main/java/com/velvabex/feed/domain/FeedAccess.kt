/*
 * Bundles three feed settings into fixed presets; subclasses only pick constructor values and add
 * no behaviour.
 */
package com.velvabex.feed.domain

sealed class FeedAccess(
    val restricted: Boolean = false,
    val scope: NominationScope = NominationScope.NONE,
    val visibility: FeedVisibility = FeedVisibility.Everyone
) {
    class Open : FeedAccess(scope = NominationScope.ALL, visibility = FeedVisibility.Everyone)
    class FriendsOnly : FeedAccess(scope = NominationScope.NOMINATORS, visibility = FeedVisibility.Friends)
    /**
     * Only preset with restricted set to true; its scope falls back to the NONE default.
     */
    class Closed : FeedAccess(restricted = true, visibility = FeedVisibility.Me)
}
