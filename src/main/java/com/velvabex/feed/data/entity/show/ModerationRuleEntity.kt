/*
 * Pairs a scope with a flag saying whether episodes may be added.
 */
package com.velvabex.feed.data.entity.show

class ModerationRuleEntity(val scope: ScopeEntity,
                           val canAddEpisode: Boolean
)
