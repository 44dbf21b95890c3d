/*
 * Converts a stored moderation rule entity into the domain rule, turning the scope into its domain
 * form with ScopeMapper and copying canAddEpisode unchanged.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.show.ModerationRuleEntity
import com.velvabex.feed.domain.model.show.ModerationRule

/**
 * ShowInfoMapper calls this for a show's rule when one is stored.
 */
class ModerationRuleMapper(private val scopeMapper: ScopeMapper) :
    SimpleMapper<ModerationRuleEntity, ModerationRule>() {

    override fun map(from: ModerationRuleEntity): ModerationRule =
        ModerationRule(
            scope = scopeMapper.map(from.scope),
            canAddEpisode = from.canAddEpisode
        )
}
