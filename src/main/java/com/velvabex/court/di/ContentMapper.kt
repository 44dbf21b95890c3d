/*
 * Converts a claim's API content into the court content model, passing the post and the episode to
 * the injected mappers.
 */
package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model.ClaimContent
import com.velvabex.court.model2.ClaimContent as CourtContent
import com.velvabex.court.model2.CourtEpisode
import com.velvabex.feed.domain.model.Post as FeedItem
import com.velvabex.feed.mapper.PostDomainMapper
import com.velvabex.feed.mapper.PostMapper

class ContentMapper(
    private val postMapper: PostMapper,
    private val postEntityMapper: PostDomainMapper,
    private val episodeMapper: ReviewerMapper
) : SimpleMapper<ClaimContent, CourtContent>() {

    override fun map(from: ClaimContent): CourtContent {
        val episode: String? = from.type
        // The post goes through two mappers in turn, first to the domain post and then to the feed
        // item; if the first gives null, the second is skipped.
        val content2: FeedItem? = postEntityMapper.map(from.post)?.let { postMapper.map(it) }
        val reviewer: CourtEpisode? = from.episode?.let { episodeMapper.map(it) }
        val user: String? = from.user
        // A missing type becomes an empty string, while post, episode and user stay nullable.
        return CourtContent(episode.orEmpty(), content2, reviewer, user)
    }

}
