/*
 * Converts an API episode into a CourtEpisode, turning its nested short profile into the domain
 * form through the injected profile mapper.
 */
package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.CourtEpisode
import com.velvabex.feed.data.model.EpisodeApiModel
import com.velvabex.profile.mapper.ShortProfileApiToDomainMapper

class ReviewerMapper(
    private val shortProfileApiMapper: ShortProfileApiToDomainMapper
) : SimpleMapper<EpisodeApiModel, CourtEpisode>() {

    override fun map(from: EpisodeApiModel): CourtEpisode {
        val index = from.index
        val width = from.width
        val height = from.height
        // The profile comes from the nested profile wrapper rather than the top level.
        val shortProfile = shortProfileApiMapper.map(from.profile!!.shortProfile)
        val contentType = from.contentType
        val url = from.url.orEmpty()
        val thumbnailUrl = from.thumbnailUrl.orEmpty()
        val postId = from.postId.orEmpty()
        // Arguments are positional, so their order must follow the CourtEpisode constructor:
        // episode id and text, then the two urls, profile, post id, index, content type, width and
        // height. Missing strings become empty, and the numeric and type fields pass through
        // unchanged.
        return CourtEpisode(
            from.episodeId.orEmpty(),
            from.text.orEmpty(),
            url,
            thumbnailUrl,
            shortProfile,
            postId,
            index,
            contentType,
            width,
            height
        )
    }

}
