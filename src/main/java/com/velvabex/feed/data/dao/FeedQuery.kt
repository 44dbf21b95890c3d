/*
 * Contract for reactive reads of the cached feed. Each method returns a Flowable filtered by
 * feedFrom, show, profile or post id, typed as PostWithShowWithEpisodesEntity or FeedEntity.
 */
package com.velvabex.feed.data.dao

import com.velvabex.feed.data.entity.FeedEntity
import com.velvabex.feed.data.entity.show.PostWithShowWithEpisodesEntity
import io.reactivex.Flowable

interface FeedQuery {

	fun observeShowFeed(showId: String, feedFrom: Int): Flowable<List<PostWithShowWithEpisodesEntity>>

	fun observeFeed(feedFrom: Int): Flowable<List<PostWithShowWithEpisodesEntity>>

	fun observeFeedEntities(feedFrom: Int): Flowable<List<FeedEntity>>

	fun observeProfileFeed(profileId: String, feedFrom: Int): Flowable<List<PostWithShowWithEpisodesEntity>>

	fun observePost(postId: String): Flowable<PostWithShowWithEpisodesEntity>

}
