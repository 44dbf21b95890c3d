/*
 * Converts an API rule into a GdprRuleEntity, keeping its id and accepted flag and dropping the
 * required flag.
 */
package com.velvabex.gdpr.data.defaults

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.gdpr.entity.GdprRuleApiModel
import com.velvabex.gdpr.entity.GdprRuleEntity

class GdprRuleMapper : SimpleMapper<GdprRuleApiModel, GdprRuleEntity>() {

    override fun map(from: GdprRuleApiModel): GdprRuleEntity {
        return GdprRuleEntity(
            id = from.id,
            accepted = from.isAccepted
        )
    }
}
