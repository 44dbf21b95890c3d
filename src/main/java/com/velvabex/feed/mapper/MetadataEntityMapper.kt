/*
 * Turns an API link preview into a MetadataEntity. A null url becomes "", and imageUrl, siteName,
 * title and type are copied as they are, nulls included.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.api.LinkPreviewApiModel
import com.velvabex.feed.data.entity.MetadataEntity

class MetadataEntityMapper(): SimpleMapper<LinkPreviewApiModel, MetadataEntity>() {
    override fun map(from: LinkPreviewApiModel) = MetadataEntity(
            from.url ?: "",
            from.imageUrl,
            from.siteName,
            from.title,
            from.type
    )
}
