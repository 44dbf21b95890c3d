/*
 * Implements FeedCache on FeedRoomDatabase by routing each call to its metadata, content,
 * container or media DAO, with the container type constants keeping show, profile and feed lists
 * apart. Read methods hand back the DAOs' Rx types unchanged; most writes run at once on the
 * caller's thread, and the counter updates read a row, copy it with a new value and write it back.
 * The two feed flags live in AppPreferences, not the database.
 */
package com.velvabex.feed.cache

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.comments.data.entity.CommentEntity
import com.velvabex.feed.data.cache.db.FeedRoomDatabase
import com.velvabex.feed.data.entity.FeedEntity
import com.velvabex.feed.data.entity.show.EpisodeEntity
import com.velvabex.feed.data.entity.show.FeedItemEntity
import com.velvabex.feed.data.entity.show.PostWithShowEntity
import com.velvabex.feed.data.entity.show.PostWithShowWithEpisodesEntity
import com.velvabex.feed.data.entity.show.ShowInfoEntity
import com.velvabex.feed.data.entity.show.ShowParticipantRelationEntity
import com.velvabex.feed.data.entity.v3.PostV3Entity
import com.velvabex.feed.domain.model.post.PostBase
import com.velvabex.feed.di.repository.PostV3DomainMapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

import kotlin.math.max

class FeedRoomCache(
    private val feedDatabase: FeedRoomDatabase,
    private val postMapper: PostV3DomainMapper,
    private val preferenceUtils: AppPreferences
) : FeedCache {

    /**
     * Holds the last post passed through removePostFromFeeds, mapped to the domain model; a new subscriber
     * gets that latest value at once.
     */
    private val postSubject: BehaviorSubject<PostBase> = BehaviorSubject.create()

    /**
     * Maps a show to its lastSeenEpisodeId for observeLastSeenEpisodeId; null becomes an empty
     * string because an RxJava 2 map function may not return null.
     */
    private object LastSeenEpisodeMapper : Function<ShowInfoEntity, String> {
        override fun apply(t: ShowInfoEntity): String {
            return t.lastSeenEpisodeId ?: ""
        }
    }

    override fun getPostsById(postId: String): Single<List<PostV3Entity>> {
        return feedDatabase.metadataDao().loadPosts(postId)
    }

    /**
     * Tags the posts with CONTAINER_TYPE_SHOW and the container id, the same pair
     * observeContainerPosts reads by, so the refreshed list shows up there.
     */
    override fun refreshContainerPosts(containerId: String, postsWithShow: List<PostWithShowEntity>) {
        feedDatabase.metadataDao().cleanAndInsertShowPosts(postsWithShow, CONTAINER_TYPE_SHOW, containerId)
    }

    override fun saveCommentList(comments: List<CommentEntity>) {
        feedDatabase.contentDao().insertComments(comments)
    }

    override fun observeContainerPosts(containerId: String): Flowable<List<PostWithShowWithEpisodesEntity>> {
        return feedDatabase.containerDao().observeShowFeed(containerId, CONTAINER_TYPE_SHOW)
    }

    override fun observeComments(postId: String): Flowable<List<CommentEntity>> {
        return feedDatabase.contentDao().observeComments(postId)
    }

    override fun observeEpisode(episodeId: String): Flowable<List<EpisodeEntity>> {
        return feedDatabase.mediaDao().observeParticipants(episodeId)
    }

    /**
     * Removes rows through deleteCommentsOfPost with the given id and, unlike
     * deleteEpisodeComment, leaves every counter unchanged.
     */
    override fun deleteComment(commentId: String) {
        feedDatabase.contentDao().deleteCommentsOfPost(commentId)
    }

    override fun deleteEpisodeComment(commentId: String) {
        // If no comments match, the method returns without deleting anything; otherwise the
        // episode is looked up by the first comment's postId.
        val comments = feedDatabase.contentDao().getComments(commentId)
        // Lower the episode's comment count by the number of removed comments
        comments.firstOrNull()?.let { comment ->
            feedDatabase.mediaDao()
                .getParticipants(comment.postId)
                .firstOrNull()
                ?.let {
                    // Clamped at zero: a count of 2 with 3 removed comments gives max(0, -1) = 0.
                    // Without a stored episode the counter step is skipped, but the delete below
                    // still runs.
                    it.copy(commentCount = max(0, it.commentCount - comments.size))
                }?.let {
                    feedDatabase.mediaDao().insertEpisode(it)
                }
            feedDatabase.contentDao().deleteCommentsOfPost(commentId)
        }
    }

    override fun deleteShowEpisodes(showId: String) {
        feedDatabase.metadataDao().deleteEpisodesOfShow(showId)
    }

    /**
     * Sets isPurchased to true on the stored show info; when getShowInfo returns null nothing is
     * written.
     */
    override fun markShowAsSeen(showId: String) {
        feedDatabase.metadataDao().getShowInfo(showId)
            ?.copy(isPurchased = true)
            ?.let { feedDatabase.metadataDao().updateShowInfo(it) }
    }

    override fun addComment(comment: CommentEntity) {
        // Saves the comment first, then raises commentsCount by one on the first stored post with
        // the comment's postId; if no such post is cached, only the comment is saved.
        feedDatabase.contentDao().saveComment(comment)
        val metadataDao = feedDatabase.metadataDao()
        val post = metadataDao.getPosts(comment.postId).firstOrNull()
        post?.copy(commentsCount = post.commentsCount + 1)?.let {
            metadataDao.updatePost(it)
        }
    }

    override fun addEpisodeComment(comment: CommentEntity) {
        // Same pattern as addComment, but the counter lives on the episode found through
        // mediaDao().getParticipants and is written back with insertEpisode.
        feedDatabase.contentDao().saveComment(comment)
        val serviceDao = feedDatabase.mediaDao()
        val episode = serviceDao.getParticipants(comment.postId).firstOrNull()
        episode?.copy(commentCount = episode.commentCount + 1)?.let {
            serviceDao.insertEpisode(it)
        }
    }

    override fun observePost(postId: String): Flowable<PostWithShowWithEpisodesEntity> {
        return feedDatabase.containerDao().observePost(postId)
    }

    override fun storeShowInfo(showEntity: ShowInfoEntity) {
        feedDatabase.metadataDao().upsertShowInfo(showEntity)
    }

    override fun insertShowInfo(showInfo: ShowInfoEntity) {
        feedDatabase.metadataDao().upsertShowInfo(showInfo)
    }

    override fun removeEpisode(showId: String, episodeId: String) {
        feedDatabase.metadataDao().removeEpisode(showId, episodeId)
    }

    override fun observeLastSeenEpisodeId(showId: String, episodeId: String): Maybe<String> {
        // If the DAO's Maybe completes without a show, the result is empty too rather than an
        // empty string.
        return feedDatabase.metadataDao().observeShowInfo(showId).map(LastSeenEpisodeMapper)
    }

    override fun observeUserFeed(userId: String): Flowable<List<PostWithShowWithEpisodesEntity>> {
        return feedDatabase.containerDao().observeProfileFeed(userId, CONTAINER_TYPE_PROFILE)
    }

    override fun observeFeedEntities(): Flowable<List<FeedEntity>> {
        return feedDatabase.containerDao().observeFeedEntities(CONTAINER_TYPE_FEED_ENTITIES)
    }

    override fun refreshFeedItems(feedItems: List<FeedItemEntity>) {
        feedDatabase.metadataDao().cleanAndInsertContentFeed(feedItems, CONTAINER_TYPE_FEED_ENTITIES)
    }

    override fun saveComments(postId: String, comments: List<CommentEntity>) {
        feedDatabase.contentDao().saveComments(postId, comments)
    }

    override fun updateShowInfo(showEntity: ShowInfoEntity) {
        feedDatabase.metadataDao().upsertShowInfoWithEpisodes(showEntity)
    }

    override fun observeFeed(): Flowable<List<PostWithShowWithEpisodesEntity>> {
        return feedDatabase.containerDao().observeFeed(CONTAINER_TYPE_FEED_ENTITIES)
    }

    override fun saveReplies(postId: String, parentId: String, comments: List<CommentEntity>) {
        feedDatabase.contentDao().replaceReplies(postId, parentId, comments)
    }

    override fun appendContainerPosts(containerId: String, postsWithShow: List<PostWithShowEntity>) {
        feedDatabase.metadataDao().upsertPostWithShowList(postsWithShow, CONTAINER_TYPE_SHOW, containerId)
    }

    override fun savePost(post: PostV3Entity) {
        feedDatabase.metadataDao().upsertPost(post)
    }

    override fun saveEpisode(episode: EpisodeEntity) {
        feedDatabase.metadataDao().upsertEpisodeOfShow(episode)
    }

    override fun updateLastSeenEpisode(showId: String, episodeId: String): Completable {
        // Nothing is read or written until subscription; a missing show makes flatMapCompletable
        // complete without writing, while a found one is copied with the new episode id and
        // upserted synchronously inside the lambda.
        return feedDatabase.metadataDao().observeShowInfo(showId).flatMapCompletable { showInfo ->
            insertShowInfo(showInfo.copy(lastSeenEpisodeId = episodeId))
            Completable.complete()
        }
    }

    override fun removePostFromFeeds(postId: String) {
        // The post is read before its relation is deleted so it can still be mapped afterwards; at
        // least one stored post with this id is expected, since first() throws on an empty list
        // after the delete has already run.
        val post = feedDatabase.metadataDao().getPosts(postId)
        feedDatabase.metadataDao().deleteRelation(postId)
        postSubject.onNext(postMapper.map(post.first()))
    }

    override fun saveShowParticipants(showParticipantRelationEntities: List<ShowParticipantRelationEntity>) {
        feedDatabase.mediaDao().saveParticipants(showParticipantRelationEntities)
    }

    override fun isFeedTutorialShown(): Single<Boolean> {
        return SingleFactory.fromAction { preferenceUtils.isFeedTutorialShown() }
    }

    override fun appendProfilePosts(postsWithShow: List<PostWithShowEntity>, profileId: String) {
        feedDatabase.metadataDao().upsertPostWithShowList(postsWithShow, CONTAINER_TYPE_PROFILE)
    }

    override fun savePostWithShow(postWithShow: PostWithShowEntity) {
        feedDatabase.metadataDao().upsertPostWithShow(postWithShow)
    }

    override fun saveShowInfo(showEntity: ShowInfoEntity) {
        feedDatabase.metadataDao().insertShowInfo(showEntity)
    }

    override fun addNimsToEpisode(episodeId: String, nims: Int) {
        // Adds nims to the first stored episode with this id, with no clamping, unlike
        // deleteEpisodeComment; a missing episode means no write.
        val episode = feedDatabase.mediaDao().getParticipants(episodeId).firstOrNull()
        episode?.copy(nimCount = episode.nimCount + nims)?.let {
            feedDatabase.mediaDao().insertEpisode(it)
        }
    }

    override fun consumeShareDialogFlag(): Single<Boolean> {
        // The read and the clearing happen at call time, not at subscription, because Single.just
        // wraps an already computed value: a stored true is returned once and replaced by false,
        // so the next call returns false.
        val isDisplayDialog = preferenceUtils.displayShareDialog
        if (isDisplayDialog) {
            preferenceUtils.displayShareDialog = false
        }
        return Single.just(isDisplayDialog)
    }

    override fun refreshProfilePosts(postsWithShow: List<PostWithShowEntity>, profileId: String) {
        // Replaces the profile posts under CONTAINER_TYPE_PROFILE for this profile id, the type
        // observeUserFeed reads with.
        feedDatabase.metadataDao().cleanAndInsertShowPosts(postsWithShow, CONTAINER_TYPE_PROFILE, profileId = profileId)
    }

    override fun saveFeedItems(feedItems: List<FeedItemEntity>) {
        feedDatabase.metadataDao().upsertFeedItems(feedItems, CONTAINER_TYPE_FEED_ENTITIES)
    }

    override fun setFeedTutorialShown(shown: Boolean): Completable {
        return CompletableFactory.fromAction { preferenceUtils.setFeedTutorialShown(shown) }
    }

    /**
     * Container type tags written with posts and feed items and passed back when reading; each
     * read must use the value its write stored, so changing a constant hides rows already cached
     * under the old value.
     */
    companion object {
        private const val CONTAINER_TYPE_SHOW = 6
        private const val CONTAINER_TYPE_PROFILE = 8
        private const val CONTAINER_TYPE_FEED_ENTITIES = 9
    }
}
