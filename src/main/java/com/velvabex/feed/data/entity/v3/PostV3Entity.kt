/*
 * Describes one post: its content, timestamps, location, metadata, counters, author profile id,
 * container and optional parent post id.
 */
package com.velvabex.feed.data.entity.v3

import com.velvabex.container.model.ContainerIdentity
import com.velvabex.feed.data.entity.MetadataEntity
import com.velvabex.feed.data.entity.PostContentEntity

/**
 * Only lat and lon are var, so they are the only fields that can change after construction.
 */
data class PostV3Entity(
    val postId: String,
    val postContent: PostContentEntity,
    val createdAt: String,
    val updatedAt: String?,
    val isPremium: Boolean,
    var lat: Double,
    var lon: Double,
    val metadataEntity: MetadataEntity,
    val nimCount: Int,
    val profileId: String,
    val container: ContainerIdentity,
    val parentPostId: String?,
    val repostsTotal: Int,
    val views: Int,
    val caption: String?,
    val commentsCount: Int
) {
    companion object {
        /**
         * Compile-time key string for the post id.
         */
        const val POST_ID = "post_id"
    }
}
