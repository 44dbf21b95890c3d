/*
 * Builds the request body for uploading a moderation rule from the domain rule. Only the rule's
 * scope is read, and ScopeDtoMapper turns it into its API form.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.model.ScopeRequestBody
import com.velvabex.feed.domain.model.show.ModerationUploadRule

class ModerationUploadRuleMapper(private val scopeMapper: ScopeDtoMapper) :
    SimpleMapper<ModerationUploadRule, ScopeRequestBody>() {

    override fun map(from: ModerationUploadRule): ScopeRequestBody =
        ScopeRequestBody(
            scope = scopeMapper.map(from.scope)
        )
}
