/*
 * Describes an episode by id, description, thumbnail and URL; profile stays private, and the show
 * id and counters passed in are not stored.
 */
package com.velvabex.court.presentation.model

import com.velvabex.profile.domain.model.ShortProfile

class EpisodeModel(
    showId: String,
    val episodeId: String,
    private val profile: ShortProfile,
    commentsCount: Int,
    val description: String,
    val thumbnailUrl: String,
    val url: String,
    vanishesIn: Int,
    likesCount: Int,
    viewsCount: Int
) {

}
