/*
 * Immutable episode data that ClaimContent can carry: media and thumbnail URLs, the author's short
 * profile, the owning show id, a position index, a content type and pixel size.
 */
package com.velvabex.court.model2

import com.velvabex.profile.domain.model.ShortProfile

data class CourtEpisode(
        val id: String,
        val description: String,
        val url: String,
        val thumbnailUrl: String,
        val profile: ShortProfile,
        val showId: String,
        val index: Int,
        val contentType: Int,
        val width: Int,
        val height: Int
)
