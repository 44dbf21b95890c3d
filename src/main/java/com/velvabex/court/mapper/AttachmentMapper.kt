/*
 * Converts feed PostContent into the court MediaModel, returning null for null input.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.presentation.model.MediaModel
import com.velvabex.feed.domain.model.PostContent

class AttachmentMapper : SimpleMapper<PostContent?, MediaModel?>() {
    /**
     * Copies text, url, thumbnail, width and height directly, takes id from contentType, and
     * always sets metadata to an empty string.
     */
    override fun map(from: PostContent?): MediaModel? =
            if (from != null) {
                MediaModel(
                        id = from.contentType,
                        text = from.text,
                        url = from.url,
                        thumbnail = from.thumbnail,
                        width = from.width,
                        height = from.height,
                        metadata = ""
                )
            } else null
}
