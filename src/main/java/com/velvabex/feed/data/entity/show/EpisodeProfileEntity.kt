/*
 * Pairs one episode with a short profile, compared by reference.
 */
package com.velvabex.feed.data.entity.show

import com.velvabex.profile.data.entity.ShortProfileEntity

class EpisodeProfileEntity(
        val episodeEntity: EpisodeEntity,
        val shortProfileEntity: ShortProfileEntity
)
