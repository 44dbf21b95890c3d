package com.velvabex.show.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.feed.domain.NominationScope
import com.velvabex.feed.domain.model.show.Scope

class ModerationScopeMapper : SimpleMapper<Scope, FeedAccess>() {

    /**
     * isAuthorOnly takes priority over nomination. A nomination matching neither ALL nor
     * NOMINATORS falls back to Open.
     */
    override fun map(from: Scope) = when {
        from.isAuthorOnly -> FeedAccess.Closed()
        from.nomination == NominationScope.ALL.value -> FeedAccess.Open()
        from.nomination == NominationScope.NOMINATORS.value -> FeedAccess.FriendsOnly()
        else -> FeedAccess.Open()
    }
}
