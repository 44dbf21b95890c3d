/*
 * Converts a remote reference request id entity into the domain model by copying its id string.
 * Mapping an entity whose id was never set throws UninitializedPropertyAccessException.
 */
package com.velvabex.analytics.mapper

import com.velvabex.analytics.remote.model.RefRequestIdEntity
import com.velvabex.analytics.domain.model.RefRequestIdModel
import com.velvabex.base.converter.SimpleMapper

class RefRequestIdMapper : SimpleMapper<RefRequestIdEntity, RefRequestIdModel>() {
    override fun map(from: RefRequestIdEntity): RefRequestIdModel {
        return RefRequestIdModel(from.refRequestId)
    }
}
