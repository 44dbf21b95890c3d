/*
 * Converts moderation upload rules between their feed entity form and their domain form, in both
 * directions. Each way, the single scope field is delegated to ScopeMapper.
 */
package com.velvabex.post.upload.di.source

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.show.ModerationUploadRuleEntity
import com.velvabex.feed.mapping.show.ScopeMapper
import com.velvabex.feed.domain.model.show.ModerationUploadRule

class ModerationUploadRuleMapper(
        private val scopeMapper: ScopeMapper
) : SimpleMapper<ModerationUploadRuleEntity, ModerationUploadRule>() {

    /**
     * Transforms backend model to domain model
     *
     * @param from backend model
     *
     * @return prepared domain model
     */
    override fun map(from: ModerationUploadRuleEntity): ModerationUploadRule {
        return ModerationUploadRule(
                scopeMapper.map(from.scope)
        )
    }

    /**
     * Inverse of map: rebuilds the entity from the rule's scope via scopeMapper.toEntity, as
     * PostUploadMapper does when saving.
     */
    fun toEntity(to: ModerationUploadRule): ModerationUploadRuleEntity {
        return ModerationUploadRuleEntity(scopeMapper.toEntity(to.scope))
    }
}
