/*
 * Converts a domain scope into its API model by copying nomination and the author-only flag.
 * ModerationUploadRuleMapper uses it to build request bodies.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.model.ScopeApiModel
import com.velvabex.feed.domain.model.show.Scope

class ScopeDtoMapper : SimpleMapper<Scope, ScopeApiModel>() {

    override fun map(from: Scope): ScopeApiModel =
        ScopeApiModel(
            nomination = from.nomination,
            isAuthorOnly = from.isAuthorOnly
        )
}
