/*
 * Immutable display data for one show episode, filled by EpisodeViewModelMapper, with previewUrl
 * choosing between url and thumbnailUrl based on contentType.
 */
package com.velvabex.show.presentation.model

import com.velvabex.profile.domain.model.ShortProfile

data class EpisodeViewModel constructor(
    val id: String,
    val description: String,
    val index: Int,
    val postId: String,
    val thumbnailUrl: String,
    val url: String,
    val profile: ShortProfile,
    val createdAt: Long,
    val height: Int,
    val width: Int,
    val contentType: Int,
    val commentCount: Int,
    val nimCount: Int,
    val templeId: String,
    val templeName: String
) {

    // Content type 1 uses the url itself, every other type its thumbnail
    val previewUrl: String
        get() = if (contentType != 1) thumbnailUrl else url

    /**
     * The empty companion is a target for extension functions on EpisodeViewModel.Companion.
     */
    companion object
}
