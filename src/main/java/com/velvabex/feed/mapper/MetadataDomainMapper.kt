/*
 * Converts link previews between the API model and the domain Metadata, in both directions.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.api.LinkPreviewApiModel
import com.velvabex.feed.domain.model.Metadata

class MetadataDomainMapper : SimpleMapper<LinkPreviewApiModel, Metadata>() {

    /**
     * Null optional fields become "", so for example a null title comes back as "" after a round
     * trip through map.
     */
    fun toApiModel(to: Metadata) = LinkPreviewApiModel(
            to.url,
            to.imageUrl ?: "",
            to.siteName ?: "",
            to.title ?: "",
            to.type ?: ""
    )

    /**
     * Only a null url is replaced with ""; the other fields stay nullable.
     */
    override fun map(from: LinkPreviewApiModel) = Metadata(
                from.url ?: "",
                from.imageUrl,
                from.siteName,
                from.title,
                from.type
    )
}
