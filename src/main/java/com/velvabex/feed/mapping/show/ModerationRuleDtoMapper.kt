/*
 * Converts the API episode-access model into a moderation rule entity, mapping its scope through
 * ScopeEntityDtoMapper and copying canAddEpisode.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.show.ModerationRuleEntity
import com.velvabex.feed.data.model.EpisodeAccessApiModel

class ModerationRuleDtoMapper(private val scopeEntityMapper: ScopeEntityDtoMapper) :
    SimpleMapper<EpisodeAccessApiModel, ModerationRuleEntity>() {

    /**
     * Precondition: scope must be set, otherwise the !! operator throws a NullPointerException.
     */
    override fun map(from: EpisodeAccessApiModel): ModerationRuleEntity =
        ModerationRuleEntity(
            scope = scopeEntityMapper.map(from.scope!!),
            canAddEpisode = from.canAddEpisode
        )
}
