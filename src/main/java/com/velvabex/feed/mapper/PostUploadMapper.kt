package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.api.PostContentApiModel
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.feed.mapping.show.ModerationUploadRuleMapper
import com.velvabex.feed.network.request.PostUploadRequest

open class PostUploadMapper(
        private val metadataApiMapper: MetadataDomainMapper,
        private val moderationMapper: ModerationUploadRuleMapper
) : SimpleMapper<PostUpload, PostUploadRequest>() {

    /**
     * isPremium is always false here, whatever the upload holds. episodeContentType is sent only
     * when contentType is not 3, otherwise it is null. A missing moderationRule is sent as null, while
     * metadata is always converted.
     */
    override fun map(from: PostUpload): PostUploadRequest = PostUploadRequest(
                isPremium = false,
                lat = from.lat,
                lon = from.lon,
                postContent = PostContentApiModel(
                        contentType = from.contentType,
                        text = from.text,
                        url = from.url,
                        thumbnail = from.thumbnail,
                        width = from.width,
                        height = from.height,
                        episodeContentType = if (from.contentType != 3) from.mediaContentType else null
                ),
                postId = from.postId,
                metadata = metadataApiMapper.toApiModel(from.metadata),
                contentSourceType = from.contentSourceType,
                moderationRule = from.moderationRule?.let { moderationMapper.map(it) }
    )
}
