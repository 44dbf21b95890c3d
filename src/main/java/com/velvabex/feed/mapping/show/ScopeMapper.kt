/*
 * Converts between the stored scope entity and the domain scope in both directions, copying
 * nomination and the author-only flag each way.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.show.ScopeEntity
import com.velvabex.feed.domain.model.show.Scope

class ScopeMapper : SimpleMapper<ScopeEntity, Scope>() {

    override fun map(from: ScopeEntity): Scope =
        Scope(
            nomination = from.nomination,
            isAuthorOnly = from.isAuthorOnly
        )

    /**
     * The reverse of map, so map(toEntity(s)) has the same field values as s.
     */
    fun toEntity(to: Scope): ScopeEntity =
        ScopeEntity(
            nomination = to.nomination,
            isAuthorOnly = to.isAuthorOnly
        )

}
