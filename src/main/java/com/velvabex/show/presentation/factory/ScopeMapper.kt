package com.velvabex.show.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.show.presentation.model.ScopeViewModel

class ScopeMapper : SimpleMapper<FeedAccess, ScopeViewModel>() {
    override fun map(from: FeedAccess): ScopeViewModel {
        // The scope's value fills nomination and restricted fills isAuthorOnly.
        return ScopeViewModel(from.scope.value, from.restricted)
    }

}
