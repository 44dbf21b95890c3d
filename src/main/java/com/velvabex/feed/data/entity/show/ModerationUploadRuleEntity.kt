/*
 * Wraps a single scope, with no add-episode flag beside it.
 */
package com.velvabex.feed.data.entity.show

class ModerationUploadRuleEntity(
        val scope: ScopeEntity
)
