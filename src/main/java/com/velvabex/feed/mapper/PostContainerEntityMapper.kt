/*
 * Maps an optional API container to a PostContainerEntity. A null input gives null, and a null
 * name becomes "".
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.WrappedMapper
import com.velvabex.feed.api.ContainerApiModel
import com.velvabex.feed.data.entity.PostContainerEntity

open class PostContainerEntityMapper : WrappedMapper<ContainerApiModel, PostContainerEntity>() {
    override fun map(from: ContainerApiModel?) = from?.let {
        // lonTL, latTL, lonBR and latBR are copied unchanged.
        PostContainerEntity(it.name.orEmpty(), it.lonTL, it.latTL, it.lonBR, it.latBR)
    }
}
