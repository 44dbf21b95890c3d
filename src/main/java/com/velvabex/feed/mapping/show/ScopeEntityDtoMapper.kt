/*
 * Converts an API scope into the stored scope entity by copying nomination and the author-only
 * flag, the opposite direction to ScopeDtoMapper.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.show.ScopeEntity
import com.velvabex.feed.data.model.ScopeApiModel

class ScopeEntityDtoMapper : SimpleMapper<ScopeApiModel, ScopeEntity>() {

    override fun map(from: ScopeApiModel): ScopeEntity =
        ScopeEntity(
            nomination = from.nomination,
            isAuthorOnly = from.isAuthorOnly
        )

}
