/*
 * Defines the local store behind the feed: posts grouped into show, profile and feed containers,
 * show info, episodes, comments and two feed preference flags. Reads come back as Rx types,
 * Flowable for streams the caller keeps observing and Single or Maybe for one-shot values, while
 * most writes are plain calls that finish before returning. Only updateLastSeenEpisode and
 * setFeedTutorialShown defer their write into a Completable.
 */
package com.velvabex.feed.cache

import com.velvabex.comments.data.entity.CommentEntity
import com.velvabex.feed.data.entity.FeedEntity
import com.velvabex.feed.data.entity.show.EpisodeEntity
import com.velvabex.feed.data.entity.show.FeedItemEntity
import com.velvabex.feed.data.entity.show.PostWithShowEntity
import com.velvabex.feed.data.entity.show.PostWithShowWithEpisodesEntity
import com.velvabex.feed.data.entity.show.ShowInfoEntity
import com.velvabex.feed.data.entity.show.ShowParticipantRelationEntity
import com.velvabex.feed.data.entity.v3.PostV3Entity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface FeedCache {

    fun observeLastSeenEpisodeId(showId: String, episodeId: String): Maybe<String>

    fun insertShowInfo(showInfo: ShowInfoEntity)

    /**
     * In FeedRoomCache this clears and re-inserts the container's posts, while
     * appendContainerPosts upserts them into the same container.
     */
    fun refreshContainerPosts(containerId: String, postsWithShow: List<PostWithShowEntity>)

    fun appendContainerPosts(containerId: String, postsWithShow: List<PostWithShowEntity>)

    fun observeFeed(): Flowable<List<PostWithShowWithEpisodesEntity>>

    fun observePost(postId: String): Flowable<PostWithShowWithEpisodesEntity>

    fun observeContainerPosts(containerId: String): Flowable<List<PostWithShowWithEpisodesEntity>>

    fun saveEpisode(episode: EpisodeEntity)

    fun updateLastSeenEpisode(showId: String, episodeId: String): Completable

    fun updateShowInfo(showEntity: ShowInfoEntity)

    /**
     * In FeedRoomCache, storeShowInfo and insertShowInfo both upsert the show, saveShowInfo uses a
     * plain insert and updateShowInfo goes through the DAO's upsert that also covers episodes.
     */
    fun storeShowInfo(showEntity: ShowInfoEntity)

    fun saveShowInfo(showEntity: ShowInfoEntity)

    fun observeUserFeed(userId: String): Flowable<List<PostWithShowWithEpisodesEntity>>

    fun observeFeedEntities(): Flowable<List<FeedEntity>>

    fun refreshFeedItems(feedItems: List<FeedItemEntity>)

    fun refreshProfilePosts(postsWithShow: List<PostWithShowEntity>, profileId: String)

    fun appendProfilePosts(postsWithShow: List<PostWithShowEntity>, profileId: String)

    fun savePost(post: PostV3Entity)

    fun removePostFromFeeds(postId: String)

    fun saveFeedItems(feedItems: List<FeedItemEntity>)

    /**
     * deleteEpisodeComment also lowers the episode's comment count, while deleteComment only
     * removes rows.
     */
    fun deleteEpisodeComment(commentId: String)

    fun deleteComment(commentId: String)

    fun observeComments(postId: String): Flowable<List<CommentEntity>>

    fun getPostsById(postId: String): Single<List<PostV3Entity>>

    fun saveComments(postId: String, comments: List<CommentEntity>)

    fun addComment(comment: CommentEntity)

    fun saveCommentList(comments: List<CommentEntity>)

    fun saveReplies(postId: String, parentId: String, comments: List<CommentEntity>)

    fun addEpisodeComment(comment: CommentEntity)

    fun saveShowParticipants(showParticipantRelationEntities: List<ShowParticipantRelationEntity>)

    fun observeEpisode(episodeId: String): Flowable<List<EpisodeEntity>>

    fun addNimsToEpisode(episodeId: String, nims: Int)

    fun isFeedTutorialShown(): Single<Boolean>

    /**
     * Returns the share dialog flag and clears it, so it can come back true at most once until the
     * flag is set again.
     */
    fun consumeShareDialogFlag(): Single<Boolean>

    fun setFeedTutorialShown(shown: Boolean): Completable

    fun deleteShowEpisodes(showId: String)

    fun markShowAsSeen(showId: String)

    fun removeEpisode(showId: String, episodeId: String)

    fun savePostWithShow(postWithShow: PostWithShowEntity)
}
