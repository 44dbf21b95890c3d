/*
 * Turns ClaimContent into ClaimContentModel by combining the results of PostMapper and
 * EpisodeMapper.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.ClaimContent
import com.velvabex.court.presentation.model.ClaimContentModel

class CourtItemMapper(
        private val postMapper: PostMapper,
        private val episodeMapper: EpisodeMapper)
    : SimpleMapper<ClaimContent, ClaimContentModel>() {

    override fun map(from: ClaimContent): ClaimContentModel {
        return ClaimContentModel(
                type = from.type,
                post = postMapper.map(from.feedItem),
                episode = from.episode?.let { episodeMapper.map(it) },
                userId = from.description ?: ""
        )
    }

}
