/*
 * Bundles a content type string with an optional post, episode and description.
 */
package com.velvabex.court.model2

import com.velvabex.feed.domain.model.Post

class ClaimContent(
        val type: String,
        val feedItem: Post?,
        val episode: CourtEpisode?,
        val description: String?
)
