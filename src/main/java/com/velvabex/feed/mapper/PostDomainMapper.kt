/*
 * Turns an API post into a PostEntity, the input PostMapper later turns into a Post. Content goes
 * through PostContentEntityMapper and the container through PostContainerEntityMapper. Null input
 * gives null output.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter.parseIsoToMillis
import com.velvabex.feed.api.PostApiModel
import com.velvabex.feed.data.entity.PostEntity

class PostDomainMapper(
        private val containerMapper: PostContainerEntityMapper,
        private val contentMapper: PostContentEntityMapper
) : SimpleMapper<PostApiModel?, PostEntity?>() {

    /**
     * A missing postId, caption or containerId becomes "". Dates are parsed to millis. Profile
     * fields are null when profile is absent, and content stays null unless present.
     */
    override fun map(from: PostApiModel?): PostEntity? = from?.let {
        PostEntity(
                it.postId.orEmpty(),
                parseIsoToMillis(it.createdAt),
                parseIsoToMillis(it.updatedAt),
                it.commentsCount,
                it.nimCount,
                it.nimCost,
                it.scoreRank,
                it.isPremium,
                it.caption.orEmpty(),
                it.profile?.userId,
                it.profile?.profileType,
                it.postContent?.let(contentMapper::map),
                it.geoTag?.placeId,
                it.sourceType,
                it.containerId ?: "",
                containerMapper.map(it.container),
                it.views,
                it.lat,
                it.lon
        )
    }
}
