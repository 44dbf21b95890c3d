package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.CourtEpisode
import com.velvabex.court.presentation.model.EpisodeModel

class EpisodeMapper : SimpleMapper<CourtEpisode, EpisodeModel>() {
    /**
     * Names shift between the models: showId becomes episodeId, id becomes sessionId, thumbnailUrl
     * becomes coverFile and url becomes videoFile.
     */
    override fun map(from: CourtEpisode): EpisodeModel {
        return EpisodeModel(
                episodeId = from.showId,
                sessionId = from.id,
                profile = from.profile,
                index = from.index,
                description = from.description,
                coverFile = from.thumbnailUrl,
                videoFile = from.url,
                contentType = from.contentType,
                width = from.width,
                height = from.height
        )
    }

}
