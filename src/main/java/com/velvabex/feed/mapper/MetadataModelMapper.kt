/*
 * Converts between MetadataEntity and domain Metadata in both directions. It copies field for
 * field with no defaults, so a null imageUrl, siteName, title or type stays null either way.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.MetadataEntity
import com.velvabex.feed.domain.model.Metadata

class MetadataModelMapper : SimpleMapper<MetadataEntity, Metadata>() {

    fun toEntity(to: Metadata) = MetadataEntity(
            to.url,
            to.imageUrl,
            to.siteName,
            to.title,
            to.type
    )

    override fun map(from: MetadataEntity) = Metadata(
                from.url,
                from.imageUrl,
                from.siteName,
                from.title,
                from.type
    )
}
