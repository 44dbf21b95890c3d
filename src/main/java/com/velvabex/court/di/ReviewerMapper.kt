package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.CourtEpisode
import com.velvabex.feed.data.model.EpisodeApiModel
import com.velvabex.profile.mapper.ShortProfileApiToDomainMapper

class ReviewerMapper(
    private val shortProfileApiMapper: ShortProfileApiToDomainMapper
) : SimpleMapper<EpisodeApiModel, CourtEpisode>() {

    /**
     * Values are read in field order but passed in the constructor's positional order, so width
     * goes after shortProfile.
     */
    override fun map(from: EpisodeApiModel): CourtEpisode {
        val index = from.index
        val width = from.width
        val profile = from.profile
        val nims = from.nims
        val commentsTotal = from.commentsTotal
        // The profile comes from the nested contentType rather than the top level.
        val shortProfile = shortProfileApiMapper.map(from.contentType.shortProfile)
        val createdAt = from.createdAt
        val url = from.url
        val container = from.container
        val postId = from.postId
        return CourtEpisode(
            index,
            profile,
            nims,
            commentsTotal,
            shortProfile,
            width,
            createdAt,
            url,
            container,
            postId
        )
    }

}
