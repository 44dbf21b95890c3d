/*
 * Declares the data operations the feed layer relies on for posts, shows, episodes and their
 * comments, temple comments and a few flags, all expressed with RxJava types. The get* methods
 * mostly return Flowable, which can emit more than once, whereas the load*, create*, delete* and
 * set* methods return Completable or Single, which finish once. The hasMore* methods return plain
 * Booleans, and each takes the same key (feed, user, container or temple) as a load* method that
 * accepts a refresh flag and a limit.
 */
package com.velvabex.feed.domain.repository

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.comments.data.request.CreateEpisodeCommentRequest
import com.velvabex.comments.data.request.TempleCommentApiRequest
import com.velvabex.feed.network.request.EpisodeUploadRequest
import com.velvabex.feed.domain.model.PostComment
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.feed.domain.model.post.Post
import com.velvabex.feed.domain.model.post.PostBase
import com.velvabex.feed.domain.model.post.PostBase2
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.feed.domain.model.show.Episode
import com.velvabex.profile.domain.model.CosmosShowProfile
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface FeedRepository {

    fun deletePost(postId: String): Completable

    fun getPost(postId: String): Single<Post>

    /**
     * Unlike the other writes, this returns no Rx type, so callers get no completion signal and
     * cannot compose it into a chain.
     */
    fun insertPostToFeed(post: Post)

    fun getPostPrices(): Single<PostPrices>

    fun getProfileFeed(userId: String): Flowable<List<ShowPost>>

    /**
     * Returns a plain Boolean, so it answers on the calling thread.
     */
    fun hasMoreFeed(): Boolean

    fun getPostComments(postId: String): Flowable<List<PostComment>>

    fun getEpisodeById(episodeId: String): Flowable<List<Episode>>

    fun getTempleComments(templeId: String): Flowable<List<TempleComment>>

    fun markShowPaid(showId: String): Completable

    fun getShowById(postId: String): Flowable<ShowPost>

    fun hasMoreContainerPosts(containerId: String): Boolean

    fun hasMoreUserPosts(userId: String): Boolean

    fun hasMoreTempleComments(templeId: String): Boolean

    fun getContainerProfiles(containerId: String): Flowable<List<CosmosShowProfile>>

    fun addEpisode(postId: String, request: EpisodeUploadRequest): Completable

    fun deleteEpisodeFromShow(postId: String, episodeId: String, episodeCount: Int): Completable

    fun getContainerFeed(containerId: String): Flowable<List<ShowPost>>

    fun getPosts(): Flowable<List<PostBase>>

    fun loadShowEpisodes(postId: String, episodeId: String, direction: String, limit: Int): Single<String>

    /**
     * Maybe allows an absent result, so a show with no recorded last-seen episode can complete
     * empty instead of emitting a value or an error.
     */
    fun getLastSeenEpisode(showId: String, episodeId: String): Maybe<String>

    fun getShowPosts(): Flowable<List<ShowPost>>

    fun loadUserPosts(userId: String, refresh: Boolean, limit: Int): Completable

    fun getPinnedComment(templeId: String): Single<TempleComment>

    fun deleteEpisodeComment(episodeId: String, commentId: String): Completable

    fun loadContainerPosts(containerId: String, refresh: Boolean, limit: Int): Completable

    fun deletePinnedComment(templeId: String, commentId: String): Completable

    fun getShowFromEpisode(showId: String, episodeId: String, limit: Int): Single<PostBase2>

    /**
     * Here parentId is non-null, unlike in loadEpisodeCommentsPage, so this variant always needs a
     * parent comment id.
     */
    fun getEpisodeCommentsPage(episodeId: String, parentId: String, cursor: Cursor, limit: Int): Single<Page<PostComment>>

    fun setLastSeenEpisode(showId: String, episodeId: String): Completable

    /**
     * Emits the created comment, whereas postTempleReply only signals completion.
     */
    fun createEpisodeComment(episodeId: String, createCommentRequest: CreateEpisodeCommentRequest): Single<PostComment>

    fun loadEpisodeCommentsPage(episodeId: String, parentId: String?, cursor: Cursor, limit: Int): Single<Page<PostComment>>

    fun addNimsToEpisode(episodeId: String, nims: Int): Completable

    fun isFeedTutorialShown(): Single<Boolean>

    fun consumeShareDialogFlag(): Single<Boolean>

    fun getTempleCommentCount(templeId: String, limit: Int): Single<Int>

    fun loadFeed(refresh: Boolean, limit: Int): Completable

    fun loadTempleReplies(templeId: String, parentId: String, limit: Int): Single<Boolean>

    fun setFeedTutorialShown(shown: Boolean): Completable

    /**
     * Accepts a null parentId, whereas loadTempleReplies requires one; it also takes a refresh
     * flag and emits an Int rather than a Boolean.
     */
    fun loadTempleComments(templeId: String, parentId: String?, refresh: Boolean, limit: Int): Single<Int>

    fun postTempleReply(templeId: String, request: TempleCommentApiRequest): Completable

    fun deleteComment(templeId: String, commentId: String): Completable

    fun createPinnedComment(templeId: String, request: TempleCommentApiRequest): Single<TempleComment>
}
