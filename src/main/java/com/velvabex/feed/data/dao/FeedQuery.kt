package com.velvabex.feed.data.dao

import com.velvabex.feed.data.entity.FeedEntity
import com.velvabex.feed.data.entity.show.PostWithShowWithEpisodesEntity
import h.a.h_2

/**
 * Every query here returns an h_2 stream rather than a one-shot result.
 */
interface FeedQuery {

	fun observeShowFeed(showId: String, feedFrom: Int): h_2<List<PostWithShowWithEpisodesEntity>>

	fun observeFeed(feedFrom: Int): h_2<List<PostWithShowWithEpisodesEntity>>

	fun observeFeedEntities(feedFrom: Int): h_2<List<FeedEntity>>

	fun observeProfileFeed(profileId: String, feedFrom: Int): h_2<List<PostWithShowWithEpisodesEntity>>

	fun observePost(postId: String): h_2<PostWithShowWithEpisodesEntity>

}
