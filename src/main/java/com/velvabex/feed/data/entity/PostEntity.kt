/*
 * Holds one post's timestamps, counters, caption and nullable links to profile, content and
 * container; being a data class, it compares by value.
 */
package com.velvabex.feed.data.entity

/**
 * Only lat and lon can change after construction.
 */
data class PostEntity(
        val postId: String,
        val createdAt: Long,
        val updateAt: Long,
        val commentsCount: Int,
        val nimCount: Int,
        val nimCost: Int,
        val postScoreRank: Int,
        val isPremium: Boolean,
        val caption: String,
        val profileId: String?,
        val profileType: Int?,
        val postContent: PostContentEntity?,
        val geoTagId: String?,
        val sourceType: Int,
        val containerId: String,
        val container: PostContainerEntity?,
        val views: Int?,
        var lat: Double?,
        var lon: Double?
)
