/*
 * Translates stored upload records to the domain PostUpload and back, field by field. Most fields
 * are copied as they stand. Metadata goes through MetadataModelMapper and the optional moderation
 * rule through ModerationUploadRuleMapper, so a round trip through map and then toEntity uses both
 * helper mappers. Being open, the class can be subclassed.
 */
package com.velvabex.post.upload.di.source

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.mapper.MetadataModelMapper
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.model.PostUploadEntity

open class PostUploadMapper(
        private val metadataMapper: MetadataModelMapper,
        private val moderationUploadRuleMapper: ModerationUploadRuleMapper
) : SimpleMapper<PostUploadEntity, PostUpload>() {

    /**
     * Transforms database model to domain model
     *
     * @param from database model
     * @return prepared domain model
     */
    override fun map(from: PostUploadEntity): PostUpload {
        // Arguments are positional, so adding or reordering a PostUpload field needs a matching
        // change here and in toEntity. A null moderationRuleEntity yields a null rule instead of
        // reaching the mapper.
        return PostUpload(
                from.postId,
                from.contentType,
                from.text,
                from.url,
                from.width,
                from.height,
                from.thumbnail,
                from.postTaxCost,
                from.postTempleCost,
                from.nimCost,
                from.lat,
                from.lon,
                from.caption,
                from.filePath,
                from.isCropped,
                from.isError,
                from.geoPlaceId,
                from.geoName,
                from.geoAddress,
                from.geoLat,
                from.geoLon,
                from.contentSourceType,
                from.templeId,
                metadataMapper.map(from.metadata),
                from.showParentPostId,
                from.uploadState,
                from.mediaContentType,
                from.moderationRuleEntity?.let { moderationUploadRuleMapper.map(it) }
        )
    }

    /**
     * Transforms domain model to database model
     *
     * @param to domain model to be transformed
     *
     * @return prepared object
     */
    fun toEntity(to: PostUpload): PostUploadEntity {
        // Also positional. Here uploadState is passed before showParentPostId, the reverse of map,
        // so check each list against its own constructor when editing. Metadata is converted back
        // with metadataMapper.toEntity, and a null moderation rule stays null.
        return PostUploadEntity(
                to.postId,
                to.contentType,
                to.text,
                to.url,
                to.width,
                to.height,
                to.thumbnail,
                to.postTaxCost,
                to.postTempleCost,
                to.nimCost,
                to.lat,
                to.lon,
                to.caption,
                to.filePath,
                to.isCropped,
                to.isError,
                to.geoPlaceId,
                to.geoName,
                to.geoAddress,
                to.geoLat,
                to.geoLon,
                to.contentSourceType,
                to.templeId,
                metadataMapper.toEntity(to.metadata),
                to.uploadState,
                to.showParentPostId,
                to.mediaContentType,
                to.moderationRule?.let { moderationUploadRuleMapper.toEntity(it) }
        )
    }
}
