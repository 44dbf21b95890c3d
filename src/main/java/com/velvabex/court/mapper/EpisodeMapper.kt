/*
 * Copies each CourtEpisode field onto an EpisodeModel without conversion; the episode's id becomes
 * episodeId.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.CourtEpisode
import com.velvabex.court.presentation.model.EpisodeModel

class EpisodeMapper : SimpleMapper<CourtEpisode, EpisodeModel>() {
    override fun map(from: CourtEpisode): EpisodeModel {
        // Several target fields take differently named sources, as paired below, so a change to
        // either class must keep these pairs aligned.
        return EpisodeModel(
                showId = from.showId,
                episodeId = from.id,
                profile = from.profile,
                commentsCount = from.index,
                description = from.description,
                thumbnailUrl = from.thumbnailUrl,
                url = from.url,
                vanishesIn = from.contentType,
                likesCount = from.width,
                viewsCount = from.height
        )
    }

}
